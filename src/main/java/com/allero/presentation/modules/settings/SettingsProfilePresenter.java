/*
 * Drives the edit-profile screen. On attach it initialises the view, requests the user profile
 * with User.NO_USER_ID and sends a screen-tracking event. The loaded User is kept in a field and
 * handed to the view by each of the four edit click handlers. The profile's public flag is passed
 * to the view's setPrivateAccountState, and profile errors go to the base class onError.
 */
package com.allero.presentation.modules.settings;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.GetUserProfileResponse;
import com.allero.model.users.User;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class SettingsProfilePresenter extends Presenter<SettingsProfileView> {

  InteractorOutput<GetUserProfileResponse, GetUserProfileException> getUserProfileOutput;

  private final GetUserProfileInteractor getUserProfileInteractor;
  private final SendTrackingInteractor sendTrackingInteractor;
  /**
   * Null until onGetUserProfileSuccess runs, so clicks made before then pass null to the view.
   * Each successful load replaces it.
   */
  private User user;

  public SettingsProfilePresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      GetUserProfileInteractor getUserProfileInteractor,
      SendTrackingInteractor sendTrackingInteractor) {
    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.getUserProfileInteractor = getUserProfileInteractor;
    this.sendTrackingInteractor = sendTrackingInteractor;
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {
    getView().initSettingsProfileView();

    getUserProfileInteractor.setParams(new GetUserProfileInteractor.Request(User.NO_USER_ID));
    // The profile request is started before tracking. Its result is handled in
    // onGetUserProfileSuccess or onGetUserProfileError through getUserProfileOutput, which the
    // constructor's injection call must already have set.
    getExecutor().execute(getUserProfileInteractor, getUserProfileOutput, this);

    SendTrackingInteractor.Request requestTracking =
        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_EDIT_PROFILE);
    sendTrackingInteractor.setParams(requestTracking);

    getExecutor().execute(sendTrackingInteractor, this);
  }

  public void onChangeYourPasswordClick() {
    getView().goToChangeYourPassword(user);
  }

  public void onEditEmailClick() {
    getView().goToEditEmailScreen(user);
  }

  public void onEditProfileImageClick() {
    getView().goToEditProfileImage(user);
  }

  public void onEditYourNameClick() {
    getView().goToEditYourNameScreen(user);
  }

  void onGetUserProfileSuccess(GetUserProfileResponse response) {
    user = response.getUser();
    // Passes user.isPublic() straight through, so a public user gives true.
    getView().setPrivateAccountState(user.isPublic());
  }

  void onGetUserProfileError(GetUserProfileException e) {
    super.onError(e.getAppError());
  }
}
