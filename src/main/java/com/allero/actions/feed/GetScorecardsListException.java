/*
 * Wraps a failed fetch of a user's scorecards page as an AppError. When one is given, the
 * AppError's own message becomes the exception message.
 */
package com.allero.actions.feed;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetScorecardsListException extends InteractorException {
    public GetScorecardsListException(AppError appError) {
        super(appError, appError.getMessage());
    }

    /**
     * Message-only failures, including parameter validation, are reported as GET_SCORECARD_LIST_ERROR.
     */
    public GetScorecardsListException(String message) {
        super(AppError.GET_SCORECARD_LIST_ERROR, message);
    }
}
