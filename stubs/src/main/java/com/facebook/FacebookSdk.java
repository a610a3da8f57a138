// Stand-in for the Facebook SDK entry point (com.facebook.FacebookSdk): no Facebook service is
// reachable here, so initialising only restores the access token this stand-in saved at its last
// login on this machine.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
        AccessToken.loadCurrentAccessToken(applicationContext);
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }

    public static synchronized boolean isInitialized() {
        return applicationContext != null;
    }
}
