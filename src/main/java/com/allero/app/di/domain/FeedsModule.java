/*
 * Builds the feed, share-dialog and ad-condition interactors for dependency injection. Each
 * provides method takes the repositories, preferences data source, session wrapper and
 * LoggerFactory it needs. It then turns the factory into a logger named after the interactor's
 * simple class name and constructs a new interactor on every call. The module holds no state, and
 * because it is marked incomplete its parameters come from bindings in other modules.
 */
package com.allero.app.di.domain;

import com.allero.actions.feed.GetFollowingListInteractor;
import com.allero.actions.feed.GetOldFollowingListInteractor;
import com.allero.actions.feed.GetScorecardsListInteractor;
import com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor;
import com.allero.actions.share.GetLastShareAppDialogInteractor;
import com.allero.actions.share.SetLastShareAppDialogInteractor;
import com.allero.common.ads.CheckMoPubAdsConditionsInteractor;
import com.allero.common.ads.UpdateMoPubAdsConditionsInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.InningsRepository;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.teams.TeamsRepository;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets parameters such as FeedRepository be bound elsewhere, and library = true
 * keeps unused provisions from being reported; changing a method's signature here also means
 * updating the adapter binding that calls it.
 */
@Module(complete = false, library = true)
public class FeedsModule {

    /**
     * Shares its name with the overload below; Dagger keys bindings by return type, so the two
     * overloads still give two distinct bindings.
     */
    @Provides
    public GetFollowingListInteractor provideGetFollowersListInteractor(final FeedRepository repository,
                                                                        final LoggerFactory loggerFactory,
                                                                        final UserSessionWrapper userSessionWrapper) {
        // Each logger is created from the interactor's simple class name, for example the string
        // GetFollowingListInteractor here, so renaming the class also changes the logger's name.
        return new GetFollowingListInteractor(repository,
                loggerFactory.createLoggerForClass(GetFollowingListInteractor.class.getSimpleName()),
                userSessionWrapper);
    }

    /**
     * Same method name as above but with different parameter and return types, so this overload
     * supplies GetLastShareAppDialogInteractor from preferences.
     */
    @Provides
    public GetLastShareAppDialogInteractor provideGetFollowersListInteractor(final PreferencesDatasource datasource,
                                                                             final LoggerFactory loggerFactory) {
        return new GetLastShareAppDialogInteractor(datasource,
                loggerFactory.createLoggerForClass(GetLastShareAppDialogInteractor.class.getSimpleName()));
    }

    @Provides
    public SetLastShareAppDialogInteractor provideSetFollowersListInteractor(final PreferencesDatasource datasource,
                                                                             final LoggerFactory loggerFactory) {
        return new SetLastShareAppDialogInteractor(datasource,
                loggerFactory.createLoggerForClass(SetLastShareAppDialogInteractor.class.getSimpleName()));
    }

    /**
     * Takes the most dependencies of any method here and passes them to the constructor in the
     * same order, with the logger factory replaced by the logger it creates.
     */
    @Provides
    public GetOldFollowingListInteractor provideGetOldFollowersListInteractor(final FeedRepository feedRepository,
                                                                              final TeamsRepository teamsRepository,
                                                                              final InningsRepository inningsRepository,
                                                                              final LoggerFactory loggerFactory,
                                                                              final UserSessionWrapper userSessionWrapper) {
        return new GetOldFollowingListInteractor(feedRepository,
                teamsRepository,
                inningsRepository,
                loggerFactory.createLoggerForClass(GetOldFollowingListInteractor.class.getSimpleName()),
                userSessionWrapper);
    }

    @Provides
    public GetScorecardsListInteractor provideScorecardsListInteractor(final FeedRepository repository,
                                                                       final LoggerFactory loggerFactory) {
        return new GetScorecardsListInteractor(repository,
                loggerFactory.createLoggerForClass(GetScorecardsListInteractor.class.getSimpleName()));
    }

    /**
     * Needs only the feed repository and a logger, the same inputs as the scorecards interactor
     * above.
     */
    @Provides
    public PurgeFeedUnfollowedUserInteractor providePurgeFeedUnfollowedUserInteractor(final FeedRepository repository,
                                                                                      final LoggerFactory loggerFactory) {
        return new PurgeFeedUnfollowedUserInteractor(repository, loggerFactory
                .createLoggerForClass(PurgeFeedUnfollowedUserInteractor.class.getSimpleName()));
    }

    /*MoPub Ads*/
    @Provides public UpdateMoPubAdsConditionsInteractor provideUpdateMoPubAdsConditionsInteractor(final PreferencesDatasource datasource,
                                                                                                  final LoggerFactory loggerFactory) {
        return new UpdateMoPubAdsConditionsInteractor(datasource,
                loggerFactory.createLoggerForClass(UpdateMoPubAdsConditionsInteractor.class.getSimpleName()));
    }

    /**
     * Takes the same two dependencies as the update interactor and builds its logger the same way.
     */
    @Provides
    public CheckMoPubAdsConditionsInteractor provideCheckMoPubAdsConditionsInteractor(final PreferencesDatasource datasource,
                                                                                      final LoggerFactory loggerFactory) {
        return new CheckMoPubAdsConditionsInteractor(datasource,
                loggerFactory.createLoggerForClass(CheckMoPubAdsConditionsInteractor.class.getSimpleName()));
    }
}
