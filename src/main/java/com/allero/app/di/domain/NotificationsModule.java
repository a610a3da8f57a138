/*
 * Creates a RegisterToPushNotificationsInteractor from a DeviceDatasource and a logger, leaving
 * other modules to bind both inputs.
 */
package com.allero.app.di.domain;

import com.allero.actions.notifications.RegisterToPushNotificationsInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.device.DeviceDatasource;

import dagger.Module;
import dagger.Provides;

@Module(library = true, complete = false)
public class NotificationsModule {

    @Provides
    public RegisterToPushNotificationsInteractor provideRegisterToPushNotificationsInteractor(
            DeviceDatasource deviceRepository, LoggerFactory loggerFactory) {

        return new RegisterToPushNotificationsInteractor(
                deviceRepository,
                loggerFactory.createLoggerForClass(RegisterToPushNotificationsInteractor.class.getSimpleName()));
    }

}
