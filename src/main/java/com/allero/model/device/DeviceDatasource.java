/*
 * Supplies the device's notifications token as a string.
 */
package com.allero.model.device;

public interface DeviceDatasource {
    String getNotificationsToken();
}
