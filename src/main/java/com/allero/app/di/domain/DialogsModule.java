/*
 * Declares providers for three dialog-related interactors, each built with the shared
 * PreferencesDatasource and a logger that LoggerFactory makes for the interactor's own class.
 * CheckShouldShowAnyFullSCDialogInteractor also gets the UserSessionWrapper. complete = false
 * because none of these inputs is provided here, and library = true keeps unused providers from
 * being flagged.
 */
package com.allero.app.di.domain;

import com.allero.actions.tips.CheckShouldShowAnyFullSCDialogInteractor;
import com.allero.actions.tips.MarkDontShowRateDialogInteractor;
import com.allero.actions.tips.MarkEnjoyDialogAcknowledgeInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.UserSessionWrapper;

import dagger.Module;
import dagger.Provides;

@Module(
        library = true,
        complete = false
)
public class DialogsModule {

    @Provides
    public MarkEnjoyDialogAcknowledgeInteractor provideMarkEnjoyDialogAcknowledgeInteractor(PreferencesDatasource preferencesDatasource, LoggerFactory loggerFactory) {
        // The logger name is the simple class name, "MarkEnjoyDialogAcknowledgeInteractor"; with
        // no @Singleton, each injection builds a new interactor.
        return new MarkEnjoyDialogAcknowledgeInteractor(preferencesDatasource, loggerFactory.createLoggerForClass(MarkEnjoyDialogAcknowledgeInteractor.class.getSimpleName()));
    }

    @Provides
    public MarkDontShowRateDialogInteractor provideMarkDontShowRateDialogException(PreferencesDatasource preferencesDatasource, LoggerFactory loggerFactory) {
        return new MarkDontShowRateDialogInteractor(preferencesDatasource, loggerFactory.createLoggerForClass(MarkDontShowRateDialogInteractor.class.getSimpleName()));
    }

    @Provides
    public CheckShouldShowAnyFullSCDialogInteractor provideCheckShouldShowAnyFullSCDialogInteractor(UserSessionWrapper userSessionWrapper, PreferencesDatasource preferencesDatasource, LoggerFactory loggerFactory) {
        return new CheckShouldShowAnyFullSCDialogInteractor(userSessionWrapper, preferencesDatasource, loggerFactory.createLoggerForClass(CheckShouldShowAnyFullSCDialogInteractor.class.getSimpleName()));
    }

}
