/*
 * Drives the start screen. On attach it fetches the user session through the executor and records
 * whether the session is a trial. Target selection then shows a sign-in dialog for trial sessions
 * and navigates to the targets screen otherwise. Session errors are passed to the base Presenter's
 * onError.
 */
package com.allero.presentation.modules.start;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class StartPresenter extends Presenter<StartView> {

    /**
     * Stays false until a session result arrives, so a selection made before then navigates to
     * targets.
     */
    private boolean isTrial = false;
    private final GetUserSessionInteractor getUserSessionInteractor;
    /**
     * Package-private because StartPresenter_OutputInjector.injectOutputs assigns it.
     * onViewAttached passes it straight to the executor.
     */
    InteractorOutput<GetSessionResponse, GetSessionException> getSessionOutput;

    public StartPresenter(ThreadSpec threadSpec,
                          InteractorExecutor interactorExecutor,
                          ClearSessionInteractor clearSessionInteractor,
                          GetUserSessionInteractor getUserSessionInteractor) {
        super(threadSpec, interactorExecutor, clearSessionInteractor);
        this.getUserSessionInteractor = getUserSessionInteractor;
        InteractorOutputInjector.inject(this);
    }

    public void onViewAttached() {
        getExecutor().execute(getUserSessionInteractor, getSessionOutput, this);
    }

    public void onTargetsSelected() {
        // Reads the flag as of the last session result. For example, a trial session sets it true,
        // and this branch then shows the dialog.
        if (isTrial) {
            getView().showMustSignedInToSetTargetDialog();
        } else {
            getView().navigateToTargets();
        }
    }

    void onGetSessionSuccess(GetSessionResponse getSessionResponse){
        isTrial = getSessionResponse.isTrial();
    }

    void onGetSessionError(GetSessionException getSessionException){
        // Unwraps the app error from the exception and hands only that to the shared error
        // handling.
        super.onError(getSessionException.getAppError());
    }
}
