/*
 * Connection-failure variant whose toAppError ignores any status and returns
 * NETWORK_NOT_AVAILABLE_ERROR.
 */
package com.allero.common.api;

import com.allero.common.AppError;

public class ApiNetworkNotAvailableError extends ApiNetworkError {
    @Override
    public AppError toAppError() {
        return AppError.NETWORK_NOT_AVAILABLE_ERROR;
    }
}
