/*
 * View contract for the pager; adds nothing to PresenterView.
 */
package com.allero.presentation.modules.users.search;

import com.allero.presentation.common.PresenterView;

public interface SearchPeoplePagerView extends PresenterView {
}
