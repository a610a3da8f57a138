/*
 * Exception for failed inning edits; a bare message is tagged EDIT_INNING_ERROR, while an AppError
 * supplies both code and message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class EditInningException extends InteractorException {
    public EditInningException(String message) {
        super(AppError.EDIT_INNING_ERROR, message);
    }

    public EditInningException(AppError error) {
        super(error, error.getMessage());
    }
}
