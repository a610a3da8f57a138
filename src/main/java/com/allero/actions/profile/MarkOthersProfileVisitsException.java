/*
 * Exception for recording visits to other users' profiles. Message-only failures get
 * AppError.UNKNOWN, while the AppError constructor reuses that error's message.
 */
package com.allero.actions.profile;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkOthersProfileVisitsException extends InteractorException {

    public MarkOthersProfileVisitsException(String message) {
        super(AppError.UNKNOWN, message);
    }

    public MarkOthersProfileVisitsException(AppError appError) {
        super(appError, appError.getMessage());
    }

}
