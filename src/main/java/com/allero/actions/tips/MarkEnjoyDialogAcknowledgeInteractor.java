/*
 * Acknowledges the enjoy dialog by calling PreferencesDatasource.markEnjoyDialogAcknowledge, then
 * returns an empty response. The full-screen dialog check picks the enjoy dialog while
 * getEnjoyDialogAcknowledge is false, and moves on to the rate or share dialog only when it is
 * true.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkEnjoyDialogAcknowledgeInteractor
    extends Interactor<MarkEnjoyDialogAcknowledgeResponse, MarkEnjoyDialogAcknowledgeException> {

  private static final String MARK_ENJOY_DIALOG_ADKNOWLEDGE_ERROR =
      "Error setting add target adknowledge";
  private final PreferencesDatasource preferencesDatasource;
  private final Logger logger;

  public MarkEnjoyDialogAcknowledgeInteractor(PreferencesDatasource preferencesDatasource,
      Logger logger) {
    this.preferencesDatasource = preferencesDatasource;
    this.logger = logger;
  }

  @Override
  protected MarkEnjoyDialogAcknowledgeResponse run() {
    try {
      preferencesDatasource.markEnjoyDialogAcknowledge();
      return new MarkEnjoyDialogAcknowledgeResponse();
    } catch (MarkEnjoyDialogAcknowledgeException e) {
      logger.error(MARK_ENJOY_DIALOG_ADKNOWLEDGE_ERROR, e);
      throw e;
    } catch (Exception e) {
      logger.error(MARK_ENJOY_DIALOG_ADKNOWLEDGE_ERROR, e);
      throw new MarkEnjoyDialogAcknowledgeException(e.getMessage());
    }
  }

}
