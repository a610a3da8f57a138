/*
 * Stores and reads innings through OrmLite DAOs taken from a shared database helper. A batting or
 * bowling row points at a base inning row, which in turn points at a team row. Writes go team
 * first, then base inning, then the batting or bowling row, so each later row can carry the key of
 * the row written before it. Reads build one filtered base-inning query and join it into the
 * batting query and then the bowling query, merging the results into a single list of Inning. Each
 * public method fetches its DAOs first and turns any SQLException into a DatabaseException, most
 * of them carrying an AppError code.
 */
package com.allero.modules.innings;

import android.support.annotation.NonNull;
import android.util.Log;

import com.allero.common.AppError;
import com.allero.common.database.DatabaseException;
import com.allero.common.database.OrmLiteDatabaseHelper;
import com.allero.model.innings.BaseInning;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningState;
import com.allero.model.innings.InningsDatabaseDatasource;
import com.allero.model.session.UserSession;
import com.allero.model.teams.Team;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the helper, so every method starts from scratch and one call's result
 * does not depend on an earlier call on this instance.
 */
public class InningsOrmLiteDatabaseDatasource implements InningsDatabaseDatasource {

    /**
     * Returned by getNextLocalExternalId when no negative external_id is stored yet; later calls
     * then count down to -2, -3 and so on.
     */
    public static final int FIRST_LOCAL_ID = -1;
    /**
     * Log message shared by every method when the helper cannot supply a DAO.
     */
    public static final String ERROR_GETTING_DAO = "Error getting DAO";
    private static final String TAG = InningsOrmLiteDatabaseDatasource.class.getSimpleName();

    /**
     * DAOs are requested from this helper inside each method rather than kept in fields.
     */
    private final OrmLiteDatabaseHelper databaseHelper;

    public InningsOrmLiteDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    /**
     * Writes a batting along with its team and base inning, in that order, because each row needs
     * the key of the one before it. The method returns the caller's own batting object, not the
     * built copy that was handed to the DAO.
     */
    @Override
    public Batting create(Batting batting) throws DatabaseException {
        AppError createInningError = AppError.CREATE_INNING_DB_ERROR;

        Dao<Team, Integer> teamDbDao;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        // DAO lookup failures are caught apart from write failures so they can be logged with
        // ERROR_GETTING_DAO. Both kinds end in the same CREATE_INNING_DB_ERROR.
        try {
            teamDbDao = databaseHelper.getTeamDao();
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(createInningError);
        }

        try {
            BaseInning baseInning = batting.getBaseInning();
            // The team goes first, and the returned team carries the id of the row it matched, so
            // the base inning written next refers to that existing team row instead of a new one.
            Team teamToBeUpdated = createOrUpdateTeam(teamDbDao, baseInning);

            BaseInning baseInningWithTeam = createOrUpdateBaseInning(inningDbDao, baseInning, teamToBeUpdated);

            // The stored copy takes its link value from the base inning after that inning was
            // written, which ties the batting row to it.
            Batting battingToBeUpdated = new Batting.Builder().fromPrototype(batting)
                    .baseInningId(baseInningWithTeam.getBaseInningId()).build();
            // OrmLite createOrUpdate inserts when no row has the object's id and updates the row
            // when one does, so calling create again for the same inning rewrites it instead of
            // adding a row.
            battingDbDao.createOrUpdate(battingToBeUpdated);
            return batting;
        } catch (SQLException e) {
            // Only this batting path logs the SQL failure before rethrowing; the bowling path
            // rethrows without a log.
            Log.e(InningsOrmLiteDatabaseDatasource.class.getSimpleName(), e.getMessage(), e);
            throw new DatabaseException(createInningError);
        }
    }

    /**
     * Attaches the resolved team to a copy of the base inning and writes that copy. It returns the
     * copy so the caller reads the values that were actually stored.
     */
    private BaseInning createOrUpdateBaseInning(Dao<BaseInning, Integer> inningDbDao, BaseInning baseInning, Team teamToBeUpdated) throws SQLException {
        BaseInning baseInningWithTeam = new BaseInning.Builder().fromPrototype(baseInning).team(teamToBeUpdated).build();
        inningDbDao.createOrUpdate(baseInningWithTeam);
        return baseInningWithTeam;
    }

    /**
     * Create a team builder from the prototype, and assign its dbId if it already exists in database
     *
     * @param inningTeam team with info to use in creating builder
     * @return a new team
     */
    private Team buildTeamByExternalId(Dao<Team, Integer> teamDbDao, Team inningTeam) throws SQLException {
        // The incoming team's local primary key; the query below checks whether a row with it
        // exists.
        int id = inningTeam.getId();

        Team.Builder teamBuilder = new Team.Builder();

        Team teamById = teamDbDao.queryBuilder().where().eq("id", id).queryForFirst();

        // The prototype is applied before any id() call, so a matched row's id overrides whatever
        // id the prototype carried.
        teamBuilder.fromPrototype(inningTeam);

        // The external_id lookup runs only when no row has the local id. For example, an incoming
        // team with id 0 and external_id 42, and a stored row with id 7 and external_id 42, gives
        // a team with id 7, so createOrUpdate updates row 7 instead of inserting a second copy.
        if (teamById == null) {
            Team teamByExternalId = teamDbDao.queryBuilder().where().eq("external_id", inningTeam.getExternalId()).queryForFirst();
            if(teamByExternalId != null){
                teamBuilder.id(teamByExternalId.getId());
            }
        } else {
            // The id already matches a stored row; setting it keeps the rule that the built team
            // carries a row's id whenever one was found.
            teamBuilder.id(teamById.getId());
        }

        Team teamToBeUpdated = teamBuilder.build();
        return teamToBeUpdated;
    }

    /**
     * Mirrors the batting create: team, then base inning, then the bowling row linked by the
     * stored base inning. The given bowling object is returned.
     */
    @Override
    public Bowling create(Bowling bowling) throws DatabaseException {
        AppError createInningError = AppError.CREATE_INNING_DB_ERROR;
        Dao<Team, Integer> teamDbDao;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            teamDbDao = databaseHelper.getTeamDao();
            inningDbDao = databaseHelper.getBaseInningDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(createInningError);
        }

        try {
            BaseInning baseInning = bowling.getBaseInning();
            Team teamToBeUpdated = createOrUpdateTeam(teamDbDao, baseInning);

            BaseInning baseInningWithTeam = createOrUpdateBaseInning(inningDbDao, baseInning, teamToBeUpdated);

            Bowling bowlingToBeUpdated = new Bowling.Builder().fromPrototype(bowling)
                    .baseInningId(baseInningWithTeam.getBaseInningId()).build();
            bowlingDbDao.createOrUpdate(bowlingToBeUpdated);
            return bowling;
        } catch (SQLException e) {
            // No log here; the SQL failure surfaces only as the DatabaseException code.
            throw new DatabaseException(createInningError);
        }
    }

    /**
     * Resolves the inning's team to an existing row by id or external_id, then inserts or updates
     * it. It returns the team with the resolved id so the base inning can reference it.
     */
    private Team createOrUpdateTeam(Dao<Team, Integer> teamDbDao, BaseInning baseInning) throws SQLException {
        Team inningTeam = baseInning.getTeam();
        Team teamToBeUpdated = buildTeamByExternalId(teamDbDao, inningTeam);
        teamDbDao.createOrUpdate(teamToBeUpdated);
        return teamToBeUpdated;
    }

    /**
     * Only innings in the PENDING state for this user.
     */
    @Override
    public List<Inning> getPending(int userId) throws DatabaseException {
        return getPendingByState(userId, InningState.PENDING);
    }

    /**
     * Shared by getPending and getPendingPhoto; the two differ only in the state passed in. It
     * returns an empty list, never null, when nothing matches. Any failure reports
     * SYNCHRONIZE_INNINGS_ERROR.
     */
    @NonNull
    private List<Inning> getPendingByState(int userId, InningState state) {
        List<Inning> pending = new ArrayList<>();
        AppError createInningError = AppError.SYNCHRONIZE_INNINGS_ERROR;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(createInningError);
        }

        try {
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            // Both conditions sit on the base inning table; the batting and bowling queries get
            // them only through the join below.
            inningQB.where()
                    .eq("user_id", userId)
                    .and()
                    .eq("state", state);

            // Battings are appended before bowlings, so callers see all battings first and then
            // all bowlings in the one list.
            addPendingBattings(pending, battingDbDao, inningQB);

            addPendingBowlings(pending, bowlingDbDao, inningQB);

            return pending;
        } catch (SQLException e) {
            throw new DatabaseException(createInningError);
        }
    }

    @Override
    public List<Inning> getPendingPhoto(int userId) throws DatabaseException {
        return getPendingByState(userId, InningState.PENDING_PHOTO_ONLY);
    }

    /**
     * Joins the batting query to the filtered base-inning query, so only battings whose base
     * inning passes the filter come back. It appends them to the given list in place; the returned
     * reference is that same list, and the caller ignores it.
     */
    private List<Inning> addPendingBattings(List<Inning> pending, Dao<Batting, Integer> battingDbDao, QueryBuilder<BaseInning, Integer> inningQB) throws SQLException {
        QueryBuilder<Batting, Integer> battingQB = battingDbDao.queryBuilder();
        battingQB.join(inningQB);
        List<Batting> battingQuery = battingQB.query();
        for (Batting batting : battingQuery) {
            pending.add(batting);
        }
        return pending;
    }

    /**
     * Same join-and-append as for battings, against the bowling table and the same base-inning
     * filter.
     */
    private List<Inning> addPendingBowlings(List<Inning> pending, Dao<Bowling, Integer> bowlingDbDao, QueryBuilder<BaseInning, Integer> inningQB) throws SQLException {
        QueryBuilder<Bowling, Integer> bowlingQB = bowlingDbDao.queryBuilder();
        bowlingQB.join(inningQB);
        List<Bowling> bowlingQuery = bowlingQB.query();
        for (Bowling bowling : bowlingQuery) {
            pending.add(bowling);
        }
        return pending;
    }

    /**
     * Matches the base inning's primary key and tries batting first; a bowling is looked up only
     * when no batting is linked. It returns null when neither exists. Its exceptions carry no
     * AppError code.
     */
    @Override
    public Inning findByBaseInningId(int id) {
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException();
        }

        try {
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            inningQB.where()
                    .eq("id", id);

            // Typed as Inning so that either a batting or a bowling can come back through the same
            // variable.
            Inning inning = battingDbDao.queryBuilder()
                    .join(inningQB)
                    .queryForFirst();

            if (inning == null) {
                Bowling bowling = bowlingDbDao.queryBuilder()
                        .join(inningQB)
                        .queryForFirst();
                if (bowling != null) {
                    inning = bowling;
                }
            }
            return inning;
        } catch (SQLException e) {
            throw new DatabaseException();
        }
    }


    /**
     * Filters base innings on their team column and gathers every linked batting and then every
     * linked bowling. The result is empty when the team has none.
     */
    @Override
    public List<Inning> findByTeamId(int teamId) throws DatabaseException {
        AppError getInningError = AppError.GET_INNINGS_DB_ERROR;

        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(getInningError);
        }

        try {
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            inningQB.where()
                    .eq("team", teamId);

            List<Inning> baseInningList = new ArrayList<>();

            List<Batting> battingList = battingDbDao.queryBuilder()
                    .join(inningQB)
                    .query();
            if (battingList != null) {
                baseInningList.addAll(battingList);
            }

            List<Bowling> bowlingList = bowlingDbDao.queryBuilder()
                    .join(inningQB)
                    .query();
            if (bowlingList != null) {
                baseInningList.addAll(bowlingList);
            }
            return baseInningList;
        } catch (SQLException e) {
            throw new DatabaseException(getInningError);
        }
    }

    /**
     * Finds the stored inning by its base inning id and overwrites it with the given batting.
     * updateBatting casts the stored row to Batting, so a batting must already be stored under
     * that id.
     */
    @Override
    public Inning updateBattingById(Batting batting) {
        Inning byId = findByBaseInningId(batting.getBaseInningId());
        return updateBatting(batting, byId);
    }

    /**
     * Same as the batting case, but the stored row must be a bowling because updateBowling casts
     * it.
     */
    @Override
    public Inning updateBowlingById(Bowling bowling) {
        Inning byId = findByBaseInningId(bowling.getBaseInningId());
        return updateBowling(bowling, byId);
    }

    /**
     * Overwrites an existing bowling, its base inning and its team with plain updates, so no row
     * is ever inserted here. The row keys come from the stored inning byId, not from the incoming
     * object.
     */
    private Inning updateBowling(Bowling bowling, Inning byId) {
        Dao<Team, Integer> teamDbDao;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            teamDbDao = databaseHelper.getTeamDao();
            inningDbDao = databaseHelper.getBaseInningDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException();
        }

        try {
            // The base inning key is read from the stored row and forced onto the incoming data.
            // For example, an incoming base inning with id 0 and a stored one with id 12 gives an
            // update aimed at row 12.
            int basePk = ((Bowling) byId).getBaseInning().getId();
            BaseInning baseInning = new BaseInning.Builder().fromPrototype(bowling.getBaseInning()).id(basePk).build();

            Team team = baseInning.getTeam();
            // Unlike create, the team is matched only by external_id and no row is created, so a
            // team with that external_id must already be stored.
            Team dbTeam = teamDbDao.queryBuilder().where().eq("external_id", team.getExternalId()).queryForFirst();
            Team teamToBeUpdated = new Team.Builder().fromPrototype(team).id(dbTeam.getId()).build();
            // The team is updated before the base inning so the base inning refers to a row that
            // already holds the new team data.
            teamDbDao.update(teamToBeUpdated);

            BaseInning baseInningToBeUpdated = new BaseInning.Builder().fromPrototype(baseInning).team(teamToBeUpdated).build();
            inningDbDao.update(baseInningToBeUpdated);

            int pk = byId.getId();
            // The stored bowling's own key and the stored base inning key are both applied, so the
            // update hits the existing bowling row and keeps its link.
            Bowling bowlingToBeUpdated = new Bowling.Builder().fromPrototype(bowling).baseInningId(basePk).id(pk).team(baseInningToBeUpdated.getTeam()).build();
            bowlingDbDao.update(bowlingToBeUpdated);
            return bowlingToBeUpdated;
        } catch (SQLException e) {
            throw new DatabaseException();
        }
    }

    /**
     * Like updateBattingById, but locates the stored inning by external_id. The inning found there
     * must be a batting.
     */
    @Override
    public Inning updateBattingByExternalId(Batting batting) {
        Inning byExternalId = findByExternalId(batting.getExternalId());
        return updateBatting(batting, byExternalId);
    }

    /**
     * Batting twin of updateBowling: resolve the stored keys, update the team found by
     * external_id, then the base inning, then the batting row. It returns the rebuilt batting that
     * was written.
     */
    private Inning updateBatting(Batting batting, Inning byId) {
        Dao<Team, Integer> teamDbDao;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        try {
            teamDbDao = databaseHelper.getTeamDao();
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException();
        }

        try {
            // Taken from the stored row so that ids on the incoming batting cannot redirect the
            // update to another base inning.
            int basePk = ((Batting) byId).getBaseInning().getId();
            BaseInning baseInning = new BaseInning.Builder().fromPrototype(batting.getBaseInning()).id(basePk).build();

            Team team = baseInning.getTeam();
            Team dbTeam = teamDbDao.queryBuilder().where().eq("external_id", team.getExternalId()).queryForFirst();
            Team teamToBeUpdated = new Team.Builder().fromPrototype(team).id(dbTeam.getId()).build();
            teamDbDao.update(teamToBeUpdated);

            BaseInning baseInningToBeUpdated = new BaseInning.Builder().fromPrototype(baseInning).team(teamToBeUpdated).build();
            inningDbDao.update(baseInningToBeUpdated);

            int pk = byId.getId();
            // Carries the stored batting key and the base inning key so the update replaces the
            // existing row in place.
            Batting battingToBeUpdated = new Batting.Builder().fromPrototype(batting).baseInningId(basePk).id(pk).team(baseInningToBeUpdated.getTeam()).build();
            battingDbDao.update(battingToBeUpdated);
            return battingToBeUpdated;
        } catch (SQLException e) {
            throw new DatabaseException();
        }
    }

    /**
     * Same batting-then-bowling lookup as findByBaseInningId, but it matches the base inning's
     * external_id. It returns null when neither table has a linked row.
     */
    @Override
    public Inning findByExternalId(int externalId) {
        AppError createInningError = AppError.SYNCHRONIZE_INNINGS_ERROR;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(createInningError);
        }

        try {
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            inningQB.where()
                    .eq("external_id", externalId);

            Inning inning = battingDbDao.queryBuilder()
                    .join(inningQB)
                    .queryForFirst();

            if (inning == null) {
                Bowling bowling = bowlingDbDao.queryBuilder()
                        .join(inningQB)
                        .queryForFirst();
                if (bowling != null) {
                    inning = bowling;
                }
            }
            return inning;
        } catch (SQLException e) {
            throw new DatabaseException(createInningError);
        }
    }

    /**
     * Finds the stored inning by external_id and overwrites it with the given bowling. The stored
     * row must be a bowling.
     */
    @Override
    public Inning updateBowlingByExternalId(Bowling bowling) {
        Inning byExternalId = findByExternalId(bowling.getExternalId());
        return updateBowling(bowling, byExternalId);
    }

    /**
     * Writes the base inning and the batting using the ids the object already holds, with no
     * lookup and no team write. Both rows must already exist.
     */
    @Override
    public Batting update(Batting batting) {
        AppError updateInningError = AppError.UPDATE_INNING_ERROR;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(updateInningError);
        }

        try {
            // The key is read from the same base inning it is then set on, so the rebuilt base
            // inning keeps its own id.
            int basePk = batting.getBaseInning().getId();
            BaseInning baseInning = new BaseInning.Builder().fromPrototype(batting.getBaseInning()).id(basePk).build();

            inningDbDao.update(baseInning);
            battingDbDao.update(batting);
            return batting;
        } catch (SQLException e) {
            throw new DatabaseException(updateInningError);
        }
    }

    /**
     * Bowling twin of update(Batting): updates the base inning and then the bowling row by their
     * existing ids. The team row is left untouched.
     */
    @Override
    public Bowling update(Bowling bowling) {
        AppError updateInningError = AppError.UPDATE_INNING_ERROR;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(updateInningError);
        }

        try {
            int basePk = bowling.getBaseInning().getId();
            BaseInning baseInning = new BaseInning.Builder().fromPrototype(bowling.getBaseInning()).id(basePk).build();

            inningDbDao.update(baseInning);
            bowlingDbDao.update(bowling);
            return bowling;
        } catch (SQLException e) {
            throw new DatabaseException(updateInningError);
        }
    }

    /**
     * Collects every batting and then every bowling owned by the trial session's user id, whatever
     * their state.
     */
    @Override
    public List<Inning> getTrial() {
        List<Inning> trial = new ArrayList<>();
        AppError createInningError = AppError.SYNCHRONIZE_INNINGS_ERROR;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(createInningError);
        }

        try {
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            inningQB.where()
                    .eq("user_id", UserSession.TRIAL.getUserId());

            addTrialBattings(trial, battingDbDao, inningQB);

            addTrialBowlings(trial, bowlingDbDao, inningQB);

            return trial;
        } catch (SQLException e) {
            throw new DatabaseException(createInningError);
        }
    }

    /**
     * Deletes a linked batting, then a linked bowling, and only then the base inning rows with
     * that external_id, so no batting or bowling is left pointing at a removed base inning.
     * Nothing happens when the id is unknown.
     */
    @Override
    public void deleteInning(int inningExternalId) {
        AppError deleteInningError = AppError.DELETE_INNING_ERROR;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(deleteInningError);
        }

        try {
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            inningQB.where()
                    .eq("external_id", inningExternalId);

            // Only the first linked batting is fetched and deleted.
            Batting batting = battingDbDao.queryBuilder()
                    .join(inningQB)
                    .queryForFirst();

            if (batting != null) {
                battingDbDao.delete(batting);
            }

            Bowling bowling = bowlingDbDao.queryBuilder()
                    .join(inningQB)
                    .queryForFirst();

            if (bowling != null) {
                bowlingDbDao.delete(bowling);
            }

            // The base inning rows are removed by a direct delete on external_id, separate from
            // the join queries above.
            DeleteBuilder<BaseInning, Integer> deleteBuilder = inningDbDao.deleteBuilder();
            deleteBuilder.where().eq("external_id", inningExternalId);
            deleteBuilder.delete();
        } catch (SQLException e) {
            throw new DatabaseException(deleteInningError);
        }
    }

    /**
     * Get the most negative external_id and subtract one
     */
    @Override
    public int getNextLocalExternalId() {
        Dao<BaseInning, Integer> inningDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException();
        }

        try {
            // Smallest external_id first (ascending), one row. So this reads the lowest
            // external_id in the table.
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();

            BaseInning withLastNegativeId = inningQB.limit(1L).orderBy("external_id", true).queryForFirst();

            // Example: a lowest external_id of -5 gives -6. An empty table or a lowest value of 3
            // gives FIRST_LOCAL_ID, -1.
            int nextAvailableId = FIRST_LOCAL_ID;
            if (withLastNegativeId != null) {
                int firstExternalId = withLastNegativeId.getExternalId();
                if (firstExternalId < 0) {
                    nextAvailableId = firstExternalId - 1;
                }
            }
            return nextAvailableId;
        } catch (SQLException e) {
            throw new DatabaseException();
        }
    }

    /**
     * Answers true when the user owns at least one batting or bowling. The bowling query runs only
     * when no batting is found.
     */
    @Override
    public boolean userHasInnings(int userId) {
        boolean retVal = true;
        AppError createInningError = AppError.SYNCHRONIZE_INNINGS_ERROR;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(createInningError);
        }

        try {
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            inningQB.where()
                    .eq("user_id", userId);

            Batting batting = battingDbDao.queryBuilder()
                    .join(inningQB)
                    .queryForFirst();

            if (batting == null) {
                Bowling bowling = bowlingDbDao.queryBuilder()
                        .join(inningQB)
                        .queryForFirst();

                if (bowling == null) {
                    retVal = false;
                }
            }
        } catch (SQLException e) {
            throw new DatabaseException(createInningError);
        }
        return retVal;
    }

    /**
     * Loads every linked batting and bowling row and sums the list sizes. For example, 3 battings
     * and 2 bowlings give 5.
     */
    @Override
    public int getTotalInnings(int userId) {
        int retVal = 0;
        AppError getTotalInningsError = AppError.SYNCHRONIZE_INNINGS_ERROR;
        Dao<BaseInning, Integer> inningDbDao;
        Dao<Batting, Integer> battingDbDao;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
            battingDbDao = databaseHelper.getBattingDao();
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e1) {
            Log.e(TAG, ERROR_GETTING_DAO, e1);
            throw new DatabaseException(getTotalInningsError);
        }

        try {
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            inningQB.where()
                    .eq("user_id", userId);

            List<Batting> batting = battingDbDao.queryBuilder()
                    .join(inningQB)
                    .query();

            if(!batting.isEmpty()) {
                retVal += batting.size();
            }

            List<Bowling> bowling = bowlingDbDao.queryBuilder()
                    .join(inningQB)
                    .query();

            if(!bowling.isEmpty()) {
                retVal += bowling.size();
            }
        } catch (SQLException e) {
            throw new DatabaseException(getTotalInningsError);
        }
        return retVal;
    }

    /**
     * Same join-and-append as addPendingBattings, applied to the trial-user filter. The caller
     * ignores the returned list.
     */
    private List<Inning> addTrialBattings(List<Inning> trial, Dao<Batting, Integer> battingDbDao, QueryBuilder<BaseInning, Integer> inningQB) throws SQLException {
        QueryBuilder<Batting, Integer> battingQB = battingDbDao.queryBuilder();
        battingQB.join(inningQB);
        List<Batting> battingQuery = battingQB.query();
        for (Batting batting : battingQuery) {
            trial.add(batting);
        }
        return trial;
    }

    /**
     * Appends the trial user's bowlings after the battings already added to the same list.
     */
    private List<Inning> addTrialBowlings(List<Inning> trial, Dao<Bowling, Integer> bowlingDbDao, QueryBuilder<BaseInning, Integer> inningQB) throws SQLException {
        QueryBuilder<Bowling, Integer> bowlingQB = bowlingDbDao.queryBuilder();
        bowlingQB.join(inningQB);
        List<Bowling> bowlingQuery = bowlingQB.query();
        for (Bowling bowling : bowlingQuery) {
            trial.add(bowling);
        }
        return trial;
    }
}
