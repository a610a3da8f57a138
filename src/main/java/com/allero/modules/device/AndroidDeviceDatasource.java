/*
 * Supplies the device's push notification token by registering with Google Cloud Messaging under
 * the project number given at construction, using the GCM instance obtained from the context.
 */
package com.allero.modules.device;

import android.content.Context;
import android.util.Log;

import com.allero.model.device.DeviceDatasource;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class AndroidDeviceDatasource implements DeviceDatasource {

    public static final String TAG = AndroidDeviceDatasource.class.getSimpleName();

    private final String projectNumber;
    private final GoogleCloudMessaging gcm;

    public AndroidDeviceDatasource(Context context, String projectNumber) {
        this.projectNumber = projectNumber;
        gcm = GoogleCloudMessaging.getInstance(context);
    }

    @Override
    public String getNotificationsToken() {
        try {
            return gcm.register(projectNumber);
        } catch (IOException e) {
            Log.d(TAG, "Error getting push token", e);
            throw new RuntimeException();
        }
    }
}
