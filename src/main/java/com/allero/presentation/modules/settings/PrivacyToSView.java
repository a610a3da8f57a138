/*
 * Marker view type for PrivacyToSPresenter, adding nothing to PresenterView.
 */
package com.allero.presentation.modules.settings;

import com.allero.presentation.common.PresenterView;

public interface PrivacyToSView extends PresenterView {

}
