/*
 * Declares the Dagger 1 providers for the home screen: the feed presenter, the social actions
 * presenter and the feed text helper. Each method takes its dependencies as parameters, supplied
 * by the graph from other modules, and passes them straight into a constructor.
 */
package com.allero.app.modules.home;

import android.content.Context;

import com.allero.actions.feed.GetFollowingListInteractor;
import com.allero.actions.feed.GetOldFollowingListInteractor;
import com.allero.actions.innings.LikeScorecardInteractor;
import com.allero.actions.network.GetNetworkConnectionInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.share.GetLastShareAppDialogInteractor;
import com.allero.actions.share.SetLastShareAppDialogInteractor;
import com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.app.di.ApplicationContext;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.app.modules.home.adapter.FeedItemRecyclerAdapter;
import com.allero.app.modules.home.fragment.HomeFragment;
import com.allero.app.modules.innings.scorecards.ScorecardSocialActionsView;
import com.allero.common.ads.CheckMoPubAdsConditionsInteractor;
import com.allero.common.ads.UpdateMoPubAdsConditionsInteractor;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.home.FollowingFeedPresenter;
import com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter;

import dagger.Provides;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * The injects list names the classes that may be injected through this module; complete = false
 * allows dependencies bound elsewhere, and library = true keeps unused providers from being
 * flagged.
 */
@dagger.Module(injects = { HomeFragment.class, FeedItemRecyclerAdapter.class,
        ScorecardSocialActionsView.class }, complete = false, library = true)
public class HomeUiModule {

    // @Singleton gives every injection site in the graph one shared FollowingFeedPresenter, built
    // on first request.
    @Provides
    @Singleton
    public FollowingFeedPresenter provideLoginPresenter(
            @UiThread ThreadSpec threadSpec,
            InteractorExecutor executor,
            ClearSessionInteractor clearSessionInteractor,
            GetFollowingListInteractor getFollowersListInteractor,
            GetLastShareAppDialogInteractor getLastShareAppDialogInteractor,
            GetNetworkConnectionInteractor getNetworkConnectionInteractor,
            GetOldFollowingListInteractor getOldFollowingListInteractor,
            SetLastShareAppDialogInteractor setLastShareAppDialogInteractor,
            CheckMoPubAdsConditionsInteractor checkMoPubAdsConditionsInteractor,
            UpdateMoPubAdsConditionsInteractor updateMoPubAdsConditionsInteractor,
            SendTrackingInteractor sendTrackingInteractor,
            CheckShouldShowAddFirstTeamInteractor checkUserHasTeamsInteractor,
            CheckShouldShowAddInningsHasTeamsInteractor checkShouldShowAddInningsHasTeamsInteractor,
            MarkAddTargetsAdknowledgeInteractor markAddTargetsAdknowledgeInteractor) {
        // Passes the fourteen parameters through unchanged and in their declared order, which the
        // constructor takes positionally.
        return new FollowingFeedPresenter(threadSpec, executor,
                clearSessionInteractor, getFollowersListInteractor,
                getLastShareAppDialogInteractor,
                getNetworkConnectionInteractor, getOldFollowingListInteractor,
                setLastShareAppDialogInteractor,
                checkMoPubAdsConditionsInteractor,
                updateMoPubAdsConditionsInteractor, sendTrackingInteractor,
                checkUserHasTeamsInteractor,
                checkShouldShowAddInningsHasTeamsInteractor,
                markAddTargetsAdknowledgeInteractor);
    }

    // Without @Singleton, each request builds a new SocialActionsPresenter with its own references
    // to the shared dependencies.
    @Provides
    public SocialActionsPresenter provideSocialActionsPresenter(
            @UiThread ThreadSpec threadSpec, InteractorExecutor executor,
            ClearSessionInteractor clearSessionInteractor,
            GetUserSessionInteractor getUserSessionInteractor,
            LikeScorecardInteractor likeScorecardInteractor) {
        return new SocialActionsPresenter(threadSpec, executor,
                clearSessionInteractor, getUserSessionInteractor,
                likeScorecardInteractor);
    }

    // Singleton provider; the ApplicationContext qualifier selects the Context bound with that
    // annotation rather than any unqualified Context.
    @Provides
    @Singleton
    public DisplayFeedTextUtils provideDisplayFeedTextUtils(
            @ApplicationContext Context context,
            UserMessagesRetriever userMessagesRetriever) {
        // Passes only the Resources taken from the context, so the helper keeps no reference to
        // the Context itself.
        return new DisplayFeedTextUtils(context.getResources(),
                userMessagesRetriever);
    }

}
