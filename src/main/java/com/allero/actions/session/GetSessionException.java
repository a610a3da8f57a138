/*
 * Failure type for reading the session: an AppError brings its own message, while a bare message
 * is reported as AppError.UNKNOWN.
 */
package com.allero.actions.session;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetSessionException extends InteractorException {

    public GetSessionException(String message) {
        super(AppError.UNKNOWN, message);
    }

    public GetSessionException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
