/*
 * Marker result for a successful push registration; it carries no data.
 */
package com.allero.actions.notifications;

public final class RegisterToPushNotificationsResponse {
    //Intentionally empty
}
