/*
 * Exception raised by both series-to-draw interactors: the message form tags it with
 * GET_DATA_TO_DRAW_ERROR, and the AppError form takes both the code and the message from that
 * error.
 */
package com.allero.actions.graphdata.series;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetFloatBattingSeriesToDrawException extends InteractorException {
    public GetFloatBattingSeriesToDrawException(String message) {
        super(AppError.GET_DATA_TO_DRAW_ERROR, message);
    }

    public GetFloatBattingSeriesToDrawException(AppError error) {
        super(error, error.getMessage());
    }

}
