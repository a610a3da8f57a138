/*
 * Builds the user, team, follow, search and profile-visit interactors. Each one gets its data
 * sources plus a logger from LoggerFactory named with the interactor's simple class name. The
 * graph calls these methods through UserModule$$ModuleAdapter, which supplies every parameter from
 * other modules. No method has a scope annotation, so each request builds a new interactor and a
 * new logger.
 */
package com.allero.app.di.domain;

import com.allero.actions.profile.MarkOthersProfileVisitsInteractor;
import com.allero.actions.profile.MarkUserProfileVisitsInteractor;
import com.allero.actions.teams.DeleteTeamInteractor;
import com.allero.actions.teams.SendTeamInteractor;
import com.allero.actions.users.GetLocalUserProfileInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.UpdateUserInteractor;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.actions.users.follow.GetFollowPeopleListInteractor;
import com.allero.actions.users.follow.UnfollowUserInteractor;
import com.allero.actions.users.search.SearchPeopleListInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.teams.TeamsRepository;
import com.allero.model.users.UserApiDatasource;
import com.allero.model.users.UserRepository;

import dagger.Module;
import dagger.Provides;

@Module(
        complete = false,
        library = true
)
public class UserModule {
    /**
     * Team interactors are the only ones that also take UserSessionWrapper, passed as the third
     * constructor argument after the logger.
     */
    @Provides
    public SendTeamInteractor provideSendTeamInteractor(TeamsRepository teamsRepository, LoggerFactory loggerFactory, UserSessionWrapper userSessionWrapper) {
        // getSimpleName drops the package, so the logger is named "SendTeamInteractor", not the
        // full class name.
        return new SendTeamInteractor(teamsRepository, loggerFactory.createLoggerForClass(SendTeamInteractor.class.getSimpleName()), userSessionWrapper);
    }

    /**
     * Takes the same inputs as the send-team method, in the same order.
     */
    @Provides
    public DeleteTeamInteractor provideDeleteTeamInteractor(TeamsRepository teamsRepository, LoggerFactory loggerFactory, UserSessionWrapper userSessionWrapper) {
        return new DeleteTeamInteractor(teamsRepository, loggerFactory.createLoggerForClass(DeleteTeamInteractor.class.getSimpleName()), userSessionWrapper);
    }

    /**
     * Follow, unfollow, list and search interactors all use UserApiDatasource rather than
     * UserRepository.
     */
    @Provides
    public FollowUserInteractor provideFollowUserInteractor(UserApiDatasource userApiDatasource, LoggerFactory loggerFactory) {
        return new FollowUserInteractor(userApiDatasource, loggerFactory.createLoggerForClass(FollowUserInteractor.class.getSimpleName()));
    }

    /**
     * Despite the method name, the only inputs are the repository and a logger named
     * "GetLocalUserProfileInteractor".
     */
    @Provides
    public GetLocalUserProfileInteractor provideGetLocalUserProfileFromNetworkInteractor(UserRepository userRepository, LoggerFactory loggerFactory) {
        return new GetLocalUserProfileInteractor(userRepository, loggerFactory.createLoggerForClass(GetLocalUserProfileInteractor.class.getSimpleName()));
    }

    /**
     * Same inputs as the local-profile method; only the interactor type and the logger name
     * differ.
     */
    @Provides
    public GetUserProfileInteractor provideGetUserProfileFromNetworkInteractor(UserRepository userRepository, LoggerFactory loggerFactory) {
        return new GetUserProfileInteractor(userRepository, loggerFactory.createLoggerForClass(GetUserProfileInteractor.class.getSimpleName()));
    }

    @Provides
    public SearchPeopleListInteractor provideSearchPeopleListInteractor(UserApiDatasource userApiDatasource, LoggerFactory loggerFactory) {
        return new SearchPeopleListInteractor(userApiDatasource, loggerFactory.createLoggerForClass(SearchPeopleListInteractor.class.getSimpleName()));
    }

    /**
     * Returns UpdateUserInteractor and passes preferences, repository, then logger.
     */
    @Provides
    public UpdateUserInteractor provideSendUserProfileInteractor(PreferencesDatasource preferencesDatasource, UserRepository userRepository, LoggerFactory loggerFactory) {
        return new UpdateUserInteractor(preferencesDatasource, userRepository, loggerFactory.createLoggerForClass(UpdateUserInteractor.class.getSimpleName()));
    }

    @Provides
    public UnfollowUserInteractor provideUnfollowUserInteractor(UserApiDatasource userApiDatasource, LoggerFactory loggerFactory) {
        return new UnfollowUserInteractor(userApiDatasource, loggerFactory.createLoggerForClass(UnfollowUserInteractor.class.getSimpleName()));
    }

    @Provides
    public GetFollowPeopleListInteractor provideGetFollowPeopleListInteractor(UserApiDatasource userApiDatasource, LoggerFactory loggerFactory) {
        return new GetFollowPeopleListInteractor(userApiDatasource, loggerFactory.createLoggerForClass(GetFollowPeopleListInteractor.class.getSimpleName()));
    }

    /**
     * The logger is named after the interactor's own class, so the two profile-visit interactors
     * log under different names.
     */
    @Provides
    public MarkUserProfileVisitsInteractor provideMarkUserProfileVisitsInteractor(PreferencesDatasource preferencesDatasource, LoggerFactory loggerFactory) {
        return new MarkUserProfileVisitsInteractor(preferencesDatasource, loggerFactory.createLoggerForClass(MarkUserProfileVisitsInteractor.class.getSimpleName()));
    }

    /**
     * Mirrors the user-visits method, with the logger named "MarkOthersProfileVisitsInteractor".
     */
    @Provides
    public MarkOthersProfileVisitsInteractor provideMarkOthersProfileVisitsInteractor(PreferencesDatasource preferencesDatasource, LoggerFactory loggerFactory) {
        return new MarkOthersProfileVisitsInteractor(preferencesDatasource, loggerFactory.createLoggerForClass(MarkOthersProfileVisitsInteractor.class.getSimpleName()));
    }
}
