/*
 * Marks the rotate-device tip as acknowledged via
 * PreferencesDatasource.markRotateDeviceAcknowledge and returns an empty
 * MarkClickIntoRotateDeviceKnowledgeResponse. It takes no input and reads nothing; it only writes.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkClickIntoRotateDeviceAcknowledgeInteractor
    extends Interactor<MarkClickIntoRotateDeviceKnowledgeResponse,
    MarkClickIntoRotateDeviceAcknowledgeException> {

  private static final String MARK_CLICK_INTO_RORATE_DEVICE_ACKNOWLEDGE_ERROR =
      "Error setting click into rotate device adknowledge";
  private final PreferencesDatasource preferencesDatasource;
  private final Logger logger;

  public MarkClickIntoRotateDeviceAcknowledgeInteractor(
      PreferencesDatasource preferencesDatasource,
      Logger logger) {
    this.preferencesDatasource = preferencesDatasource;
    this.logger = logger;
  }

  @Override
  protected MarkClickIntoRotateDeviceKnowledgeResponse run() {
    try {
      // The response is created only after the write returns, so a failed write never yields a
      // success result.
      preferencesDatasource.markRotateDeviceAcknowledge();
      return new MarkClickIntoRotateDeviceKnowledgeResponse();
    } catch (MarkClickIntoRotateDeviceAcknowledgeException e) {
      logger.error(MARK_CLICK_INTO_RORATE_DEVICE_ACKNOWLEDGE_ERROR, e);
      throw e;
    } catch (Exception e) {
      logger.error(MARK_CLICK_INTO_RORATE_DEVICE_ACKNOWLEDGE_ERROR, e);
      throw new MarkClickIntoRotateDeviceAcknowledgeException(e.getMessage());
    }
  }

}
