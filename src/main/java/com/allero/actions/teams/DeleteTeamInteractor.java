/*
 * Deletes a team through the repository and, once that succeeds, lowers the session's team counter
 * by one. setParams must supply a Request whose team is set before validateParams runs. The
 * counter is changed only after a successful delete. A repository error leaves the counter
 * unchanged and surfaces as DeleteTeamException with the repository's code.
 */
package com.allero.actions.teams;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.teams.Team;
import com.allero.model.teams.TeamsRepository;

public class DeleteTeamInteractor extends ValidatableInteractor<Void, DeleteTeamException> {

	private static final String DELETE_TEAM_ERROR = "Error deleting team";
    private Request request;
	private final TeamsRepository teamsRepository;
	private final Logger logger;
	private final UserSessionWrapper userSessionWrapper;

	public DeleteTeamInteractor(TeamsRepository teamsRepository, Logger logger,
                                UserSessionWrapper userSessionWrapper) {
		this.teamsRepository = teamsRepository;
		this.logger = logger;
		this.userSessionWrapper = userSessionWrapper;
	}

	public void setParams(Request request) {
		this.request = request;
	}

	@Override
	protected void validateParams() {
		if (request == null) {
			throw new DeleteTeamException(
                    "The request cannot be null. Call setParams method");
		}

		if (request.team == null) {
			throw new DeleteTeamException("team cannot be null");
		}
	}

	@Override
	protected Void run() {
		Void result;
		try {
			DataResponse<Void> teamResponse = teamsRepository
                    .delete(request.team);
			if (teamResponse.hasError()) {
				AppError appError = teamResponse.getError();
				throw new DeleteTeamException(appError);
			}
            // Keeps the session's team count in step with the team just deleted.
            userSessionWrapper.decrementUserTeams(1);
			logger.info("PREF-  teams: " + userSessionWrapper.getUserSession().getNumberTeams());
            // Nothing is returned on success; the Void type only allows null.
            result = null;
		} catch (DeleteTeamException e) {
			logger.error(DELETE_TEAM_ERROR, e);
			throw e;
		} catch (Exception e) {
			logger.error(DELETE_TEAM_ERROR, e);
			throw new DeleteTeamException(e.getMessage());
		}
		return result;
	}

	/**
	 * Has no constructor; callers assign the public team field directly before calling setParams.
	 */
	public static class Request {
		public Team team;
	}
}
