/*
 * Dagger module for the targets screen: it lists the four classes it may inject and supplies a
 * single TargetsPresenter built from the UI-thread ThreadSpec, an executor and three interactors.
 * complete = false means those five dependencies must be bound by other modules in the same graph.
 * library = true lets the presenter go unused without a graph error.
 */
package com.allero.app.modules.targets;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.targets.GetTargetsInteractor;
import com.allero.actions.targets.SendTargetInteractor;
import com.allero.app.common.view.widgets.NumberFloatFormEditTextView;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.targets.activity.TargetsActivity;
import com.allero.app.modules.targets.fragment.TargetsFragment;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.targets.TargetsPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

@Module(
    complete = false,
    library = true,
    injects = {
        TargetsActivity.class,
        TargetsFragment.class,
        NumberIntFormEditTextView.class,
        NumberFloatFormEditTextView.class,
    })
public class TargetsUiModule {

  // Because of the @Singleton scope, one graph creates the presenter once and shares it with every
  // injected class that asks for it.
  @Provides
  @Singleton
  public TargetsPresenter provideTargetsPresenter(@UiThread ThreadSpec uiThread,
                                           InteractorExecutor interactorExecutor,
                                           ClearSessionInteractor clearSessionInteractor,
                                           SendTargetInteractor sendTargetInteractor,
                                           GetTargetsInteractor getTargetsInteractor) {

    return new TargetsPresenter(uiThread, interactorExecutor, clearSessionInteractor, sendTargetInteractor, getTargetsInteractor);
  }
}
