/*
 * Failure while marking visits to others' scorecards. A plain message carries the UNKNOWN code,
 * while an AppError supplies its own code and message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkOthersScorecardsVisitsException extends InteractorException {

    public MarkOthersScorecardsVisitsException(String message) {
        super(AppError.UNKNOWN, message);
    }

    public MarkOthersScorecardsVisitsException(AppError error) {
        super(error, error.getMessage());
    }
}
