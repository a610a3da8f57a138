/*
 * Runs PasswordRecoveryPresenter with a real RecoverPasswordInteractor over a fake API, a single
 * worker thread, and a main thread that only queues its runnables. Each test calls
 * doRecoverPassword and waits for the worker to finish. It then checks that no view call has
 * happened yet, runs the queued runnables, and compares the recorded view calls in order. The
 * invalid-email test covers the path that reaches the view directly.
 */
package com.allero.presentation.modules.login;

import com.allero.actions.session.RecoverPasswordInteractor;
import com.allero.app.common.domain.interactor.executor.InteractorExecutorImp;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.util.JavaLogger;
import com.allero.model.session.LoginApiDatasource;
import com.allero.model.session.LoginResponse;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import me.lormelia.presentation.common.ThreadSpec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * PasswordRecoveryPresenter with its real interactor: results and errors come back through the
 * committed PasswordRecoveryPresenter_OutputInjector, view calls through DecoratedPasswordRecoveryView.
 */
public class PasswordRecoveryPresenterTest {

    private final List<String> viewCalls = new ArrayList<>();
    private final List<Runnable> pendingOnMainThread = new ArrayList<>();
    /**
     * Null until the fake API is called, which lets a test prove the interactor never ran.
     */
    private String recoveredEmail;
    /**
     * Set by each test before doRecoverPassword; the fake API returns it unchanged.
     */
    private DataResponse<Boolean> apiAnswer;
    /**
     * One worker per test instance. awaitWorkers shuts it down, so a test can wait on it only
     * once.
     */
    private final ExecutorService workers = Executors.newSingleThreadExecutor();
    private PasswordRecoveryPresenter presenter;

    @Before
    public void setUp() {
        LoginApiDatasource api = new LoginApiDatasource() {
            @Override public DataResponse<LoginResponse> doLoginEmail(String e, String p) { return null; }
            @Override public DataResponse<LoginResponse> doLoginFacebook(String i, String t) { return null; }
            @Override public void doLoginTrial() { }
            @Override public DataResponse<LoginResponse> signUp(String e, String p) { return null; }
            @Override public DataResponse<Boolean> recoverPassword(String email) {
                recoveredEmail = email;
                return apiAnswer;
            }
        };
        // The main thread: view calls wait here until drained.
        ThreadSpec mainThread = new ThreadSpec() {
            @Override public void execute(Runnable runnable) {
                pendingOnMainThread.add(runnable);
            }
        };
        presenter = new PasswordRecoveryPresenter(mainThread, new InteractorExecutorImp(workers), null,
                new RecoverPasswordInteractor(api, new JavaLogger("test")));
        presenter.attachView((PasswordRecoveryView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{PasswordRecoveryView.class},
                (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    return null;
                }));
    }

    @Test
    public void resultReachesViewThroughItsThreadSpec() throws InterruptedException {
        apiAnswer = new DataResponse<>(true);
        presenter.doRecoverPassword("player@club.com");

        // The interactor's work is finished here, but its view calls sit unrun in
        // pendingOnMainThread.
        awaitWorkers();
        assertEquals("player@club.com", recoveredEmail);
        // Nothing reached the view before draining, so the result calls all went through the
        // main-thread ThreadSpec.
        assertTrue(viewCalls.isEmpty());
        drainMainThread();
        assertEquals(Arrays.asList("setWorking", "unsetWorking", "showRecoverPasswordSuccess",
                "goBack"), viewCalls);
    }

    @Test
    public void errorIsMappedByPresenterOnError() throws InterruptedException {
        apiAnswer = new DataResponse<>(AppError.NETWORK_NOT_AVAILABLE_ERROR);
        presenter.doRecoverPassword("player@club.com");

        awaitWorkers();
        drainMainThread();
        // The task's finish and onError each lower the worker count.
        assertEquals(Arrays.asList("setWorking", "unsetWorking", "unsetWorking",
                "showNetworkUnavailableError"), viewCalls);
    }

    @Test
    public void invalidEmailIsShownDirectlyWithoutRunningTheInteractor() {
        // No dotted domain, so validation fails before the interactor runs.
        presenter.doRecoverPassword("player@club");

        assertNull(recoveredEmail);
        assertEquals(Arrays.asList("showInvalidEmailError"), viewCalls);
        // The error was shown synchronously, not queued on the main thread.
        assertTrue(pendingOnMainThread.isEmpty());
    }

    private void awaitWorkers() throws InterruptedException {
        workers.shutdown();
        // Fails after five seconds, rather than hanging, if the worker never finishes.
        assertTrue(workers.awaitTermination(5, TimeUnit.SECONDS));
    }

    private void drainMainThread() {
        // Runnables must not queue more main-thread work while this loop runs, since adding to the
        // list mid-iteration throws ConcurrentModificationException.
        for (Runnable runnable : pendingOnMainThread) {
            runnable.run();
        }
        pendingOnMainThread.clear();
    }
}
