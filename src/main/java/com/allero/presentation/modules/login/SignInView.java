package com.allero.presentation.modules.login;

import com.allero.presentation.common.PresenterView;

/**
 * Callbacks for the sign-in screen's input errors and the two stages of a successful sign-in.
 */
public interface SignInView extends PresenterView {

  void showEmptyFieldsError();

  void showInvalidEmailError();

  void showSignInSuccess();

  void onLoginSuccess();
}
