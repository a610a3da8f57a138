/*
 * Declares how the inning-creation screens get their batting and bowling presenters, and which
 * activity, fragments and form widgets may receive injected fields. Each provider method takes ten
 * collaborators resolved from other modules, including the UI-thread ThreadSpec, and passes them
 * straight to a presenter constructor. complete = false allows those outside dependencies, and
 * library = true keeps unused bindings from being flagged.
 */
package com.allero.app.modules.innings.create;

import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.innings.EditInningInteractor;
import com.allero.actions.innings.GetInningInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.share.MarkFirstInningCreatedInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetLocalUserProfileInteractor;
import com.allero.app.common.view.widgets.FormEditTextView;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.app.common.view.widgets.OversFormEditTextView;
import com.allero.app.common.view.widgets.OversFormPickerView;
import com.allero.app.common.view.widgets.TextFormEditTextView;
import com.allero.app.di.presentation.UiThread;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.create.CreateBattingPresenter;
import com.allero.presentation.modules.innings.create.CreateBowlingPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * This injects list must match the members keys in the module adapter one for one, so a screen or
 * widget that needs injection has to be added in both places.
 */
@Module(injects = {
    CreateInningActivity.class,
    CreateInningFragment.class,
    InningFormFragment.class,
    BattingFormFragment.class,
    BowlingFormFragment.class,
    FormEditTextView.class,
    TextFormEditTextView.class,
    NumberIntFormEditTextView.class,
    OversFormEditTextView.class,
    OversFormPickerView.class
}, complete = false, library = true)
public class CreateInningUiModule {

  public CreateInningUiModule() {
  }

  // Scoped @Singleton, so within one graph the batting presenter is created once and every
  // injection point shares that instance and its state.
  @Provides @Singleton public CreateBattingPresenter provideCreateBattingPresenter(
      @UiThread ThreadSpec uiThreadSpec,
      InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      CreateInningInteractor createInningInteractor,
      EditInningInteractor editInningInteractor,
      GetInningInteractor getInningInteractor,
      GetLocalUserProfileInteractor getLocalUserProfileInteractor,
      MarkFirstInningCreatedInteractor markFirstInningCreatedInteractor,
      SendTrackingInteractor sendTrackingInteractor,
      CheckUserHasInningsInteractor checkUserHasInningsInteractor) {
    return new CreateBattingPresenter(uiThreadSpec, interactorExecutor, clearSessionInteractor,
        createInningInteractor, editInningInteractor, getInningInteractor, getLocalUserProfileInteractor,
        markFirstInningCreatedInteractor, sendTrackingInteractor,
        checkUserHasInningsInteractor);
  }

  // Takes exactly the same ten dependencies as the batting provider. Each presenter is a separate
  // singleton, built once and shared independently of the other.
  @Provides @Singleton public CreateBowlingPresenter provideCreateBowlingPresenter(
      @UiThread ThreadSpec uiThreadSpec,
      InteractorExecutor interactorExecutor,
      ClearSessionInteractor clearSessionInteractor,
      CreateInningInteractor createInningInteractor,
      EditInningInteractor editInningInteractor,
      GetInningInteractor getInningInteractor,
      GetLocalUserProfileInteractor getLocalUserProfileInteractor,
      MarkFirstInningCreatedInteractor markFirstInningCreatedInteractor,
      SendTrackingInteractor sendTrackingInteractor,
      CheckUserHasInningsInteractor checkUserHasInningsInteractor) {
    return new CreateBowlingPresenter(uiThreadSpec, interactorExecutor, clearSessionInteractor,
        createInningInteractor, editInningInteractor, getInningInteractor, getLocalUserProfileInteractor,
        markFirstInningCreatedInteractor, sendTrackingInteractor,
        checkUserHasInningsInteractor);
  }
}
