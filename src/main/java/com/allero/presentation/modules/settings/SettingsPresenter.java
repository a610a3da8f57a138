/*
 * Drives the settings screen. When the view attaches, it sets up the view, loads the user session
 * and sends a screen-tracking event. After that it answers clicks by asking the SettingsView to
 * navigate or show dialogs. Session, logout and team requests run through the executor from
 * Presenter, and their results come back on the three InteractorOutput fields, which route to the
 * package-private callbacks at the bottom. The session result sets trialUser, which decides where
 * the edit-profile click leads, and each of the three error callbacks hands the error to the base
 * class onError.
 */
package com.allero.presentation.modules.settings;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.session.LogoutException;
import com.allero.actions.session.LogoutInteractor;
import com.allero.actions.session.LogoutResponse;
import com.allero.actions.teams.GetTeamsException;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.actions.teams.GetTeamsResponse;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.model.teams.Team;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class SettingsPresenter extends Presenter<SettingsView> {

  /**
   * These fields are package-private and unset here so that SettingsPresenter_OutputInjector, in
   * the same package, can assign them. They must be filled before any execute call passes them,
   * which is why the constructor ends with the injection call.
   */
  InteractorOutput<GetSessionResponse, GetSessionException> getSessionOutput;
  InteractorOutput<LogoutResponse, LogoutException> logoutOutput;
  InteractorOutput<GetTeamsResponse, GetTeamsException> getMyTeamsOutput;

  private final GetUserSessionInteractor getUserSessionInteractor;
  private final LogoutInteractor logoutInteractor;
  private final SendTrackingInteractor sendTrackingInteractor;
  private final GetTeamsInteractor getMyTeamsInteractor;

  /**
   * Stays false until onGetSessionSuccess runs, so an edit-profile click made before the session
   * loads goes to the profile screen.
   */
  private boolean trialUser = false;

  public SettingsPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      GetUserSessionInteractor getUserSessionInteractor, LogoutInteractor logoutInteractor,
      SendTrackingInteractor sendTrackingInteractor, GetTeamsInteractor getMyTeamsInteractor) {
    super(threadSpec, interactorExecutor, clearSessionInteractor);

    this.getUserSessionInteractor = getUserSessionInteractor;
    this.logoutInteractor = logoutInteractor;
    this.sendTrackingInteractor = sendTrackingInteractor;
    this.getMyTeamsInteractor = getMyTeamsInteractor;
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {
    getView().initSettingsView();

    // The tracking params are set on the interactor before it is executed at the end of this
    // method. It runs without an output, so its result is not handled here.
    SendTrackingInteractor.Request requestTracking =
        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_SETTINGS);
    sendTrackingInteractor.setParams(requestTracking);

    getUserSession();

    getExecutor().execute(sendTrackingInteractor, this);
  }

  public void refreshTeams() {
    // Each refresh replaces the request params with a new Request holding -1 before execution, and
    // the results arrive in onGetMyTeamsSuccess or onGetMyTeamsError.
    getMyTeamsInteractor.setParams(new GetTeamsInteractor.Request(-1));
    getExecutor().execute(getMyTeamsInteractor, getMyTeamsOutput, this);
  }

  public void doLogout() {
    getExecutor().execute(logoutInteractor, logoutOutput, this);
  }

  public void getUserSession() {
    getExecutor().execute(getUserSessionInteractor, getSessionOutput, this);
  }

  public void onEditProfileClick() {
    if (trialUser) {
      getView().showMustSignedInDialog();
    } else {
      getView().goToSettingsProfileScreen();
    }
  }

  public void onFAQClick() {
    getView().goToFAQScreen();
  }

  public void onPrivacyClick() {
    getView().goToPrivacyScreen();
  }

  public void onLogoutClick() {
    getView().showDialogConfirmLogout();
  }

  public void onSelectViewTeams(boolean showTeams) {
    getView().showTeamsView(showTeams);
  }

  public void onTeamSelected(Team team) {
    getView().goToEditTeam(team);
  }

  void onGetMyTeamsSuccess(GetTeamsResponse response) {
    getView().refreshUserTeams(response.getTeamsList());
  }

  void onGetMyTeamsError(GetTeamsException e) {
    super.onError(e.getAppError());
  }

  void onGetSessionSuccess(GetSessionResponse response) {
    trialUser = response.isTrial();
  }

  void onGetSessionError(GetSessionException e) {
    super.onError(e.getAppError());
  }

  /**
   * A successful logout leaves settings for the login screen, while a failure stays here and goes
   * to the shared error handling.
   */
  void onLogoutSuccess(LogoutResponse response) {
    getView().goToLoginScreen();
  }

  void onLogoutError(LogoutException e) {
    super.onError(e.getAppError());
  }
}
