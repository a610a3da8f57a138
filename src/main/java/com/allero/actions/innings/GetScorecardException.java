/*
 * Failure of a scorecard lookup. A message alone gets the GET_SCORECARD_ERROR code, while an
 * AppError brings its own code and message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetScorecardException extends InteractorException {

    public GetScorecardException(String message) {
        super(AppError.GET_SCORECARD_ERROR, message);
    }

    public GetScorecardException(AppError error) {
        super(error, error.getMessage());
    }
}
