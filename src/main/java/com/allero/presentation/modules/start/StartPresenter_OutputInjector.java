/*
 * Builds the output that routes the session fetch's result or error back to a StartPresenter, and
 * stores it in that presenter's getSessionOutput field. Both callbacks reach the presenter through
 * a weak reference, so a late result or error is dropped silently if the presenter has already
 * been collected.
 */
package com.allero.presentation.modules.start;

import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class StartPresenter_OutputInjector {
    public static void injectOutputs(final StartPresenter presenter) {
        // The Actions below capture only this weak reference, not the presenter, so the stored
        // output does not keep the presenter reachable.
        final WeakReference<StartPresenter> weakPresenter = new WeakReference<>(presenter);
        presenter.getSessionOutput =
                new DecoratedInteractorOutput.Builder<GetSessionResponse, GetSessionException>()
                        .onResult(new Action<GetSessionResponse>() {
                            @Override public void onAction(GetSessionResponse data) {
                                // The get is re-read on every callback; a null here means the
                                // presenter is gone and the data is discarded.
                                StartPresenter presenter = weakPresenter.get();
                                if (presenter != null) {
                                    presenter.onGetSessionSuccess(data);
                                }
                            }
                        })
                        .onError(new Action<GetSessionException>() {
                            @Override public void onAction(GetSessionException data) {
                                StartPresenter presenter = weakPresenter.get();
                                if (presenter != null) {
                                    presenter.onGetSessionError(data);
                                }
                            }
                        })
                        .onCancel(null)
                        .build();
    }

}
