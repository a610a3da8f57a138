/*
 * Stores feed items for the app in a local database through OrmLite DAOs obtained from the
 * database helper, converting rows to and from domain objects with the injected mapper. Paged
 * reads use the current user, the item type and (for scorecards) a stats filter joined against
 * selected teams, and return a DataResponse carrying either data or an AppError. Create, update
 * and find calls instead throw DatabaseException, while deleteTrial and deleteByScorecardId only
 * log failures. Every public method is synchronized on the instance, so calls into one instance
 * run one at a time, and nested calls such as an update looking up its row first re-enter the same
 * lock.
 */
package com.allero.modules.feeds;

import android.util.Log;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.database.DatabaseException;
import com.allero.common.database.OrmLiteDatabaseHelper;
import com.allero.model.feeds.FeedDatabaseDatasource;
import com.allero.model.feeds.FeedItem;
import com.allero.model.feeds.FeedItemDb;
import com.allero.model.feeds.FeedItemDbMapper;
import com.allero.model.feeds.FeedItemType;
import com.allero.model.feeds.GetFeedItemsListResponse;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.innings.scorecards.GetScorecardsListResponse;
import com.allero.model.session.UserSession;
import com.allero.model.stats.StatsFilter;
import com.allero.model.teams.Team;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FeedOrmLiteDatabaseDatasource implements FeedDatabaseDatasource {

    private static final String TAG = FeedOrmLiteDatabaseDatasource.class.getSimpleName();
    /**
     * External id handed out for the first locally created item; getNextLocalExternalId counts
     * downward from here, so local items keep negative external ids that stay clear of positive
     * ones.
     */
    public static final int FIRST_LOCAL_ID = -1;

    private final OrmLiteDatabaseHelper databaseHelper;
    /**
     * Used by every read and write here to convert between FeedItemDb rows and FeedItem domain
     * objects.
     */
    private final FeedItemDbMapper feedItemDbMapper;

    public FeedOrmLiteDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper,
                                         FeedItemDbMapper feedItemDbMapper) {
        this.databaseHelper = databaseHelper;
        this.feedItemDbMapper = feedItemDbMapper;
    }

    /**
     * Pages are 1-based and sorted newest first by creation_date, limited to scorecard items of
     * the given user. For example pageNumber 2 and pageSize 10 give offset 10 and limit 11; if 11
     * rows come back, hasMorePages is true and only the first 10 are mapped. DAO or query failures
     * come back as GET_EVENTS_LIST_DB_ERROR in the response rather than as an exception.
     */
    @Override
    public synchronized DataResponse<GetFeedItemsListResponse> getFeedsList(final int pageNumber,
                                                                            final int pageSize,
                                                                            final int userId) {

        DataResponse<GetFeedItemsListResponse> response = new DataResponse<>();

        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting Feed DAO", e);
            response.setError(AppError.GET_EVENTS_LIST_DB_ERROR);
            return response;
        }

        try {
            // One extra row is fetched to tell whether another page exists
            long limit = pageSize + 1;
            // pageNumber 1 gives offset 0, so the first page starts at the newest row.
            int pageOffset = (pageNumber - 1) * pageSize;
            long offset = pageOffset;

            QueryBuilder<FeedItemDb, Integer> queryBuilder = feedDao.queryBuilder();
            queryBuilder.offset(offset)
                    .limit(limit)
                    .where()
                    .eq("current_user_id", userId)
                    .and()
                    .eq("type", FeedItemType.SCORECARD);

            List<FeedItemDb> dbFeedList = queryBuilder
                    .orderBy("creation_date", false)
                    .query();
            Log.d(TAG, String.format("Retrieved %d feeds for %d", dbFeedList.size(), userId));

            List<FeedItem> feedList = new ArrayList<>();
            int listSize = dbFeedList.size();

            boolean hasMorePages = listSize > pageSize;

            final int size;
            if (hasMorePages) {
                // Drops the extra look-ahead row so the page never holds more than pageSize items.
                size = listSize - 1;
            } else {
                size = listSize;
            }

            for (int index = 0; index < size; index++) {
                FeedItemDb dbFeed = dbFeedList.get(index);
                feedList.add(feedItemDbMapper.toDomainModel(dbFeed));
            }

            response.setData(new GetFeedItemsListResponse(feedList, hasMorePages));
        } catch (SQLException e) {
            Log.e(TAG, "Error getting Feeds list", e);
            response.setError(AppError.GET_EVENTS_LIST_DB_ERROR);
        }

        return response;
    }

    /**
     * Same paging and look-ahead scheme as getFeedsList, but rows are filtered by owner, date
     * range, inning kind and, unless ALL_FORMATS is selected, inning format, and the join keeps
     * only rows whose team matches one of the filter's selected teams. Errors are returned in the
     * response, not thrown.
     */
    @Override
    public synchronized DataResponse<GetScorecardsListResponse> getScorecardList(StatsFilter statsFilter,
                                                                                 int pageNumber,
                                                                                 int pageSize) {

        DataResponse<GetScorecardsListResponse> response = new DataResponse<>();

        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting Feed DAO", e);
            response.setError(AppError.GET_EVENTS_LIST_DB_ERROR);
            return response;
        }

        try {
            Dao<Team, Integer> teamDao = databaseHelper.getTeamDao();
            QueryBuilder<Team, Integer> teamQB = getTeamByExternalIdQueryBuilder(statsFilter.getSelectedTeams(), teamDao);

            long limit = pageSize + 1;
            long offset = (pageNumber - 1) * pageSize;

            QueryBuilder<FeedItemDb, Integer> feedQB = feedDao.queryBuilder();
            // Joining the team query restricts feed rows to those linked to a team matching the
            // external_id condition built by getTeamByExternalIdQueryBuilder.
            feedQB.join(teamQB);

            // The Where is taken before offset, limit and ordering are set; all of them belong to
            // the same builder, so that order does not change the query.
            Where<FeedItemDb, Integer> where = feedQB.where();
            feedQB.offset(offset)
                    .limit(limit)
                    .orderBy("creation_date", false);

            where.eq("owner_id", statsFilter.getUserId()).and()
                    .between("date", statsFilter.getStartDate(), statsFilter.getEndDate()).and()
                    .eq("inning_kind", statsFilter.getSelectedInningKind()).and()
                    .eq("type", FeedItemType.SCORECARD);

            // ALL_FORMATS means no restriction, so the format condition is added only for a
            // concrete format.
            if (statsFilter.getSelectedInningFormat() != InningFormat.ALL_FORMATS) {
                where.and().eq("inning_format", statsFilter.getSelectedInningFormat());
            }

            List<FeedItemDb> dbFeedList = feedQB.query();
            Log.d(TAG, String.format("Retrieved %d feeds for %d", dbFeedList.size(), statsFilter.getUserId()));

            List<FeedScorecard> feedList = new ArrayList<>();
            int listSize = dbFeedList.size();

            boolean hasMorePages = listSize > pageSize;

            final int size;
            if (hasMorePages) {
                size = listSize - 1;
            } else {
                size = listSize;
            }

            for (int i = 0; i < size; i++) {
                FeedItemDb dbFeed = dbFeedList.get(i);
                // The cast assumes each row maps to a FeedScorecard, which the type = SCORECARD
                // condition is there to ensure.
                feedList.add((FeedScorecard) feedItemDbMapper.toDomainModel(dbFeed));
            }

            response.setData(new GetScorecardsListResponse(feedList, hasMorePages));
        } catch (SQLException e) {
            Log.e(TAG, "Error getting Feeds list", e);
            response.setError(AppError.GET_EVENTS_LIST_DB_ERROR);
        }

        return response;
    }

    /**
     * Builds external_id = a OR external_id = b ... over the selected teams, e.g. teams with
     * external ids 4 and 9 give external_id = 4 OR external_id = 9. The list needs at least one
     * team, since the first condition is read with get(0) and an empty list throws
     * IndexOutOfBoundsException.
     */
    private QueryBuilder<Team, Integer> getTeamByExternalIdQueryBuilder(List<Team> selectedTeams,
                                                                        Dao<Team, Integer> teamDbDao)
            throws SQLException {
        QueryBuilder<Team, Integer> teamQB = teamDbDao.queryBuilder();

        Where<Team, Integer> where = teamQB.where();
        where.eq("external_id", selectedTeams.get(0).getExternalId());

        for (int i = 1; i < selectedTeams.size(); i++) {
            where.or();
            where.eq("external_id", selectedTeams.get(i).getExternalId());
        }

        return teamQB;
    }

    /**
     * Writes the item in two steps: createOrUpdate stores the row and fills in its generated id,
     * the id is copied onto the domain item, then the item is mapped again and updated so the
     * stored row is built from an item that already carries its id. The returned object is mapped
     * back from that second row. Any SQL failure becomes a DatabaseException with
     * CREATE_FEED_ITEM_ERROR.
     */
    @Override
    public synchronized FeedItem createFeedItem(final FeedItem feedItem,
                                                final int userId,
                                                final int teamExternalId) {
        AppError createInningError = AppError.CREATE_FEED_ITEM_ERROR;
        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting DAO", e);
            throw new DatabaseException(createInningError);
        }

        try {
            // The team is resolved once and reused for both mappings; when no team has this
            // external id it is null and goes to the mapper as such.
            Team teamByExternalId = getTeamByExternalId(teamExternalId);
            FeedItemDb data = feedItemDbMapper.toDbModel(feedItem, userId, teamByExternalId);
            feedDao.createOrUpdate(data);

            // getId is read after createOrUpdate, since that call is what sets the generated key
            // on the row object.
            int pk = data.getId();
            feedItem.setId(pk);

            FeedItemDb completeFeedItemDb = feedItemDbMapper.toDbModel(feedItem, userId, teamByExternalId);
            feedDao.update(completeFeedItemDb);

            return feedItemDbMapper.toDomainModel(completeFeedItemDb);
        } catch (SQLException e) {
            throw new DatabaseException(createInningError);
        }
    }

    /**
     * Returns the first team with this external id, or null when none exists. Failures throw
     * DatabaseException without a specific AppError, unlike the public methods.
     */
    private synchronized Team getTeamByExternalId(int teamExternalId) {
        try {
            Dao<Team, Integer> teamDao = databaseHelper.getTeamDao();

            QueryBuilder<Team, Integer> teamQueryBuilder = teamDao.queryBuilder();
            return teamQueryBuilder.where().eq("external_id", teamExternalId).queryForFirst();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting DAO", e);
            throw new DatabaseException();
        }
    }

    /**
     * Uses the item's own inning id as the scorecard id to look up the row to overwrite.
     */
    @Override
    public synchronized FeedItem updateFeedItemByScorecardId(FeedItem feedItem,
                                                             int userId,
                                                             int teamExternalId) {
        return updateFeedItemByScorecardId(feedItem, feedItem.getInningId(), userId, teamExternalId);
    }

    /**
     * Looks up the existing scorecard row before fetching the DAO; that lookup throws
     * DatabaseException with GET_FEED_ITEM_DATABASE_ERROR if it fails, so such errors carry the
     * find error rather than the update error. The caller's feedItem is changed in place (its id
     * is set) and returned as is, not re-read from the database.
     */
    @Override
    public synchronized FeedItem updateFeedItemByScorecardId(final FeedItem feedItem,
                                                             final int localScoreboardId,
                                                             final int userId,
                                                             final int teamExternalId) {
        AppError updateFeedItemError = AppError.UPDATE_FEED_ITEM_DATABASE_ERROR;
        FeedItem feedItemFromDb = findByScorecardId(localScoreboardId);

        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting DAO", e);
            throw new DatabaseException(updateFeedItemError);
        }

        try {
            // With no row for this scorecard id, findByScorecardId returns null and the update
            // fails as a database error. Copying the row's id makes the update overwrite that row
            // instead of targeting another key.
            if (feedItemFromDb == null) throw new DatabaseException(updateFeedItemError);
            feedItem.setId(feedItemFromDb.getId());
            Team team = getTeamByExternalId(teamExternalId);
            FeedItemDb dbItem = feedItemDbMapper.toDbModel(feedItem, userId, team);
            feedDao.update(dbItem);
            return feedItem;
        } catch (SQLException e) {
            throw new DatabaseException(updateFeedItemError);
        }
    }

    /**
     * Finds the existing row by the item's external id, takes over its primary key, and overwrites
     * that row with the newly mapped data; the passed item, now holding the row id, is returned.
     */
    @Override
    public synchronized FeedItem updateFeedItemByExternalId(FeedItem feedItem, int userId, int teamExternalId) {
        AppError updateFeedItemError = AppError.UPDATE_FEED_ITEM_DATABASE_ERROR;
        FeedItem feedItemFromDb = findByExternalId(feedItem.getExternalId());

        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting DAO", e);
            throw new DatabaseException(updateFeedItemError);
        }

        try {
            feedItem.setId(feedItemFromDb.getId());
            Team teamByExternalId = getTeamByExternalId(teamExternalId);
            FeedItemDb dbItem = feedItemDbMapper.toDbModel(feedItem, userId, teamByExternalId);
            feedDao.update(dbItem);
            return feedItem;
        } catch (SQLException e) {
            throw new DatabaseException(updateFeedItemError);
        }
    }

    /**
     * Returns every item stored for the user, of any type and in query order, with no paging.
     * Failures throw DatabaseException with GET_FEED_NETWORK_ERROR.
     */
    @Override
    public synchronized List<FeedItem> getAllByUserId(final int userId) {
        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting Feed DAO", e);
            throw new DatabaseException(AppError.GET_FEED_NETWORK_ERROR);
        }

        try {
            QueryBuilder<FeedItemDb, Integer> queryBuilder = feedDao.queryBuilder();

            List<FeedItemDb> dbFeedList = queryBuilder.where().eq("current_user_id", userId)
                    .query();
            Log.d(TAG, String.format("Retrieved %d feeds", dbFeedList.size()));

            List<FeedItem> feedList = new ArrayList<>();

            for (FeedItemDb dbFeed : dbFeedList) {
                feedList.add(feedItemDbMapper.toDomainModel(dbFeed));
            }

            return feedList;
        } catch (SQLException e) {
            Log.e(TAG, "Error getting Feeds list", e);
            throw new DatabaseException(AppError.GET_FEED_NETWORK_ERROR);
        }
    }

    /**
     * Removes every row stored under the trial session's user id and returns how many were
     * deleted. It returns 0 without throwing when the DAO cannot be obtained or the delete fails.
     */
    @Override
    public synchronized int deleteTrial() {
        int deleted = 0;
        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting Feed DAO", e);
            return deleted;
        }

        DeleteBuilder<FeedItemDb, Integer> deleteBuilder = feedDao.deleteBuilder();
        try {
            deleteBuilder.where().eq("current_user_id", UserSession.TRIAL.getUserId());
            deleted = deleteBuilder.delete();
            Log.d(TAG, String.format("Deleted %d feeds", deleted));
        } catch (SQLException e) {
            Log.e(TAG, "Error getting deleting Feeds", e);
        }

        return deleted;
    }

    /**
     * Finds rows by searching each row's JSON text rather than a column, so every row is loaded
     * and tested. The pattern matches "scorecard_id": followed by the exact number, and the (?!\d)
     * lookahead stops id 12 from matching a row holding 123. Errors are logged and not rethrown.
     */
    @Override
    public synchronized void deleteByScorecardId(final int inningExternalId) {
        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting Feed DAO", e);
            return;
        }

        try {
            // queryForAll loads the whole table into memory, which is what lets the JSON of every
            // row be inspected.
            List<FeedItemDb> feedItemDbs = feedDao.queryForAll();
            for (FeedItemDb dbItem : feedItemDbs) {
                // The same pattern is compiled again for each row; its text depends only on
                // inningExternalId.
                if (Pattern.compile(String.format("\"%s\":%d(?!\\d)", "scorecard_id", inningExternalId))
                        .matcher(dbItem.getJson()).find()) {
                    feedDao.delete(dbItem);
                }
            }

            // Logged after the loop even when no row matched.
            Log.d(TAG, "Deleted feed for inning id: " + inningExternalId);
        } catch (SQLException e) {
            Log.e(TAG, "Error getting deleting Feeds", e);
        }
    }

    /**
     * Deletes every row owned by the given user. Failures throw DatabaseException with
     * PURGE_FEED_UNFOLLOWED_USER_ERROR.
     */
    @Override
    public synchronized void deleteByOwnerId(final int ownerId) {
        AppError purgeFeedListError = AppError.PURGE_FEED_UNFOLLOWED_USER_ERROR;
        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting DAO", e);
            throw new DatabaseException(purgeFeedListError);
        }

        DeleteBuilder<FeedItemDb, Integer> deleteBuilder = feedDao.deleteBuilder();
        try {
            deleteBuilder.where().eq("owner_id", ownerId);
            int deleted = deleteBuilder.delete();
            Log.d(TAG, String.format("Deleted %d feed with id %d", deleted, ownerId));
        } catch (SQLException e) {
            Log.e(TAG, "Error deleting feed");
            throw new DatabaseException(purgeFeedListError);
        }
    }

    /**
     * Returns the first scorecard row whose scorecard_id column equals the given id, or null when
     * there is none. Callers such as updateFeedItemByScorecardId rely on that null to detect a
     * missing row.
     */
    @Override
    public synchronized FeedItem findByScorecardId(int inningExternalId) {
        AppError findFeedItemError = AppError.GET_FEED_ITEM_DATABASE_ERROR;
        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting DAO", e);
            throw new DatabaseException(findFeedItemError);
        }

        try {
            FeedItemDb dbItem = feedDao.queryBuilder().where()
                    .eq("type", FeedItemType.SCORECARD)
                    .and()
                    .eq("scorecard_id", inningExternalId)
                    .queryForFirst();

            return (dbItem != null) ? feedItemDbMapper.toDomainModel(dbItem) : null;
        } catch (SQLException e) {
            Log.d(TAG, "SQLException: " + e.getMessage());
            throw new DatabaseException(findFeedItemError);
        }
    }

    /**
     * Gives the next unused negative external id. Rows are ordered by external_id ascending, so
     * the first row holds the smallest id: if it is -3 the result is -4; if the table is empty or
     * the smallest id is 0 or positive the result is FIRST_LOCAL_ID, -1.
     */
    @Override
    public synchronized int getNextLocalExternalId() {
        int id = FIRST_LOCAL_ID;
        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            throw new DatabaseException();
        }

        try {
            QueryBuilder<FeedItemDb, Integer> feedQb = feedDao.queryBuilder();
            FeedItemDb withLastNegativeId = feedQb.limit(1L)
                    .orderBy("external_id", true)
                    .queryForFirst();
            if (withLastNegativeId != null) {
                int firstExternalId = withLastNegativeId.getExternalId();
                // Ids at or above zero belong to a different range, so they never shift the local
                // counter.
                id = (firstExternalId < 0) ? firstExternalId - 1 : id;
            }
            return id;
        } catch (SQLException e) {
            throw new DatabaseException();
        }
    }

    /**
     * Returns the first row with this external id mapped to a domain item, or null when there is
     * none. updateFeedItemByExternalId reads the id from the result without checking it for null.
     */
    @Override
    public synchronized FeedItem findByExternalId(final int externalId) {
        AppError findFeedItemError = AppError.GET_FEED_ITEM_DATABASE_ERROR;
        Dao<FeedItemDb, Integer> feedDao;
        try {
            feedDao = databaseHelper.getFeedDao();
        } catch (SQLException e) {
            Log.e(TAG, "Error getting DAO", e);
            throw new DatabaseException(findFeedItemError);
        }

        try {
            QueryBuilder<FeedItemDb, Integer> feedQB = feedDao.queryBuilder();
            FeedItemDb dbItem = feedQB.where().eq("external_id", externalId)
                    .queryForFirst();

            return (dbItem != null) ? feedItemDbMapper.toDomainModel(dbItem) : null;

        } catch (SQLException e) {
            Log.d(TAG, "SQLException: " + e.getMessage());
            throw new DatabaseException(findFeedItemError);
        }
    }
}
