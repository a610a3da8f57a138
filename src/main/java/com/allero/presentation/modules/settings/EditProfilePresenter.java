/*
 * Drives the edit-profile screen. When the view is attached it asks the view to set itself up, and
 * the image and name edits each send a screen-tracking event. Done runs the update-user
 * interactor, and its outcome comes back through sendUserProfileOutput. A successful update shows
 * a success message and navigates back, while a failure goes to the base Presenter's shared
 * onError with the exception's app error.
 */
package com.allero.presentation.modules.settings;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileResponse;
import com.allero.actions.users.UpdateUserException;
import com.allero.actions.users.UpdateUserInteractor;
import com.allero.model.users.User;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class EditProfilePresenter extends Presenter<EditProfileView> {

  private final UpdateUserInteractor updateUserInteractor;
  private final SendTrackingInteractor sendTrackingInteractor;

  /**
   * Package-private so that EditProfilePresenter_OutputInjector can assign it. onDoneClick passes
   * it to the executor, so it has to be set before that call.
   */
  InteractorOutput<GetUserProfileResponse, UpdateUserException>
      sendUserProfileOutput;

  public EditProfilePresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      UpdateUserInteractor updateUserInteractor, SendTrackingInteractor sendTrackingInteractor) {
    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.updateUserInteractor = updateUserInteractor;
    this.sendTrackingInteractor = sendTrackingInteractor;
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {
    getView().initEditProfileView();
  }

  /**
   * setParams comes before execute because the tracking interactor carries its request as state.
   * Tracking runs without an output, so its result is not handled here.
   */
  public void onEditImageClick() {
    SendTrackingInteractor.Request requestTracking =
        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_EDIT_PROFILE_IMAGE);
    sendTrackingInteractor.setParams(requestTracking);
    getExecutor().execute(sendTrackingInteractor, this);
  }

  public void onEditNameClick() {
    SendTrackingInteractor.Request requestTracking =
        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_EDIT_YOUR_NAME);
    sendTrackingInteractor.setParams(requestTracking);
    getExecutor().execute(sendTrackingInteractor, this);
  }

  /**
   * isNewImage travels in the request along with the user, and sendUserProfileOutput routes the
   * outcome to the two handlers below.
   */
  public void onDoneClick(User user, boolean isNewImage) {
    updateUserInteractor.setParams(new UpdateUserInteractor.Request(user, isNewImage));
    getExecutor().execute(updateUserInteractor, sendUserProfileOutput, this);
  }

  public void onSelectImageClick() {
    getView().showDialogChangePhoto();
  }

  /**
   * The response is not read. The success message is shown before onBack leaves the screen.
   */
  void onSendUserProfileSuccess(GetUserProfileResponse response) {
    getView().showSuccessMessage();
    getView().onBack();
  }

  void onSendUserProfileError(UpdateUserException exception) {
    super.onError(exception.getAppError());
  }
}
