/*
 * Coordinates team data between the backend API and the local database. Methods that read the
 * active session choose their path from it: trial sessions read and write only the database, while
 * other sessions call the API first and then mirror the result locally. Local rows are matched to
 * API teams by external id, and updateDbTeam keeps the local id so that updates land on the
 * existing row. Reads fall back to stored teams when the API fails, except in getActiveUserTeams
 * on a network error, which returns that error. Deleting a team also removes its innings and their
 * feeds from the database.
 */
package com.allero.model.teams;

import com.allero.actions.teams.GetTeamsResponse;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.database.DatabaseException;
import com.allero.model.feeds.FeedDatabaseDatasource;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningsDatabaseDatasource;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;
import com.allero.model.users.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamsRepository {
	/**
	 * Supplies local external ids for trial teams and deletes the feeds of a deleted team's
	 * innings.
	 */
	private final FeedDatabaseDatasource feedDatabaseDatasource;
	/**
	 * Used only by delete, to remove the deleted team's innings.
	 */
	private final InningsDatabaseDatasource inningsDatabaseDatasource;
	private final SessionRepository sessionRepository;
	private final TeamsApiDatasource teamsApiDatasource;
	private final TeamsDatabaseDatasource teamsDatabaseDatasource;

	public TeamsRepository(FeedDatabaseDatasource feedDatabaseDatasource,
						  InningsDatabaseDatasource inningsDatabaseDatasource,
						  SessionRepository sessionRepository,
						  TeamsApiDatasource teamsApiDatasource,
						  TeamsDatabaseDatasource teamsDatabaseDatasource) {
		this.feedDatabaseDatasource = feedDatabaseDatasource;
		this.inningsDatabaseDatasource = inningsDatabaseDatasource;
		this.sessionRepository = sessionRepository;
		this.teamsApiDatasource = teamsApiDatasource;
		this.teamsDatabaseDatasource = teamsDatabaseDatasource;
	}

    /**
     * Gets the teams of the given user (or of the active user when no user id is given).
     * If the current user is a trial one, then it returns the locally stored teams.
     *
     * @return the teams wrapped in a {@link GetTeamsResponse}
     */
	public DataResponse<GetTeamsResponse> getActiveUserTeams(int userId) {
		// Stays false only when an explicit userId differs from the active user's; the trial
		// branch ignores it and always marks the result as current.
		boolean isCurrentUser = false;
		// getData() is used without checking for an error, so these methods expect an active
		// session to exist.
		DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
		UserSession activeSession = sessionResponse.getData();

		// NO_USER_ID (-1) means the caller wants its own teams; e.g. getActiveUserTeams(-1) with
		// active user 42 lists user 42's teams.
		if(userId == User.NO_USER_ID) {
			userId = activeSession.getUserId();
		}

		if (userId == activeSession.getUserId()) {
			isCurrentUser = true;
		}

		DataResponse<GetTeamsResponse> response;
		if (activeSession.isTrial()) {
			List<Team> userTeams = teamsDatabaseDatasource.findByUserId(userId);
			response = new DataResponse<>(new GetTeamsResponse(userTeams, true));
		} else {
			try {
				List<Team> apiUserTeams = teamsApiDatasource.findByUserId(userId);
				// Sized to the API list because every API team yields exactly one entry, kept in
				// API order.
				List<Team> dbUserTeams = new ArrayList<>(apiUserTeams.size());
				for (Team apiTeam : apiUserTeams) {
					// Merges the API team into the local row with the same external id, creating
					// or updating that row, before the returned team is passed to create.
					Team dbTeam = updateDbTeam(userId, apiTeam);
					dbUserTeams.add(teamsDatabaseDatasource.create(dbTeam));
				}
				response = new DataResponse<>(new GetTeamsResponse(dbUserTeams, isCurrentUser));
			} catch (ApiException e) {
				// A network failure is returned as an error rather than stale data; any other API
				// error falls back to the teams already stored for the user.
				if (e.isInvalidNetworkError()) {
					response = new DataResponse<>(e.getAppError());
				} else {
					List<Team> dbUserTeams = teamsDatabaseDatasource.findByUserId(userId);
					response = new DataResponse<>(new GetTeamsResponse(dbUserTeams, isCurrentUser));
				}
			}
		}
		return response;
	}

	/**
	 * Updates the locally stored team.
	 *
	 * @param userId  The id of the user.
	 * @param apiTeam The team retrieved from the API.
	 *
	 * @return the created or updated local team
	 */
	private Team updateDbTeam(int userId, Team apiTeam) {
		Team dbTeam;
		int externalId = apiTeam.getExternalId();
		Team byExternalId = teamsDatabaseDatasource.findByExternalId(externalId);
		// Team.NULL is the lookup's not-found result, so equality with it decides between insert
		// and update.
		if (byExternalId.equals(Team.NULL)) {
			// New rows take only external id, user id, name and icon URL from the API team.
			dbTeam = new Team.Builder()
					.externalId(apiTeam.getExternalId())
					.userId(userId)
					.name(apiTeam.getName())
                    .iconUrl(apiTeam.getIconUrl())
                    .build();
			dbTeam = teamsDatabaseDatasource.create(dbTeam);
		} else {
			// Reusing the local id makes update overwrite the existing row instead of adding a
			// second one.
			dbTeam = new Team.Builder()
					.id(byExternalId.getId())
					.externalId(apiTeam.getExternalId())
					.userId(userId)
					.name(apiTeam.getName())
                    .iconUrl(apiTeam.getIconUrl())
                    .build();
			dbTeam = teamsDatabaseDatasource.update(dbTeam);
		}
		return dbTeam;
	}


	/**
	 * Trial sessions store the team only locally. Otherwise the backend creates it, an image
	 * upload is attempted, and the backend's team is then stored locally; a failed backend create
	 * comes back as an error and writes no local row.
	 */
	public DataResponse<Team> create(Team team) {
		DataResponse<Team> response = new DataResponse<>();
		DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
		UserSession activeSession = sessionResponse.getData();
		int userId = activeSession.getUserId();

		if (activeSession.isTrial()) {
			// The caller's team is changed in place as well as being used as the builder
			// prototype.
			team.setUserId(userId);

			// Trial teams get a locally generated external id.
			int externalId = feedDatabaseDatasource.getNextLocalExternalId();
			// fromPrototype copies the input team, then the generated external id replaces the one
			// it carried.
			Team teamToBeCreated = new Team.Builder()
					.fromPrototype(team)
					.externalId(externalId)
					.build();
			response.setData(teamsDatabaseDatasource.create(teamToBeCreated));
		} else {
			try {
				Team teamCreatedNetwork = teamsApiDatasource.create(team);
				// The icon URL from the request is copied onto the created team so that
				// uploadImage receives it.
				teamCreatedNetwork.setIconUrl(team.getIconUrl());
                Team toBeUpdated;
                try {
					toBeUpdated = teamsApiDatasource.uploadImage(teamCreatedNetwork);
                } catch (ApiException e){
					// A failed image upload does not fail the creation; the team is stored without
					// the upload result.
					toBeUpdated = teamCreatedNetwork;
                }
				Team teamInsertedDB = teamsDatabaseDatasource.create(toBeUpdated);
				response = new DataResponse<>(teamInsertedDB);
			} catch (ApiException e) {
				response.setError(e.getAppError());
			}
		}
		return response;
	}


	/**
	 * Trial sessions delete only the local row. Otherwise the backend delete runs first, so if it
	 * throws, nothing local is removed and the error is returned; after it succeeds, the team's
	 * innings, their feeds and the team row are deleted locally.
	 */
	public DataResponse<Void> delete(Team team) {
		DataResponse<Void> response = new DataResponse<>();
		DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
		UserSession activeSession = sessionResponse.getData();
		int userId = activeSession.getUserId();
		team.setUserId(userId);

		try {
			if (activeSession.isTrial()) {
				teamsDatabaseDatasource.delete(team);
			} else {
				teamsApiDatasource.delete(team);

				// Innings are found by the team's local id, while each inning and its feed are
				// removed by the inning's external id.
				List<Inning> inningList = inningsDatabaseDatasource.findByTeamId(team.getId());
				for (Inning inning : inningList) {
					inningsDatabaseDatasource.deleteInning(inning.getExternalId());
					feedDatabaseDatasource.deleteByScorecardId(inning.getExternalId());
				}

				teamsDatabaseDatasource.delete(team);
			}
		} catch (ApiException e) {
			response = new DataResponse<>(e.getAppError());
		}
		return response;
	}


	/**
	 * Unlike create, a failed image upload here aborts the whole update with an error and leaves
	 * the local row unchanged.
	 */
	public DataResponse<Team> update(Team team) {
		DataResponse<Team> response = new DataResponse<>();
		DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
		UserSession activeSession = sessionResponse.getData();
		int userId = activeSession.getUserId();

		if (activeSession.isTrial()) {
			team.setUserId(userId);
			response.setData(teamsDatabaseDatasource.update(team));
		} else {
			try {
                Team teamCreatedNetwork = teamsApiDatasource.update(team);
                teamCreatedNetwork.setIconUrl(team.getIconUrl());
                Team teamUploadedWithImage = teamsApiDatasource.uploadImage(teamCreatedNetwork);
                Team teamInsertedDB = teamsDatabaseDatasource.update(teamUploadedWithImage);
                response = new DataResponse<>(teamInsertedDB);
			} catch (ApiException e) {
				response.setError(e.getAppError());
			}
		}
		return response;
	}


	/**
	 * The API team's own user id is used for the local merge. If the API or database step throws,
	 * the stored team with that external id is returned instead.
	 */
	public DataResponse<Team> getTeam(int externalId) {
		DataResponse<Team> response;
		try {
			Team apiTeam = teamsApiDatasource.findById(externalId);
			Team dbTeam = updateDbTeam(apiTeam.getUserId(), apiTeam);
			response = new DataResponse<>(dbTeam);
		} catch (ApiException | DatabaseException e) {
			Team dbTeam = teamsDatabaseDatasource.findByExternalId(externalId);
			response = new DataResponse<>(dbTeam);
		}
		return response;
	}

	/**
	 * A database failure yields Team.NULL rather than an error response.
	 */
	public DataResponse<Team> getLocalTeam(int externalId) {

		DataResponse<Team> response;
		try {
			Team dbTeam = teamsDatabaseDatasource.findByExternalId(externalId);
			response = new DataResponse<>(dbTeam);
		} catch (DatabaseException e) {
			response = new DataResponse<>(Team.NULL);
		}
		return response;
	}

    /**
     * Returns the teams stored under the trial session's user id, or an empty list if the database
     * read fails.
     */
    public List<Team> getTrial() {
        List<Team> list;
        try {
            list = teamsDatabaseDatasource.findByUserId(UserSession.TRIAL.getUserId());
        } catch (DatabaseException e) {
            list = Collections.emptyList();
        }
        return list;
    }

    /**
     * Creates the team on the backend only, with no local write. A failed image upload still
     * returns the created team, while any failed create maps to CREATE_TEAM_NETWORK_ERROR whatever
     * its cause.
     */
    public DataResponse<Team> createTeamInBackend(Team team) {
        DataResponse<Team> response;
        try {
			Team teamCreatedNetwork = teamsApiDatasource.create(team);
			teamCreatedNetwork.setIconUrl(team.getIconUrl());
            try {
				Team teamUploadedWithImage = teamsApiDatasource.uploadImage(teamCreatedNetwork);
				response = new DataResponse<>(teamUploadedWithImage);
            } catch (ApiException apiException){
                response = new DataResponse<>(teamCreatedNetwork);
            }
        } catch (ApiException e) {
            response = new DataResponse<>(AppError.CREATE_TEAM_NETWORK_ERROR);
        }
		return response;
    }

	/**
	 * Pulls teams changed on the backend since syncTimestamp into the database and returns how
	 * many were stored; e.g. 5 fetched teams with one failing update returns 4.
	 */
	public int synchronizeWithBackend(int userId, long syncTimestamp) {
		int numSynchronized = 0;
		try {
			List<Team> allOutOfSyncTeams = teamsApiDatasource.getAllOutOfSyncTeams(userId, syncTimestamp);
			for (Team apiTeam : allOutOfSyncTeams) {
				try {
					Team dbTeam = teamsDatabaseDatasource.findByExternalId(apiTeam.getExternalId());
					// Both null and the Team.NULL sentinel count as not yet stored; this check
					// compares identity, unlike the equals check in updateDbTeam.
					if(dbTeam == null || dbTeam == Team.NULL) {
						teamsDatabaseDatasource.create(apiTeam);
					} else {
						// Applies the backend team's data over the local id so the existing row is
						// updated.
						Team teamToBeUpdated = new Team.Builder().fromPrototype(apiTeam).id(dbTeam.getId()).build();
						teamsDatabaseDatasource.update(teamToBeUpdated);
					}
					numSynchronized++;
				} catch (ApiException | DatabaseException e) {
					// if some of the team fails, it can not invalidate the others.
				}
			}
		} catch (ApiException e) {
			// Nothing could be fetched, so nothing was synchronized.
			numSynchronized = 0;
		}
		return numSynchronized;
	}

	/**
	 * Writes straight to the database without touching the backend or the session.
	 */
	public Team updateLocalTeam(Team team) {
		return teamsDatabaseDatasource.update(team);
	}

	/**
	 * Counts only the teams stored locally for the user.
	 */
	public int getTotalAmmountOfTeams(int userId) {
		return teamsDatabaseDatasource.getTotalTeams(userId);
	}
}
