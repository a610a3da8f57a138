/*
 * Declares local team storage: TeamsRepository caches backend teams here by external id, serves
 * trial sessions and failed backend reads from it, and counts a user's stored teams.
 */
package com.allero.model.teams;

import com.allero.common.database.DatabaseException;

import java.util.List;

public interface TeamsDatabaseDatasource {

	Team create(Team team) throws DatabaseException;

	List<Team> findByUserId(int userId) throws DatabaseException;

	Team update(Team team) throws DatabaseException;

	void delete(Team team) throws DatabaseException;

	Team findByExternalId(int externalId) throws DatabaseException;

	int getNextLocalExternalId() throws DatabaseException;

	List<Team> create(List<Team> teams) throws DatabaseException;

    int getTotalTeams(int userId);
}
