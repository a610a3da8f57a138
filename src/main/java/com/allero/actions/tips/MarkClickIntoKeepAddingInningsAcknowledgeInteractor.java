/*
 * Stores the keep-adding-innings acknowledgement through
 * PreferencesDatasource.markKeepAddingInningsAcknowledge and answers with an empty response. It
 * holds no state besides its two injected collaborators, so each run repeats the write.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkClickIntoKeepAddingInningsAcknowledgeInteractor
    extends Interactor<MarkClickIntoKeepAddingAcKnowledgeResponse, MarkClickIntoKeepAddingAcknowledgeException> {

  private static final String MARK_CLICK_INTO_KEEP_ADDING_INNINGS_ACKNOWLEDGE_ERROR =
      "Error setting click into plots adknowledge";
  private final PreferencesDatasource preferencesDatasource;
  private final Logger logger;

  public MarkClickIntoKeepAddingInningsAcknowledgeInteractor(
      PreferencesDatasource preferencesDatasource,
      Logger logger) {
    this.preferencesDatasource = preferencesDatasource;
    this.logger = logger;
  }

  @Override
  protected MarkClickIntoKeepAddingAcKnowledgeResponse run() {
    try {
      // Reaching the return means the write did not throw; any exception skips it.
      preferencesDatasource.markKeepAddingInningsAcknowledge();
      return new MarkClickIntoKeepAddingAcKnowledgeResponse();
    } catch (MarkClickIntoKeepAddingAcknowledgeException e) {
      logger.error(MARK_CLICK_INTO_KEEP_ADDING_INNINGS_ACKNOWLEDGE_ERROR, e);
      throw e;
    } catch (Exception e) {
      logger.error(MARK_CLICK_INTO_KEEP_ADDING_INNINGS_ACKNOWLEDGE_ERROR, e);
      throw new MarkClickIntoKeepAddingAcknowledgeException(e.getMessage());
    }
  }

}
