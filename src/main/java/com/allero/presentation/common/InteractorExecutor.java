/*
 * Declares how an Interactor is submitted for execution, returning a Future of its result, with an
 * optional typed output, an optional int priority, and a Listener told when work starts and
 * finishes.
 */
package com.allero.presentation.common;

import com.allero.common.Interactor;

import java.util.concurrent.Future;

import me.lormelia.presentation.common.outputs.InteractorOutput;

public interface InteractorExecutor {

    <T, E extends Exception> Future<T> execute(Interactor<T, E> interactor,
            InteractorOutput<T, E> output, Listener listener);

    <T, E extends Exception> Future<T> execute(Interactor<T, E> interactor,
            InteractorOutput<T, E> output, int priority, Listener listener);

    <T, E extends Exception> Future<T> execute(Interactor<T, E> interactor,
                                               Listener listener);

    /**
     * Presenter implements this and counts these two calls to keep its view's working indicator in
     * step.
     */
    interface Listener {
        void onStartedWorking();
        void onFinishedWorking();
    }

}
