/*
 * Failure type for login, reporting AppError.LOGIN_ERROR for a bare message or the given AppError
 * with its own message.
 */
package com.allero.actions.session;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class LoginException extends InteractorException {

    public LoginException(String message) {
        super(AppError.LOGIN_ERROR, message);
    }

    public LoginException(AppError error) {
        super(error, error.getMessage());
    }
}
