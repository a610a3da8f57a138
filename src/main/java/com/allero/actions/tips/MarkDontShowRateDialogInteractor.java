/*
 * Opts the user out of the rate dialog by calling PreferencesDatasource.markDontShowRateDialog,
 * then returns an empty response. The full-screen dialog check reads getDontShowRateDialog from
 * the same datasource type. When that flag is true and the enjoy dialog is acknowledged, the check
 * selects the share dialog instead of the rate dialog.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkDontShowRateDialogInteractor
    extends Interactor<MarkDontShowRateDialogResponse, MarkDontShowRateDialogException> {

  private static final String MARK_DONT_SHOW_RATE_DIALOG_ERROR =
      "Error setting add target adknowledge";
  private final PreferencesDatasource preferencesDatasource;
  private final Logger logger;

  public MarkDontShowRateDialogInteractor(PreferencesDatasource preferencesDatasource,
      Logger logger) {
    this.preferencesDatasource = preferencesDatasource;
    this.logger = logger;
  }

  @Override
  protected MarkDontShowRateDialogResponse run() {
    try {
      preferencesDatasource.markDontShowRateDialog();
      return new MarkDontShowRateDialogResponse();
    } catch (MarkDontShowRateDialogException e) {
      logger.error(MARK_DONT_SHOW_RATE_DIALOG_ERROR, e);
      throw e;
    } catch (Exception e) {
      logger.error(MARK_DONT_SHOW_RATE_DIALOG_ERROR, e);
      throw new MarkDontShowRateDialogException(e.getMessage());
    }
  }
}
