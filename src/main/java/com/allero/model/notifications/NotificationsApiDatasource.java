/*
 * Remote contract for sending the device's push notifications token.
 */
package com.allero.model.notifications;

public interface NotificationsApiDatasource {

    void sendNotificationsToken(String token);

}
