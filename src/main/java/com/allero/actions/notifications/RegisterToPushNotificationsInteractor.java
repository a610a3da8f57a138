/*
 * Registers for push notifications by asking the device datasource for a notifications token, and
 * returns an empty response on success. Errors are logged and surfaced as
 * RegisterToPushNotificationsException.
 */
package com.allero.actions.notifications;

import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.device.DeviceDatasource;

public class RegisterToPushNotificationsInteractor
        extends Interactor<RegisterToPushNotificationsResponse, RegisterToPushNotificationsException> {

    private static final String REGISTER_TO_PUSH_NOTIFICATIONS_ERROR = "Error registering to push notifications";

    private final DeviceDatasource deviceDatasource;
    private final Logger logger;

    public RegisterToPushNotificationsInteractor(DeviceDatasource deviceDatasource, Logger logger) {
        this.deviceDatasource = deviceDatasource;
        this.logger = logger;
    }

    @Override
    protected RegisterToPushNotificationsResponse run() throws
            RegisterToPushNotificationsException {
        try {
            // Only whether this call completes matters; the token it returns is not kept here.
            this.deviceDatasource.getNotificationsToken();
            return new RegisterToPushNotificationsResponse();
        } catch (RegisterToPushNotificationsException e) {
            logger.error(REGISTER_TO_PUSH_NOTIFICATIONS_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(REGISTER_TO_PUSH_NOTIFICATIONS_ERROR, e);
            throw new RegisterToPushNotificationsException(e.getMessage());
        }
    }

}
