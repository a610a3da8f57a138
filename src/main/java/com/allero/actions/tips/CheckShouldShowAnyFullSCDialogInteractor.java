/*
 * Picks at most one full-screen dialog from the tracked innings count and two flags in
 * PreferencesDatasource, and returns the choice as a CheckShouldShowAnyFullSCDialogResponse. The
 * dialogs form a sequence: enjoy first, then rate, then share. Each is reached only once the
 * previous step's flag is set. Errors are logged and rethrown as
 * CheckShouldShowAnyFullSCDialogException.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;
import com.allero.model.session.UserSessionWrapper;

public class CheckShouldShowAnyFullSCDialogInteractor
    extends Interactor<CheckShouldShowAnyFullSCDialogResponse,
    CheckShouldShowAnyFullSCDialogException> {

  private static final String CHECK_SHOW_ADD_INNING_TIP_ERROR =
      "Error checking user teams or innings";
  /**
   * The threshold is inclusive: 2 innings qualify, 1 does not.
   */
  private static final int MINIMUM_NUMER_OF_INNINGS_TO_SHOW_DIALOG = 2;
  private final UserSessionWrapper userSessionWrapper;
  private final PreferencesDatasource preferencesDatasource;
  private final Logger logger;

  public CheckShouldShowAnyFullSCDialogInteractor(UserSessionWrapper userSessionWrapper,
      PreferencesDatasource preferencesDatasource,
      Logger logger) {
    this.userSessionWrapper = userSessionWrapper;
    this.preferencesDatasource = preferencesDatasource;
    this.logger = logger;
  }

  @Override
  protected CheckShouldShowAnyFullSCDialogResponse run() {
    try {
      // All three values are read before the threshold check, so a failing preference read throws
      // even for users below the threshold.
      int innings = userSessionWrapper.getUserInnings();
      boolean enjoyDialogAcknowledge = preferencesDatasource.getEnjoyDialogAcknowledge();
      boolean dontShowRateDialogIsMarked = preferencesDatasource.getDontShowRateDialog();

      //Only show dialogs once the minimum number of innings has been tracked.
      if (innings >= MINIMUM_NUMER_OF_INNINGS_TO_SHOW_DIALOG) {
        if(!enjoyDialogAcknowledge){
          //Rate and share dialogs are only shown after the enjoy dialog has been acknowledged.
          return new CheckShouldShowAnyFullSCDialogResponse(true, false, false);
        } else if (!dontShowRateDialogIsMarked){
          // The enjoy dialog is acknowledged but the rate opt-out is not set, so only the rate
          // dialog is selected.
          return new CheckShouldShowAnyFullSCDialogResponse(false, true, false);
        } else {
          // Both flags are set, so only the share dialog is selected. For example, 5 innings with
          // enjoy acknowledged and rate opted out gives (false, false, true).
          return new CheckShouldShowAnyFullSCDialogResponse(false, false, true);
        }
      } else {
        //Too few innings tracked, do not show anything.
        return new CheckShouldShowAnyFullSCDialogResponse(false, false, false);
      }

    } catch (CheckShouldShowAnyFullSCDialogException e) {
      logger.error(CHECK_SHOW_ADD_INNING_TIP_ERROR, e);
      throw e;
    } catch (Exception e) {
      logger.error(CHECK_SHOW_ADD_INNING_TIP_ERROR, e);
      throw new CheckShouldShowAnyFullSCDialogException(e.getMessage());
    }
  }

}
