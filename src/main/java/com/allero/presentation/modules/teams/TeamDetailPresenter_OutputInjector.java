/*
 * Builds the three interactor outputs of a TeamDetailPresenter and stores them in its
 * package-private fields. Each output is a DecoratedInteractorOutput whose result and error
 * Actions look up the presenter through one shared WeakReference. An Action calls the matching
 * success or error method only if the presenter is still reachable. These Actions therefore do not
 * keep the presenter alive, and a result that arrives after the presenter is collected is dropped.
 */
package com.allero.presentation.modules.teams;

import com.allero.actions.teams.CheckShouldShowAddTeamException;
import com.allero.actions.teams.CheckShouldShowAddTeamResponse;
import com.allero.actions.teams.DeleteTeamException;
import com.allero.actions.teams.GetTeamResponse;
import com.allero.actions.teams.SendTeamException;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class TeamDetailPresenter_OutputInjector {
    public static void injectOutputs(final TeamDetailPresenter target) {
        // One weak reference serves all six Actions. None of them captures target itself.
        final WeakReference<TeamDetailPresenter > weakPresenter = new WeakReference<TeamDetailPresenter > (target);
        target.sendTeamOutput = new DecoratedInteractorOutput.Builder<GetTeamResponse, com.allero.actions.teams.SendTeamException>()
        .onResult(new Action<GetTeamResponse>() {
                @Override public void onAction(GetTeamResponse data) {
                     final TeamDetailPresenter presenter = weakPresenter.get();
                     // get() is called again on every callback, so the null check reflects whether
                     // the presenter is still reachable when the result arrives.
                     if(presenter!=null){ presenter.onSendTeamSuccess(data); }
                }
         })
        .onError(new Action<com.allero.actions.teams.SendTeamException>() {
            @Override public void onAction(com.allero.actions.teams.SendTeamException data) {
                 final TeamDetailPresenter presenter = weakPresenter.get();
                 if(presenter!=null){ presenter.onSendTeamError(data); }
            }
        })
         .onCancel(null).build();

        // The result type is Void, so data carries nothing and onDeleteTeamSuccess ignores it.
        target.deleteTeamOutput = new DecoratedInteractorOutput.Builder<Void, com.allero.actions.teams.DeleteTeamException>()
        .onResult(new Action<Void>() {
                @Override public void onAction(Void data) {
                     final TeamDetailPresenter presenter = weakPresenter.get();
                     if(presenter!=null){ presenter.onDeleteTeamSuccess(data); }
                }
         })
        .onError(new Action<com.allero.actions.teams.DeleteTeamException>() {
            @Override public void onAction(com.allero.actions.teams.DeleteTeamException data) {
                 final TeamDetailPresenter presenter = weakPresenter.get();
                 if(presenter!=null){ presenter.onDeleteTeamError(data); }
            }
        })
         .onCancel(null).build();

        // Assigned to checkUserHasTeamsOutput, which onViewAttached executes on every attach.
        target.checkUserHasTeamsOutput = new DecoratedInteractorOutput.Builder<CheckShouldShowAddTeamResponse, com.allero.actions.teams.CheckShouldShowAddTeamException>()
        .onResult(new Action<CheckShouldShowAddTeamResponse>() {
                @Override public void onAction(CheckShouldShowAddTeamResponse data) {
                     final TeamDetailPresenter presenter = weakPresenter.get();
                     if(presenter!=null){ presenter.onCheckShouldShowAddTeamSuccess(data); }
                }
         })
        .onError(new Action<com.allero.actions.teams.CheckShouldShowAddTeamException>() {
            @Override public void onAction(com.allero.actions.teams.CheckShouldShowAddTeamException data) {
                 final TeamDetailPresenter presenter = weakPresenter.get();
                 if(presenter!=null){ presenter.onCheckShouldShowAddTeamError(data); }
            }
        })
         .onCancel(null).build();

    }
}
