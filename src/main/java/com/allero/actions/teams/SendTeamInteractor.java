/*
 * Creates a new team or updates an existing one through the repository, chosen by the request's
 * isAddNewTeam flag, and returns the saved team. setParams must supply a Request with a team
 * before validateParams runs. Only a successful creation raises the session's team counter by one;
 * updates and failed calls leave it unchanged. Repository errors keep their AppError code, and
 * other exceptions get the send-team code.
 */
package com.allero.actions.teams;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.teams.Team;
import com.allero.model.teams.TeamsRepository;

public class SendTeamInteractor extends ValidatableInteractor<GetTeamResponse, SendTeamException> {

	private static final String SEND_TEAM_ERROR = "Error sending team";
    private Request request;
    private final TeamsRepository teamsRepository;
	private final Logger logger;
	private final UserSessionWrapper userSessionWrapper;

	public SendTeamInteractor(TeamsRepository teamsRepository, Logger logger,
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
			throw new SendTeamException(
                    "The request cannot be null. Call setParams method");
		}

		if (request.team == null) {
			throw new SendTeamException("team cannot be null");
		}
	}

	@Override
	protected GetTeamResponse run() {
		GetTeamResponse result;
		try {
			DataResponse<Team> teamResponse;
			if(request.isAddNewTeam) {
				 teamResponse = teamsRepository.create(request.team);
			}else{
				 teamResponse = teamsRepository.update(request.team);
			}

			if (teamResponse.hasError()) {
				AppError appError = teamResponse.getError();
				throw new SendTeamException(appError);
			}
			// Checked again after the error test, so the counter only grows once the create call
			// has succeeded.
			if (request.isAddNewTeam) {
				userSessionWrapper.incrementUserTeams(1);
				logger.info("PREF-  teams: " + userSessionWrapper.getUserSession().getNumberTeams());
			}
			result = new GetTeamResponse(teamResponse.getData());
		} catch (SendTeamException e) {
			logger.error(SEND_TEAM_ERROR, e);
			throw e;
		} catch (Exception e) {
			logger.error(SEND_TEAM_ERROR, e);
			throw new SendTeamException(e.getMessage());
		}
		return result;
	}

	/**
	 * Public fields with no constructor; isAddNewTeam defaults to false, so a Request without it
	 * set runs an update.
	 */
	public static class Request {
		public Team team;
		public boolean isAddNewTeam;
	}
}
