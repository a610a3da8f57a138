/*
 * Opens the app's SQLite database under the given name and creates a table for each entity class
 * in TABLES when the database is first created. When a stored database has an older version than
 * DATABASE_VERSION, onUpgrade drops each listed table and calls onCreate to build them all again,
 * so stored rows are lost. The Dao getters hand out ORMLite DAOs with Integer ids.
 */
package com.allero.common.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.allero.model.feeds.FeedItemDb;
import com.allero.model.innings.BaseInning;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.targets.Target;
import com.allero.model.teams.Team;
import com.allero.model.users.User;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * The app's SQLite database: one table per stored entity and a DAO for each. ORMLite caches the
 * DAOs, so every call returns the same one.
 */
public class OrmLiteDatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String TAG = OrmLiteDatabaseHelper.class.getSimpleName();
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade the next time an older database is
     * opened, which wipes these tables.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Tables are created and dropped in this order. onCreate runs only for a new database, so a
     * table added here reaches existing installs only through a version bump.
     */
    private static final Class<?>[] TABLES = {
            Team.class, User.class, BaseInning.class, Batting.class, Bowling.class, Target.class, FeedItemDb.class
    };

    public OrmLiteDatabaseHelper(Context context, String databaseName) {
        // A null CursorFactory leaves SQLite's default cursors in use.
        super(context, databaseName, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                TableUtils.createTable(connectionSource, table);
            }
        } catch (SQLException e) {
            Log.e(TAG, "Error creating the database", e);
            // onCreate can't declare SQLException, so the failure is logged and rethrown
            // unchecked, which stops the database from opening.
            throw new RuntimeException(e);
        }
    }

    /**
     * The stored rows are a local copy of the API's data, so an older schema is dropped and built
     * anew.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // With ignoreErrors set to true, a table that can't be dropped, such as one never
                // created, doesn't stop the upgrade.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            Log.e(TAG, "Error upgrading the database", e);
            throw new RuntimeException(e);
        }
        // This runs after all drops and outside the try, so every table is rebuilt from TABLES.
        onCreate(database, connectionSource);
    }

    /**
     * SQLException from getDao is left to the caller.
     */
    public Dao<Team, Integer> getTeamDao() throws SQLException {
        return getDao(Team.class);
    }

    public Dao<User, Integer> getUserDao() throws SQLException {
        return getDao(User.class);
    }

    public Dao<BaseInning, Integer> getBaseInningDao() throws SQLException {
        return getDao(BaseInning.class);
    }

    public Dao<Batting, Integer> getBattingDao() throws SQLException {
        return getDao(Batting.class);
    }

    public Dao<Bowling, Integer> getBowlingDao() throws SQLException {
        return getDao(Bowling.class);
    }

    public Dao<Target, Integer> getTargetDao() throws SQLException {
        return getDao(Target.class);
    }

    public Dao<FeedItemDb, Integer> getFeedDao() throws SQLException {
        return getDao(FeedItemDb.class);
    }
}
