/*
 * Declares a Dagger 1 module that builds the presenters for the profile screens, along with a
 * shared DisplayFeedTextUtils, a shared List<FeedItem> and a StatsFilter. Each provider method
 * constructs its object directly from arguments that Dagger resolves from other modules, which is
 * why the module is marked incomplete. Every method except provideSocialActionsPresenter is
 * @Singleton, so those objects are built once per graph and shared among all the classes that
 * inject them. ProfileUiModule$$ModuleAdapter calls these methods by name and in parameter order,
 * so a changed signature has to be matched there.
 */
package com.allero.app.modules.profile;

import android.content.Context;
import android.util.Log;

import com.allero.actions.feed.GetScorecardsListInteractor;
import com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalInteractor;
import com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalInteractor;
import com.allero.actions.graphdata.results.GetResultsDataToDrawInteractor;
import com.allero.actions.graphdata.series.CheckShouldShowClickIntoPointaInteractor;
import com.allero.actions.graphdata.series.GetBattingFloatSeriesToDrawInteractor;
import com.allero.actions.graphdata.series.GetBowlingFloatSeriesToDrawInteractor;
import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.GetScorecardInteractor;
import com.allero.actions.innings.LikeScorecardInteractor;
import com.allero.actions.profile.GetProfileShareImageInteractor;
import com.allero.actions.profile.MarkOthersProfileVisitsInteractor;
import com.allero.actions.profile.MarkUserProfileVisitsInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.stats.GetStatsInteractor;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsInteractor;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddTargetsInteractor;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoKeepAddingInningsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.actions.users.follow.GetFollowPeopleListInteractor;
import com.allero.actions.users.follow.UnfollowUserInteractor;
import com.allero.app.di.ApplicationContext;
import com.allero.app.di.presentation.UiThread;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.app.modules.innings.scorecards.ScorecardSocialActionsView;
import com.allero.app.modules.profile.activity.FollowActivity;
import com.allero.app.modules.profile.activity.ProfileActivity;
import com.allero.app.modules.profile.adapter.FormatsPlusInningsSpinnerAdapter;
import com.allero.app.modules.profile.adapter.GridScorecardsRecyclerAdapter;
import com.allero.app.modules.profile.fragment.ChartFragment;
import com.allero.app.modules.profile.fragment.FollowListFragment;
import com.allero.app.modules.profile.fragment.ProfileSimpleFragment;
import com.allero.app.modules.profile.view.alerts.BattingDetailAlertView;
import com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView;
import com.allero.app.modules.users.search.adapter.SearchPeopleRecyclerAdapter;
import com.allero.model.feeds.FeedItem;
import com.allero.model.stats.StatsFilter;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter;
import com.allero.presentation.modules.profile.charts.ChartsPresenter;
import com.allero.presentation.modules.profile.innings.ProfileInningsPresenter;
import com.allero.presentation.modules.profile.simple.SimpleProfilePresenter;
import com.allero.presentation.modules.profile.simple.followlist.FollowListPresenter;
import com.allero.presentation.modules.teams.TeamsPresenter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * complete = false allows dependencies that no module here provides. library = true suppresses
 * errors for unused bindings. The injects array lists the classes whose fields can be injected
 * from a graph containing this module, and it must match the members keys in the adapter.
 */
@dagger.Module(
        complete = false,
        injects = {
                ProfileActivity.class,
                ProfileSimpleFragment.class,
                GridScorecardsRecyclerAdapter.class,
                FollowActivity.class,
                FollowListFragment.class,
                SearchPeopleRecyclerAdapter.class,
                ChartFragment.class,
                ScorecardSocialActionsView.class,
                BattingDetailAlertView.class,
                BowlingDetailAlertView.class,
                FormatsPlusInningsSpinnerAdapter.class
        },
        library = true
)
public class ProfileUiModule {

    // The ThreadSpec must be the one bound with the UiThread qualifier. All ten parameters come
    // from other modules, and the constructor receives them in the same order as declared here.
    @Provides @Singleton public SimpleProfilePresenter provideSimpleProfilePresenter(@UiThread ThreadSpec threadSpec,
                                                                                     InteractorExecutor executor,
                                                                                     ClearSessionInteractor clearSessionInteractor,
                                                                                     GetUserSessionInteractor getUserSessionInteractor,
                                                                                     GetUserProfileInteractor getUserProfileInteractor,
                                                                                     FollowUserInteractor followUserInteractor,
                                                                                     UnfollowUserInteractor unfollowUserInteractor,
                                                                                     MarkUserProfileVisitsInteractor markUserProfileVisitsInteractor,
                                                                                     MarkOthersProfileVisitsInteractor markOthersProfileVisitsInteractor,
                                                                                     MarkClickIntoRotateDeviceAcknowledgeInteractor markClickIntoRotateDeviceAcknowledgeInteractor){
        return new SimpleProfilePresenter(threadSpec, executor, clearSessionInteractor, getUserSessionInteractor, getUserProfileInteractor, followUserInteractor,unfollowUserInteractor, markUserProfileVisitsInteractor, markOthersProfileVisitsInteractor, markClickIntoRotateDeviceAcknowledgeInteractor);
    }


    // @Singleton, so every class that injects TeamsPresenter from the same graph shares one
    // presenter.
    @Provides @Singleton public TeamsPresenter provideTeamsPresenter(@UiThread ThreadSpec threadSpec,
                                                                                     InteractorExecutor executor,
                                                                                     ClearSessionInteractor clearSessionInteractor,
                                                                                     GetTeamsInteractor getMyTeamsInteractor) {
        return new TeamsPresenter(threadSpec, executor, clearSessionInteractor, getMyTeamsInteractor);
    }

    // The follow-list interactor arrives as parameter searchPeopleListInteractor and is passed
    // fifth to the FollowListPresenter constructor.
    @Provides @Singleton public FollowListPresenter provideFollowListPresenter(@UiThread ThreadSpec threadSpec,
                                                                            InteractorExecutor executor,
                                                                            ClearSessionInteractor clearSessionInteractor,
                                                                            FollowUserInteractor followUserInteractor,
                                                                            GetFollowPeopleListInteractor searchPeopleListInteractor,
                                                                            UnfollowUserInteractor unfollowUserInteractor,
                                                                            SendTrackingInteractor sendTrackingInteractor){
        return new FollowListPresenter(threadSpec, executor, clearSessionInteractor, followUserInteractor, searchPeopleListInteractor, unfollowUserInteractor, sendTrackingInteractor);
    }

    // The parameter order here is the order the adapter supplies values in. It differs from the
    // constructor's order below.
    @Provides @Singleton public ProfileInningsPresenter provideProfileInningsPresenter(@UiThread ThreadSpec threadSpec,
                                                                           InteractorExecutor executor,
                                                                           ClearSessionInteractor clearSessionInteractor,
                                                                           GetScorecardsListInteractor getScorecardsListInteractor,
                                                                           GetStatsInteractor getStatsInteractor,
                                                                           GetProfileShareImageInteractor getProfileShareImageInteractor,
                                                                           GetInningsAmountByFormatsInteractor getInningsAmountByFormatsInteractor,
                                                                           CheckUserHasInningsInteractor checkUserHasInningsInteractor,
                                                                           SendTrackingInteractor sendTrackingInteractor,
                                                                           CheckShouldShowAddTargetsInteractor checkShouldShowAddTargetsInteractor,
                                                                           MarkAddTargetsAdknowledgeInteractor markAddTargetsAdknowledgeInteractor
    ){
        // The constructor takes getInningsAmountByFormatsInteractor before
        // getScorecardsListInteractor, and checkShouldShowAddTargetsInteractor before
        // sendTrackingInteractor. Several of these share a parameter type family, so any
        // reordering must be matched against the ProfileInningsPresenter constructor by hand.
        return new ProfileInningsPresenter(
                threadSpec,
                executor,
                clearSessionInteractor,
                getInningsAmountByFormatsInteractor,
                getScorecardsListInteractor,
                getStatsInteractor,
                getProfileShareImageInteractor,
                checkUserHasInningsInteractor,
                checkShouldShowAddTargetsInteractor,
                sendTrackingInteractor,
                markAddTargetsAdknowledgeInteractor
        );
    }

    // No @Singleton, so each injection creates a new SocialActionsPresenter. State held in one
    // presenter is not seen by another.
    @Provides public SocialActionsPresenter provideSocialActionsPresenter(@UiThread ThreadSpec threadSpec,
                                                                          InteractorExecutor executor,
                                                                          ClearSessionInteractor clearSessionInteractor,
                                                                          GetUserSessionInteractor getUserSessionInteractor,
                                                                          LikeScorecardInteractor likeScorecardInteractor
    ){
        return new SocialActionsPresenter(threadSpec, executor, clearSessionInteractor, getUserSessionInteractor, likeScorecardInteractor);
    }

    // Takes fourteen dependencies. Unlike the other presenters, clearSessionInteractor is not
    // third in this list.
    @Provides @Singleton public ChartsPresenter provideChartsPresenter(@UiThread ThreadSpec threadSpec,
                                                                       InteractorExecutor executor,
                                                                       GetResultsDataToDrawInteractor getResultsDataToDrawInteractor,
                                                                       GetBattingFloatSeriesToDrawInteractor getBattingFloatSeriesToDrawInteractor,
                                                                       GetBattingModesOfDismissalInteractor getBattingModesOfDismissalInteractor,
                                                                       GetBowlingModesOfDismissalInteractor getBowlingModesOfDismissalInteractor,
                                                                       GetBowlingFloatSeriesToDrawInteractor getBowlingFloatSeriesToDrawInteractor,
                                                                       GetScorecardInteractor getScorecardInteractor,
                                                                       ClearSessionInteractor clearSessionInteractor,
                                                                       SendTrackingInteractor sendTrackingInteractor,
                                                                       CheckShouldShowClickIntoPointaInteractor checkShouldShowClickIntoPointaInteractor,
                                                                       CheckUserHasInningsInteractor checkUserHasInningsInteractor,
                                                                       MarkClickIntoPlotsAcknowledgeInteractor markClickIntoPlotsAdknowledgeInteractor,
                                                                       MarkClickIntoKeepAddingInningsAcknowledgeInteractor markClickIntoKeepAddingInningsAcknowledgeInteractor){
        // The arguments reach the ChartsPresenter constructor in the same order as this method's
        // parameters.
        return new ChartsPresenter(
                                                            threadSpec,
                                                            executor,
                                                            getResultsDataToDrawInteractor,
                                                            getBattingFloatSeriesToDrawInteractor,
                                                            getBattingModesOfDismissalInteractor,
                                                            getBowlingModesOfDismissalInteractor,
                                                            getBowlingFloatSeriesToDrawInteractor,
                                                            getScorecardInteractor,
                                                            clearSessionInteractor,
                                                            sendTrackingInteractor,
                                                            checkShouldShowClickIntoPointaInteractor,
                                                            checkUserHasInningsInteractor,
                                                            markClickIntoPlotsAdknowledgeInteractor,
                                                            markClickIntoKeepAddingInningsAcknowledgeInteractor
        );
    }


    @Provides
    @Singleton
    public DisplayFeedTextUtils provideDisplayFeedTextUtils(@ApplicationContext Context context,
                                                            UserMessagesRetriever userMessagesRetriever) {
        // Only the application context's Resources is handed on, not the Context itself. Because
        // the context is the application-scoped one, the singleton does not tie itself to a single
        // screen.
        return new DisplayFeedTextUtils(context.getResources(), userMessagesRetriever);
    }

    @Provides @Singleton
    public List<FeedItem> provideInningItems() {
        // A @Singleton mutable ArrayList, so one list per graph, empty at first, is shared by
        // every injection point that asks for List<FeedItem>. Adding to or clearing it in one
        // place changes what all the others see.
        return new ArrayList<>();
    }

    @Provides @Singleton
    public StatsFilter provideCleaningTypes() {
        // Writes a debug log entry whenever a new StatsFilter is built. With @Singleton that
        // happens once per graph.
        Log.d("FILTER", "Create new");
        return new StatsFilter();
    }
}
