/*
 * Creates the two targets interactors, each from a TargetsRepository and a logger named after the
 * interactor's class. Both inputs are bound in other modules, and each call returns a new object.
 */
package com.allero.app.di.domain;

import com.allero.actions.targets.GetTargetsInteractor;
import com.allero.actions.targets.SendTargetInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.targets.TargetsRepository;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class TargetsModule {

    @Provides
    public SendTargetInteractor provideSendTargetInteractor(TargetsRepository targetsRepository, LoggerFactory loggerFactory) {

        return new SendTargetInteractor(
                targetsRepository,
                loggerFactory.createLoggerForClass(SendTargetInteractor.class.getSimpleName()));
    }

    @Provides
    public GetTargetsInteractor provideGetTargetsInteractor(TargetsRepository targetsRepository, LoggerFactory loggerFactory) {

        return new GetTargetsInteractor(
                targetsRepository,
                loggerFactory.createLoggerForClass(GetTargetsInteractor.class.getSimpleName()));
    }

}
