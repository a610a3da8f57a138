/*
 * Fetches pages of feed items, either a user's following feed or filtered scorecards.
 */
package com.allero.model.feeds;

import com.allero.model.stats.StatsFilter;

public interface FeedApiDatasource {

    GetFeedItemsListResponse getFollowingFeed(int userId, int skipAmount, int maxAmount);

    GetFeedItemsListResponse getScorecards(StatsFilter filter, int skipAmount, int maxAmount);
}
