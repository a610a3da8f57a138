package com.allero.presentation.modules.login;

import com.allero.presentation.common.PresenterView;

/**
 * Screen callbacks LoginPresenter uses, added to those inherited from PresenterView.
 */
public interface LoginView extends PresenterView {

  void notifyLoginSuccess();

  void showLoginButton();

  void onLoginSuccess();

  void setUpFacebook();

  void showMailPermissionError();
}
