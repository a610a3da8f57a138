/*
 * Unchecked exception carrying an AppError; the two checks let callers tell session, version or
 * critical server failures, and not-found, apart from other errors.
 */
package com.allero.common.api;

import com.allero.common.AppError;

public class ApiException extends RuntimeException {

    private final AppError appError;

    public ApiException(AppError appError) {
        this.appError = appError;
    }

    public AppError getAppError() {
        return appError;
    }



    /**
     * True for the three errors that the 403 and 400 mappings in ApiNetworkError produce.
     */
    public boolean isInvalidNetworkError() {
        return AppError.SESSION_NETWORK_ERROR.equals(appError) ||
                AppError.INCOMPATIBLE_APP_VERSION.equals(appError) ||
                AppError.CRITICAL_SERVER_ERROR.equals(appError);
    }

    public boolean isNotFoundNetworkError() {
        return AppError.NOT_FOUND_NETWORK_ERROR.equals(appError);
    }
}
