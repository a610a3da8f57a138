/*
 * Deletes the stored feed items whose owner id equals the request's userId and returns an empty
 * response once the delete returns. setParams must come first, and only a null request is
 * rejected. Any Exception from the delete is logged and reported as
 * PURGE_FEED_UNFOLLOWED_USER_ERROR with the cause's message.
 */
package com.allero.actions.feed;

import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.feeds.FeedRepository;

/**
 * Removes from the stored feed every item owned by a user who was just unfollowed.
 */
public class PurgeFeedUnfollowedUserInteractor extends ValidatableInteractor<PurgeFeedUnfollowedUserResponse, PurgeFeedUnfollowedUserException> {

    private static final String PURGE_FEED_ERROR = "Error purging feed of unfollowed user";

    private final FeedRepository feedRepository;
    private final Logger logger;

    private Request request;

    public PurgeFeedUnfollowedUserInteractor(FeedRepository feedRepository, Logger logger) {
        this.feedRepository = feedRepository;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new PurgeFeedUnfollowedUserException("The request cannot be null. Call setParams method");
        }
    }

    @Override
    protected PurgeFeedUnfollowedUserResponse run() {
        try {
            // The id goes to the repository unchecked.
            feedRepository.deleteByOwnerId(request.userId);
            return new PurgeFeedUnfollowedUserResponse();
        } catch (Exception e) {
            logger.error(PURGE_FEED_ERROR, e);
            throw new PurgeFeedUnfollowedUserException(e.getMessage());
        }
    }

    public static class Request {
        /**
         * Any int passes validation, including 0 or a negative value.
         */
        private final int userId;

        public Request(int userId) {
            this.userId = userId;
        }
    }
}
