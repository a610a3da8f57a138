/*
 * ORMLite-backed local store for teams. Each method fetches the team DAO through getTeamsDao, runs
 * a query or write, and turns SQLException into a DatabaseException with an AppError. Teams are
 * found by external id or by user, and saved with create-or-update semantics, alone or as a list.
 * Teams created locally get negative external ids counting down from -1, computed from the lowest
 * stored id.
 */
package com.allero.modules.teams;

import android.util.Log;

import com.allero.common.AppError;
import com.allero.common.database.DatabaseException;
import com.allero.common.database.OrmLiteDatabaseHelper;
import com.allero.model.teams.Team;
import com.allero.model.teams.TeamsDatabaseDatasource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class TeamsOrmLiteDatabaseDatasource implements TeamsDatabaseDatasource {

    private static final String TAG = TeamsOrmLiteDatabaseDatasource.class.getSimpleName();
    public static final String ERROR_GETTING_TEAMS_DAO = "Error getting Teams DAO";
    /**
     * Local external ids start here and decrease by one for each new team.
     */
    private static final int FIRST_LOCAL_ID = -1;

    private final OrmLiteDatabaseHelper databaseHelper;

    public TeamsOrmLiteDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * Returns Team.NULL rather than null when nothing matches. If several rows share the id, the
     * first one returned wins.
     */
    @Override
    public Team findByExternalId(int externalId) {
        AppError getTeamsError = AppError.GET_TEAMS_ERROR;
        Dao<Team, Integer> teamsDao = getTeamsDao(getTeamsError);
        Dao<Team, Integer> teamDao;
        QueryBuilder<Team, Integer> teamQB;
        try {
            teamDao = teamsDao;
            teamQB = teamDao.queryBuilder();

            List<Team> queryResult = teamQB.where()
                    .eq("external_id", externalId).query();

            return queryResult.isEmpty() ? Team.NULL : queryResult.get(0);
        } catch (SQLException e) {
            throw new DatabaseException(getTeamsError);
        }
    }

    @Override
    public List<Team> findByUserId(int userId) throws DatabaseException {
        AppError getTeamsError = AppError.GET_TEAMS_ERROR;
        Dao<Team, Integer> teamDao = getTeamsDao(getTeamsError);
        QueryBuilder<Team, Integer> teamQB;
        try {
            teamQB = teamDao.queryBuilder();
            return teamQB.where().eq("user_id", userId).query();
        } catch (SQLException e) {
            throw new DatabaseException(getTeamsError);
        }
    }

    /**
     * Inserts a new team or updates the existing row with the same DAO id. The error code on
     * failure is GET_TEAMS_ERROR.
     */
    @Override
    public Team create(Team team) throws DatabaseException {
        AppError getTeamsError = AppError.GET_TEAMS_ERROR;
        Dao<Team, Integer> teamDao = getTeamsDao(getTeamsError);
        try {
            teamDao.createOrUpdate(team);
            return team;
        } catch (SQLException e) {
            throw new DatabaseException(getTeamsError);
        }
    }

    @Override
    public Team update(Team team) throws DatabaseException {
        AppError getTeamsError = AppError.GET_TEAMS_ERROR;
        Dao<Team, Integer> teamDao = getTeamsDao(getTeamsError);
        try {
            teamDao.update(team);
            return team;
        } catch (SQLException e) {
            throw new DatabaseException(getTeamsError);
        }
    }

    /**
     * The lowest stored id decides the result. For example, -5 gives -6, while an empty table or a
     * lowest id of 0 or more gives -1.
     */
    @Override
    public int getNextLocalExternalId() {
        int firstLocalId = FIRST_LOCAL_ID;
        Dao<Team, Integer> teamDao;
        try {
            teamDao = databaseHelper.getTeamDao();
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_TEAMS_DAO, e);
            throw new DatabaseException();
        }
        QueryBuilder<Team, Integer> teamQB;
        try {
            teamQB = teamDao.queryBuilder();
            // Lowest external id first; local ids are negative and count downwards
            Team withLastNegativeId = teamQB
                    .limit(1L)
                    .orderBy("external_id", true)
                    .queryForFirst();
            if (withLastNegativeId != null) {
                firstLocalId = withLastNegativeId.getExternalId();
                if (firstLocalId < 0) {
                    return firstLocalId - 1;
                }
            }
        } catch (SQLException e) {
            throw new DatabaseException();
        }
        return FIRST_LOCAL_ID;
    }

    /**
     * Each team is saved in its own call with no surrounding transaction. If one fails, the teams
     * before it stay stored and the exception ends the loop.
     */
    @Override
    public List<Team> create(List<Team> teams) throws DatabaseException {
        for (Team team : teams) {
            create(team);
        }
        return teams;
    }

    /**
     * Removes the row that matches the team's DAO id. The error is reported as
     * DELETE_TEAM_DB_ERROR.
     */
    @Override
    public void delete(Team team) throws DatabaseException {
        AppError getTeamsError = AppError.DELETE_TEAM_DB_ERROR;
        Dao<Team, Integer> teamDao = getTeamsDao(getTeamsError);
        try {
            teamDao.delete(team);
        } catch (SQLException e) {
            throw new DatabaseException(getTeamsError);
        }
    }

    /**
     * On failure the error is logged with the DAO message, and the caller's AppError is attached
     * to the exception.
     */
    private Dao<Team, Integer> getTeamsDao(AppError appError) {
        Dao<Team, Integer> teamDao;
        try {
            teamDao = databaseHelper.getTeamDao();
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_TEAMS_DAO, e);
            throw new DatabaseException(appError);
        }
        return teamDao;
    }

    /**
     * Loads every team row for the user and returns the list size. A user with no teams gives 0.
     */
    @Override
    public int getTotalTeams(int userId) {
        int total = 0;
        List<Team> teams;

        AppError getTotalTeamsError = AppError.GET_TEAMS_ERROR;

        Dao<Team, Integer> teamDbDao = getTeamsDao(getTotalTeamsError);
        QueryBuilder<Team, Integer> teamQB;

        try {
            teamQB = teamDbDao.queryBuilder();
            teams = teamQB.where()
                    .eq("user_id", userId)
                    .query();
            if(!teams.isEmpty()){
                total += teams.size();
            }

        } catch (SQLException e) {
            throw new DatabaseException(getTotalTeamsError);
        }

        return total;
    }
}
