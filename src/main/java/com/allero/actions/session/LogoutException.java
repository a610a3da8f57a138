/*
 * Failure type for logout that stores its own message and returns it from getMessage, passing only
 * the AppError, LOGOUT_ERROR by default, to the base class.
 */
package com.allero.actions.session;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class LogoutException extends InteractorException {

    private String message;

    public LogoutException(AppError error, String message) {
        super(error);
        this.message = message;
    }

    public LogoutException(String message) {
        super(AppError.LOGOUT_ERROR);
        this.message = message;
    }


    @Override
    public String getMessage() {
        return message;
    }
}
