/*
 * Presents one user's profile screen: it reads the session to decide whether the profile is the
 * viewer's own and whether sharing is offered, loads the profile, and handles follow and unfollow.
 * Every interactor runs through the base executor and reports back through an InteractorOutput
 * field that calls one of the package-private success or error handlers, so interactor results
 * reach the view only in those handlers. Once a profile loads, a visit counter is marked, and the
 * returned count decides which tips appear: the follow tip for other users' profiles, and the
 * rotate and performances tips for one's own. When both of the own-profile tips are due at once,
 * the performances tip waits in showPerformancesTip until the rotation tip dialog is dismissed.
 */
package com.allero.presentation.modules.profile.simple;

import com.allero.actions.profile.MarkOthersProfileVisitsException;
import com.allero.actions.profile.MarkOthersProfileVisitsInteractor;
import com.allero.actions.profile.MarkOthersProfileVisitsResponse;
import com.allero.actions.profile.MarkUserProfileVisitsException;
import com.allero.actions.profile.MarkUserProfileVisitsInteractor;
import com.allero.actions.profile.MarkUserProfileVisitsResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeException;
import com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoRotateDeviceKnowledgeResponse;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.GetUserProfileResponse;
import com.allero.actions.users.follow.FollowUserException;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.actions.users.follow.FollowUserResponse;
import com.allero.actions.users.follow.UnfollowUserException;
import com.allero.actions.users.follow.UnfollowUserInteractor;
import com.allero.actions.users.follow.UnfollowUserResponse;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.model.users.User;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class SimpleProfilePresenter extends Presenter<SimpleProfileView> {

  /**
   * Compared against counts returned by the mark-visits interactors; the rotate and follow
   * thresholds are upper bounds (<=), while the performances threshold must match exactly (==).
   */
  private static int NUMBER_OF_PROFILE_VISITS_BEFORE_SHOWING_ROTATING_PROMPT = 5;
  private static int NUMBER_OF_PROFILE_VISITS_BEFORE_SHOWING_PERFORMANCES_INTRODUCTION_TIP = 1;
  private static int NUMBER_OF_OTHERS_PROFILE_VISITS_BEFORE_SHOWING_FOLLOW_TIP = 3;

  /**
   * Package-private so SimpleProfilePresenter_OutputInjector can assign them; each one routes an
   * interactor's result or error to the matching handler below.
   */
  InteractorOutput<GetSessionResponse, GetSessionException> getSessionOutput;
  InteractorOutput<GetUserProfileResponse, GetUserProfileException> getUserProfileNetworkOutput;
  InteractorOutput<FollowUserResponse, FollowUserException> getFollowUserOutput;
  InteractorOutput<UnfollowUserResponse, UnfollowUserException> getUnfollowUserOutput;
  InteractorOutput<MarkUserProfileVisitsResponse, MarkUserProfileVisitsException> markUserProfileVisitsOutput;
  InteractorOutput<MarkOthersProfileVisitsResponse, MarkOthersProfileVisitsException> markOthersProfileVisitsOutput;
  InteractorOutput<MarkClickIntoRotateDeviceKnowledgeResponse, MarkClickIntoRotateDeviceAcknowledgeException> markClickIntoRotateDeviceAcknowledgeOutput;

  /**
   * Stays 0 until setUserId runs; the profile, follow and unfollow requests all read it at the
   * moment they are built.
   */
  private int userId;
  /**
   * Stored when the profile is requested and read only when the result arrives, to decide whether
   * own-profile visits are marked.
   */
  private boolean tipsEnabled;
  /**
   * True only while a performances tip is deferred behind the rotate tip; dismissRotationTipDialog
   * clears it after showing the tip.
   */
  private boolean showPerformancesTip = false;
  private InningKind inningKind;

  private final GetUserSessionInteractor getUserSessionInteractor;
  private final GetUserProfileInteractor getUserProfileInteractor;
  private final FollowUserInteractor followUserInteractor;
  private final UnfollowUserInteractor unfollowUserInteractor;
  private final MarkUserProfileVisitsInteractor markUserProfileVisitsInteractor;
  private final MarkOthersProfileVisitsInteractor markOthersProfileVisitsInteractor;
  private final MarkClickIntoRotateDeviceAcknowledgeInteractor markClickIntoRotateDeviceAcknowledgeInteractor;

  public SimpleProfilePresenter(
      ThreadSpec threadSpec,
      InteractorExecutor executor,
      ClearSessionInteractor clearSessionInteractor,
      GetUserSessionInteractor getUserSessionInteractor,
      GetUserProfileInteractor getUserProfileInteractor,
      FollowUserInteractor followUserInteractor,
      UnfollowUserInteractor unfollowUserInteractor,
      MarkUserProfileVisitsInteractor markUserProfileVisitsInteractor,
      MarkOthersProfileVisitsInteractor markOthersProfileVisitsInteractor,
      MarkClickIntoRotateDeviceAcknowledgeInteractor markClickIntoRotateDeviceAcknowledgeInteractor) {
    super(threadSpec, executor, clearSessionInteractor);
    this.getUserSessionInteractor = getUserSessionInteractor;
    this.getUserProfileInteractor = getUserProfileInteractor;
    this.followUserInteractor = followUserInteractor;
    this.unfollowUserInteractor = unfollowUserInteractor;
    this.markUserProfileVisitsInteractor = markUserProfileVisitsInteractor;
    this.markOthersProfileVisitsInteractor = markOthersProfileVisitsInteractor;
    this.markClickIntoRotateDeviceAcknowledgeInteractor = markClickIntoRotateDeviceAcknowledgeInteractor;
    // Must come before any execute call, because the output fields are null until they are
    // assigned.
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {
    getView().initSimpleProfileView();
  }

  public void setUserId(int userId) {
    // Stored before the session request so onGetSessionSuccess compares the session user against
    // this id; call this before onGetUserProfile.
    this.userId = userId;
    getExecutor().execute(getUserSessionInteractor, getSessionOutput, this);
  }

  public void onGetUserProfile(boolean tipsEnabled) {
    this.tipsEnabled = tipsEnabled;
    // The request takes userId as it is now, so calling this before setUserId asks for id 0.
    getUserProfileInteractor.setParams(new GetUserProfileInteractor.Request(userId));
    getExecutor().execute(getUserProfileInteractor, getUserProfileNetworkOutput, this);
  }

  public void onSelectViewTeams(boolean isViewTeamsSelected) {
    getView().showTeamsView(isViewTeamsSelected);
  }

  public void inningTypeSelected(InningKind inningKind) {
    this.inningKind = inningKind;
  }

  void onGetSessionSuccess(GetSessionResponse response) {
    // A user id of -1 stands for the logged-in user's own profile
    final boolean isUserProfile = response.getUserId() == userId || userId == User.NO_USER_ID;
    getView().initMyProfileView(isUserProfile);
    // Trial sessions hide the share action; all other sessions show it.
    if (response.isTrial()) {
      getView().hideShareActionView();
    } else {
      getView().showShareActionView();
    }
  }

  /**
   * Like every error handler here, this passes the exception's AppError to the base Presenter's
   * shared onError.
   */
  void onGetSessionError(GetSessionException exception) {
    super.onError(exception.getAppError());
  }

  void onGetUserProfileSuccess(GetUserProfileResponse response) {
    User user = response.getUser();
    getView().updateView(user);
    // For another user's profile, the visit is marked and the follow button follows
    // user.isImFollowing(). The own-visit marking below runs only when tipsEnabled is true
    // and this is the current user's own profile.
    if (!response.isCurrentUser()) {
      // Only the call is made here; the returned visit count is handled later in
      // onGetOthersProfileVisitsSuccess.
      getExecutor().execute(markOthersProfileVisitsInteractor, markOthersProfileVisitsOutput, this);
      if (user.isImFollowing()) {
        getView().showFollowing();
      } else {
        getView().showFollow();
      }
    }

    // tipsEnabled is the value given to onGetUserProfile when the request was made, not a value
    // read at this point.
    if (tipsEnabled && response.isCurrentUser()) {
      getExecutor().execute(markUserProfileVisitsInteractor, markUserProfileVisitsOutput, this);
    }
  }

  /**
   * Shows the deferred tip at most once per deferral; if nothing was deferred, dismissing does
   * nothing.
   */
  public void dismissRotationTipDialog() {
    if (showPerformancesTip) {
      showPerformancesTip = false;
      getView().showPerformancesTip();
    }
  }

  void onGetUserProfileError(GetUserProfileException exception) {
    super.onError(exception.getAppError());
  }

  public void onTeamSelected(Team team) {
    getView().setSelectedTeamName(team.getName());
    getView().showTeamsView(false);
  }

  public void onAllTeamsSelected() {
    getView().setSelectedTeamNameToAllTeams();
    getView().showTeamsView(false);
  }

  public void selectFollowers() {
    getView().navigateToFollowersList();
  }

  public void selectFollowing() {
    getView().navigateToFollowingList();
  }

  public void onFollowUserSelected() {
    // Targets the profile's userId; the result is applied in onFollowUserSuccess or reported
    // through onFollowUserError.
    followUserInteractor.setParams(new FollowUserInteractor.Request(userId));
    getExecutor().execute(followUserInteractor, getFollowUserOutput, this);
  }

  public void onUnfollowUserSelected() {
    unfollowUserInteractor.setParams(new UnfollowUserInteractor.Request(userId));
    getExecutor().execute(unfollowUserInteractor, getUnfollowUserOutput, this);
  }

  void onFollowUserSuccess(FollowUserResponse response) {
    // A response without success puts the button back to Follow, so the view shows the server's
    // answer rather than the user's tap.
    if (response.isSuccess()) {
      getView().showFollowing();
    } else {
      getView().showFollow();
    }
  }

  void onFollowUserError(FollowUserException exception) {
    super.onError(exception.getAppError());
  }

  void onUnfollowUserSuccess(UnfollowUserResponse response) {
    // Any unfollow result shows Follow; the response contents are not checked.
    getView().showFollow();
  }

  void onUnfollowUserError(UnfollowUserException exception) {
    super.onError(exception.getAppError());
  }

  /**
   * Both checks run on the same response. For example, at visit 1 without acknowledgement, the
   * rotate tip is shown and the performances tip waits until the rotate tip is dismissed.
   */
  void onGetUserProfileVisitsSuccess(MarkUserProfileVisitsResponse response) {
    boolean rotateTipShown = false;
    // Example: at 3 visits without acknowledgement, the rotate tip shows but the performances tip
    // does not, because 3 is not 1; at 6 visits, neither tip shows.
    if (response.getProfileVisits() <= NUMBER_OF_PROFILE_VISITS_BEFORE_SHOWING_ROTATING_PROMPT
        && !response.hasRotateDeviceAckNowledge()) {
      getView().showRotateGraphTip();
      rotateTipShown = true;
    }
    // Example: at visit 1 with acknowledgement, the rotate tip is skipped, so the performances tip
    // is shown at once instead of being deferred.
    if (response.getProfileVisits() == NUMBER_OF_PROFILE_VISITS_BEFORE_SHOWING_PERFORMANCES_INTRODUCTION_TIP) {
      if (rotateTipShown) {
        showPerformancesTip = true;
      } else {
        getView().showPerformancesTip();
      }
    }
  }

  void onGetUserProfileVisitsError(MarkUserProfileVisitsException exception) {
    super.onError(exception.getAppError());
  }

  void onGetOthersProfileVisitsSuccess(MarkOthersProfileVisitsResponse response) {
    // Example: counts of 1 to 3 show the follow tip, and a count of 4 or more does not.
    if (response.getOthersProfileVisits() <= NUMBER_OF_OTHERS_PROFILE_VISITS_BEFORE_SHOWING_FOLLOW_TIP) {
      getView().showFollowUsersTip();
    }
  }

  void onGetOthersProfileVisitsError(MarkOthersProfileVisitsException exception) {
    super.onError(exception.getAppError());
  }

  public void markClickIntoRotateDeviceAcknowledge() {
    // Its success handler takes no action, so the view changes only if the call fails and goes
    // through onError.
    getExecutor().execute(markClickIntoRotateDeviceAcknowledgeInteractor, markClickIntoRotateDeviceAcknowledgeOutput,
        this);
  }

  void onMarckClicksIntoRotateDeviceAcknowledgeSuccess(MarkClickIntoRotateDeviceKnowledgeResponse response) {
  }

  void onMarkClicksIntoRotateDevicegAcknowledgeError(MarkClickIntoRotateDeviceAcknowledgeException exception) {
    super.onError(exception.getAppError());
  }
}
