/*
 * Decides whether the add-inning tip should appear by reading the user session from
 * UserSessionWrapper, and returns the answer in a CheckShouldShowAddInningsHasTeamsResponse. Any
 * failure is logged and then surfaces as CheckShouldShowAddInningHasTeamsException.
 */
package com.allero.actions.tips;

import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.session.UserSession;
import com.allero.model.session.UserSessionWrapper;

public class CheckShouldShowAddInningsHasTeamsInteractor
    extends Interactor<CheckShouldShowAddInningsHasTeamsResponse,
    CheckShouldShowAddInningHasTeamsException> {

  private static final String CHECK_SHOW_ADD_INNING_TIP_ERROR =
      "Error checking user teams or innings";
  private final UserSessionWrapper userSessionWrapper;
  private final Logger logger;

  public CheckShouldShowAddInningsHasTeamsInteractor(UserSessionWrapper userSessionWrapper,
      Logger logger) {
    this.userSessionWrapper = userSessionWrapper;
    this.logger = logger;
  }

  @Override
  protected CheckShouldShowAddInningsHasTeamsResponse run() {
    try {
      boolean show = false;

      UserSession userSession = userSessionWrapper.getUserSession();
      boolean hasTeams = userSession.hasTeams();
      boolean hasInnings = userSession.hasInnings();
      // The tip shows in only one case: teams present and no innings yet. For example, teams with
      // one inning gives false, and so does no teams at all.
      if (hasTeams && !hasInnings) {
        show = true;
      }

      return new CheckShouldShowAddInningsHasTeamsResponse(show);

    } catch (CheckShouldShowAddInningHasTeamsException e) {
      logger.error(CHECK_SHOW_ADD_INNING_TIP_ERROR, e);
      throw e;
    } catch (Exception e) {
      logger.error(CHECK_SHOW_ADD_INNING_TIP_ERROR, e);
      throw new CheckShouldShowAddInningHasTeamsException(e.getMessage());
    }
  }

}
