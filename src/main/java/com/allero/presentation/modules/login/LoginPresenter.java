/*
 * Drives the login screen. The Facebook and trial entry points each build a LoginInteractor
 * request and run it on the shared executor with loginOutput, whose callbacks land in
 * onLoginSuccess or onLoginError. A true login result notifies the view and then chains a profile
 * fetch with User.NO_USER_ID; only that fetch's success reports onLoginSuccess to the view. Login,
 * profile and logout errors all go to the base Presenter's onError with their AppError. The three
 * output fields are handed to execute, so they must be set before any request runs.
 */
package com.allero.presentation.modules.login;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.LoginException;
import com.allero.actions.session.LoginInteractor;
import com.allero.actions.session.LogoutException;
import com.allero.actions.session.LogoutInteractor;
import com.allero.actions.session.LogoutResponse;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.GetUserProfileResponse;
import com.allero.model.users.User;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class LoginPresenter extends Presenter<LoginView> {

  private final GetUserProfileInteractor getUserProfileInteractor;
  private final LoginInteractor loginInteractor;
  private final LogoutInteractor logoutInteractor;

  /**
   * Package-private so the same-package LoginPresenter_OutputInjector can assign it; like the
   * other two output fields it is null until assigned.
   */
  InteractorOutput<GetUserProfileResponse, GetUserProfileException>
      getUserProfileOutput;
  InteractorOutput<Boolean, LoginException> loginOutput;
  InteractorOutput<LogoutResponse, LogoutException>
      logoutOutput;

  public LoginPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      GetUserProfileInteractor getUserProfileInteractor, LoginInteractor loginInteractor,
      LogoutInteractor logoutInteractor) {

    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.getUserProfileInteractor = getUserProfileInteractor;
    this.loginInteractor = loginInteractor;
    this.logoutInteractor = logoutInteractor;
    // Runs after the interactor fields are set; every execute call below passes one of the output
    // fields, which start out null.
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {
    getView().setUpFacebook();
  }

  public void doLogout() {
    getExecutor().execute(logoutInteractor, logoutOutput, this);
  }

  public void getUserProfile() {
    // Params are set on the same interactor instance just before execute, so each call replaces
    // the previous request.
    getUserProfileInteractor.setParams(new GetUserProfileInteractor.Request(User.NO_USER_ID));
    getExecutor().execute(getUserProfileInteractor, getUserProfileOutput, this);
  }

  public void onLoginWithFacebook(String facebookUserId, String facebookAccessToken) {
    // Only the mode and the two Facebook values are filled; the username and password fields of
    // the request are left unset.
    LoginInteractor.Request request = new LoginInteractor.Request();
    request.loginMode = LoginInteractor.LoginMode.FACEBOOK;
    request.facebookUserId = facebookUserId;
    request.facebookAccessToken = facebookAccessToken;
    loginInteractor.setParams(request);
    getExecutor().execute(loginInteractor, loginOutput, this);
  }

  public void onLoginWithFacebookError() {
    getView().showLoginError();
    // Along with the error, the view shows the login button again.
    getView().showLoginButton();
  }

  public void onLoginWithFacebookWithoutMailPermission() {
    getView().showMailPermissionError();
  }

  public void onTrialSelected() {
    LoginInteractor.Request request = new LoginInteractor.Request();
    // Trial login sets only the mode and passes no credentials.
    request.loginMode = LoginInteractor.LoginMode.TRIAL;
    loginInteractor.setParams(request);
    getExecutor().execute(loginInteractor, loginOutput, this);
  }

  void onGetUserProfileSuccess(GetUserProfileResponse response) {
    getView().onLoginSuccess();
  }

  void onGetUserProfileError(GetUserProfileException error) {
    super.onError(error.getAppError());
  }

  void onLoginSuccess(Boolean result) {
    // result is a boxed Boolean and is unboxed here, so the output is expected to deliver a
    // non-null value; false shows the error and starts no profile fetch.
    if (result) {
      getView().notifyLoginSuccess();
      getUserProfile();
    } else {
      getView().showLoginError();
    }
  }

  void onLoginError(LoginException error) {
    super.onError(error.getAppError());
  }

  /**
   * Logout success triggers no view change; only the error path reaches the view, through onError.
   */
  void onLogoutSuccess(LogoutResponse response) {

  }

  void onLogoutError(LogoutException error) {
    super.onError(error.getAppError());
  }
}
