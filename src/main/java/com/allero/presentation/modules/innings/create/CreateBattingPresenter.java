/*
 * Drives the screen that records a new batting inning or edits an existing one. When the view
 * attaches, it asks for the local user profile and whether the user already has innings, and it
 * stamps a start time. init picks create or edit mode, and in edit mode it loads the stored inning
 * so the view can fill its form. Once the view's validation finishes, onValidationCompleted sends
 * the model to either the edit or the create interactor. Each interactor reports back through an
 * InteractorOutput field, which sends the result to the matching package-private success or error
 * handler.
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
import com.allero.model.innings.Batting;
import com.allero.model.innings.Inning;
import com.allero.model.users.User;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;
import com.allero.presentation.modules.users.UserPresentationModel;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class CreateBattingPresenter extends Presenter<CreateBattingView> {

  /**
   * Interactors come in through the constructor and are reused. Request parameters are set on the
   * interactor itself just before each execute call.
   */
  private final CreateInningInteractor createInningInteractor;
  private final EditInningInteractor editInningInteractor;
  private final GetInningInteractor getInningInteractor;
  private final GetLocalUserProfileInteractor getLocalUserProfileInteractor;
  private final MarkFirstInningCreatedInteractor markFirstInningCreatedInteractor;
  /**
   * Set only by onGetUserSuccess. Every scorecard path dereferences it, so the profile load must
   * finish before a create or edit result arrives.
   */
  private User user;
  /**
   * Written by init and read by onValidationCompleted. It defaults to false, so a presenter whose
   * init never ran always takes the create path.
   */
  private boolean editionMode;
  /**
   * External id of the inning being edited. It is used for the load request and stamped onto the
   * edited model.
   */
  private int inningId;
  private final SendTrackingInteractor sendTrackingInteractor;

  /**
   * These package-private outputs are assigned by CreateBattingPresenter_OutputInjector rather
   * than in this class. Each one forwards to a pair of on...Success/on...Error methods below.
   */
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

  InteractorOutput<CheckUserHasInningsResponse, CheckUserHasInningsException>
      checkUserHasInningsOutput;

  /**
   * Milliseconds since the epoch when the view attached. It is sent with every create request and
   * stays 0 if a create happens before onViewAttached.
   */
  long initTime = 0;

  /**
   * The edited inning as last submitted. It is kept so that onEditInningError can still show a
   * scorecard, because that error path reads no inning from the exception.
   */
  private Inning editionInning;

  public CreateBattingPresenter(
      ThreadSpec threadSpec,
      InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      CreateInningInteractor createInningInteractor,
      EditInningInteractor editInningInteractor,
      GetInningInteractor getInningInteractor,
      GetLocalUserProfileInteractor getSessionUserInteractor,
      MarkFirstInningCreatedInteractor markFirstInningCreatedInteractor,
      SendTrackingInteractor sendTrackingInteractor,
      CheckUserHasInningsInteractor checkUserHasInningsInteractor) {
    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.createInningInteractor = createInningInteractor;
    this.editInningInteractor = editInningInteractor;
    this.getInningInteractor = getInningInteractor;
    this.getLocalUserProfileInteractor = getSessionUserInteractor;
    this.markFirstInningCreatedInteractor = markFirstInningCreatedInteractor;
    this.sendTrackingInteractor = sendTrackingInteractor;
    this.checkUserHasInningsInteractor = checkUserHasInningsInteractor;

    // Expected to assign the InteractorOutput fields (see
    // CreateBattingPresenter_OutputInjector.injectOutputs). It comes last so that every interactor
    // reference is already in place.
    InteractorOutputInjector.inject(this);
  }

  @Override
  public void onViewAttached() {
    getView().initCreateBattingView();
    // The profile load and the innings check are started one after another. Neither handler
    // depends on the other.
    getExecutor().execute(getLocalUserProfileInteractor, getProfileOutput, this);
    getExecutor().execute(checkUserHasInningsInteractor, checkUserHasInningsOutput, this);
    this.initTime = System.currentTimeMillis();
  }

  /**
   * Must run before onValidationCompleted, which reads the mode and id stored here.
   */
  public void init(boolean editionMode, int inningId) {
    this.editionMode = editionMode;
    this.inningId = inningId;
    if (editionMode) {
      GetInningInteractor.Request request = new GetInningInteractor.Request(inningId);
      getInningInteractor.setParams(request);
      // The loaded inning reaches the view through onGetInningSuccess, which calls updateInning.
      getExecutor().execute(getInningInteractor, getInningOutput, this);
    }
    SendTrackingInteractor.Request requestTracking =
        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_ADD_BATTING_INNINGS);
    sendTrackingInteractor.setParams(requestTracking);
    // This call passes no output, so the result of the screen-tracking request is not handled by
    // this presenter.
    getExecutor().execute(sendTrackingInteractor, this);
  }

  public void onMarkFirstInningCreated() {
    getExecutor().execute(this.markFirstInningCreatedInteractor, markInningOutput, this);
  }

  public void onValidationCompleted(BattingPresentationModel battingPresentationModel) {
    Batting batting = battingPresentationModel.toModel();
    if (editionMode) {
      // Copies the validated batting and adds externalId(inningId), so that the edit targets the
      // stored inning rather than a new one.
      this.editionInning = new Batting.Builder().fromPrototype(batting).externalId(inningId).build();
      EditInningInteractor.Request request = new EditInningInteractor.Request(editionInning);
      editInningInteractor.setParams(request);
      getExecutor().execute(this.editInningInteractor, editInningOutput, this);
    } else {
      // A create request carries the attach time alongside the batting model.
      CreateInningInteractor.Request request = new CreateInningInteractor.Request(batting, initTime);
      createInningInteractor.setParams(request);
      getExecutor().execute(this.createInningInteractor, createInningOutput, this);
    }
  }

  /**
   * Shows the local-creation notice first when the interactor reports it, then opens the scorecard
   * built from the loaded user and the returned inning.
   */
  void onCreateInningSuccess(CreateInningResponse response) {
    if (response.isCreatedLocally()) {
      getView().showInningCreatedLocally();
    }
    getView()
        .showScorecard(
            new UserPresentationModel(
                user.getId(), user.getName(), user.getLastName(), user.getPhotoUrl()),
            response.getInning(),
            response.isFirstInning());
    // Runs after every successful creation, whatever isFirstInning says. Its outcome only matters
    // on error.
    onMarkFirstInningCreated();
  }

  /**
   * An upload-photo failure still counts as a created inning. The scorecard opens with the inning
   * carried by the exception's response and firstInning forced to false. Any other error goes to
   * the base presenter, and no scorecard is shown.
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
   * Nothing further happens on the screen after the first-inning mark succeeds.
   */
  void onMarkFirstInningCreatedSuccess(MarkFirstInningCreatedResponse markFirstInningCreatedResponse) {

  }

  void onMarkFirstInningCreatedError(MarkFirtsInningCreatedException e) {
    super.onError(e.getAppError());
  }

  /**
   * A successful edit simply closes the screen, and no scorecard is shown.
   */
  void onEditInningSuccess(EditInningResponse response) {
    getView().goBack();
  }

  /**
   * Mirrors the create error path. On an upload-photo failure it shows the scorecard with the
   * submitted editionInning and firstInning set to false. Any other error is delegated to onError.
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
   * Only reached in edit mode. It hands the stored inning to the view to fill the form.
   */
  void onGetInningSuccess(GetInningResponse response) {
    getView().updateInning(response.getInning());
  }

  void onGetInningError(GetInningException e) {
    super.onError(e.getAppError());
  }

  void onGetUserSuccess(GetUserProfileResponse getUserProfileResponse) {
    user = getUserProfileResponse.getUser();
  }

  void onGetUserError(GetUserProfileException e) {
    super.onError(e.getAppError());
  }

  /**
   * The "almost there" tip appears only when the user has no innings yet. If they already have
   * some, the view is left alone.
   */
  void onCheckUserHasInningsSuccess(CheckUserHasInningsResponse checkUserHasInningsResponse) {
    if (!checkUserHasInningsResponse.hasInnings()) getView().showAlmostThereAddInningTip();
  }

  void onCheckUserHasInningsError(CheckUserHasInningsException e) {
    super.onError(e.getAppError());
  }
}
