/*
 * Interactor variant whose call runs validateParams before run, so run only sees checked
 * parameters.
 */
package com.allero.common;

public abstract class ValidatableInteractor<T, E extends Exception> extends Interactor<T, E> {

    @Override
    public T call() throws E {
        validateParams();
        return run();
    }

    protected abstract void validateParams();
}
