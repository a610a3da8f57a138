/*
 * Drives the screen that records or edits a bowling inning, following the same flow as the batting
 * presenter. When the view attaches, it loads the user profile and whether the user has innings,
 * and it stamps a start time. init chooses the mode, loading the stored inning for an edit or
 * showing the overs view for a new one. Validated models go to the edit or create interactor, and
 * results return through the InteractorOutput fields to the handlers below. It also has handlers
 * for a review-app-service check that store an elapsed time and a start flag.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.actions.innings.CheckUserHasInningsException;
import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.CheckUserHasInningsResponse;
import com.allero.actions.innings.CreateInningException;
import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.innings.CreateInningResponse;
import com.allero.actions.innings.EditInningException;
import com.allero.actions.innings.EditInningInteractor;
import com.allero.actions.innings.EditInningResponse;
import com.allero.actions.innings.GetInningException;
import com.allero.actions.innings.GetInningInteractor;
import com.allero.actions.innings.GetInningResponse;
import com.allero.actions.review.CheckShouldStartReviewAppServiceException;
import com.allero.actions.review.CheckShouldStartReviewAppServiceResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.share.MarkFirstInningCreatedInteractor;
import com.allero.actions.share.MarkFirstInningCreatedResponse;
import com.allero.actions.share.MarkFirtsInningCreatedException;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetLocalUserProfileInteractor;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileResponse;
import com.allero.common.AppError;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.Inning;
import com.allero.model.users.User;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;
import com.allero.presentation.modules.users.UserPresentationModel;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class CreateBowlingPresenter extends Presenter<CreateBowlingView> {

  private final CreateInningInteractor createInningInteractor;
  private final EditInningInteractor editInningInteractor;
  private final GetInningInteractor getInningInteractor;

  private final GetLocalUserProfileInteractor getLocalUserProfileInteractor;

  /**
   * Set by onGetSessionSuccess and read by every scorecard path, so it must be loaded before a
   * create or edit result arrives.
   */
  private User user;
  private boolean editionMode;
  /**
   * Together with elapsedTime, written only by onCheckShouldStartReviewAppServiceSuccess when the
   * response says the service should start.
   */
  private boolean shouldStartService=false;
  private int elapsedTime=0;
  private int inningId;
  /**
   * The submitted edit, kept so that onEditInningError can show a scorecard for it.
   */
  private Inning editionInning;
  /**
   * Unlike the other interactors, this field is not final, but the constructor assigns it once.
   */
  private SendTrackingInteractor sendTrackingInteractor;

  InteractorOutput<CreateInningResponse, CreateInningException>
      createInningOutput;

  InteractorOutput<EditInningResponse, EditInningException>
      editInningOutput;

  InteractorOutput<GetInningResponse, GetInningException>
      getInningOutput;

  InteractorOutput<GetUserProfileResponse, GetUserProfileException>
      getProfileOutput;

  InteractorOutput<MarkFirstInningCreatedResponse, MarkFirtsInningCreatedException> markInningOutput;

  private final CheckUserHasInningsInteractor checkUserHasInningsInteractor;

  InteractorOutput<CheckUserHasInningsResponse, CheckUserHasInningsException> checkUserHasInningsOutput;

  /**
   * Epoch milliseconds recorded on attach and sent with create requests. It stays 0 until the view
   * attaches.
   */
  long initTime = 0;

  private final MarkFirstInningCreatedInteractor markFirstInningCreatedInteractor;

  public CreateBowlingPresenter(
      ThreadSpec threadSpec,
      InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      CreateInningInteractor createInningInteractor,
      EditInningInteractor editInningInteractor,
      GetInningInteractor getInningInteractor,
      GetLocalUserProfileInteractor getLocalUserProfileInteractor,
      MarkFirstInningCreatedInteractor markFirstInningCreatedInteractor,
      SendTrackingInteractor sendTrackingInteractor,
      CheckUserHasInningsInteractor checkUserHasInningsInteractor) {
    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.createInningInteractor = createInningInteractor;
    this.editInningInteractor = editInningInteractor;
    this.getInningInteractor = getInningInteractor;
    this.getLocalUserProfileInteractor = getLocalUserProfileInteractor;
    this.markFirstInningCreatedInteractor = markFirstInningCreatedInteractor;
    this.sendTrackingInteractor = sendTrackingInteractor;
    this.checkUserHasInningsInteractor = checkUserHasInningsInteractor;
    // Expected to assign the InteractorOutput fields before any execute call uses them.
    InteractorOutputInjector.inject(this);
  }

  @Override
  public void onViewAttached() {
    getView().initCreateBowlingView();
    getExecutor().execute(getLocalUserProfileInteractor, getProfileOutput, this);
    getExecutor().execute(checkUserHasInningsInteractor, checkUserHasInningsOutput, this);
    // The timestamp is taken after both requests are started, so it marks when the screen became
    // active.
    initTime = System.currentTimeMillis();
  }

  /**
   * Must be called before onValidationCompleted, which reads the mode and id stored here.
   */
  public void init(boolean editionMode, int inningId) {
    this.editionMode = editionMode;
    this.inningId = inningId;
    if (editionMode) {
      GetInningInteractor.Request request = new GetInningInteractor.Request(inningId);
      getInningInteractor.setParams(request);
      getExecutor().execute(getInningInteractor, getInningOutput, this);
    } else {
      // Only in create mode does the view get the overs view straight away. In edit mode it waits
      // for onGetInningSuccess to fill the form.
      getView().showOversView();
    }
    SendTrackingInteractor.Request requestTracking =
        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_ADD_BOWLING_INNINGS);
    sendTrackingInteractor.setParams(requestTracking);
    // Sends screen tracking with no output, so its result is ignored here.
    getExecutor().execute(sendTrackingInteractor, this);
  }

  public void onMarkFirstInningCreated() {
    getExecutor().execute(this.markFirstInningCreatedInteractor, markInningOutput, this);
  }

  /**
   * FROM View to create bowling inning
   *
   * @param bowlingPresentationModel
   */
  public void onValidationCompleted(BowlingPresentationModel bowlingPresentationModel) {
    Bowling bowling = bowlingPresentationModel.toModel();//use bowling model
    if (editionMode) {
      // Adds externalId(inningId) to a copy of the validated bowling, so that the edit applies to
      // the stored inning. The result is kept in editionInning for the error path.
      this.editionInning =
          new Bowling.Builder().fromPrototype(bowling).externalId(inningId).build();
      EditInningInteractor.Request request = new EditInningInteractor.Request(editionInning);
      editInningInteractor.setParams(request);
      getExecutor().execute(this.editInningInteractor, editInningOutput, this);
    } else {
      // New innings are created with the screen's attach time.
      CreateInningInteractor.Request request = new CreateInningInteractor.Request(bowling, initTime);
      createInningInteractor.setParams(request);
      getExecutor().execute(this.createInningInteractor, createInningOutput, this);
    }
  }

  /******************************************************/
  /********************  INTERACTORS --> PRESENTER  **********************/
  /******************************************************/
  void onCreateInningSuccess(CreateInningResponse response) {
    // Shows the locally-created notice before the scorecard. The firstInning flag comes from the
    // response.
    if (response.isCreatedLocally()) {
      getView().showInningCreatedLocally();
    }
    getView()
        .showScorecard(
            new UserPresentationModel(
                user.getId(), user.getName(), user.getLastName(), user.getPhotoUrl()),
            response.getInning(),
            response.isFirstInning());
    // Marking the first inning runs after each successful create, even when isFirstInning is
    // false.
    onMarkFirstInningCreated();
  }

  /**
   * Treats an upload-photo failure as a saved inning and opens the scorecard with the response
   * attached to the exception and firstInning set to false. Every other error falls through to
   * onError.
   */
  void onCreateInningError(CreateInningException e) {
    if (AppError.UPLOAD_PHOTO_ERROR.equals(e.getAppError())) {
      getView().showUploadPhotoError();
      getView()
          .showScorecard(
              new UserPresentationModel(
                  user.getId(), user.getName(), user.getLastName(), user.getPhotoUrl()),
              e.getCreateInningResponse().getInning(),
              false);
    } else {
      super.onError(e.getAppError());
    }
  }

  /**
   * No screen change is needed when the first-inning mark succeeds.
   */
  void onMarkFirstInningCreatedSuccess(MarkFirstInningCreatedResponse markFirstInningCreatedResponse) {

  }

  void onMarkFirstInningCreatedError(MarkFirtsInningCreatedException e) {
    super.onError(e.getAppError());
  }

  /**
   * A completed edit returns to the previous screen instead of showing a scorecard.
   */
  void onEditInningSuccess(EditInningResponse response) {
    getView().goBack();
  }

  /**
   * On an upload-photo error, it shows the scorecard with the inning that was submitted. Other
   * errors go to the base handler.
   */
  void onEditInningError(EditInningException e) {
    if (AppError.UPLOAD_PHOTO_ERROR.equals(e.getAppError())) {
      getView().showUploadPhotoError();
      getView()
          .showScorecard(
              new UserPresentationModel(
                  user.getId(), user.getName(), user.getLastName(), user.getPhotoUrl()),
              editionInning,
              false);
    } else {
      super.onError(e.getAppError());
    }
  }

  /**
   * Fills the form with the stored inning during an edit.
   */
  void onGetInningSuccess(GetInningResponse response) {
    getView().updateInning(response.getInning());
  }

  void onGetInningError(GetInningException e) {
    super.onError(e.getAppError());
  }

  /**
   * Stores the profile user that later scorecard calls use for id, name, last name and photo URL.
   */
  void onGetSessionSuccess(GetUserProfileResponse getLocalUserProfileResponse) {
    user = getLocalUserProfileResponse.getUser();
  }

  void onGetSessionError(GetUserProfileException e) {
    super.onError(e.getAppError());
  }


  /**
   * Only a positive response changes the state. A negative one leaves shouldStartService and
   * elapsedTime at their previous values, false and 0 unless they were set earlier.
   */
  void onCheckShouldStartReviewAppServiceSuccess(CheckShouldStartReviewAppServiceResponse checkShouldStartReviewAppServiceResponse) {
    if(checkShouldStartReviewAppServiceResponse.shouldStartService()){
      this.elapsedTime = checkShouldStartReviewAppServiceResponse.getElapsedTime();
      this.shouldStartService=true;
    }
  }

  void onCheckShouldStartReviewAppServiceError(CheckShouldStartReviewAppServiceException e) {
    super.onError(e.getAppError());
  }

  /**
   * Shows the "almost there" tip only when the user has no innings yet.
   */
  void onCheckUserHasInningsSuccess(CheckUserHasInningsResponse checkUserHasInningsResponse) {
    if (!checkUserHasInningsResponse.hasInnings()) getView().showAlmostThereAddInningTip();
  }

  void onCheckUserHasInningsError(CheckUserHasInningsException e) {
    super.onError(e.getAppError());
  }

}
