/*
 * Base for use cases run as Callables; call simply delegates to the subclass's run.
 */
package com.allero.common;

import java.util.concurrent.Callable;

public abstract class Interactor<T, E extends Exception> implements Callable<T> {

    @Override
    public T call() throws E {
        return run();
    }

    protected abstract T run() throws E;
}
