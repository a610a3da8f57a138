/*
 * Wraps a failed fetch of the following feed as an AppError. When built from an AppError, the
 * exception's message is that error's own message.
 */
package com.allero.actions.feed;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetFollowingListException extends InteractorException {
    public GetFollowingListException(AppError appError) {
        super(appError, appError.getMessage());
    }

    /**
     * Message-only failures, including parameter validation, are reported as GET_FEED_NETWORK_ERROR.
     */
    public GetFollowingListException(String message) {
        super(AppError.GET_FEED_NETWORK_ERROR, message);
    }
}
