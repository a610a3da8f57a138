/*
 * Contract for locally stored feed items: paged reads of scorecards and feeds per user, lookups
 * and updates keyed by external id or scorecard id, deletions by scorecard or owner, and
 * allocation of a local external id. Write methods take the item together with a page number and
 * an int filter.
 */
package com.allero.model.feeds;

import com.allero.common.DataResponse;
import com.allero.model.innings.scorecards.GetScorecardsListResponse;
import com.allero.model.stats.StatsFilter;

import java.util.List;

public interface FeedDatabaseDatasource {

    /**
     * Here the filter is a StatsFilter, while getFeedsList and the write methods take an int
     * filter.
     */
    DataResponse<GetScorecardsListResponse> getScorecardList(StatsFilter filter, int userId, int pageNumber);

    DataResponse<GetFeedItemsListResponse> getFeedsList(int filter, int userId, int pageNumber);

    void deleteByScorecardId(int scoreCardId);

    void deleteByOwnerId(int ownerId);

    FeedItem createFeedItem(FeedItem item, int pageNumber, int filter);

    FeedItem updateFeedItemByExternalId(FeedItem item, int pageNumber, int filter);

    FeedItem updateFeedItemByScorecardId(FeedItem item, int pageNumber, int filter);

    /**
     * Overload that takes explicit inning and scorecard ids instead of a page number.
     */
    FeedItem updateFeedItemByScorecardId(FeedItem item, int inningId, int scorecardId, int filter);

    FeedItem findByScorecardId(int scorecardId);

    FeedItem findByExternalId(int externalId);

    List<FeedItem> getAllByUserId(int userId);

    int getNextLocalExternalId();

    int deleteTrial();
}
