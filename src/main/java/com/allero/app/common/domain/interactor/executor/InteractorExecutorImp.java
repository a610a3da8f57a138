package com.allero.app.common.domain.interactor.executor;

import com.allero.common.Interactor;
import com.allero.presentation.common.InteractorExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import me.lormelia.presentation.common.outputs.InteractorOutput;

/**
 * Runs each interactor as an {@link InteractorOutputTask} on the given pool. The output is called
 * on the worker thread; presenters reach their views through the main thread spec.
 */
public class InteractorExecutorImp implements InteractorExecutor {
    private static final int DEFAULT_PRIORITY = 0;

    private final ExecutorService executor;

    public InteractorExecutorImp(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public <T, E extends Exception> Future<T> execute(Interactor<T, E> interactor,
            InteractorOutput<T, E> output, Listener listener) {
        return execute(interactor, output, DEFAULT_PRIORITY, listener);
    }

    @Override
    public <T, E extends Exception> Future<T> execute(Interactor<T, E> interactor,
            InteractorOutput<T, E> output, int priority, Listener listener) {
        InteractorOutputTask<T, E> task = new InteractorOutputTask<>(interactor, priority, output,
                new PairedListener(listener));
        executor.execute(task);
        return task;
    }

    /**
     * For interactors whose result nobody waits for.
     */
    @Override
    public <T, E extends Exception> Future<T> execute(Interactor<T, E> interactor,
            Listener listener) {
        return execute(interactor, new IgnoredOutput<T, E>(), listener);
    }

    /**
     * A task cancelled before it runs reports its finish at once and its start later, when the
     * pool reaches it; both are dropped, so the listener hears starts and finishes in pairs.
     */
    private static class PairedListener implements Listener {
        private static final int WAITING = 0;
        private static final int STARTED = 1;
        private static final int FINISHED = 2;

        private final Listener listener;
        private final AtomicInteger state = new AtomicInteger(WAITING);

        PairedListener(Listener listener) {
            this.listener = listener;
        }

        @Override
        public void onStartedWorking() {
            if (state.compareAndSet(WAITING, STARTED)) {
                listener.onStartedWorking();
            }
        }

        @Override
        public void onFinishedWorking() {
            if (state.getAndSet(FINISHED) == STARTED) {
                listener.onFinishedWorking();
            }
        }
    }

    private static class IgnoredOutput<T, E extends Exception> implements InteractorOutput<T, E> {
        @Override
        public void onResult(T result) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(E exception) {
        }
    }
}
