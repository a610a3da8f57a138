/*
 * Signals a failed results fetch: with a given AppError and its message, or with text under the
 * data-to-draw error code.
 */
package com.allero.actions.graphdata.results;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetResultsToDrawException extends InteractorException {

    public GetResultsToDrawException(String msg) {
        super(AppError.GET_DATA_TO_DRAW_ERROR, msg);
    }

    public GetResultsToDrawException(AppError error) {
        super(error, error.getMessage());
    }
}
