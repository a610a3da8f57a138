/*
 * Defines the graph module for the main screen. Its three @Singleton provide methods each build a
 * presenter from a UI-thread ThreadSpec, an InteractorExecutor, a ClearSessionInteractor and
 * screen-specific interactors, all supplied by the graph.
 */
package com.allero.app.modules.main;

import com.allero.actions.innings.TrialInningsValidationInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddTargetsInteractor;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.home.HomeUiModule;
import com.allero.app.modules.innings.create.CreateInningFragment;
import com.allero.app.modules.teams.TeamDetailFragment;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.create.CreateInningPresenter;
import com.allero.presentation.modules.start.StartPresenter;
import com.allero.presentation.modules.teams.TeamsPresenter;

import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * complete = false because the executor, interactors and ThreadSpec are bound outside this module;
 * library = true so no error is raised for a provider nothing injects.
 */
@dagger.Module(
    injects = {
        MainActivity.class, CreateInningFragment.class, TeamDetailFragment.class
    },
    includes = { HomeUiModule.class },
    library = true,
    complete = false)
public class MainUiModule {

  // @Singleton gives one TeamsPresenter per graph, shared by every injection point.
  @Provides @Singleton
  public TeamsPresenter provideTeamsPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      GetTeamsInteractor getMyTeamsInteractor) {
    return new TeamsPresenter(threadSpec, executor, clearSessionInteractor, getMyTeamsInteractor);
  }

  // Forwards all eight dependencies to the constructor in the same order they arrive.
  @Provides @Singleton
  public CreateInningPresenter provideCreateInningPresenter(@UiThread ThreadSpec threadSpec, InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      TrialInningsValidationInteractor trialInningsValidationInteractor, SendTrackingInteractor sendTrackingInteractor,
      CheckShouldShowAddInningsHasTeamsInteractor checkShouldShowAddInningsHasTeamsInteractor,
      CheckShouldShowAddTargetsInteractor checkShouldShowAddTargetsInteractor,
      MarkAddTargetsAdknowledgeInteractor markAddTargetsAdknowledgeInteractor) {
    return new CreateInningPresenter(threadSpec, executor, clearSessionInteractor,
        trialInningsValidationInteractor, sendTrackingInteractor,
        checkShouldShowAddInningsHasTeamsInteractor, checkShouldShowAddTargetsInteractor,
        markAddTargetsAdknowledgeInteractor);
  }

  // Like the teams provider, except that the fourth dependency is GetUserSessionInteractor.
  @Provides @Singleton
  public StartPresenter provideStartPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      GetUserSessionInteractor getUserSessionInteractor) {
    return new StartPresenter(threadSpec, executor, clearSessionInteractor, getUserSessionInteractor);
  }
}
