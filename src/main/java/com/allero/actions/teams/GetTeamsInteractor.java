/*
 * Loads a given user's teams from the repository and returns its response, which also says whether
 * that user is the current one. validateParams accepts non-negative ids or User.NO_USER_ID and
 * rejects other negatives. Repository errors keep their AppError code. Any other exception becomes
 * a GetTeamsException with the get-teams code.
 */
package com.allero.actions.teams;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.teams.TeamsRepository;
import com.allero.model.users.User;

public class GetTeamsInteractor extends ValidatableInteractor<GetTeamsResponse, GetTeamsException> {

	private static final String GET_MY_TEAMS_ERROR = "Error getting my teams";

	private Request request;

	private final TeamsRepository teamsRepository;
	private final Logger logger;

	 public GetTeamsInteractor(TeamsRepository teamsRepository, Logger logger) {
		this.teamsRepository = teamsRepository;
		this.logger = logger;
	}

	public void setParams(Request request) {
		this.request = request;

	}

	@Override
	protected GetTeamsResponse run() {
		GetTeamsResponse result = null;
		try {
			// The user id is passed on unchanged, including NO_USER_ID, so the repository decides
			// how that case is handled.
			DataResponse<GetTeamsResponse> teamsResponse = teamsRepository.getActiveUserTeams(request.userId);
			if (teamsResponse.hasError()) {
				throw new GetTeamsException(teamsResponse.getError());
			} else {
				result=teamsResponse.getData();
			}
		}catch(GetTeamsException e){
			logger.error(GET_MY_TEAMS_ERROR, e);
			throw e;
		} catch (Exception e) {
			logger.error(GET_MY_TEAMS_ERROR, e);
			throw new GetTeamsException(e.getMessage());
		}

		return result;
	}

	@Override
	protected void validateParams() {
		// -1 means no user id
		if (request.userId < 0 && request.userId != User.NO_USER_ID) {
			throw new GetTeamsException("userId cannot be < 0 or different to NO_USER_ID");
		}
	}

	public static class Request {
		public int userId;

		public Request(int userId) {
			this.userId = userId;
		}
	}
}
