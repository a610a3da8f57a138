/*
 * Exception for recording the user's own profile visits. Message-only failures get
 * AppError.UNKNOWN, while the AppError constructor reuses that error's message.
 */
package com.allero.actions.profile;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkUserProfileVisitsException extends InteractorException {

    public MarkUserProfileVisitsException(String message) {
        super(AppError.UNKNOWN, message);
    }

    public MarkUserProfileVisitsException(AppError appError) {
        super(appError, appError.getMessage());
    }

}
