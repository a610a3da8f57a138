/*
 * Builds the database layer: one OrmLite helper opened on a file named from a path prefix joined
 * to a name, and one datasource per domain area wrapping that helper. Consumers depend only on the
 * datasource interfaces, and this module binds each interface to its OrmLite implementation. Every
 * provider is a singleton except the feed item mapper, which is built fresh per request from the
 * injected JsonParser.
 */
package com.allero.app.di.datasource;

import android.content.Context;

import com.allero.app.di.ApplicationContext;
import com.allero.common.database.OrmLiteDatabaseHelper;
import com.allero.common.util.JsonParser;
import com.allero.model.feeds.FeedDatabaseDatasource;
import com.allero.model.feeds.FeedItemDbMapper;
import com.allero.model.innings.InningsDatabaseDatasource;
import com.allero.model.stats.StatsDatabaseDatasource;
import com.allero.model.targets.TargetsDatabaseDatasource;
import com.allero.model.teams.TeamsDatabaseDatasource;
import com.allero.model.users.UserDatabaseDatasource;
import com.allero.modules.feeds.FeedItemDbMapperImpl;
import com.allero.modules.feeds.FeedOrmLiteDatabaseDatasource;
import com.allero.modules.innings.InningsOrmLiteDatabaseDatasource;
import com.allero.modules.stats.StatsOrmLiteDatabaseDatasource;
import com.allero.modules.targets.TargetsOrmLiteDatabaseDatasource;
import com.allero.modules.teams.TeamsOrmLiteDatabaseDatasource;
import com.allero.modules.users.UserOrmLiteDatabaseDatasource;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * complete = false because the application Context and JsonParser come from other modules. library
 * = true lets bindings here go unrequested without an error.
 */
@dagger.Module(complete = false, library = true)
public class DatabaseModule {

    /**
     * The injected mapper is a new instance per request, but this datasource is a singleton, so it
     * is built once and keeps one mapper.
     */
    @Provides @Singleton public FeedDatabaseDatasource provideFeedDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper, FeedItemDbMapper feedItemDbMapper) {
        return new FeedOrmLiteDatabaseDatasource(databaseHelper, feedItemDbMapper);
    }

    /**
     * Not a singleton: each injection point gets a new FeedItemDbMapperImpl.
     */
    @Provides public FeedItemDbMapper provideFeedItemDbMapper(JsonParser jsonParser) {
        return new FeedItemDbMapperImpl(jsonParser);
    }

    /**
     * Each of the datasource providers below takes the same singleton helper, so all of them work
     * on one database file.
     */
    @Provides @Singleton public InningsDatabaseDatasource provideInningsDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper) {
        return new InningsOrmLiteDatabaseDatasource(databaseHelper);
    }

    @Provides @Singleton public StatsDatabaseDatasource provideStatsDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper) {
        return new StatsOrmLiteDatabaseDatasource(databaseHelper);
    }

    @Provides @Singleton public TeamsDatabaseDatasource provideTeamsDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper) {
        return new TeamsOrmLiteDatabaseDatasource(databaseHelper);
    }

    @Provides @Singleton public TargetsDatabaseDatasource provideTargetsDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper) {
        return new TargetsOrmLiteDatabaseDatasource(databaseHelper);
    }

    @Provides @Singleton public UserDatabaseDatasource provideUserDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper) {
        return new UserOrmLiteDatabaseDatasource(databaseHelper);
    }

    /**
     * The qualifier is what keeps this String from clashing with the DatabasePath String. Both are
     * requested by key in provideDatabaseHelper.
     */
    @Provides @Singleton @DatabaseName public String provideDatabaseName() {
        // The database name.
        return "allero.db";
    }

    @Provides @Singleton @DatabasePath public String provideDatabasePath() {
        // The database path prefix.
        return "";
    }

    /**
     * Singleton, so every datasource above shares this one helper. The path is joined to the name
     * with no separator, e.g. "/data/" + "allero.db" gives "/data/allero.db", so a
     * path prefix must end with its own separator.
     */
    @Provides @Singleton public OrmLiteDatabaseHelper provideDatabaseHelper(@ApplicationContext Context context, @DatabasePath String databasePath, @DatabaseName String databaseName) {
        return new OrmLiteDatabaseHelper(context, databasePath + databaseName);
    }
}
