/*
 * Holds one page of feed scorecards together with a flag that says whether more pages can be
 * fetched, which satisfies the PaginableResponse contract.
 */
package com.allero.model.innings.scorecards;

import com.allero.model.feeds.PaginableResponse;

import java.util.List;

public class GetScorecardsListResponse implements PaginableResponse{

    private final List<FeedScorecard> scorecardList;

    private final boolean morePages;

    /**
     * Keeps the given list reference as is, so later changes made by the caller show up through
     * getFeedItemList.
     */
    public GetScorecardsListResponse(final List<FeedScorecard> feedItemList, final boolean morePages) {
        this.scorecardList = feedItemList;
        this.morePages = morePages;
    }

    public List<FeedScorecard> getFeedItemList() {
        return scorecardList;
    }

    @Override
    public boolean hasMorePages() {
        return morePages;
    }
}
