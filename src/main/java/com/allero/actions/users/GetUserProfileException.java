/*
 * Failure raised by the profile-loading interactors; the message-only constructor uses the
 * GET_USER_PROFILE_ERROR code, and the other reuses the given error's own message.
 */
package com.allero.actions.users;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

/**
 * Get user profile exception
 */
public class GetUserProfileException extends InteractorException {

    public GetUserProfileException(String message) {
        super(AppError.GET_USER_PROFILE_ERROR, message);
    }

    public GetUserProfileException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
