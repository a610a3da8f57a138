/*
 * Runs the splash startup flow: onResume fetches the user session, and the result decides between
 * showing the tutorial and moving on. Moving on either marks the session for a logged-in user and
 * opens the main screen, or authenticates and opens the login screen. Interactors run through the
 * base class executor, and their results come back through the three output fields, which call the
 * success and error handlers below. The session result is kept in a field between
 * onGetSessionSuccess and a later onTutorialFinished.
 */
package com.allero.presentation.modules.splash;

import com.allero.actions.session.AuthenticateException;
import com.allero.actions.session.AuthenticateInteractor;
import com.allero.actions.session.AuthenticateResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.share.MarkUserSessionsException;
import com.allero.actions.share.MarkUserSessionsInteractor;
import com.allero.actions.share.MarkUserSessionsResponse;
import com.allero.common.AppError;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class SplashPresenter extends Presenter<SplashView> {

    private final AuthenticateInteractor authenticateInteractor;
    private final GetUserSessionInteractor getUserSessionInteractor;
    private final MarkUserSessionsInteractor markUserSessionInteractor;

    /**
     * Package-private so SplashPresenter_OutputInjector in this package can assign them; they must
     * be set before onResume hands getSessionOutput to the executor.
     */
    InteractorOutput<GetSessionResponse, GetSessionException> getSessionOutput;
    InteractorOutput<AuthenticateResponse, AuthenticateException> authenticateOutput;
    InteractorOutput<MarkUserSessionsResponse, MarkUserSessionsException> markUserSessionsOutput;

    public SplashPresenter(ThreadSpec threadSpec, InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor, AuthenticateInteractor authenticateInteractor, GetUserSessionInteractor getUserSessionInteractor, MarkUserSessionsInteractor markUserSessionInteractor) {
        super(threadSpec, executor, clearSessionInteractor);
        this.authenticateInteractor = authenticateInteractor;
        this.getUserSessionInteractor = getUserSessionInteractor;
        this.markUserSessionInteractor = markUserSessionInteractor;
        InteractorOutputInjector.inject(this);
    }

    @Override
    public void onViewAttached() {
    }

    public void onResume() {
        getExecutor().execute(getUserSessionInteractor, getSessionOutput, this);
    }

    /**
     * Set only by onGetSessionSuccess and read by onTutorialFinished, so onTutorialFinished must
     * not run before a session result has arrived.
     */
    private GetSessionResponse result;

    public void onTutorialFinished() {
        // A logged-in user goes on to session marking and then the main screen; any other user is
        // authenticated and then sent to login.
        if (result.isLoggedIn()) {
            getExecutor().execute(markUserSessionInteractor, markUserSessionsOutput, this);
        } else {
            getExecutor().execute(authenticateInteractor, authenticateOutput, this);
        }
    }

    public void onGetSessionSuccess(GetSessionResponse result) {
        this.result = result;
        // An acknowledged tutorial leads straight on; otherwise the view shows it and the flow
        // waits for an outside call to onTutorialFinished.
        if (result.isTutorialAcknowledged()) {
            onTutorialFinished();
        } else {
            getView().showTutorial();
        }
    }

    public void onGetSessionError(GetSessionException exception) {
        super.onError(exception.getAppError());
    }

    public void onAuthenticateSuccess(AuthenticateResponse result) {
        getView().showLoginScreen();
    }

    public void onAuthenticateError(AuthenticateException exception) {
        super.onError(exception.getAppError());
        // The base handler runs first for every error; only these two errors keep the user from
        // landing on the login screen afterwards.
        if (!exception.getAppError().equals(AppError.INCOMPATIBLE_APP_VERSION)
                && !exception.getAppError().equals(AppError.CRITICAL_SERVER_ERROR)) {
            getView().showLoginScreen();
        }
    }

    void onMarkUserSessionsSuccess(MarkUserSessionsResponse response) {
        if (response.shouldShowShareTip()) {
            getView().startAfterFiveSessionsService();
        }
        getView().showMainScreen();
    }

    /**
     * Overload for MarkUserSessionsException, which the error action of markUserSessionsOutput
     * calls; it only passes the error to the base handler.
     */
    void onGetSessionError(MarkUserSessionsException exception) {
        super.onError(exception.getAppError());
    }
}
