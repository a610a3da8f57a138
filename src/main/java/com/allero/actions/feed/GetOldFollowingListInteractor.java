/*
 * Reads a page of feed items from FeedRepository's stored list and builds a
 * GetOldFeedItemsListResponse around it, adding a morePages guess and the call-to-action flags.
 * setParams must come first, since validateParams rejects a null request and page values below
 * one. The user id for the team and innings counts comes from the session. Every Exception raised
 * in run is logged and reaches the caller as GetOldFollowingListException.
 */
package com.allero.actions.feed;

import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.feeds.FeedItem;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.feeds.GetOldFeedItemsListResponse;
import com.allero.model.innings.InningsRepository;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.teams.TeamsRepository;

import java.util.List;

/**
 * Gets a page of the feed stored on the device, shown at once while the fresh feed loads. The
 * empty-feed flags are counted from the teams and innings stored for the active user.
 */
public class GetOldFollowingListInteractor extends ValidatableInteractor<GetOldFeedItemsListResponse, GetOldFollowingListException> {

    private static final String GET_OLD_FOLLOWING_LIST_ERROR = "Error getting stored following list";

    private final FeedRepository feedRepository;
    private final TeamsRepository teamsRepository;
    private final InningsRepository inningsRepository;
    private final Logger logger;
    private final UserSessionWrapper userSessionWrapper;

    /**
     * Null until setParams is called; validateParams rejects that state.
     */
    private Request request;

    public GetOldFollowingListInteractor(FeedRepository feedRepository,
                                         TeamsRepository teamsRepository,
                                         InningsRepository inningsRepository,
                                         Logger logger,
                                         UserSessionWrapper userSessionWrapper) {
        this.feedRepository = feedRepository;
        this.teamsRepository = teamsRepository;
        this.inningsRepository = inningsRepository;
        this.logger = logger;
        this.userSessionWrapper = userSessionWrapper;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new GetOldFollowingListException("The request cannot be null. Call setParams method");
        } else if (request.pageNumber < 1) {
            // Pages count from 1, so pageNumber 0 is refused here before any storage read.
            throw new GetOldFollowingListException("pageNumber must be > 0");
        } else if (request.pageSize <= 0) {
            throw new GetOldFollowingListException("pageSize must be > 0");
        }
    }

    @Override
    protected GetOldFeedItemsListResponse run() {
        try {
            List<FeedItem> feed = feedRepository.getOldFeedsList(request.pageNumber, request.pageSize);
            int userId = userSessionWrapper.getUserSession().getUserId();
            // Only an exact count of 0 sets the flag, unlike the fresh feed's test of session
            // amounts being zero or less.
            boolean noHasTeams = teamsRepository.getTotalAmmountOfTeams(userId) == 0;
            boolean noHasInnings = inningsRepository.getTotalAmmountOfInnings(userId) == 0;
            boolean trial = userSessionWrapper.getUserSession().isTrial();
            // Uses the same add-targets rule as the fresh feed's setCallToActionFlags, so both
            // feeds show the prompt under identical conditions.
            boolean shouldShowAddTargets = !trial && !userSessionWrapper.getHasTargets()
                    && !userSessionWrapper.hasSeeenAddTargetsCta();
            // The stored list carries no page count; a full page means there may be another.
            boolean morePages = feed.size() >= request.pageSize;
            // With pageSize 20, a page of 20 items gives morePages true and 19 gives false. If
            // exactly 20 items are stored, the answer is still true and the next page comes back
            // empty.
            return new GetOldFeedItemsListResponse(feed, morePages, noHasTeams, noHasInnings,
                    shouldShowAddTargets);
        } catch (GetOldFollowingListException e) {
            logger.error(GET_OLD_FOLLOWING_LIST_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(GET_OLD_FOLLOWING_LIST_ERROR, e);
            // Any other failure, such as a missing session, is reported as
            // GET_FEED_ITEM_DATABASE_ERROR carrying only the cause's message.
            throw new GetOldFollowingListException(e.getMessage());
        }
    }

    public static class Request {
        private final int pageNumber;
        private final int pageSize;

        public Request(int pageNumber, int pageSize) {
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;
        }
    }
}
