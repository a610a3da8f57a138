/*
 * Failure type for authentication: given an AppError it reuses that error's message, and given
 * only a message it reports AppError.UNKNOWN.
 */
package com.allero.actions.session;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class AuthenticateException extends InteractorException {

    public AuthenticateException(AppError appError) {
        super(appError, appError.getMessage());
    }

    public AuthenticateException(String message) {
        super(AppError.UNKNOWN, message);
    }
}
