/*
 * Exception for failed scorecard deletion; a bare message is tagged DELETE_INNING_ERROR, while an
 * AppError supplies code and message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class DeleteScorecardException extends InteractorException {
    public DeleteScorecardException(String message) {
        super(AppError.DELETE_INNING_ERROR, message);
    }

    public DeleteScorecardException(AppError error) {
        super(error, error.getMessage());
    }
}
