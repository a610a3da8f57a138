package com.allero.app.common.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

/**
 * This manager will keep track of number of the activities running in the
 * application. Also it will notify the state(foreground/background) of
 * the all the activities to the listener. If all the activities are
 * stopped (went to background) it will notify app as background
 * If at least one activity kicks off (come to foreground) it will notify
 * app as foreground
 */
public class MyLifecycleHandler implements Application.ActivityLifecycleCallbacks {
    /**
     * The counters only ever grow. State comes from comparing pairs, so resumed minus paused and
     * started minus stopped give the live counts.
     */
    private int resumed;
    private int paused;
    private int started;
    private int stopped;

    Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        ++resumed;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        ++paused;
        Log.w("test", "application is in foreground: " + (resumed > paused));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++started;
        // started was just incremented, so this holds only when no other activity was started.
        // callback must be set before any activity starts, since it is never null-checked.
        if (started == stopped + 1) {
            Log.d("Timer", "------ foreground");
            callback.activityForeground();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        ++stopped;
        Log.w("test", "application is visible: " + (started > stopped));
        // Equal counts mean no activity remains started, e.g. after two starts and two stops. When
        // switching activities, Android starts the new one before stopping the old, so a switch
        // does not reach this.
        if (started == stopped) {
            Log.d("Timer", "------ background");
            callback.activityBackground();
        }
    }

    public interface Callback {
        void activityBackground();

        void activityForeground();
    }
}
