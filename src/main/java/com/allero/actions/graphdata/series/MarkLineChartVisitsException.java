/*
 * Exception for failures while recording line chart visits; a bare message is tagged
 * AppError.UNKNOWN, and an AppError supplies both the code and the message.
 */
package com.allero.actions.graphdata.series;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkLineChartVisitsException extends InteractorException {
    public MarkLineChartVisitsException(String message) {
        super(AppError.UNKNOWN, message);
    }

    public MarkLineChartVisitsException(AppError error) {
        super(error, error.getMessage());
    }
}
