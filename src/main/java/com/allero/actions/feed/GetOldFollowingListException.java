/*
 * Wraps a failure to read the feed stored on the device as an AppError. The AppError constructor
 * reuses that error's own message as the exception message.
 */
package com.allero.actions.feed;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetOldFollowingListException extends InteractorException {
    public GetOldFollowingListException(AppError appError) {
        super(appError, appError.getMessage());
    }

    /**
     * Message-only failures, including parameter validation, are reported as GET_FEED_ITEM_DATABASE_ERROR.
     */
    public GetOldFollowingListException(String message) {
        super(AppError.GET_FEED_ITEM_DATABASE_ERROR, message);
    }
}
