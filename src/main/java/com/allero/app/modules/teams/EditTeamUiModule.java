/*
 * Dagger 1 module that supplies TeamDetailPresenter to EditTeamActivity and TeamDetailFragment. It
 * is marked incomplete and library, so its seven presenter dependencies must be bound by other
 * modules in the same graph, and an unused binding here is not reported.
 */
package com.allero.app.modules.teams;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor;
import com.allero.actions.teams.DeleteTeamInteractor;
import com.allero.actions.teams.SendTeamInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.app.di.presentation.UiThread;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.teams.TeamDetailPresenter;

import dagger.Module;
import dagger.Provides;

import me.lormelia.presentation.common.ThreadSpec;

@Module(
    complete = false, library = true, injects = {
    EditTeamActivity.class, TeamDetailFragment.class
}
)
/**
 * Class that provides the Presentation models dependencies for edit team i.e. Presenters and
 * components dependencies
 */
public class EditTeamUiModule {

  // Builds a new presenter on each call and passes the UiThread-qualified ThreadSpec as its thread
  // spec. The method has no scope annotation, so nothing is cached between injections.
  @Provides public TeamDetailPresenter provideTeamDetailPresenter(
      @UiThread ThreadSpec uiThread, InteractorExecutor executor,
      ClearSessionInteractor clearSessionInteractor, DeleteTeamInteractor deleteTeamInteractor,
      SendTeamInteractor sendTeamInteractor, SendTrackingInteractor sendTrackingInteractor,
      CheckShouldShowAddFirstTeamInteractor checkUserHasTeamsInteractor) {
    return new TeamDetailPresenter(uiThread, executor, clearSessionInteractor, deleteTeamInteractor,
        sendTeamInteractor, sendTrackingInteractor, checkUserHasTeamsInteractor);
  }
}
