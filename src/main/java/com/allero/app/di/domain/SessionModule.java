/*
 * Builds four interactors, each from the shared SessionRepository binding plus a logger named
 * after its own class. Since the module is a library with complete = false, SessionRepository and
 * LoggerFactory must be bound elsewhere in the graph. No method caches its result, so every call
 * constructs a new object.
 */
package com.allero.app.di.domain;

import com.allero.actions.session.AuthenticateInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.session.LogoutInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.SessionRepository;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class SessionModule {

    @Provides
    public GetUserSessionInteractor provideGetSessionInteractor(
            SessionRepository sessionRepository, LoggerFactory loggerFactory) {

        return new GetUserSessionInteractor(
                sessionRepository,
                loggerFactory.createLoggerForClass(GetUserSessionInteractor.class.getSimpleName()));
    }

    @Provides
    public AuthenticateInteractor provideAuthenticateInteractor(
            SessionRepository sessionRepository, LoggerFactory loggerFactory) {

        return new AuthenticateInteractor(
                sessionRepository,
                loggerFactory.createLoggerForClass(AuthenticateInteractor.class.getSimpleName()));
    }

    @Provides
    public LogoutInteractor provideLogoutInteractor(
            SessionRepository sessionRepository, LoggerFactory loggerFactory) {

        return new LogoutInteractor(
                sessionRepository,
                loggerFactory.createLoggerForClass(LogoutInteractor.class.getSimpleName()));
    }

    @Provides
    public ClearSessionInteractor provideClearSessionInteractor(
            SessionRepository sessionRepository, LoggerFactory loggerFactory) {

        return new ClearSessionInteractor(
                sessionRepository,
                loggerFactory.createLoggerForClass(ClearSessionInteractor.class.getSimpleName()));
    }

}
