/*
 * Wraps the single team returned after a create or update in SendTeamInteractor.
 */
package com.allero.actions.teams;

import com.allero.model.teams.Team;

public class GetTeamResponse {


	private final Team team;

	public GetTeamResponse(Team team) {
		this.team = team;
	}

	public Team getTeam() {
		return team;
	}
}
