/*
 * Fetches a page of the following feed from FeedRepository, sets the empty-feed flags on it from
 * the session, and returns it. setParams must be called before the interactor runs, since
 * validateParams rejects a missing request and page values below one. run turns an error inside
 * the repository's DataResponse into a GetFollowingListException that keeps that AppError. Any
 * other Exception is logged and rethrown as the same type, so callers see a single exception type.
 */
package com.allero.actions.feed;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.feeds.GetFeedItemsListResponse;
import com.allero.model.session.UserSessionWrapper;

/**
 * Gets a fresh page of the following feed, with the flags that choose the call to action shown
 * when the first page is empty.
 */
public class GetFollowingListInteractor extends ValidatableInteractor<GetFeedItemsListResponse, GetFollowingListException> {

    private static final String GET_FOLLOWING_LIST_ERROR = "Error getting following list";

    private final FeedRepository feedRepository;
    private final Logger logger;
    private final UserSessionWrapper userSessionWrapper;

    /**
     * Stays null until setParams is called, and validateParams reports that case.
     */
    private Request request;

    public GetFollowingListInteractor(FeedRepository feedRepository, Logger logger,
                                      UserSessionWrapper userSessionWrapper) {
        this.feedRepository = feedRepository;
        this.logger = logger;
        this.userSessionWrapper = userSessionWrapper;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            // Checks run in order, so only the first failed rule is reported.
            throw new GetFollowingListException("The request cannot be null. Call setParams method");
        } else if (request.pageNumber < 1) {
            // For example, pageNumber 0 fails here, while pageNumber 1 with pageSize 0 fails the
            // next check.
            throw new GetFollowingListException("pageNumber must be > 0");
        } else if (request.pageSize <= 0) {
            throw new GetFollowingListException("pageSize must be > 0");
        }
    }

    @Override
    protected GetFeedItemsListResponse run() {
        try {
            DataResponse<GetFeedItemsListResponse> response =
                    feedRepository.getFollowingFeed(request.pageNumber, request.pageSize);
            if (response.hasError()) {
                throw new GetFollowingListException(response.getError());
            }
            // The data object is changed in place by setCallToActionFlags before it is returned.
            GetFeedItemsListResponse feed = response.getData();
            setCallToActionFlags(feed);
            return feed;
        } catch (GetFollowingListException e) {
            logger.error(GET_FOLLOWING_LIST_ERROR, e);
            throw e;
        } catch (Exception e) {
            // Covers failures such as a null response or a missing session. The new exception
            // carries only the cause's message, and the cause itself goes only to the log.
            logger.error(GET_FOLLOWING_LIST_ERROR, e);
            throw new GetFollowingListException(e.getMessage());
        }
    }

    /**
     * Counts come from the session's stored amounts; the add-targets prompt follows the same rule
     * as the add-targets tip: never for trial sessions, else only with no targets and the prompt
     * not yet seen.
     */
    private void setCallToActionFlags(GetFeedItemsListResponse feed) {
        // A stored amount of zero or less sets the flag. For example, getUserTeams() returning 0
        // gives noHasTeams true, and 3 gives false.
        feed.setNoHasTeams(userSessionWrapper.getUserTeams() <= 0);
        feed.setNoHasInnings(userSessionWrapper.getUserInnings() <= 0);
        boolean trial = userSessionWrapper.getUserSession().isTrial();
        feed.setShouldShowAddTargets(!trial && !userSessionWrapper.getHasTargets()
                && !userSessionWrapper.hasSeeenAddTargetsCta());
    }

    /**
     * Immutable page parameters; pageNumber counts from 1, as validateParams requires.
     */
    public static class Request {
        private final int pageNumber;
        private final int pageSize;

        public Request(int pageNumber, int pageSize) {
            this.pageNumber = pageNumber;
            this.pageSize = pageSize;
        }
    }
}
