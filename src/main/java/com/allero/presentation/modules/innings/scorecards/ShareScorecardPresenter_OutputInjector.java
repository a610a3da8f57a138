/*
 * Builds the two InteractorOutput objects a ShareScorecardPresenter uses and stores them in its
 * package-visible fields: one for the share-image request and one for the session request. Each
 * output sends a result to the presenter's success handler and an error to its error handler.
 * Every callback reaches the presenter through one shared WeakReference, and if the presenter has
 * been collected, get() returns null and the result is dropped without error.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.innings.GetScorecardShareImageException;
import com.allero.actions.innings.GetScorecardShareImageResponse;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class ShareScorecardPresenter_OutputInjector {

    public static void injectOutputs(final ShareScorecardPresenter target) {
        // All four anonymous Action classes capture this weak reference instead of target, so the
        // outputs do not keep the presenter reachable.
        final WeakReference<ShareScorecardPresenter> weakPresenter = new WeakReference<>(target);
        target.getScorecardShareImageUrlOutput = new DecoratedInteractorOutput.Builder<GetScorecardShareImageResponse, GetScorecardShareImageException>()
                .onResult(new Action<GetScorecardShareImageResponse>() {
                    @Override
                    public void onAction(GetScorecardShareImageResponse data) {
                        ShareScorecardPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onGetScorecardShareImageUrlSuccess(data);
                        }
                    }
                })
                .onError(new Action<GetScorecardShareImageException>() {
                    @Override
                    public void onAction(GetScorecardShareImageException data) {
                        ShareScorecardPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onGetScorecardShareImageUrlError(data);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // Same pattern as above, routing session results to onGetSessionSuccess, which sets the
        // presenter's trial flag.
        target.getSessionOutput = new DecoratedInteractorOutput.Builder<GetSessionResponse, GetSessionException>()
                .onResult(new Action<GetSessionResponse>() {
                    @Override
                    public void onAction(GetSessionResponse data) {
                        ShareScorecardPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onGetSessionSuccess(data);
                        }
                    }
                })
                .onError(new Action<GetSessionException>() {
                    @Override
                    public void onAction(GetSessionException data) {
                        ShareScorecardPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onGetSessionError(data);
                        }
                    }
                })
                .onCancel(null)
                .build();
    }
}
