/*
 * Records that the add-targets tip was acknowledged by calling markAddTargetsAcknowledged on
 * UserSessionWrapper, then returns an empty response. A MarkAddTargetAdknowledgeException passes
 * through after logging. Any other exception is logged and replaced by one carrying only its
 * message.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.session.UserSessionWrapper;

public class MarkAddTargetsAdknowledgeInteractor
    extends Interactor<MarkAddTargetAdknowledgeResponse, MarkAddTargetAdknowledgeException> {

  private static final String MARK_ADD_TARGET_ADKNOWLEDGE_ERROR =
      "Error setting add target adknowledge";
  private final UserSessionWrapper userSessionWrapper;
  private final Logger logger;

  public MarkAddTargetsAdknowledgeInteractor(UserSessionWrapper userSessionWrapper,
      Logger logger) {
    this.userSessionWrapper = userSessionWrapper;
    this.logger = logger;
  }

  @Override
  protected MarkAddTargetAdknowledgeResponse run() {
    try {
      // The response is built only after this call returns, so a throwing call never yields a
      // success result.
      userSessionWrapper.markAddTargetsAcknowledged();
      return new MarkAddTargetAdknowledgeResponse();
    } catch (MarkAddTargetAdknowledgeException e) {
      logger.error(MARK_ADD_TARGET_ADKNOWLEDGE_ERROR, e);
      throw e;
    } catch (Exception e) {
      logger.error(MARK_ADD_TARGET_ADKNOWLEDGE_ERROR, e);
      throw new MarkAddTargetAdknowledgeException(e.getMessage());
    }
  }

}
