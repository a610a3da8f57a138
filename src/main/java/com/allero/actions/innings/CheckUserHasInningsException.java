/*
 * Exception for failures while reading the user's innings count; a bare message is tagged
 * GET_INNING_ERROR, while an AppError supplies both code and message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class CheckUserHasInningsException extends InteractorException {
    public CheckUserHasInningsException(String message) {
        super(AppError.GET_INNING_ERROR, message);
    }

    public CheckUserHasInningsException(AppError error) {
        super(error, error.getMessage());
    }
}
