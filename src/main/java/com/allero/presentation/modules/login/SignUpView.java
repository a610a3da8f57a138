package com.allero.presentation.modules.login;

import com.allero.presentation.common.PresenterView;

/**
 * Callbacks for the sign-up screen's three validation errors, the two success stages and moving to
 * the privacy and terms screen.
 */
public interface SignUpView extends PresenterView {

  void showEmptyFieldsError();

  void showInvalidEmailError();

  void showSignUpSuccess();

  void onLoginSuccess();

  void showPasswordMatchingError();

  void navigateToPrivacyTerms();
}
