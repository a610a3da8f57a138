/*
 * Adds tutorial, main-screen and login-screen navigation to the PresenterView contract.
 */
package com.allero.presentation.modules.splash;

import com.allero.presentation.common.PresenterView;

public interface SplashView extends PresenterView {
    void showTutorial();
    void showMainScreen();
    void showLoginScreen();
}
