/*
 * Registers the device's push token with the backend by wrapping it in a SendGcmTokenRequest and
 * posting it through the API service; a network failure surfaces as an ApiException carrying the
 * app-level error.
 */
package com.allero.modules.notifications;

import com.allero.common.api.ApiException;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.SendGcmTokenRequest;
import com.allero.model.notifications.NotificationsApiDatasource;

public class NotificationsAlleRoApiDatasource implements NotificationsApiDatasource {

    private final AlleRoApiService api;

    public NotificationsAlleRoApiDatasource(AlleRoApiService api) {
        this.api = api;
    }

    @Override
    public void sendNotificationsToken(String token) {
        try {
            api.sendGcmToken(new SendGcmTokenRequest(token));
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }
}
