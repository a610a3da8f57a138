/*
 * Builds the five InteractorOutput fields of a FullScorecardPresenter. Each one pairs a result
 * action and an error action that call the presenter's matching package-private handler. All five
 * share one weak reference to the presenter, so none of them keeps it alive. If the presenter has
 * been collected when a result or error arrives, the action just returns.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.innings.GetScorecardException;
import com.allero.actions.innings.GetScorecardResponse;
import com.allero.actions.innings.MarkOthersScorecardsVisitsException;
import com.allero.actions.innings.MarkOthersScorecardsVisitsResponse;
import com.allero.actions.tips.CheckShouldShowAnyFullSCDialogException;
import com.allero.actions.tips.CheckShouldShowAnyFullSCDialogResponse;
import com.allero.actions.tips.MarkDontShowRateDialogException;
import com.allero.actions.tips.MarkDontShowRateDialogResponse;
import com.allero.actions.tips.MarkEnjoyDialogAcknowledgeException;
import com.allero.actions.tips.MarkEnjoyDialogAcknowledgeResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class FullScorecardPresenter_OutputInjector {
	public static void injectOutputs(final FullScorecardPresenter presenter) {

		// Created once and captured by every anonymous action below, so once the presenter is
		// collected, all outputs stop delivering together.
		final WeakReference<FullScorecardPresenter> weakPresenter = new WeakReference<FullScorecardPresenter>(presenter);

		// Scorecard load: the result goes to onGetScorecardSuccess, which may start the visit or
		// dialog-check interactors whose outputs are built below; the error goes to
		// onGetScorecardError.
		presenter.getScorecardOutput = new DecoratedInteractorOutput.Builder<GetScorecardResponse, GetScorecardException>()
				.onResult(new Action<GetScorecardResponse>() {
					@Override
					public void onAction(GetScorecardResponse data) {
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						// A null here means the presenter is gone, and the result is dropped
						// rather than kept.
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onGetScorecardSuccess(data);
						}
					}
				}).onError(new Action<GetScorecardException>() {
					@Override
					public void onAction(GetScorecardException data) {
						// The error is dropped the same way, so no error handling runs for a
						// collected presenter.
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onGetScorecardError(data);
						}
					}
				}).onCancel(null).build();

		// Visit marking: the result goes to onGetOthersScorecardsVisitsSuccess and the error to
		// onGetOthersScorecardsVisitsError; the handler names differ from the field name.
		presenter.markOthersScorecardsVisitsOutput = new DecoratedInteractorOutput.Builder<MarkOthersScorecardsVisitsResponse, MarkOthersScorecardsVisitsException>()
				.onResult(new Action<MarkOthersScorecardsVisitsResponse>() {
					@Override
					public void onAction(MarkOthersScorecardsVisitsResponse data) {
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onGetOthersScorecardsVisitsSuccess(data);
						}
					}
				}).onError(new Action<MarkOthersScorecardsVisitsException>() {
					@Override
					public void onAction(MarkOthersScorecardsVisitsException data) {
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onGetOthersScorecardsVisitsError(data);
						}
					}
				}).onCancel(null).build();

		// Dialog check: the result goes to onCheckShouldShowAnyFullSCDialogSuccess, which picks at
		// most one dialog, and the error goes to its error handler.
		presenter.checkShouldShowAnyFullSCDialogOutput = new DecoratedInteractorOutput.Builder<CheckShouldShowAnyFullSCDialogResponse, CheckShouldShowAnyFullSCDialogException>()
				.onResult(new Action<CheckShouldShowAnyFullSCDialogResponse>() {
					@Override
					public void onAction(CheckShouldShowAnyFullSCDialogResponse data) {
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onCheckShouldShowAnyFullSCDialogSuccess(data);
						}
					}
				}).onError(new Action<CheckShouldShowAnyFullSCDialogException>() {
					@Override
					public void onAction(CheckShouldShowAnyFullSCDialogException data) {
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onCheckShouldShowAnyFullSCDialogError(data);
						}
					}
				}).onCancel(null).build();

		// Enjoy acknowledgement, run by all three enjoy dialog answers. Its result handler does
		// nothing, so only errors have a visible effect.
		presenter.markEnjoyDialogAcknowledgeOutput = new DecoratedInteractorOutput.Builder<MarkEnjoyDialogAcknowledgeResponse, MarkEnjoyDialogAcknowledgeException>()
				.onResult(new Action<MarkEnjoyDialogAcknowledgeResponse>() {
					@Override
					public void onAction(MarkEnjoyDialogAcknowledgeResponse data) {
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onMarkEnjoyDialogAcknowledgeSuccess(data);
						}
					}
				}).onError(new Action<MarkEnjoyDialogAcknowledgeException>() {
					@Override
					public void onAction(MarkEnjoyDialogAcknowledgeException data) {
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onMarkEnjoyDialogAcknowledgeError(data);
						}
					}
				}).onCancel(null).build();

		// Rate dialog marking, run by the review and never answers. As with the enjoy output, the
		// result handler is empty.
		presenter.markDontShowRateDialogOutput = new DecoratedInteractorOutput.Builder<MarkDontShowRateDialogResponse, MarkDontShowRateDialogException>()
				.onResult(new Action<MarkDontShowRateDialogResponse>() {
					@Override
					public void onAction(MarkDontShowRateDialogResponse data) {
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onMarkDontShowRateDialogSuccess(data);
						}
					}
				}).onError(new Action<MarkDontShowRateDialogException>() {
					@Override
					public void onAction(MarkDontShowRateDialogException data) {
						FullScorecardPresenter nonLeakPresenter = weakPresenter.get();
						if (nonLeakPresenter != null) {
							nonLeakPresenter.onMarkDontShowRateDialogError(data);
						}
					}
				}).onCancel(null).build();
	}
}
