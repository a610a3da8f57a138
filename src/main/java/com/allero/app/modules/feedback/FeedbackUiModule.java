/*
 * Declares the two feedback presenters for the object graph. Each is built from a UI-thread
 * ThreadSpec, an InteractorExecutor and the interactors that presenter needs. The module provides
 * none of those inputs itself, which is why it is marked incomplete; they must come from another
 * module in the same graph. @Singleton means a graph hands out one presenter of each type, shared
 * by everything it injects.
 */
package com.allero.app.modules.feedback;

import com.allero.actions.feedback.SendFeedbackInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.feedback.activity.FeedbackActivity;
import com.allero.app.modules.feedback.fragment.FeedbackComposerFragment;
import com.allero.app.modules.feedback.fragment.FeedbackFragment;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.feedback.FeedbackComposerPresenter;
import com.allero.presentation.modules.feedback.FeedbackPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * injects names the classes allowed to request members injection through this module. The
 * adapter's INJECTS array lists the same three.
 */
@Module(complete = false, library = true, injects = {
    FeedbackActivity.class,
    FeedbackFragment.class,
    FeedbackComposerFragment.class
})

public class FeedbackUiModule {

  // Takes the session lookup interactor but neither the send nor the tracking interactor.
  @Provides @Singleton
  public FeedbackPresenter provideFeedbackPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      GetUserSessionInteractor getUserSessionInteractor) {
    return new FeedbackPresenter(threadSpec, executor, clearSessionInteractor,
        getUserSessionInteractor);
  }

  // Combines sending feedback and screen tracking with session clearing. The adapter's get passes
  // the arguments in exactly this parameter order.
  @Provides @Singleton
  public FeedbackComposerPresenter provideFeedbackComposerPresenter(@UiThread ThreadSpec threadSpec,
      InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
      SendFeedbackInteractor sendFeedbackInteractor, SendTrackingInteractor sendTrackingInteractor) {
    return new FeedbackComposerPresenter(
        threadSpec,
        executor,
        clearSessionInteractor,
        sendFeedbackInteractor,
        sendTrackingInteractor);
  }
}
