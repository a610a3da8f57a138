/*
 * Failure while liking a scorecard. A message alone gets LIKE_SCORECARD_ERROR, while an AppError
 * brings its own code and message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class LikeScorecardException extends InteractorException {

    public LikeScorecardException(String message) {
        super(AppError.LIKE_SCORECARD_ERROR, message);
    }

    public LikeScorecardException(AppError error) {
        super(error, error.getMessage());
    }
}
