/*
 * Declares how the edit-scorecard screen's presenters are built, and which activity, fragments and
 * form widgets the graph may inject for it. Each provide method passes its injected inputs
 * straight into the presenter's constructor. The batting and bowling presenters share the same ten
 * inputs and are singletons, while the delete presenter takes four inputs and is built anew on
 * each request.
 */
package com.allero.app.modules.innings.scorecards;

import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.innings.DeleteScorecardInteractor;
import com.allero.actions.innings.EditInningInteractor;
import com.allero.actions.innings.GetInningInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.share.MarkFirstInningCreatedInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetLocalUserProfileInteractor;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.app.common.view.widgets.OversFormEditTextView;
import com.allero.app.common.view.widgets.OversFormPickerView;
import com.allero.app.common.view.widgets.TextFormEditTextView;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.innings.create.BattingFormFragment;
import com.allero.app.modules.innings.create.BowlingFormFragment;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.create.CreateBattingPresenter;
import com.allero.presentation.modules.innings.create.CreateBowlingPresenter;
import com.allero.presentation.modules.innings.scorecards.DeleteScorecardPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Library true keeps the graph from reporting these provide methods when nothing injects them.
 * Complete false lets inputs such as InteractorExecutor and the interactors be bound by other
 * modules. The adapter's INJECTS list carries the same seven classes as members keys.
 */
@Module(library = true, complete = false, injects = {
    EditScorecardActivity.class,
    BattingFormFragment.class, BowlingFormFragment.class, NumberIntFormEditTextView.class,
    TextFormEditTextView.class, OversFormEditTextView.class, OversFormPickerView.class
})
public class EditScorecardUiModule {

  // Singleton makes the graph cache the first batting presenter built and return it on later
  // requests. The ThreadSpec is taken from the UiThread-qualified binding, not an unqualified one.
  @Singleton @Provides
  public CreateBattingPresenter provideCreateBattingPresenter(@UiThread ThreadSpec uiThread,
      InteractorExecutor executor,
      ClearSessionInteractor clearSessionInteractor,
      CreateInningInteractor createInningInteractor,
      EditInningInteractor editInningInteractor,
      GetInningInteractor getInningInteractor,
      GetLocalUserProfileInteractor getLocalUserProfileInteractor,
      MarkFirstInningCreatedInteractor markFirstInningCreatedInteractor,
      SendTrackingInteractor sendTrackingInteractor,
      CheckUserHasInningsInteractor checkUserHasInningsInteractor) {
    return new CreateBattingPresenter(uiThread, executor, clearSessionInteractor,
        createInningInteractor, editInningInteractor, getInningInteractor,
        getLocalUserProfileInteractor, markFirstInningCreatedInteractor, sendTrackingInteractor,
        checkUserHasInningsInteractor);
  }

  // Mirrors the batting provider exactly, with the same inputs, order and scope, differing only in
  // the presenter type built.
  @Singleton @Provides
  public CreateBowlingPresenter provideCreateBowlingPresenter(@UiThread ThreadSpec uiThread,
      InteractorExecutor executor,
      ClearSessionInteractor clearSessionInteractor,
      CreateInningInteractor createInningInteractor,
      EditInningInteractor editInningInteractor,
      GetInningInteractor getInningInteractor,
      GetLocalUserProfileInteractor getLocalUserProfileInteractor,
      MarkFirstInningCreatedInteractor markFirstInningCreatedInteractor,
      SendTrackingInteractor sendTrackingInteractor,
      CheckUserHasInningsInteractor checkUserHasInningsInteractor) {
    return new CreateBowlingPresenter(uiThread, executor, clearSessionInteractor,
        createInningInteractor, editInningInteractor, getInningInteractor,
        getLocalUserProfileInteractor, markFirstInningCreatedInteractor, sendTrackingInteractor,
        checkUserHasInningsInteractor);
  }

  // Without Singleton, every injection of DeleteScorecardPresenter gets a new presenter built from
  // its four inputs.
  @Provides public DeleteScorecardPresenter provideDeleteScorecardPresenter(
      @UiThread ThreadSpec uiThread, InteractorExecutor executor,
      ClearSessionInteractor clearSessionInteractor,
      DeleteScorecardInteractor deleteScorecardInteractor) {
    return new DeleteScorecardPresenter(uiThread, executor, clearSessionInteractor,
        deleteScorecardInteractor);
  }
}
