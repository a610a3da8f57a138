/*
 * Builds deleteScorecardOutput for a DeleteScorecardPresenter, turning the interactor's result
 * into onDeleteScorecardSuccess and its error into onDeleteScorecardError.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.innings.DeleteScorecardException;
import com.allero.actions.innings.DeleteScorecardResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class DeleteScorecardPresenter_OutputInjector {
	public static void injectOutputs(final DeleteScorecardPresenter presenter) {

		// Only a weak reference is captured, so the output does not keep the presenter alive. If
		// the presenter has been collected when a result or error arrives, the action does nothing
		// and the outcome is dropped.
		final WeakReference<DeleteScorecardPresenter> weakPresenter = new WeakReference<DeleteScorecardPresenter>(presenter);

		presenter.deleteScorecardOutput = new DecoratedInteractorOutput.Builder<DeleteScorecardResponse, DeleteScorecardException>()
				.onResult(new Action<DeleteScorecardResponse>() {
					@Override
					public void onAction(DeleteScorecardResponse data) {
						DeleteScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onDeleteScorecardSuccess(data);
						}
					}
				}).onError(new Action<DeleteScorecardException>() {
					@Override
					public void onAction(DeleteScorecardException data) {
						DeleteScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onDeleteScorecardError(data);
						}
					}
				}).onCancel(null).build();

	}
}
