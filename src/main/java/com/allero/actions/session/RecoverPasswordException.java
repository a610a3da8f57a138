/*
 * Failure type for password recovery: a bare message maps to AppError.RECOVER_PASSWORD_ERROR, and
 * an AppError keeps its own message.
 */
package com.allero.actions.session;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class RecoverPasswordException  extends InteractorException {

    public RecoverPasswordException(String message) {
        super(AppError.RECOVER_PASSWORD_ERROR, message);
    }

    public RecoverPasswordException(AppError error) {
        super(error, error.getMessage());
    }
}
