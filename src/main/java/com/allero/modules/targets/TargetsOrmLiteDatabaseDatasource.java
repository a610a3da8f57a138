/*
 * ORMLite-backed local store for targets. Each public method first obtains the target DAO through
 * the helper, queries or writes by column name, and turns any SQLException into a
 * DatabaseException. That exception carries an AppError specific to the operation where one is
 * given. Targets are looked up by external id, by user, by inning kind and format, or by pending
 * state. Targets created locally get negative external ids that count down from -1.
 */
package com.allero.modules.targets;

import android.util.Log;

import com.allero.common.AppError;
import com.allero.common.database.DatabaseException;
import com.allero.common.database.OrmLiteDatabaseHelper;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.targets.Target;
import com.allero.model.targets.TargetState;
import com.allero.model.targets.TargetsDatabaseDatasource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class TargetsOrmLiteDatabaseDatasource implements TargetsDatabaseDatasource{

    private static final String TAG = TargetsOrmLiteDatabaseDatasource.class.getSimpleName();
    public static final String ERROR_GETTING_TARGETS_DAO = "Error getting DAO";
    /**
     * Starting point for local external ids. Local ids are negative and count downwards from here.
     */
    public static final int FIRST_LOCAL_ID = -1;

    private final OrmLiteDatabaseHelper databaseHelper;

    public TargetsOrmLiteDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper){
        this.databaseHelper = databaseHelper;
    }

    /**
     * Builds a query that matches any of the given targets' external ids, for example external_id
     * = 7 OR external_id = 9 OR external_id = 12. The list must not be empty, because the first
     * element is read without a check.
     */
    private QueryBuilder<Target, Integer> getTargetByExternalIdQueryBuilder(List<Target> selectedTargets,
                                                                             Dao<Target, Integer> targetDbDao) throws SQLException {
        QueryBuilder<Target, Integer> targetQB;
        targetQB = targetDbDao.queryBuilder();Where<Target, Integer> where = targetQB.where();
        where.eq("external_id", selectedTargets.get(0).getExternalId());
        for (int i = 1; i < selectedTargets.size(); i++) {
            where.or();
            where.eq("external_id", selectedTargets.get(i).getExternalId());
        }
        return targetQB;
    }

    /**
     * Returns the first row with this external id, or null when there is none. A failure here is
     * thrown without an AppError.
     */
    private synchronized  Target getTargetByExternalId(int targetExternalId) {
        try {
            Dao<Target,Integer> targetDao = databaseHelper.getTargetDao();
            return targetDao.queryBuilder().where()
                    .eq("external_id", targetExternalId)
                    .queryForFirst();

        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_TARGETS_DAO, e);
            throw new DatabaseException();
        }
    }

    /**
     * createOrUpdate means a target whose id already exists is updated in place rather than
     * inserted again. The same instance is returned after being stored.
     */
    @Override
    public Target create(Target target) throws DatabaseException {
        AppError createTargetError = AppError.CREATE_TARGET_DB_ERROR;
        Dao<Target, Integer> targetDbDao = getTargetsDao(createTargetError);
        try {
            targetDbDao.createOrUpdate(target);
            return target;
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_TARGETS_DAO, e);
            throw new DatabaseException(createTargetError);
        }
    }

    /**
     * Updates the row that matches the target's DAO id. If no row matches, nothing is written and
     * no error is raised.
     */
    @Override
    public Target update(Target target) throws DatabaseException {
        AppError updateTargetError = AppError.UPDATE_TARGET_DB_ERROR;
        Dao<Target, Integer> targetDao = getTargetsDao(updateTargetError);
        try {
            targetDao.update(target);
            return target;
        } catch (SQLException e) {
            throw new DatabaseException(updateTargetError);
        }
    }

    /**
     * Returns every stored target for the user, whatever its state. If the user has none, the list
     * is empty.
     */
    @Override
    public List<Target> getTargets(int userId) throws DatabaseException {
        List<Target> targets = new ArrayList<>();
        List<Target> targetQuery;

        AppError getTargetsError = AppError.GET_TARGETS_DB_ERROR;

        Dao<Target, Integer> targetDbDao = getTargetsDao(getTargetsError);
        QueryBuilder<Target, Integer> targetQB;

        try {
            targetQB = targetDbDao.queryBuilder();
            targetQuery = targetQB.where()
                    .eq("user_id", userId).query();
            return targetQuery;
        } catch (SQLException e) {
            throw new DatabaseException(getTargetsError);
        }
    }

    /**
     * Returns the Target.NULL instance rather than null when no row matches. If several rows share
     * the id, the first one returned is used.
     */
    @Override
    public Target findByExternalId(int externalId) {
        AppError getTargetError = AppError.GET_TARGETS_DB_ERROR;

        Dao<Target, Integer> targetsDao = getTargetsDao(getTargetError);

        QueryBuilder<Target, Integer> targetQB;

        try {
            targetQB = targetsDao.queryBuilder();

            List<Target> queryResult = targetQB.where()
                    .eq("external_id", externalId).query();

            return queryResult.isEmpty() ? Target.NULL : queryResult.get(0);
        } catch (SQLException e) {
            throw new DatabaseException(getTargetError);
        }
    }

    /**
     * All three columns must match. queryForFirst yields null when nothing matches, unlike
     * findByExternalId, which returns Target.NULL.
     */
    @Override
    public Target getTargetByInningTypeAndFormat(InningKind inningType, InningFormat inningFormat, int userId) {

        AppError getTargetError = AppError.GET_TARGETS_DB_ERROR;

        Dao<Target, Integer> targetDao = getTargetsDao(getTargetError);

        QueryBuilder<Target, Integer> targetQB;

        try {
            targetQB = targetDao.queryBuilder();
            return targetQB.where()
                    .eq("inning_type", inningType).and()
                    .eq("inning_format", inningFormat).and()
                    .eq("user_id", userId)
                    .queryForFirst();
        } catch (SQLException e) {
            throw new DatabaseException(getTargetError);
        }
    }

    /**
     * Returns the user's targets still in PENDING state, copied into a new list. Failures are
     * reported with SYNCHRONIZE_INNINGS_ERROR.
     */
    @Override
    public List<Target> getPending(int userId) {
        List<Target> pending = new ArrayList<>();

        AppError getPendingError = AppError.SYNCHRONIZE_INNINGS_ERROR;
        Dao<Target, Integer> targetDao;

        try{
            targetDao = databaseHelper.getTargetDao();
        } catch (SQLException e){
            Log.e(TAG, ERROR_GETTING_TARGETS_DAO, e);
            throw new DatabaseException(getPendingError);
        }

        QueryBuilder<Target, Integer> targetQB;

        try {
            targetQB = targetDao.queryBuilder();

            List<Target> targetQuery = targetQB.where()
                    .eq("user_id", userId).and()
                    .eq("state", TargetState.PENDING)
                    .query();

            for (Target target : targetQuery) {
                pending.add(target);
            }
            return pending;
        } catch (SQLException e) {
            throw new DatabaseException(getPendingError);
        }
    }


    /**
     * Works out the next id to give a locally created target. If the lowest stored external id is
     * -3, the result is -4. If the lowest id is 5, or the table is empty, the result is
     * FIRST_LOCAL_ID (-1).
     */
    @Override
    public int getNextLocalExternalId() {
        int firstLocalId = FIRST_LOCAL_ID;
        Dao<Target, Integer> targetDbDao;
        try {
            targetDbDao = databaseHelper.getTargetDao();
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_TARGETS_DAO, e);
            throw new DatabaseException();
        }
        QueryBuilder<Target, Integer> targetQB;
        try {
            targetQB = targetDbDao.queryBuilder();
            // Lowest external id first; local ids are negative and count downwards
            Target withLastNegativeId = targetQB
                    .limit(1L)
                    .orderBy("external_id", true)
                    .queryForFirst();
            if (withLastNegativeId != null) {
                firstLocalId = withLastNegativeId.getExternalId();
                // A lowest id of zero or more means no local id has been given out yet, so the
                // sequence starts again at -1.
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
     * Counts the user's targets by loading all of their rows and taking the list size. A user with
     * no targets gives 0.
     */
    @Override
    public int getTotalTargets(int userId) {
        int total = 0;
        List<Target> targets;

        AppError getTotalTargetsError = AppError.GET_TARGETS_DB_ERROR;

        Dao<Target, Integer> targetDbDao = getTargetsDao(getTotalTargetsError);
        QueryBuilder<Target, Integer> targetQB;

        try {
            targetQB = targetDbDao.queryBuilder();
            targets = targetQB.where()
                    .eq("user_id", userId)
                    .query();
            if(!targets.isEmpty()){
                total += targets.size();
            }

        } catch (SQLException e) {
            throw new DatabaseException(getTotalTargetsError);
        }

        return total;
    }

    /**
     * Shared way to get the DAO. On failure the error is logged and a DatabaseException is thrown
     * carrying the caller's AppError.
     */
    private Dao<Target, Integer> getTargetsDao(AppError appError) {
        Dao<Target, Integer> targetDao;
        try {
            targetDao = databaseHelper.getTargetDao();
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_TARGETS_DAO, e);
            throw new DatabaseException(appError);
        }
        return targetDao;
    }
}
