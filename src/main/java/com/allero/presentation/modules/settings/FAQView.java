/*
 * Marker view type for FAQPresenter, adding nothing to PresenterView.
 */
package com.allero.presentation.modules.settings;

import com.allero.presentation.common.PresenterView;

public interface FAQView extends PresenterView {}
