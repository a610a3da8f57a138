/*
 * Drives TeamsRepository.getActiveUserTeams against hand-written fakes. The database fake keeps
 * rows in dbRows. The API fake answers from apiTeams or throws apiFailure, and counts its calls.
 * The preferences are a dynamic proxy that answers only getActiveSession. Each test seeds the
 * fakes, builds a repository for one UserSession through repositoryFor, then checks both the
 * response and what was written to dbRows. JUnit makes a new instance per test, so these fields
 * start empty every time.
 */
package com.allero.model.teams;

import com.allero.actions.teams.GetTeamsResponse;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;
import com.allero.model.users.User;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * TeamsRepository.getActiveUserTeams: trial sessions read the database only; logged users read the
 * API and mirror it into the database, falling back to the database unless the session is invalid.
 */
public class TeamsRepositoryTest {

    /**
     * The signed-in user's id; 9 in the tests below is some other user.
     */
    private static final int USER = 7;

    private final List<Team> dbRows = new ArrayList<>();
    private List<Team> apiTeams;
    private ApiException apiFailure;
    /**
     * Counts calls to the API fake, including those that end by throwing apiFailure.
     */
    private int apiCalls;

    /** The stored rows, kept in a list; the local id is the row position + 1. */
    private final TeamsDatabaseDatasource database = new TeamsDatabaseDatasource() {
        /** Like the OrmLite datasource: inserts, or overwrites the row with the team's id. */
        @Override public Team create(Team team) {
            // A positive id means an existing row, so it is overwritten. Otherwise the team is
            // appended with id size + 1; for example, the first stored team gets id 1.
            if (team.getId() > 0) return update(team);
            Team row = new Team.Builder().fromPrototype(team).id(dbRows.size() + 1).build();
            dbRows.add(row);
            return row;
        }
        @Override public List<Team> findByUserId(int userId) {
            List<Team> result = new ArrayList<>();
            for (Team row : dbRows) if (row.getUserId() == userId) result.add(row);
            return result;
        }
        @Override public Team update(Team team) {
            // Row positions are ids minus one, so an id with no row throws
            // IndexOutOfBoundsException.
            dbRows.set(team.getId() - 1, team);
            return team;
        }
        @Override public void delete(Team team) { throw new UnsupportedOperationException(); }
        @Override public Team findByExternalId(int externalId) {
            for (Team row : dbRows) if (row.getExternalId() == externalId) return row;
            // A missing external id gives Team.NULL, not null.
            return Team.NULL;
        }
        @Override public int getNextLocalExternalId() { throw new UnsupportedOperationException(); }
        @Override public List<Team> create(List<Team> teams) { throw new UnsupportedOperationException(); }
        @Override public int getTotalTeams(int userId) { throw new UnsupportedOperationException(); }
    };

    private final TeamsApiDatasource api = new TeamsApiDatasource() {
        @Override public List<Team> findByUserId(int userId) {
            apiCalls++;
            if (apiFailure != null) throw apiFailure;
            return apiTeams;
        }
        @Override public Team create(Team team) { throw new UnsupportedOperationException(); }
        @Override public Team update(Team team) { throw new UnsupportedOperationException(); }
        @Override public Void delete(Team team) { throw new UnsupportedOperationException(); }
        @Override public Team findById(int teamId) { throw new UnsupportedOperationException(); }
        @Override public Team uploadImage(Team team) { throw new UnsupportedOperationException(); }
        @Override public List<Team> getAllOutOfSyncTeams(int userId, long t) { throw new UnsupportedOperationException(); }
    };

    private TeamsRepository repositoryFor(final UserSession session) {
        PreferencesDatasource preferences = (PreferencesDatasource) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{PreferencesDatasource.class},
                (proxy, method, args) -> {
                    // Any other preference read fails the test with the method's name, so the
                    // repository may read only the active session here.
                    if (!method.getName().equals("getActiveSession")) throw new UnsupportedOperationException(method.getName());
                    return session;
                });
        SessionRepository sessions = new SessionRepository(null, preferences, null);
        return new TeamsRepository(null, null, sessions, api, database);
    }

    private static Team team(int externalId, String name, int userId) {
        return new Team.Builder().externalId(externalId).name(name).userId(userId).build();
    }

    @Test
    public void trialSessionReadsTheDatabaseOnly() {
        database.create(team(-1, "Trial XI", USER));
        // The trial session asks with User.NO_USER_ID, yet the response still counts as the
        // current user's.
        DataResponse<GetTeamsResponse> response =
                repositoryFor(new UserSession(USER, true, true)).getActiveUserTeams(User.NO_USER_ID);

        assertEquals(0, apiCalls);
        assertEquals("Trial XI", response.getData().getTeamsList().get(0).getName());
        assertTrue(response.getData().isCurrentUser());
    }

    @Test
    public void loggedUserGetsApiTeamsMirroredIntoTheDatabase() {
        // Stored first, so this team holds local id 1 before the API answers.
        database.create(team(10, "Old name", USER));
        // The API copies carry user id 0; the check on external id 11 below shows the repository
        // stamps them with USER.
        apiTeams = Arrays.asList(team(10, "Renamed", 0), team(11, "New club", 0));

        DataResponse<GetTeamsResponse> response =
                repositoryFor(new UserSession(USER, false, true)).getActiveUserTeams(USER);

        assertFalse(response.hasError());
        // Two rows, not three: team 10 was matched by external id and overwritten in place.
        assertEquals(2, dbRows.size());
        // The known team keeps its local row; the new one gets its own; both belong to the user.
        assertEquals(1, database.findByExternalId(10).getId());
        assertEquals("Renamed", dbRows.get(0).getName());
        assertEquals(USER, database.findByExternalId(11).getUserId());
        assertEquals(2, response.getData().getTeamsList().size());
    }

    @Test
    public void apiFailureFallsBackToStoredTeamsForAnotherUser() {
        // The stored team belongs to user 9, and the request asks for user 9 while USER is signed
        // in.
        database.create(team(20, "Their team", 9));
        apiFailure = new ApiException(AppError.UNKNOWN_NETWORK_ERROR);

        DataResponse<GetTeamsResponse> response =
                repositoryFor(new UserSession(USER, false, true)).getActiveUserTeams(9);

        // A generic network error is swallowed: the stored rows come back with no error.
        assertFalse(response.hasError());
        assertEquals("Their team", response.getData().getTeamsList().get(0).getName());
        // False because the requested user 9 is not the session's user.
        assertFalse(response.getData().isCurrentUser());
    }

    @Test
    public void invalidSessionErrorIsReturnedInsteadOfStoredTeams() {
        database.create(team(10, "Mine", USER));
        // Unlike the generic network error above, this error must reach the caller instead of the
        // stored team.
        apiFailure = new ApiException(AppError.SESSION_NETWORK_ERROR);

        DataResponse<GetTeamsResponse> response =
                repositoryFor(new UserSession(USER, false, true)).getActiveUserTeams(USER);

        assertSame(AppError.SESSION_NETWORK_ERROR, response.getError());
    }
}
