/*
 * Fills a TeamsPresenter's getTeamsOutput with a DecoratedInteractorOutput that passes a
 * GetTeamsResponse to onGetMyTeamsSuccess and a GetTeamsException to onGetMyTeamsError, with no
 * cancel action supplied.
 */
package com.allero.presentation.modules.teams;

import com.allero.actions.teams.GetTeamsException;
import com.allero.actions.teams.GetTeamsResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

public class TeamsPresenter_OutputInjector {

  public static void injectOutputs(final TeamsPresenter target) {
    // Both actions reach the presenter only through this weak reference, so the output does not
    // keep the presenter alive; once it is collected, get() returns null and the result or error
    // is dropped without notice.
    final WeakReference<TeamsPresenter> weakPresenter = new WeakReference<TeamsPresenter>(target);
    target.getTeamsOutput = new DecoratedInteractorOutput.Builder<GetTeamsResponse, GetTeamsException>()
      .onResult(new Action<GetTeamsResponse>() {
        public void onAction(GetTeamsResponse data) {
          TeamsPresenter presenter = weakPresenter.get();
          if (presenter != null) {
            presenter.onGetMyTeamsSuccess(data);
          }
        }
      })
      .onError(new Action<GetTeamsException>() {
        public void onAction(GetTeamsException data) {
          TeamsPresenter presenter = weakPresenter.get();
          if (presenter != null) {
            presenter.onGetMyTeamsError(data);
          }
        }
      })
      .onCancel(null)
      .build();
  }
}
