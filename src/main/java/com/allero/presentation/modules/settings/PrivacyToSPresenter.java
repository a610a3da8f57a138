/*
 * Presenter for the privacy and terms screen. Its only work is sending a SCREEN_PRIVACY_TOS
 * tracking event whenever onViewAttached is called, and it shows nothing itself.
 */
package com.allero.presentation.modules.settings;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;

public class PrivacyToSPresenter extends Presenter<PrivacyToSView> {

  private final SendTrackingInteractor sendTrackingInteractor;

  public PrivacyToSPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor, SendTrackingInteractor sendTrackingInteractor) {
    super(threadSpec, interactorExecutor, clearSessionInteractor);
    this.sendTrackingInteractor = sendTrackingInteractor;
  }
  /**
   * setParams must come before execute because the interactor holds its request as state. No
   * output is given, so nothing here reacts to the tracking result.
   */
  @Override public void onViewAttached() {
    SendTrackingInteractor.Request requestTracking =
        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_PRIVACY_TOS);
    sendTrackingInteractor.setParams(requestTracking);
    getExecutor().execute(sendTrackingInteractor, this);
  }
}
