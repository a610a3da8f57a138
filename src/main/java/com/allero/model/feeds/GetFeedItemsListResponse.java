/*
 * Holds one page of feed items with a more-pages flag and three display flags: no teams, no
 * innings and show add targets. The list and the paging flag are fixed at construction, while the
 * three flags can be changed later through setters.
 */
package com.allero.model.feeds;

import java.util.List;

public class GetFeedItemsListResponse implements PaginableResponse {

    private final List<FeedItem> feedItemList;

    private final boolean morePages;

    private boolean noHasTeams;

    private boolean noHasInnings;

    private boolean shouldShowAddTargets;

    public GetFeedItemsListResponse(List<FeedItem> feedItemList, boolean morePages, boolean noHasTeams, boolean noHasInnings, boolean shouldShowAddTargets) {
        this.feedItemList = feedItemList;
        this.morePages = morePages;
        this.noHasTeams = noHasTeams;
        this.noHasInnings = noHasInnings;
        this.shouldShowAddTargets = shouldShowAddTargets;
    }

    /**
     * Leaves noHasTeams and noHasInnings false and shouldShowAddTargets at its Java default, also
     * false.
     */
    public GetFeedItemsListResponse(List<FeedItem> feedItemList, boolean morePages) {
        this.feedItemList = feedItemList;
        this.morePages = morePages;
        this.noHasTeams = false;
        this.noHasInnings = false;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this response.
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
