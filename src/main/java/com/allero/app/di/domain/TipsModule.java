/*
 * Builds six interactors, each from one dependency and a logger named after the interactor's
 * simple class name. Three take PreferencesDatasource and three take UserSessionWrapper, always
 * with a LoggerFactory from the object graph. Every method returns a new object and keeps no
 * state.
 */
package com.allero.app.di.domain;

import com.allero.actions.review.CheckShouldStartReviewAppServiceInteractor;
import com.allero.actions.share.MarkUserSessionsInteractor;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddTargetsInteractor;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tips.ResetReviewAppTipTimeStampInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.UserSessionWrapper;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false allows reliance on bindings declared in other modules, and library = true keeps
 * unused methods from failing graph checks.
 */
@Module(
        library = true,
        complete = false
)
public class TipsModule {

    /**
     * Built on preferences rather than the session, though its type sits in the share package.
     */
    @Provides
    public MarkUserSessionsInteractor provideMarkUserSessionsInteractor(PreferencesDatasource
                                                                                preferencesDatasource, LoggerFactory loggerFactory) {
        return new MarkUserSessionsInteractor(preferencesDatasource, loggerFactory
                .createLoggerForClass(MarkUserSessionsInteractor.class.getSimpleName()));
    }

    @Provides
    public CheckShouldShowAddInningsHasTeamsInteractor
    provideCheckShouldShowAddInningsHasTeamsInteractor(UserSessionWrapper userSessionWrapper,
                                                       LoggerFactory loggerFactory) {
        // getSimpleName() drops the package:
        // com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor becomes
        // "CheckShouldShowAddInningsHasTeamsInteractor".
        return new CheckShouldShowAddInningsHasTeamsInteractor(userSessionWrapper,
                loggerFactory.createLoggerForClass(CheckShouldShowAddInningsHasTeamsInteractor
                        .class.getSimpleName()));
    }

    /**
     * Uses preferences, like the reset method below it.
     */
    @Provides
    public CheckShouldStartReviewAppServiceInteractor
    provideCheckShouldStartReviewAppServiceInteractor(PreferencesDatasource preferencesDatasource,
                                                      LoggerFactory loggerFactory) {
        return new CheckShouldStartReviewAppServiceInteractor(preferencesDatasource,
                loggerFactory.createLoggerForClass(CheckShouldStartReviewAppServiceInteractor
                        .class.getSimpleName()));
    }

    /**
     * Takes the same PreferencesDatasource binding as the check method above, so both work on one
     * preferences source.
     */
    @Provides
    public ResetReviewAppTipTimeStampInteractor provideResetReviewAppTipTimeStampInteractor(
            PreferencesDatasource preferencesDatasource, LoggerFactory loggerFactory) {
        return new ResetReviewAppTipTimeStampInteractor(preferencesDatasource,
                loggerFactory.createLoggerForClass(ResetReviewAppTipTimeStampInteractor
                        .class.getSimpleName()));
    }

    /**
     * Session-based; the binding key is this return type.
     */
    @Provides
    public MarkAddTargetsAdknowledgeInteractor provideMarkAddTargetsAdknowledgeInteractor(
            UserSessionWrapper userSessionWrapper, LoggerFactory loggerFactory) {
        return new MarkAddTargetsAdknowledgeInteractor(userSessionWrapper,
                loggerFactory.createLoggerForClass(MarkAddTargetsAdknowledgeInteractor.class
                        .getSimpleName()));
    }

    /**
     * The logger name comes from getSimpleName, so it holds the bare class name with no package.
     */
    @Provides
    public CheckShouldShowAddTargetsInteractor provideCheckShouldShowAddTargetsInteractor(
            UserSessionWrapper userSessionWrapper, LoggerFactory loggerFactory) {
        return new CheckShouldShowAddTargetsInteractor(userSessionWrapper,
                loggerFactory.createLoggerForClass(CheckShouldShowAddTargetsInteractor.class
                        .getSimpleName()));
    }
}
