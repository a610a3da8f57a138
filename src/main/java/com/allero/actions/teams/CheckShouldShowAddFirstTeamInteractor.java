/*
 * Decides whether to prompt the user to add a first team by reading the team and innings counters
 * kept in the user session. Any exception while reading them is logged and rethrown as
 * CheckShouldShowAddTeamException with the default code.
 */
package com.allero.actions.teams;

import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.session.UserSessionWrapper;

public class CheckShouldShowAddFirstTeamInteractor extends Interactor<CheckShouldShowAddTeamResponse, CheckShouldShowAddTeamException> {
	private static final String GET_INNING_ERROR = "Error checking user teams";
	private final UserSessionWrapper userSessionWrapper;
	private final Logger logger;

	public CheckShouldShowAddFirstTeamInteractor(UserSessionWrapper userSessionWrapper, Logger logger) {
		this.userSessionWrapper = userSessionWrapper;
		this.logger = logger;
	}

	@Override
	protected CheckShouldShowAddTeamResponse run() {
		CheckShouldShowAddTeamResponse result;
		try {
			boolean hasTeams = userSessionWrapper.getUserTeams() > 0;
			boolean hasInnings = userSessionWrapper.getUserInnings() > 0;

            // Shows the prompt unless both counters are positive; for example, 2 teams and 0
            // innings still returns true.
            result = new CheckShouldShowAddTeamResponse(!hasTeams || !hasInnings);
		} catch (CheckShouldShowAddTeamException e){
            logger.error(GET_INNING_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(GET_INNING_ERROR, e);
            throw new CheckShouldShowAddTeamException(e.getMessage());
        }
		return result;
	}
}
