/*
 * Saves the current clock time, taken from new Date().getTime() in milliseconds since the Unix
 * epoch, as the last review-app dialog timestamp in PreferencesDatasource, then returns an empty
 * response. A single catch handles any Exception, including a
 * ResetReviewAppDialogTimestampException. It is logged and wrapped anew with only its message.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

import java.util.Date;

public class ResetReviewAppTipTimeStampInteractor
    extends Interactor<ResetReviewAppDialogTimestampResponse, ResetReviewAppDialogTimestampException> {

  private static final String ERROR_CLEAR_SESSION = "Error clearing active session";
  private final PreferencesDatasource preferencesDatasource;
  private final Logger logger;

  public ResetReviewAppTipTimeStampInteractor(PreferencesDatasource preferencesDatasource,
      Logger logger) {
    this.preferencesDatasource = preferencesDatasource;
    this.logger = logger;
  }

  @Override
  protected ResetReviewAppDialogTimestampResponse run() throws ResetReviewAppDialogTimestampException {
    try {
      preferencesDatasource.saveLastReviewAppDialogTimestamp(new Date().getTime());
      return new ResetReviewAppDialogTimestampResponse();
    } catch (Exception e) {
      logger.error(ERROR_CLEAR_SESSION, e);
      throw new ResetReviewAppDialogTimestampException(e.getMessage());
    }
  }


}
