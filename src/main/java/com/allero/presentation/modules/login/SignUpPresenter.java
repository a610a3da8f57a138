/*
 * Registers a new account. onSignUpSelected requires all five fields to be non-empty, an email
 * EmailValidator accepts, and matching passwords, checked in that order, before it runs
 * SignUpInteractor through signUpOutput. A successful sign-up shows a message and chains a profile
 * fetch whose success calls the view's onLoginSuccess. Sign-up and profile errors go through the
 * base Presenter's onError. The two onSignUpSuccess overloads differ only by parameter type:
 * SignUpResponse for results, SignUpException for errors.
 */
package com.allero.presentation.modules.login;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.SignUpException;
import com.allero.actions.session.SignUpInteractor;
import com.allero.actions.session.SignUpResponse;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.GetUserProfileResponse;
import com.allero.common.util.StringUtil;
import com.allero.model.users.User;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class SignUpPresenter extends Presenter<SignUpView> {

  private final GetUserProfileInteractor getUserProfileInteractor;
  private final SignUpInteractor signUpInteractor;

  InteractorOutput<GetUserProfileResponse, GetUserProfileException>
      getUserProfileOutput;
  InteractorOutput<SignUpResponse, SignUpException>
      signUpOutput;

  public SignUpPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      GetUserProfileInteractor getUserProfileInteractor, SignUpInteractor signUpInteractor) {

    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.getUserProfileInteractor = getUserProfileInteractor;
    this.signUpInteractor = signUpInteractor;
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {

  }

  public void getUserProfile() {
    getUserProfileInteractor.setParams(new GetUserProfileInteractor.Request(User.NO_USER_ID));
    getExecutor().execute(getUserProfileInteractor, getUserProfileOutput, this);
  }

  /**
   * Example: all fields filled and a valid email, with pass "abc1" and confirmPass "abc2", shows
   * showPasswordMatchingError. equals is exact and case-sensitive, so "Abc" and "abc" also fail
   * the match.
   */
  public void onSignUpSelected(String email, String pass, String confirmPass, String name, String lastName) {
    if (!validateFields(email, pass, confirmPass, name, lastName)) {
      getView().showEmptyFieldsError();
    } else {
      EmailValidator validator = new EmailValidator(email);
      if (!validator.validate()) {
        getView().showInvalidEmailError();
      } else {
        if (!pass.equals(confirmPass)) {
          getView().showPasswordMatchingError();
        } else {
          // confirmPass is used only for the match above and is not sent in the request.
          signUpInteractor.setParams(new SignUpInteractor.Request(email, pass, name, lastName));
          getExecutor().execute(signUpInteractor, signUpOutput, this);
        }
      }
    }
  }

  /**
   * Each of the five values must be non-empty; a single empty field yields the same generic error.
   */
  private boolean validateFields(String email, String pass, String confirmPass, String name, String lastName) {
    return !StringUtil.isEmpty(email) && !StringUtil.isEmpty(pass) && !StringUtil.isEmpty(confirmPass) && !StringUtil
        .isEmpty(name) && !StringUtil.isEmpty(lastName);
  }

  void onGetUserProfileSuccess(GetUserProfileResponse response) {
    getView().onLoginSuccess();
  }

  void onGetUserProfileError(GetUserProfileException error) {
    super.onError(error.getAppError());
  }

  public void onSignUpSuccess(SignUpResponse response) {
    getView().showSignUpSuccess();
    // The profile fetch follows, so the view hears onLoginSuccess only once that fetch succeeds.
    getUserProfile();
  }

  // Error callback of the sign-up output
  public void onSignUpSuccess(SignUpException error) {
    super.onError(error.getAppError());
  }

  /**
   * Navigation only; no interactor runs.
   */
  public void onSelectTCAndPrivacyView() {
    getView().navigateToPrivacyTerms();
  }
}
