/*
 * Implements a started service that waits a caller-given number of milliseconds and then sends one
 * COUNTDOWN_BR broadcast. Each start cancels any running countdown and begins a new one from the
 * intent's ELAPSED_TIME_KEY value, so only the latest request fires. Ticks once a second only
 * update the broadcast intent's "countdown" extra.
 */
package com.allero.app.modules.common;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;

public class UserTimmingReviewPropmtsService extends Service {
    private static final String TAG = "UserTimmingService";
    public static String ELAPSED_TIME_KEY = "elapsed_time";
    public static final String COUNTDOWN_BR = "com.allero.app.countdown_review_app";
    Intent broadcastReviewApp = new Intent(COUNTDOWN_BR);
    CountDownTimer counter = null;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        counter.cancel();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras();
        // A missing extra gives 0, so the timer finishes almost at once; a value of 30000 sends
        // the broadcast about 30 seconds later.
        final int elapsedTime = extras.getInt(ELAPSED_TIME_KEY, 0);
        if (counter != null) {
            // Cancelling first ensures that a second start replaces the pending broadcast rather
            // than adding a second one.
            counter.cancel();
        }
        counter = new CountDownTimer(elapsedTime, 1000){
            @Override
            public void onTick(long l) {
                broadcastReviewApp.putExtra("countdown", l);
            }

            @Override
            public void onFinish() {
                sendBroadcast(broadcastReviewApp);
            }
        };
        counter.start();
        // If the process is killed, the service is not recreated, so a pending broadcast is lost.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
