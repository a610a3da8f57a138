/*
 * Reports whether the device has a connected network, asking ConnectivityManager for the active
 * network on each call rather than caching an answer.
 */
package com.allero.app.common.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.allero.model.device.Network;

/**
 * Answers from the device's active connection.
 */
public class DeviceNetwork implements Network {

    private final Context context;

    public DeviceNetwork(Context context) {
        this.context = context;
    }

    @Override
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null, which counts as disconnected; a
        // network that is still connecting also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
