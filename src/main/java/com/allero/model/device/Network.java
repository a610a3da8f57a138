/*
 * Reports whether the device currently has a network connection.
 */
package com.allero.model.device;

public interface Network {
    boolean isNetworkConnected();
}
