/*
 * Failure type for clearing the session that keeps its own message field and returns it from
 * getMessage, so the text passed in, even null, is what callers see.
 */
package com.allero.actions.session;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class ClearSessionException extends InteractorException {

    private String message;

    public ClearSessionException(AppError error, String message) {
        super(error);
        this.message=message;
    }

    public ClearSessionException(String message) {
        super(AppError.CLEAR_SESSION_ERROR);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
