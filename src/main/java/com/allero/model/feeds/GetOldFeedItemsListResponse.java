/*
 * Has the same shape as GetFeedItemsListResponse: a page of feed items, a fixed more-pages flag
 * for PaginableResponse, and three mutable display flags. It has only the five-argument
 * constructor, so every flag is set explicitly.
 */
package com.allero.model.feeds;

import java.util.List;

public class GetOldFeedItemsListResponse implements PaginableResponse {

    private final List<FeedItem> feedItemList;

    private final boolean morePages;

    private boolean noHasTeams;

    private boolean noHasInnings;

    private boolean shouldShowAddTargets;

    public GetOldFeedItemsListResponse(List<FeedItem> feedItemList, boolean morePages, boolean noHasTeams, boolean noHasInnings, boolean shouldShowAddTargets) {
        this.feedItemList = feedItemList;
        this.morePages = morePages;
        this.noHasTeams = noHasTeams;
        this.noHasInnings = noHasInnings;
        this.shouldShowAddTargets = shouldShowAddTargets;
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    public List<FeedItem> getFeedItemList() {
        return feedItemList;
    }

    @Override
    public boolean hasMorePages() {
        return morePages;
    }

    public boolean noHasTeams() {
        return noHasTeams;
    }

    public boolean noHasInnings() {
        return noHasInnings;
    }

    public void setNoHasInnings(boolean noHasInnings) {
        this.noHasInnings = noHasInnings;
    }

    public void setNoHasTeams(boolean noHasTeams) {
        this.noHasTeams = noHasTeams;
    }

    public boolean shouldShowAddTargets() {
        return shouldShowAddTargets;
    }

    public void setShouldShowAddTargets(boolean shouldShowAddTargets) {
        this.shouldShowAddTargets = shouldShowAddTargets;
    }
}
