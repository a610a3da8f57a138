/*
 * Builds two team interactors, each from its dependency in the object graph plus a logger named
 * after the interactor's simple class name.
 */
package com.allero.app.di.domain;

import com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.teams.TeamsRepository;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets the module use bindings it does not declare.
 */
@Module(
        library = true,
        complete = false
)
public class TeamsModule {

    @Provides
    public GetTeamsInteractor provideGetMyTeamsInteractor(TeamsRepository teamsRepository,
                                                          LoggerFactory loggerFactory) {
        return new GetTeamsInteractor(teamsRepository, loggerFactory
                .createLoggerForClass(GetTeamsInteractor.class.getSimpleName()));
    }

    /**
     * Keyed by the return type, not by the method name.
     */
    @Provides
    public CheckShouldShowAddFirstTeamInteractor provideCheckUserHasTeamsInteractor(
            UserSessionWrapper userSessionWrapper, LoggerFactory loggerFactory) {
        return new CheckShouldShowAddFirstTeamInteractor(userSessionWrapper,
                loggerFactory.createLoggerForClass(
                        CheckShouldShowAddFirstTeamInteractor.class.getSimpleName()));
    }
}
