/*
 * Runs the main feedback screen. On attach it asks the view to set itself up, a rate-us click goes
 * straight to the view, and onGetSession fetches the current session through
 * GetUserSessionInteractor. The result comes back through getSessionOutput, filled in by the
 * constructor's inject call. A trial session makes the view show the must-sign-in dialog, and an
 * error goes to the base class handler.
 */
package com.allero.presentation.modules.feedback;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class FeedbackPresenter extends Presenter<FeedbackView> {

  /**
   * Package-private and not final so FeedbackPresenter_OutputInjector can assign it.
   */
  InteractorOutput<GetSessionResponse, GetSessionException> getSessionOutput;
  private final GetUserSessionInteractor getUserSessionInteractor;

  public FeedbackPresenter(final ThreadSpec threadSpec,
      final InteractorExecutor interactorExecutor,
      final ClearSessionInteractor clearSessionInteractor,
      final GetUserSessionInteractor getUserSessionInteractor) {
    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.getUserSessionInteractor = getUserSessionInteractor;
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {
    getView().initFeedbackView();
  }

  public void onGetSession() {
    getExecutor().execute(getUserSessionInteractor, getSessionOutput, this);
  }

  public void onRateUsClick() {
    getView().dispatchPlayStoreIntent();
  }

  void onGetSessionSuccess(
      final GetSessionResponse getSessionResponse) {
    // A non-trial session leads to no view call here.
    if(getSessionResponse.isTrial())
      getView().showMustSignedInDialog();
  }

  void onGetSessionError(
      final GetSessionException getSessionException) {
    super.onError(getSessionException.getAppError());
  }
}
