/*
 * Builds the two interactor outputs for a TargetsPresenter and writes them into its
 * package-private fields. Results and errors of the target send and the target-list load are
 * routed to the matching presenter callbacks. The presenter is held only through a WeakReference,
 * so the outputs do not keep it reachable. Once it has been collected, a late result or error is
 * dropped silently.
 */
package com.allero.presentation.modules.targets;

import com.allero.actions.targets.GetTargetsException;
import com.allero.actions.targets.SendTargetException;
import com.allero.actions.targets.SendTargetResponse;
import com.allero.model.targets.GetTargetsListResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutput;

public class TargetsPresenter_OutputInjector {

    public static void injectOutputs(TargetsPresenter target) {

        // All four actions share this one weak reference. Each resolves it when it fires, not once
        // up front, so a presenter collected in between is noticed.
        final WeakReference<TargetsPresenter> weakPresenter = new WeakReference<>(target);

        InteractorOutput<SendTargetResponse, SendTargetException> sendTargetOutput = new DecoratedInteractorOutput.Builder<SendTargetResponse, SendTargetException>()
                .onResult(new Action<SendTargetResponse>() {
                    @Override public void onAction(SendTargetResponse data) {
                        TargetsPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onSendTargetSuccess(data);
                        }
                    }
                })
                .onError(new Action<SendTargetException>() {
                    @Override public void onAction(SendTargetException data) {
                        TargetsPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onSendTargetError(data);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // This direct field write works only because this class sits in the same package as
        // TargetsPresenter.
        target.sendTargetOutput = sendTargetOutput;

        InteractorOutput<GetTargetsListResponse, GetTargetsException> getTargetListOutput = new DecoratedInteractorOutput.Builder<GetTargetsListResponse, GetTargetsException>()
                .onResult(new Action<GetTargetsListResponse>() {
                    @Override public void onAction(GetTargetsListResponse data) {
                        TargetsPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onGetTargetsSuccess(data);
                        }
                    }
                })
                .onError(new Action<GetTargetsException>() {
                    @Override public void onAction(GetTargetsException data) {
                        TargetsPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onGetTargetsError(data);
                        }
                    }
                })
                .onCancel(null)
                .build();

        target.getTargetListOutput = getTargetListOutput;
    }
}
