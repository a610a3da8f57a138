/*
 * Failure of a stats query, coded GET_STATS_ERROR unless a specific AppError is supplied.
 */
package com.allero.actions.stats;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetStatsException extends InteractorException {
    public GetStatsException(String message) {
        super(AppError.GET_STATS_ERROR, message);
    }

    public GetStatsException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
