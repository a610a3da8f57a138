/*
 * Declares the backend team operations that TeamsRepository calls: create, list by user, update,
 * delete, image upload, lookup by id and the teams changed since a timestamp.
 */
package com.allero.model.teams;

import com.allero.common.api.ApiException;

import java.util.List;

public interface TeamsApiDatasource {

	Team create(Team team) throws ApiException;

	List<Team> findByUserId(int userId) throws ApiException;

    Team update(Team team) throws ApiException;

    Void delete(Team team) throws ApiException;

	Team findById(int teamId);

    Team uploadImage(Team team) throws ApiException;

	List<Team> getAllOutOfSyncTeams(int userId, long syncTimestamp);
}
