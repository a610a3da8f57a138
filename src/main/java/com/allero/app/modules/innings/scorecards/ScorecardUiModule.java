/*
 * Tells Dagger how to build the scorecard presenters and the feed text helper: each provider
 * method receives its inputs from the graph and passes them straight to the matching constructor.
 * Three of the five results are singletons and are shared across the graph, while the edit and
 * social-actions presenters are built again for each injection. The interactors, executor and
 * qualified ThreadSpec and Context are expected from other modules, since this module is marked
 * incomplete.
 */
package com.allero.app.modules.innings.scorecards;

import android.content.Context;

import com.allero.actions.innings.GetScorecardInteractor;
import com.allero.actions.innings.GetScorecardShareImageInteractor;
import com.allero.actions.innings.LikeScorecardInteractor;
import com.allero.actions.innings.MarkOthersScorecardsVisitsInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.tips.CheckShouldShowAnyFullSCDialogInteractor;
import com.allero.actions.tips.MarkDontShowRateDialogInteractor;
import com.allero.actions.tips.MarkEnjoyDialogAcknowledgeInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.app.di.ApplicationContext;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.common.util.LoggerFactory;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.scorecards.EditScorecardPresenter;
import com.allero.presentation.modules.innings.scorecards.FullScorecardPresenter;
import com.allero.presentation.modules.innings.scorecards.ShareScorecardPresenter;
import com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter;

import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * injects names the classes that may be members-injected through this module, and library=true
 * stops graph validation from flagging provided types that nobody uses.
 */
@dagger.Module(complete = false, injects = {ScorecardActivity.class, FullScorecardFragment.class,
        ScorecardSocialActionsView.class}, library = true)
public class ScorecardUiModule {
    @Provides
    @Singleton
    public FullScorecardPresenter provideFullScorecardPresenter(@UiThread ThreadSpec uiThreadSpec, InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor, GetScorecardInteractor getScorecardInteractor, LoggerFactory loggerFactory, SendTrackingInteractor sendTrackingInteractor, MarkOthersScorecardsVisitsInteractor markOthersScorecardsVisitsInteractor, CheckShouldShowAnyFullSCDialogInteractor checkShouldShowAnyFullSCDialogInteractor, MarkEnjoyDialogAcknowledgeInteractor markEnjoyDialogAcknowledgeInteractor, MarkDontShowRateDialogInteractor markDontShowRateDialogInteractor) {
        // The presenter receives a logger instead of the factory, named with the simple class name
        // "FullScorecardPresenter". Because this method is a singleton provider, that logger is
        // created once per graph.
        return new FullScorecardPresenter(uiThreadSpec, executor, clearSessionInteractor, getScorecardInteractor, loggerFactory.createLoggerForClass(FullScorecardPresenter.class.getSimpleName()), sendTrackingInteractor, markOthersScorecardsVisitsInteractor, checkShouldShowAnyFullSCDialogInteractor, markEnjoyDialogAcknowledgeInteractor, markDontShowRateDialogInteractor);
    }

    // Without @Singleton, Dagger calls this method for every injection, so each caller holds its
    // own EditScorecardPresenter.
    @Provides
    public EditScorecardPresenter provideEditScorecardPresenter(@UiThread ThreadSpec uiThreadSpec, InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor, GetUserProfileInteractor getUserProfileInteractor) {
        return new EditScorecardPresenter(uiThreadSpec, executor, clearSessionInteractor, getUserProfileInteractor);
    }

    @Provides
    @Singleton
    public ShareScorecardPresenter provideShareScorecardPresenter(@UiThread ThreadSpec uiThreadSpec, InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor, GetScorecardShareImageInteractor getScorecardShareImageInteractor, GetUserSessionInteractor getUserSessionInteractor) {
        // All five inputs are passed through unchanged.
        return new ShareScorecardPresenter(uiThreadSpec, executor, clearSessionInteractor, getScorecardShareImageInteractor, getUserSessionInteractor);
    }

    // Not a singleton, so each injected view gets a separate SocialActionsPresenter.
    @Provides
    public SocialActionsPresenter provideSocialActionsPresenter(@UiThread ThreadSpec uiThreadSpec, InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor, GetUserSessionInteractor getUserSessionInteractor, LikeScorecardInteractor likeScorecardInteractor) {
        return new SocialActionsPresenter(uiThreadSpec, executor, clearSessionInteractor, getUserSessionInteractor, likeScorecardInteractor);
    }

    @Provides
    @Singleton
    public DisplayFeedTextUtils provideDisplayFeedTextUtils(@ApplicationContext Context context, UserMessagesRetriever userMessagesRetriever) {
        // Only the context's Resources are handed to the helper, not the Context itself.
        return new DisplayFeedTextUtils(context.getResources(), userMessagesRetriever);
    }
}
