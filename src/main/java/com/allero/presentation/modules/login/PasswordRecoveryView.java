package com.allero.presentation.modules.login;

import com.allero.presentation.common.PresenterView;

/**
 * Callbacks for the recovery screen's two input errors, the success message and leaving the
 * screen.
 */
public interface PasswordRecoveryView extends PresenterView {

  void showEmptyEmailError();

  void showInvalidEmailError();

  void showRecoverPasswordSuccess();

  void goBack();
}
