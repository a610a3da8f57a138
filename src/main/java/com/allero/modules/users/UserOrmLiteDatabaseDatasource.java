/*
 * Stores and reads User rows through an OrmLite DAO taken from the database helper on every call.
 * Users are looked up by the external_id column, and a missing row comes back as the User.NULL
 * sentinel rather than null, which the timestamp methods test by identity. The timestamp methods
 * build on findByExternalId and do no query of their own. Any SQLException, whether from getting
 * the DAO or from a query, is rethrown as a DatabaseException carrying GET_USER_ERROR.
 */
package com.allero.modules.users;

import android.util.Log;

import com.allero.common.AppError;
import com.allero.common.database.DatabaseException;
import com.allero.common.database.OrmLiteDatabaseHelper;
import com.allero.model.users.User;
import com.allero.model.users.UserDatabaseDatasource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;

public class UserOrmLiteDatabaseDatasource implements UserDatabaseDatasource {

    public static final String ERROR_GETTING_USER_DAO = "Error getting Users DAO";
    private static final String TAG = UserOrmLiteDatabaseDatasource.class.getSimpleName();
    private final OrmLiteDatabaseHelper databaseHelper;
    private static final int FIRST_LOCAL_ID = -1;


    public UserOrmLiteDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public User findByExternalId(int externalId) {
        AppError getUserError = AppError.GET_USER_ERROR;
        Dao<User, Integer> userDao = getUserDao(getUserError);
        try {
            QueryBuilder<User, Integer> userQB = userDao.queryBuilder();
            // queryForFirst yields the first matching row or null, so if several rows shared one
            // external id only the first would ever be seen.
            User queryResult = userQB.where().eq("external_id", externalId).queryForFirst();
            // Mapping null to the shared User.NULL instance lets callers compare with == instead
            // of checking for null.
            queryResult = queryResult == null ? User.NULL : queryResult;
            return queryResult;
        } catch (SQLException e) {
            throw new DatabaseException(getUserError);
        }
    }

    @Override
    public User create(User user) {
        AppError getUserError = AppError.GET_USER_ERROR;
        Dao<User, Integer> userDao = getUserDao(getUserError);
        try {
            // OrmLite's createOrUpdate inserts the row, or updates it if one with the same id
            // already exists, so calling create twice does not fail; the argument itself is
            // returned.
            userDao.createOrUpdate(user);
            return user;
        } catch (SQLException e) {
            throw new DatabaseException(getUserError);
        }
    }

    @Override
    public User update(User user) {
        AppError getUserError = AppError.GET_USER_ERROR;
        Dao<User, Integer> userDao = getUserDao(getUserError);
        try {
            userDao.update(user);
            return user;
        } catch (SQLException e) {
            throw new DatabaseException(getUserError);
        }
    }

    @Override
    public User updateUserTimestamp(int userId, long userTime) {
        AppError getUserError = AppError.GET_USER_ERROR;
        Dao<User, Integer> userDao = getUserDao(getUserError);
        try {
            // The userId argument is taken as an external id, while the update below writes the
            // row matched by the user's own id.
            User user = findByExternalId(userId);
            // An unknown user returns the sentinel without writing anything, so callers must check
            // the result rather than expect a new row.
            if (user == User.NULL) return user;
            user.setLastTimestamp(userTime);
            userDao.update(user);
            return user;
        } catch (SQLException e) {
            throw new DatabaseException(getUserError);
        }
    }

    @Override
    public long getUserLastTimestamp(int userId) {
        User user = findByExternalId(userId);
        if (user != User.NULL) {
            return user.getLastTimestamp();
        } else {
            // A user not stored locally reads as timestamp 0.
            return 0L;
        }
    }

    /**
     * Logs the SQLException with its cause, then throws the error code it was given; every caller
     * in this class passes GET_USER_ERROR.
     */
    private Dao<User, Integer> getUserDao(AppError getUserError) {
        Dao<User, Integer> userDao;
        try {
            userDao = databaseHelper.getUserDao();
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_USER_DAO, e);
            throw new DatabaseException(getUserError);
        }
        return userDao;
    }
}
