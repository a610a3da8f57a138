package com.allero.common;

/**
 * Base of every use case exception. Unchecked, so run and validateParams can throw it without
 * throws clauses; the AppError tells presenters which failure it was.
 */
public class InteractorException extends RuntimeException {

    private final AppError appError;

    public InteractorException(AppError appError) {
        this.appError = appError;
    }

    public InteractorException(AppError appError, String message) {
        super(message);
        this.appError = appError;
    }

    public AppError getAppError() {
        return appError;
    }
}
