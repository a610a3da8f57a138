/*
 * Failure of counting user sessions, coded MARK_USER_SESSION_AMOUNT_ERROR unless an AppError is
 * given, whose message is then used.
 */
package com.allero.actions.share;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkUserSessionsException extends InteractorException {

    public MarkUserSessionsException(String message) {
        super(AppError.MARK_USER_SESSION_AMOUNT_ERROR, message);
    }

    public MarkUserSessionsException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
