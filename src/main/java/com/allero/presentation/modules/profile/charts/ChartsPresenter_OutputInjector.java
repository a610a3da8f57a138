/*
 * Builds one callback pair for each asynchronous request a ChartsPresenter makes, covering
 * results, batting and bowling modes of dismissal, float series, scorecard, line-chart visit
 * marking, the innings check and two tip acknowledgements, and stores each pair in a presenter
 * field. Every callback reaches the presenter only through one shared weak reference, so a pending
 * request never keeps the presenter reachable. A success value or an exception is handed to the
 * matching presenter handler. If the presenter has already been collected, the value is silently
 * dropped. The fields are set only by injectOutputs, so it has to run before the presenter hands
 * any of these outputs to work that reports back.
 */
package com.allero.presentation.modules.profile.charts;

import com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalException;
import com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalException;
import com.allero.actions.graphdata.results.GetResultsToDrawException;
import com.allero.actions.graphdata.series.GetFloatBattingSeriesToDrawException;
import com.allero.actions.graphdata.series.GetFloatSeriesResponse;
import com.allero.actions.graphdata.series.MarkLineChartVisitsException;
import com.allero.actions.graphdata.series.MarkLineChartVisitsResponse;
import com.allero.actions.innings.CheckUserHasInningsException;
import com.allero.actions.innings.CheckUserHasInningsResponse;
import com.allero.actions.innings.GetScorecardException;
import com.allero.actions.innings.GetScorecardResponse;
import com.allero.actions.tips.MarkClickIntoKeepAddingAcKnowledgeResponse;
import com.allero.actions.tips.MarkClickIntoKeepAddingAcknowledgeException;
import com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeException;
import com.allero.actions.tips.MarkClickIntoPlotsKnowledgeResponse;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.bowling.BowlingStatModesOfDismissal;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

/**
 * Holds no state; its only member is a static method that writes directly into the presenter's
 * output fields, which therefore have to be visible from this package.
 */
public class ChartsPresenter_OutputInjector {

    /**
     * Overwrites all nine output fields on every call, so calling it again replaces the earlier
     * callbacks with new ones that share a fresh weak reference.
     */
    public static void injectOutputs(ChartsPresenter presenter) {

        // A WeakReference does not stop the garbage collector from reclaiming the presenter. Once
        // it is reclaimed, get() returns null, and every callback below turns into a no-op instead
        // of touching a dead screen.
        final WeakReference<ChartsPresenter> reference = new WeakReference<>(presenter);

        // The pattern set up here repeats for every output: the result action forwards to an
        // on...Success handler, the error action forwards to an on...Error handler, and the cancel
        // action is null.
        presenter.getResultsToDrawOutput = new DecoratedInteractorOutput.Builder<StatInningsResult,GetResultsToDrawException>()
                .onResult(new me.lormelia.presentation.common.outputs.Action<StatInningsResult>() {
                    @Override
                    public void onAction(StatInningsResult p1) {
                        // The local variable deliberately shadows the method parameter. If the
                        // anonymous class used the outer presenter instead, it would capture a
                        // strong reference and defeat the weak one.
                        ChartsPresenter presenter = reference.get();
                        // The reference is read once into a local, so the presenter cannot be
                        // collected between this null check and the call below.
                        if (presenter != null) {
                            // Delivery happens on whatever thread DecoratedInteractorOutput
                            // invokes the action on; this class adds no thread switching of its
                            // own.
                            presenter.onGetResultsSuccess(p1);
                        }
                    }
                })
                .onError(new me.lormelia.presentation.common.outputs.Action<GetResultsToDrawException>() {
                    @Override
                    public void onAction(GetResultsToDrawException p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetResultsError(p1);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // Batting modes of dismissal have their own output, separate from the bowling one below,
        // because the two results have different model types and different presenter handlers.
        presenter.getBattingModesOfDismissalOutput = new DecoratedInteractorOutput.Builder<BattingStatModesOfDismissal,GetBattingModesOfDismissalException>()
                .onResult(new me.lormelia.presentation.common.outputs.Action<BattingStatModesOfDismissal>() {
                    @Override
                    public void onAction(BattingStatModesOfDismissal p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetBattingModesOfDismissalSuccess(p1);
                        }
                    }
                })
                .onError(new me.lormelia.presentation.common.outputs.Action<GetBattingModesOfDismissalException>() {
                    @Override
                    public void onAction(GetBattingModesOfDismissalException p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetBattingModesOfDismissalError(p1);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // Its result type is BowlingStatModesOfDismissal, so a bowling result can never reach the
        // batting handler by mistake.
        presenter.getBowlingModesOfDismissalOutput = new DecoratedInteractorOutput.Builder<BowlingStatModesOfDismissal,GetBowlingModesOfDismissalException>()
                .onResult(new me.lormelia.presentation.common.outputs.Action<BowlingStatModesOfDismissal>() {
                    @Override
                    public void onAction(BowlingStatModesOfDismissal p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetBowlingModesOfDismissalSuccess(p1);
                        }
                    }
                })
                .onError(new me.lormelia.presentation.common.outputs.Action<GetBowlingModesOfDismissalException>() {
                    @Override
                    public void onAction(GetBowlingModesOfDismissalException p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetBowlingModesOfDismissalError(p1);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // The float series result arrives wrapped in GetFloatSeriesResponse rather than as a bare
        // list, and the presenter handler receives it unchanged.
        presenter.getFloatSeriesToDrawOutput = new DecoratedInteractorOutput.Builder<GetFloatSeriesResponse,GetFloatBattingSeriesToDrawException>()
                .onResult(new me.lormelia.presentation.common.outputs.Action<GetFloatSeriesResponse>() {
                    @Override
                    public void onAction(GetFloatSeriesResponse p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetFloatSeriesSuccess(p1);
                        }
                    }
                })
                .onError(new me.lormelia.presentation.common.outputs.Action<GetFloatBattingSeriesToDrawException>() {
                    @Override
                    public void onAction(GetFloatBattingSeriesToDrawException p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetFloatSeriesError(p1);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // Both the scorecard response and the scorecard error are forwarded untouched, so any
        // checks on their contents belong to the presenter handlers.
        presenter.getScorecardOutput = new DecoratedInteractorOutput.Builder<GetScorecardResponse,GetScorecardException>()
                .onResult(new me.lormelia.presentation.common.outputs.Action<GetScorecardResponse>() {
                    @Override
                    public void onAction(GetScorecardResponse p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetScorecardSuccess(p1);
                        }
                    }
                })
                .onError(new me.lormelia.presentation.common.outputs.Action<GetScorecardException>() {
                    @Override
                    public void onAction(GetScorecardException p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetScorecardError(p1);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // The success handler here is onGetLineChartVisitsSuccess and the error handler is
        // onGetLinechartVisitsError, which differ in case; both names have to match the presenter
        // exactly or this class will not compile.
        presenter.markLineChartVisitsOutput = new DecoratedInteractorOutput.Builder<MarkLineChartVisitsResponse,MarkLineChartVisitsException>()
                .onResult(new me.lormelia.presentation.common.outputs.Action<MarkLineChartVisitsResponse>() {
                    @Override
                    public void onAction(MarkLineChartVisitsResponse p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetLineChartVisitsSuccess(p1);
                        }
                    }
                })
                .onError(new me.lormelia.presentation.common.outputs.Action<MarkLineChartVisitsException>() {
                    @Override
                    public void onAction(MarkLineChartVisitsException p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onGetLinechartVisitsError(p1);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // Like every other pair in this method, a null presenter skips both branches, so a late
        // innings check never reaches a discarded screen.
        presenter.checkUserHasInningsOutput = new DecoratedInteractorOutput.Builder<CheckUserHasInningsResponse,CheckUserHasInningsException>()
                .onResult(new me.lormelia.presentation.common.outputs.Action<CheckUserHasInningsResponse>() {
                    @Override
                    public void onAction(CheckUserHasInningsResponse p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onCheckUserHasInningsSuccess(p1);
                        }
                    }
                })
                .onError(new me.lormelia.presentation.common.outputs.Action<CheckUserHasInningsException>() {
                    @Override
                    public void onAction(CheckUserHasInningsException p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onCheckUserHasInningsError(p1);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // Uses the presenter field markClickIntoPlotsAdknowledgeOutput and the handler
        // onMarckClicksIntoPlotsAcknowledgeSuccess exactly as they are spelled. Renaming either on
        // the presenter means changing this line too.
        presenter.markClickIntoPlotsAdknowledgeOutput = new DecoratedInteractorOutput.Builder<MarkClickIntoPlotsKnowledgeResponse,MarkClickIntoPlotsAcknowledgeException>()
                .onResult(new me.lormelia.presentation.common.outputs.Action<MarkClickIntoPlotsKnowledgeResponse>() {
                    @Override
                    public void onAction(MarkClickIntoPlotsKnowledgeResponse p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onMarckClicksIntoPlotsAcknowledgeSuccess(p1);
                        }
                    }
                })
                .onError(new me.lormelia.presentation.common.outputs.Action<MarkClickIntoPlotsAcknowledgeException>() {
                    // The error type MarkClickIntoPlotsAcknowledgeException is spelled differently
                    // from the response type MarkClickIntoPlotsKnowledgeResponse, and both generic
                    // arguments must line up with the field's declared type.
                    @Override
                    public void onAction(MarkClickIntoPlotsAcknowledgeException p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onMarkClicksIntoPlotsAcknowledgeError(p1);
                        }
                    }
                })
                .onCancel(null)
                .build();

        // Its response type MarkClickIntoKeepAddingAcKnowledgeResponse uses a capital K, unlike
        // its exception type, and the builder's type arguments must match the presenter field
        // exactly.
        presenter.markClickIntoKeepAddingAcknowledgeOutput = new DecoratedInteractorOutput.Builder<MarkClickIntoKeepAddingAcKnowledgeResponse,MarkClickIntoKeepAddingAcknowledgeException>()
                .onResult(new me.lormelia.presentation.common.outputs.Action<MarkClickIntoKeepAddingAcKnowledgeResponse>() {
                    @Override
                    public void onAction(MarkClickIntoKeepAddingAcKnowledgeResponse p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            presenter.onMarckClicksIntoKeepAddingAcknowledgeSuccess(p1);
                        }
                    }
                })
                .onError(new me.lormelia.presentation.common.outputs.Action<MarkClickIntoKeepAddingAcknowledgeException>() {
                    @Override
                    public void onAction(MarkClickIntoKeepAddingAcknowledgeException p1) {
                        ChartsPresenter presenter = reference.get();
                        if (presenter != null) {
                            // This is the last assignment. The method returns nothing, and its
                            // only effect is the nine field writes.
                            presenter.onMarkClicksIntoKeepAddingAcknowledgeError(p1);
                        }
                    }
                })
                .onCancel(null)
                .build();
    }
}
