package com.allero.app.common.domain.interactor.executor;

import android.util.Log;

import com.allero.presentation.common.InteractorExecutor;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import me.lormelia.presentation.common.outputs.InteractorOutput;

/**
 * Subclass of {@link FutureTask} with a priority that delivers its result
 * to an {@link InteractorOutput}.
 */
public class InteractorOutputTask<T, E extends Exception> extends FutureTask<T> {
    private InteractorOutput<T, E> output;
    private int priority;
    private InteractorExecutor.Listener listener;

    public InteractorOutputTask(Callable<T> callable, int priority, InteractorOutput<T, E> output,
                                InteractorExecutor.Listener listener) {
        super(callable);
        // Both output and listener are required, because run() and done() call them
        // unconditionally.
        if (output == null) {
            throw new IllegalArgumentException("output cannot be null. Did you use InteractorOutputInjector#inject() ?");
        }

        if(listener == null){
            throw new IllegalArgumentException("listener cannot be null");
        }
        this.output = output;
        this.priority = priority;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The listener hears of the start just before the callable runs, and done() reports the
        // finish.
        listener.onStartedWorking();
        super.run();
    }

    @Override protected void done() {
        // done() runs once the task completes or is cancelled, so get() does not block. After
        // cancellation get() throws CancellationException, which is reported to the output as
        // onCancel().
        super.done();
        listener.onFinishedWorking();
        try {
            output.onResult(get());
        } catch (InterruptedException e) {
            output.onCancel();
        } catch (CancellationException e) {
            output.onCancel();
        } catch (ExecutionException e) {
            // The cast to E is unchecked, so whatever exception the callable threw is passed on as
            // is.
            output.onError((E) e.getCause());
        }catch (Exception e){
            Log.e(InteractorOutputTask.class.getSimpleName(), e.getMessage());
        }
    }

    public int getPriority() {
        return priority;
    }
}
