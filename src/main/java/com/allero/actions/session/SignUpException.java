/*
 * Failure type for sign-up, using AppError.SIGN_UP_ERROR for a bare message or the given AppError
 * with its message.
 */
package com.allero.actions.session;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class SignUpException extends InteractorException {

    public SignUpException(String message) {
        super(AppError.SIGN_UP_ERROR, message);
    }

    public SignUpException(AppError error) {
        super(error, error.getMessage());
    }
}
