/*
 * Fills the session and like-scorecard output fields of a SocialActionsPresenter, each mapping a
 * result and an error to the matching presenter handler. All callbacks share one WeakReference to
 * the presenter, so these outputs do not keep it reachable. If the presenter has been collected,
 * get() returns null and the result or error is dropped. No cancel action is set on either output.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.innings.LikeScorecardException;
import com.allero.actions.innings.LikeScorecardResponse;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class SocialActionsPresenter_OutputInjector {

    public static void injectOutputs(final SocialActionsPresenter target) {
        // The four anonymous Action classes capture this instead of target, so target itself is
        // never referenced inside the callbacks.
        final WeakReference<SocialActionsPresenter> weakPresenter = new WeakReference<>(target);
        target.getSessionOutput = new DecoratedInteractorOutput.Builder<GetSessionResponse, GetSessionException>()
                .onResult(new Action<GetSessionResponse>() {
                    @Override
                    public void onAction(GetSessionResponse data) {
                        SocialActionsPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            // Session success sets the presenter's isTrial flag, which
                            // onLikeScorecard reads later.
                            presenter.onGetSessionSuccess(data);
                        }
                    }
                })
                .onError(new Action<GetSessionException>() {
                    @Override
                    public void onAction(GetSessionException data) {
                        SocialActionsPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            presenter.onGetSessionError(data);
                        }
                    }
                })
                .onCancel(null)
                .build();


        target.likeScorecardOutput = new DecoratedInteractorOutput.Builder<LikeScorecardResponse, LikeScorecardException>()
                .onResult(new Action<LikeScorecardResponse>() {
                    @Override
                    public void onAction(LikeScorecardResponse data) {
                        SocialActionsPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            // The presenter still checks response.isSuccess() before updating the
                            // view.
                            presenter.onLikeScorecardSuccess(data);
                        }
                    }
                })
                .onError(new Action<LikeScorecardException>() {
                    @Override
                    public void onAction(LikeScorecardException data) {
                        SocialActionsPresenter presenter = weakPresenter.get();
                        if (presenter != null) {
                            // Like errors pass through onLikeScorecardError to the base class
                            // onError.
                            presenter.onLikeScorecardError(data);
                        }
                    }
                })
                .onCancel(null)
                .build();
    }
}
