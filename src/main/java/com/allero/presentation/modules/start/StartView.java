/*
 * Adds the two start-screen actions to PresenterView's common view calls.
 */
package com.allero.presentation.modules.start;

import com.allero.presentation.common.PresenterView;

public interface StartView extends PresenterView {
    void showMustSignedInToSetTargetDialog();

    void navigateToTargets();
}
