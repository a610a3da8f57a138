package com.allero.actions.graphdata.modes_of_dismissal;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetBowlingModesOfDismissalException extends InteractorException {

    /**
     * Failures with only a message are reported as GET_DATA_TO_DRAW_ERROR; the AppError
     * constructor keeps the given error.
     */
    public GetBowlingModesOfDismissalException(String msg) {
        super(AppError.GET_DATA_TO_DRAW_ERROR, msg);
    }

    public GetBowlingModesOfDismissalException(AppError error) {
        super(error, error.getMessage());
    }
}
