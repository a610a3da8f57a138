/*
 * Presenter for the FAQ screen. Its only work is sending a SCREEN_FAQ tracking event whenever
 * onViewAttached is called, and it shows nothing itself.
 */
package com.allero.presentation.modules.settings;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;

public class FAQPresenter extends Presenter<FAQView> {

  private final SendTrackingInteractor sendTrackingInteractor;

  public FAQPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor, SendTrackingInteractor sendTrackingInteractor) {
    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.sendTrackingInteractor = sendTrackingInteractor;
  }
  /**
   * The request is set on the interactor before execute because the executor runs it with those
   * params. No output is passed, so the tracking result is not handled.
   */
  @Override public void onViewAttached() {
    SendTrackingInteractor.Request requestTracking =
        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_FAQ);
    sendTrackingInteractor.setParams(requestTracking);
    getExecutor().execute(sendTrackingInteractor, this);
  }
}
