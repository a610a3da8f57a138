/*
 * Writes an acknowledgement flag by calling
 * PreferencesDatasource.markKeepAddingInningsAcknowledge, then returns an empty
 * MarkClickIntoPlotsKnowledgeResponse. It reads nothing and keeps no state, so every run performs
 * the same single write.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkClickIntoPlotsAcknowledgeInteractor
    extends Interactor<MarkClickIntoPlotsKnowledgeResponse, MarkClickIntoPlotsAcknowledgeException> {

  private static final String MARK_CLICK_INTO_PLOTS_ACKNOWLEDGE_ERROR =
      "Error setting click into plots adknowledge";
  private final PreferencesDatasource preferencesDatasource;
  private final Logger logger;

  public MarkClickIntoPlotsAcknowledgeInteractor(PreferencesDatasource preferencesDatasource,
      Logger logger) {
    this.preferencesDatasource = preferencesDatasource;
    this.logger = logger;
  }

  @Override
  protected MarkClickIntoPlotsKnowledgeResponse run() {
    try {
      preferencesDatasource.markKeepAddingInningsAcknowledge();
      return new MarkClickIntoPlotsKnowledgeResponse();
    } catch (MarkClickIntoPlotsAcknowledgeException e) {
      logger.error(MARK_CLICK_INTO_PLOTS_ACKNOWLEDGE_ERROR, e);
      throw e;
    } catch (Exception e) {
      logger.error(MARK_CLICK_INTO_PLOTS_ACKNOWLEDGE_ERROR, e);
      throw new MarkClickIntoPlotsAcknowledgeException(e.getMessage());
    }
  }

}
