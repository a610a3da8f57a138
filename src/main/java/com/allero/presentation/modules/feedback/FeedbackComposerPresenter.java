/*
 * Drives the feedback composer screen. On attach it asks the view to set itself up, it records a
 * tracking event for whichever composer screen is shown, and it sends the filled-in feedback
 * through SendFeedbackInteractor. Both interactors run through the executor from the Presenter
 * base class. The send result arrives through sendFeedbackOutput, which routes success to a
 * success message and a step back, and errors to the base class's shared error handling.
 */
package com.allero.presentation.modules.feedback;

import com.allero.actions.feedback.SendFeedbackException;
import com.allero.actions.feedback.SendFeedbackInteractor;
import com.allero.actions.feedback.SendFeedbackResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class FeedbackComposerPresenter extends Presenter<FeedbackComposerView> {

  /**
   * Package-private and not final so FeedbackComposerPresenter_OutputInjector, in the same
   * package, can assign it.
   */
  InteractorOutput<SendFeedbackResponse, SendFeedbackException> sendFeedbackOutput;
  private final SendFeedbackInteractor sendFeedbackInteractor;
  private final SendTrackingInteractor sendTrackingInteractor;

  public FeedbackComposerPresenter(final ThreadSpec threadSpec,
      final InteractorExecutor interactorExecutor,
      final ClearSessionInteractor clearSessionInteractor,
      final SendFeedbackInteractor sendFeedbackInteractor,
      final SendTrackingInteractor sendTrackingInteractor) {
    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.sendFeedbackInteractor = sendFeedbackInteractor;
    this.sendTrackingInteractor = sendTrackingInteractor;
    // Runs last in the constructor, after the interactor fields are set, so the output is in place
    // before any call to sendFeedback.
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {
    getView().initFeedbackComposerView();
  }

  /**
   * Each case builds a Request with the matching screen constant, for example REPORT_A_BUG sends
   * SCREEN_REPORT_A_BUG; there is no default, and a null screen throws NullPointerException at the
   * switch.
   */
  public void sendScreenTracking(final Screens screen) {
    switch (screen) {
      case WHAT_YOU_LOVE:
        SendTrackingInteractor.Request requestTrackingWYL =
            new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_WHAT_YOU_LOVE);
        // The interactor instance is shared by all cases, so setParams must come right before
        // execute.
        sendTrackingInteractor.setParams(requestTrackingWYL);
        // No output is passed, so nothing in this presenter reacts to the tracking result.
        getExecutor().execute(sendTrackingInteractor, this);
        break;
      case WHAT_YOU_DISLIKE:
        SendTrackingInteractor.Request requestTrackingWYDL =
            new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_WHAT_YOU_DISLIKE);
        sendTrackingInteractor.setParams(requestTrackingWYDL);
        getExecutor().execute(sendTrackingInteractor, this);
        break;
      case REPORT_A_BUG:
        SendTrackingInteractor.Request requestTrackingRAB =
            new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_REPORT_A_BUG);
        sendTrackingInteractor.setParams(requestTrackingRAB);
        getExecutor().execute(sendTrackingInteractor, this);
        break;
      case REQUEST_A_FEATURE:
        SendTrackingInteractor.Request requestTrackingZRAF =
            new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_REQUEST_A_FEATURE);
        sendTrackingInteractor.setParams(requestTrackingZRAF);
        getExecutor().execute(sendTrackingInteractor, this);
        break;
    }
  }

  /**
   * Copies each argument one to one into the request without validation; the composer type stays a
   * plain int.
   */
  public void sendFeedback(final int composerTypeSelected, final String comment,
      final String deviceModel, final String osVersion, final String cricketversion,
      final String compilationNumber) {
    SendFeedbackInteractor.Request request = new SendFeedbackInteractor.Request();
    request.composerType = composerTypeSelected;
    request.comment = comment;
    request.deviceModel = deviceModel;
    request.osVersion = osVersion;
    request.cricketVersion = cricketversion;
    request.compilationNumber = compilationNumber;
    sendFeedbackInteractor.setParams(request);
    getExecutor().execute(sendFeedbackInteractor, sendFeedbackOutput, this);
  }

  /**
   * The response is not read; the success message is requested before the screen is left.
   */
  void onSendFeedbackSuccess(
      final SendFeedbackResponse sendFeedbackResponse) {
    getView().showSendFeedbackSuccessMessage();
    getView().goBack();
  }

  void onSendFeedbackError(
      final SendFeedbackException sendFeedbackException) {
    // Hands the exception's AppError to the base class so it is handled like other presenter
    // errors.
    super.onError(sendFeedbackException.getAppError());
  }

  /**
   * Used only by sendScreenTracking, one constant per composer screen.
   */
  public enum Screens {
    WHAT_YOU_LOVE, WHAT_YOU_DISLIKE, REPORT_A_BUG, REQUEST_A_FEATURE
  }
}
