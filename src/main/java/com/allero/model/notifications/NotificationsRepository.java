/*
 * Registers the device for push notifications: it reads the token from the device datasource and
 * passes it unchanged to the notifications API datasource.
 */
package com.allero.model.notifications;

import com.allero.model.device.DeviceDatasource;

public class NotificationsRepository {

    private final DeviceDatasource deviceDatasource;
    private final NotificationsApiDatasource notificationsApiDatasource;

    public NotificationsRepository(DeviceDatasource deviceDatasource,
                                   NotificationsApiDatasource notificationsApiDatasource) {
        this.deviceDatasource = deviceDatasource;
        this.notificationsApiDatasource = notificationsApiDatasource;
    }

    /**
     * Nothing is returned or checked; the token is sent exactly as read, even if null or empty.
     */
    public void registerToPushNotifications() {
        final String notificationsToken = deviceDatasource.getNotificationsToken();
        notificationsApiDatasource.sendNotificationsToken(notificationsToken);
    }

}
