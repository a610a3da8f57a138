/*
 * Failure during innings synchronization. A plain message is tagged SYNCHRONIZE_INNINGS_ERROR,
 * while an AppError supplies its own code and message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class SynchronizeInningsException extends InteractorException {

    public SynchronizeInningsException(String message) {
        super(AppError.SYNCHRONIZE_INNINGS_ERROR, message);
    }

    public SynchronizeInningsException(AppError error) {
        super(error, error.getMessage());
    }
}
