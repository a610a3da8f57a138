/*
 * Holds a list of teams and whether they belong to the current user; the list is returned as the
 * same instance it was built with.
 */
package com.allero.actions.teams;

import com.allero.model.teams.Team;

import java.util.List;

public class GetTeamsResponse {

	private final List<Team> teamsList;
	private boolean isCurrentUser;

	public GetTeamsResponse(List<Team> teamsList, boolean isCurrentUser) {
		this.teamsList = teamsList;
		this.isCurrentUser = isCurrentUser;
	}

	public List<Team> getTeamsList() {
		return teamsList;
	}

	public boolean isCurrentUser() {
		return isCurrentUser;
	}
}
