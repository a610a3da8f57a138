/*
 * Builds the four callback outputs for CreateInningPresenter and assigns them to its
 * package-private fields: trial validation, the add-inning teams tip check, the add-targets check
 * and the add-targets acknowledgement. Each result or error action fetches the presenter from one
 * shared WeakReference. It calls the matching presenter method only while the presenter is still
 * reachable, so a collected presenter silently drops late results. Each output passes null to
 * onCancel.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.actions.innings.TrialInningsValidationException;
import com.allero.actions.innings.TrialInningsValidationResponse;
import com.allero.actions.tips.CheckShouldShowAddInningHasTeamsException;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsResponse;
import com.allero.actions.tips.CheckShouldShowAddTargetsException;
import com.allero.actions.tips.CheckShouldShowAddTargetsResponse;
import com.allero.actions.tips.MarkAddTargetAdknowledgeException;
import com.allero.actions.tips.MarkAddTargetAdknowledgeResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

@SuppressWarnings("unchecked")
public class CreateInningPresenter_OutputInjector {

  /**
   * Assigns fields that the presenter reads when it executes interactors, so this must run before
   * the first such execute. Calling it again replaces all four outputs with fresh ones bound to
   * the same target.
   */
  public static void injectOutputs(final CreateInningPresenter target) {
    // Shared by all eight actions; capturing target strongly would tie the presenter's lifetime to
    // every interactor still holding one of these outputs.
    final WeakReference<CreateInningPresenter> weakPresenter = new WeakReference<>(target);
    target.trialInningsValidationOutput = new DecoratedInteractorOutput.Builder<TrialInningsValidationResponse, TrialInningsValidationException>()
            .onResult(new Action<TrialInningsValidationResponse>() {
              @Override
              public void onAction(TrialInningsValidationResponse data) {
                // A single get() per action keeps the null check and the call on the same object.
                CreateInningPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.onTrialInningsValidationSuccess(data);
                }
              }
            })
            .onError(new Action<TrialInningsValidationException>() {
              @Override
              public void onAction(TrialInningsValidationException data) {
                CreateInningPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.onTrialInningsValidationError(data);
                }
              }
            })
            .onCancel(null).build();
    // Results and errors go to onCheckShouldSHowAddInningsTipSuccess and
    // oncheckShouldSHowAddInningsTipError, which are package-private, so this class must stay in
    // the presenter's package.
    target.checkShouldShowAddInningsHasTeamsOutput = new DecoratedInteractorOutput.Builder<CheckShouldShowAddInningsHasTeamsResponse, CheckShouldShowAddInningHasTeamsException>()
            .onResult(new Action<CheckShouldShowAddInningsHasTeamsResponse>() {
              @Override
              public void onAction(CheckShouldShowAddInningsHasTeamsResponse data) {
                CreateInningPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.onCheckShouldSHowAddInningsTipSuccess(data);
                }
              }
            })
            .onError(new Action<CheckShouldShowAddInningHasTeamsException>() {
              @Override
              public void onAction(CheckShouldShowAddInningHasTeamsException data) {
                CreateInningPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.oncheckShouldSHowAddInningsTipError(data);
                }
              }
            })
            .onCancel(null).build();
    // A result here makes the presenter show either the add-targets call to action or the team
    // selection view.
    target.checkShouldShowAddTargetsOutput = new DecoratedInteractorOutput.Builder<CheckShouldShowAddTargetsResponse, CheckShouldShowAddTargetsException>()
            .onResult(new Action<CheckShouldShowAddTargetsResponse>() {
              @Override
              public void onAction(CheckShouldShowAddTargetsResponse data) {
                CreateInningPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.onCheckShouldShowAddTargetsSuccess(data);
                }
              }
            })
            .onError(new Action<CheckShouldShowAddTargetsException>() {
              @Override
              public void onAction(CheckShouldShowAddTargetsException data) {
                CreateInningPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.onCheckShouldShowAddTargetsError(data);
                }
              }
            })
            .onCancel(null).build();
    // Success makes the presenter navigate to add targets, and an error goes to its base error
    // handling; both handlers are package-private.
    target.markAddTargetAdknowledgeOutput = new DecoratedInteractorOutput.Builder<MarkAddTargetAdknowledgeResponse, MarkAddTargetAdknowledgeException>()
            .onResult(new Action<MarkAddTargetAdknowledgeResponse>() {
              @Override
              public void onAction(MarkAddTargetAdknowledgeResponse data) {
                CreateInningPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.onMarkAddTargetsAdknowledgeInteractorSuccess(data);
                }
              }
            })
            .onError(new Action<MarkAddTargetAdknowledgeException>() {
              @Override
              public void onAction(MarkAddTargetAdknowledgeException data) {
                CreateInningPresenter presenter = weakPresenter.get();
                if (presenter != null) {
                  presenter.onMarkAddTargetsAdknowledgeInteractorError(data);
                }
              }
            })
            .onCancel(null).build();
  }
}
