/*
 * Failure while checking the trial innings limit. A message alone carries the UNKNOWN code, while
 * an AppError supplies its own code and message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class TrialInningsValidationException extends InteractorException {

    public TrialInningsValidationException(String message) {
        super(AppError.UNKNOWN, message);
    }

    public TrialInningsValidationException(AppError error) {
        super(error, error.getMessage());
    }
}
