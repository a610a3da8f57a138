/*
 * Unchecked exception carrying an AppError code; the no-argument constructor falls back to
 * AppError.UNKNOWN, and getAppError returns whichever code was set.
 */
package com.allero.common.database;

import com.allero.common.AppError;

public class DatabaseException extends RuntimeException {

    private final AppError appError;

    public DatabaseException() {
        this.appError = AppError.UNKNOWN;
    }

    public DatabaseException(AppError appError) {
        this.appError = appError;
    }

    public AppError getAppError() {
        return appError;
    }
}
