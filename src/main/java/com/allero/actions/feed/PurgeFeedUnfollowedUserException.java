/*
 * Wraps a failure to remove an unfollowed user's items from the stored feed as an AppError. The
 * AppError's own message becomes the exception message.
 */
package com.allero.actions.feed;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class PurgeFeedUnfollowedUserException extends InteractorException {
    public PurgeFeedUnfollowedUserException(AppError appError) {
        super(appError, appError.getMessage());
    }

    /**
     * Message-only failures, including parameter validation, are reported as PURGE_FEED_UNFOLLOWED_USER_ERROR.
     */
    public PurgeFeedUnfollowedUserException(String message) {
        super(AppError.PURGE_FEED_UNFOLLOWED_USER_ERROR, message);
    }
}
