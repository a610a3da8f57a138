/*
 * Wires each of the presenter's interactor output fields to a DecoratedInteractorOutput whose
 * result and error actions call back into the matching presenter handler. Every action shares one
 * WeakReference to the presenter, so an output held by a pending interactor does not keep the
 * presenter reachable. If the presenter has already been collected, the callback is discarded. The
 * output fields are written directly and exist on the presenter only after injectOutputs has run.
 * The cancel action is left null on each output.
 */
package com.allero.presentation.modules.profile.innings;

import com.allero.actions.feed.GetScorecardsListException;
import com.allero.actions.innings.CheckUserHasInningsException;
import com.allero.actions.innings.CheckUserHasInningsResponse;
import com.allero.actions.profile.GetProfileShareImageException;
import com.allero.actions.profile.GetProfileShareImageResponse;
import com.allero.actions.stats.GetStatsException;
import com.allero.actions.stats.GetStatsResponse;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsException;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsResponse;
import com.allero.actions.tips.CheckShouldShowAddTargetsException;
import com.allero.actions.tips.CheckShouldShowAddTargetsResponse;
import com.allero.actions.tips.MarkAddTargetAdknowledgeException;
import com.allero.actions.tips.MarkAddTargetAdknowledgeResponse;
import com.allero.model.innings.scorecards.GetScorecardsListResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

/**
 * Holds no state; its single static method does all the wiring.
 */
public class ProfileInningsPresenter_OutputInjector {

  /**
   * The presenter is referenced strongly only while this method runs; afterwards the built outputs
   * reach it only through the weak reference. The unchecked warnings come from the builder's
   * inferred type arguments being assigned to the typed fields.
   */
  @SuppressWarnings("unchecked") public static void injectOutputs(final ProfileInningsPresenter presenter) {
    // Captured by every anonymous action below in place of the presenter itself, so the outputs
    // can outlive the presenter without holding it in memory.
    final WeakReference<ProfileInningsPresenter> weakPresenter = new WeakReference<>(presenter);

    // Share image outputs: a response goes to onGetProfileShareImageUrlSuccess, and an error is
    // routed to onGetScorecardShareImageUrlError.
    presenter.getProfileShareImageOutput =
        new DecoratedInteractorOutput.Builder<>() //
            .onResult(new Action<GetProfileShareImageResponse>() {
              @Override public void onAction(GetProfileShareImageResponse data) {
                // The reference is re-read on each callback because get() returns null once the
                // presenter has been garbage collected.
                ProfileInningsPresenter presenter = weakPresenter.get();
                // With a null presenter the response is dropped silently, with no retry or
                // logging.
                if (presenter != null) presenter.onGetProfileShareImageUrlSuccess(data);
              }
            }) //
            .onError(new Action<GetProfileShareImageException>() {
              @Override public void onAction(GetProfileShareImageException data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onGetScorecardShareImageUrlError(data);
              }
            }) //
            .onCancel(null)
            .build();

    // Scorecard list outputs, split into a success handler and an error handler in the same way.
    presenter.getScorecardsListOutput =
        new DecoratedInteractorOutput.Builder<>() //
            .onResult(new Action<GetScorecardsListResponse>() {
              @Override public void onAction(GetScorecardsListResponse data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onGetScorecardsListSuccess(data);
              }
            }) //
            .onError(new Action<GetScorecardsListException>() {
              @Override public void onAction(GetScorecardsListException data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onGetScorecardsListError(data);
              }
            }) //
            .onCancel(null)
            .build();

    // Stats outputs; the response or the exception is passed through unchanged to the presenter.
    presenter.getStatsOutput =
        new DecoratedInteractorOutput.Builder<>() //
            .onResult(new Action<GetStatsResponse>() {
              @Override public void onAction(GetStatsResponse data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onGetStatsSuccess(data);
              }
            }) //
            .onError(new Action<GetStatsException>() {
              @Override public void onAction(GetStatsException data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onGetStatsError(data);
              }
            }) //
            .onCancel(null)
            .build();

    // Outputs for innings amounts by format, assigned to the field under its existing spelling.
    presenter.getInningsAmmountInteractorOutput =
        new DecoratedInteractorOutput.Builder<>() //
            .onResult(new Action<GetInningsAmountByFormatsResponse>() {
              @Override public void onAction(GetInningsAmountByFormatsResponse data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onGetInningsByFormatSuccess(data);
              }
            }) //
            .onError(new Action<GetInningsAmountByFormatsException>() {
              @Override public void onAction(GetInningsAmountByFormatsException data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onGetInningsByFormatError(data);
              }
            }) //
            .onCancel(null)
            .build();

    // Outputs for the check of whether the user has innings.
    presenter.checkUserHasInningInteractorOutput =
        new DecoratedInteractorOutput.Builder<>() //
            .onResult(new Action<CheckUserHasInningsResponse>() {
              @Override public void onAction(CheckUserHasInningsResponse data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onCheckUserHasInningsSuccess(data);
              }
            }) //
            .onError(new Action<CheckUserHasInningsException>() {
              @Override public void onAction(CheckUserHasInningsException data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onCheckUserHasInningsError(data);
              }
            }) //
            .onCancel(null)
            .build();

    // Outputs for the check of whether the add-targets prompt should be shown.
    presenter.checkShouldShowAddTargetsOutput =
        new DecoratedInteractorOutput.Builder<>() //
            .onResult(new Action<CheckShouldShowAddTargetsResponse>() {
              @Override public void onAction(CheckShouldShowAddTargetsResponse data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onCheckShouldShowAddTargetsSuccess(data);
              }
            }) //
            .onError(new Action<CheckShouldShowAddTargetsException>() {
              @Override public void onAction(CheckShouldShowAddTargetsException data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onCheckShouldShowAddTargetsError(data);
              }
            }) //
            .onCancel(null)
            .build();

    // Outputs for marking the add-target acknowledgement; both handlers follow the same
    // weak-reference null check as the others.
    presenter.markAddTargetAdknowledgeOutput =
        new DecoratedInteractorOutput.Builder<>() //
            .onResult(new Action<MarkAddTargetAdknowledgeResponse>() {
              @Override public void onAction(MarkAddTargetAdknowledgeResponse data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onMarkAddTargetsAdknowledgeInteractorSuccess(data);
              }
            }) //
            .onError(new Action<MarkAddTargetAdknowledgeException>() {
              @Override public void onAction(MarkAddTargetAdknowledgeException data) {
                ProfileInningsPresenter presenter = weakPresenter.get();
                if (presenter != null) presenter.onMarkAddTargetsAdknowledgeInteractorError(data);
              }
            }) //
            .onCancel(null)
            .build();
  }
}
