/*
 * Tests InteractorExecutorImp with real thread pools under Robolectric. The first test runs a real
 * presenter and interactor end to end: the API call runs on a pool thread named by
 * InteractorOutputThreadFactory, while the view calls wait in the main looper's queue and arrive
 * only when the test idles it. The second test checks that the listener's start and finish calls
 * happen only for a task that actually runs.
 */
package com.allero.app.common.domain.interactor.executor;

import android.os.Looper;

import com.allero.actions.session.RecoverPasswordInteractor;
import com.allero.app.common.presentation.MainThreadSpec;
import com.allero.common.DataResponse;
import com.allero.common.Interactor;
import com.allero.common.util.JavaLogger;
import com.allero.model.session.LoginApiDatasource;
import com.allero.model.session.LoginResponse;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.login.PasswordRecoveryPresenter;
import com.allero.presentation.modules.login.PasswordRecoveryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InteractorExecutorImpTest {
    /**
     * Three threads made by the factory that names them; the assertions expect the first task to
     * run on "Interactor #1".
     */
    private final ExecutorService pool =
            Executors.newFixedThreadPool(3, new InteractorOutputThreadFactory());
    private final InteractorExecutorImp executor = new InteractorExecutorImp(pool);

    @Test
    public void resultOfWorkerReachesPresenterViewOnMainThread() throws Exception {
        final List<String> apiThreads = new ArrayList<>();
        // A hand-written API stub: only recoverPassword is used, and it records the name of the
        // thread it ran on.
        LoginApiDatasource api = new LoginApiDatasource() {
            @Override public DataResponse<LoginResponse> doLoginEmail(String e, String p) { return null; }
            @Override public DataResponse<LoginResponse> doLoginFacebook(String i, String t) { return null; }
            @Override public void doLoginTrial() { }
            @Override public DataResponse<LoginResponse> signUp(String e, String p) { return null; }
            @Override public DataResponse<Boolean> recoverPassword(String email) {
                apiThreads.add(Thread.currentThread().getName());
                return new DataResponse<>(true);
            }
        };
        final List<String> viewCalls = new ArrayList<>();
        final List<Boolean> onMainThread = new ArrayList<>();
        // The assertions below expect MainThreadSpec to make the presenter post its view calls to
        // the main looper, not to make them on the worker thread.
        PasswordRecoveryPresenter presenter = new PasswordRecoveryPresenter(new MainThreadSpec(),
                executor, null, new RecoverPasswordInteractor(api, new JavaLogger("test")));
        presenter.attachView((PasswordRecoveryView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{PasswordRecoveryView.class},
                (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    onMainThread.add(Looper.myLooper() == Looper.getMainLooper());
                    return null;
                }));

        presenter.doRecoverPassword("player@club.com");
        // Shutting the pool down and awaiting its end guarantees the interactor has finished, yet
        // the view has no calls yet because they are still queued on the main looper.
        pool.shutdown();
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(viewCalls.isEmpty());

        // Idling the main looper delivers the queued view calls in the order they were posted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("Interactor #1"), apiThreads);
        // The working indicator is set and cleared around the result, then the success message is
        // shown and the screen goes back.
        assertEquals(Arrays.asList("setWorking", "unsetWorking", "showRecoverPasswordSuccess",
                "goBack"), viewCalls);
        assertEquals(Arrays.asList(true, true, true, true), onMainThread);
    }

    @Test
    public void taskCancelledBeforeRunningReportsNeitherStartNorFinish() throws Exception {
        final CountDownLatch release = new CountDownLatch(1);
        final AtomicInteger starts = new AtomicInteger();
        final AtomicInteger finishes = new AtomicInteger();
        InteractorExecutor.Listener listener = new InteractorExecutor.Listener() {
            @Override public void onStartedWorking() { starts.incrementAndGet(); }
            @Override public void onFinishedWorking() { finishes.incrementAndGet(); }
        };
        // With a single thread the second task queues behind the first, which blocks on the latch
        // until released.
        ExecutorService singleThread = Executors.newSingleThreadExecutor();
        InteractorExecutorImp oneAtATime = new InteractorExecutorImp(singleThread);

        oneAtATime.execute(new Interactor<Void, Exception>() {
            @Override protected Void run() throws Exception {
                release.await();
                return null;
            }
        }, listener);
        Future<Void> waiting = oneAtATime.execute(new Interactor<Void, Exception>() {
            @Override protected Void run() {
                return null;
            }
        }, listener);
        // Cancelled while still queued, so it never runs; the first task is released only
        // afterwards, which fixes this order.
        waiting.cancel(false);
        release.countDown();
        singleThread.shutdown();
        assertTrue(singleThread.awaitTermination(5, TimeUnit.SECONDS));

        // Only the first task reported a start and a finish; the cancelled one reported neither.
        assertEquals(1, starts.get());
        assertEquals(1, finishes.get());
    }
}
