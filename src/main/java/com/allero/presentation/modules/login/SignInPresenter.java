/*
 * Handles email and password sign-in. onSignInSelected first checks that both fields are
 * non-empty, then that EmailValidator accepts the email, and only then runs LoginInteractor in
 * EMAIL mode through loginOutput. A true login result shows the sign-in message and chains a
 * profile fetch, whose success tells the view onLoginSuccess; false shows a login error.
 * Interactor failures go to the base Presenter's onError with their AppError.
 */
package com.allero.presentation.modules.login;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.LoginException;
import com.allero.actions.session.LoginInteractor;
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

public class SignInPresenter extends Presenter<SignInView> {

  private final GetUserProfileInteractor getUserProfileInteractor;
  private final LoginInteractor loginInteractor;

  InteractorOutput<GetUserProfileResponse, GetUserProfileException>
      getUserProfileOutput;
  InteractorOutput<Boolean, LoginException> loginOutput;

  public SignInPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      GetUserProfileInteractor getUserProfileInteractor, LoginInteractor loginInteractor) {

    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.getUserProfileInteractor = getUserProfileInteractor;
    this.loginInteractor = loginInteractor;
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {

  }

  public void getUserProfile() {
    getUserProfileInteractor.setParams(new GetUserProfileInteractor.Request(User.NO_USER_ID));
    getExecutor().execute(getUserProfileInteractor, getUserProfileOutput, this);
  }

  public void onSignInSelected(String email, String password) {
    if (!validateFields(email, password)) {
      getView().showEmptyFieldsError();
    } else {
      EmailValidator validator = new EmailValidator(email);
      if (!validator.validate()) {
        getView().showInvalidEmailError();
      } else {
        LoginInteractor.Request request = new LoginInteractor.Request();
        request.loginMode = LoginInteractor.LoginMode.EMAIL;
        // The email is sent as the request's username field.
        request.username = email;
        request.password = password;
        loginInteractor.setParams(request);
        getExecutor().execute(loginInteractor, loginOutput, this);
      }
    }
  }

  /**
   * True only when both values are non-empty; the email format is checked separately afterwards.
   */
  private boolean validateFields(String email, String password) {
    return !StringUtil.isEmpty(email) && !StringUtil.isEmpty(password);
  }

  void onGetUserProfileSuccess(GetUserProfileResponse response) {
    getView().onLoginSuccess();
  }

  void onGetUserProfileError(GetUserProfileException error) {
    super.onError(error.getAppError());
  }

  void onLoginSuccess(Boolean result) {
    // result is unboxed here, so a null value would not reach either branch.
    if (result) {
      getView().showSignInSuccess();
      // The success message appears before the profile fetch starts, so the view gets
      // onLoginSuccess only after that fetch also succeeds.
      getUserProfile();
    } else {
      getView().showLoginError();
    }
  }

  void onLoginError(LoginException error) {
    super.onError(error.getAppError());
  }
}
