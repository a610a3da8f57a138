package com.allero.app.modules.splash;

import com.allero.actions.session.AuthenticateInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.share.MarkUserSessionsInteractor;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.splash.activity.SplashActivity;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.splash.SplashPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * The splash screen's module. complete = false lets the interactors, executor and ThreadSpec come
 * from other modules in the graph; library = true keeps unused bindings from failing validation.
 */
@Module(complete = false, library = true, injects = {
    SplashActivity.class
})
public class SplashUiModule {
  @Provides @Singleton public SplashPresenter provideSplashPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      AuthenticateInteractor authenticateInteractor,
      GetUserSessionInteractor getUserSessionInteractor,
      MarkUserSessionsInteractor markUserSessionsInteractor) {
    return new SplashPresenter(threadSpec, executor, clearSessionInteractor, authenticateInteractor,
        getUserSessionInteractor, markUserSessionsInteractor);
  }
}
