/*
 * Implements a started service that, from the moment it is created, runs two countdowns and
 * broadcasts COUNTDOWN_BR_TWO_MIN after 120000 ms and COUNTDOWN_BR_FOUR_MIN after 240000 ms. The
 * timers start in onCreate rather than onStartCommand, so further starts of a running service do
 * not reset them. onDestroy cancels both timers, so stopping the service before they finish
 * suppresses any broadcast still pending. Ticks every 2000 ms only update each intent's
 * "countdown" extra.
 */
package com.allero.app.modules.common;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

public class UserTimmingService extends Service {
    private static final String TAG = "UserTimmingService";
    private static int ELAPSED_TWO_MINUTES_TIME_BEFORE_SHOWING_TIP = 2  * 60 * 1000; //2 minutos
    /**
     * Twice the two-minute value: 2 × 120000 = 240000 ms.
     */
    private static int ELAPSED_FOUR_MINUTES_TIME_BEFORE_SHOWING_TIP = ELAPSED_TWO_MINUTES_TIME_BEFORE_SHOWING_TIP * 2;
    public static final String COUNTDOWN_BR_TWO_MIN = "com.allero.app.countdown_br_two_min";
    Intent broadcastIntentTwoMin = new Intent(COUNTDOWN_BR_TWO_MIN);
    public static final String COUNTDOWN_BR_FOUR_MIN = "com.allero.app.countdown_br_four_min";
    Intent broadcastIntentFourMin = new Intent(COUNTDOWN_BR_FOUR_MIN);
    CountDownTimer twoMinCounter = null;
    CountDownTimer fourMinCounter = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Both timers are created and started in the same call, so their deadlines are two and
        // four minutes after creation, not after each other.
        twoMinCounter = new CountDownTimer(ELAPSED_TWO_MINUTES_TIME_BEFORE_SHOWING_TIP, 2000){
            @Override
            public void onTick(long l) {
                broadcastIntentTwoMin.putExtra("countdown", l);
            }

            @Override
            public void onFinish() {
                sendBroadcast(broadcastIntentTwoMin);
            }
        };
        twoMinCounter.start();
        fourMinCounter = new CountDownTimer(ELAPSED_FOUR_MINUTES_TIME_BEFORE_SHOWING_TIP, 2000){
            @Override
            public void onTick(long l) {
                broadcastIntentFourMin.putExtra("countdown", l);
            }

            @Override
            public void onFinish() {
                sendBroadcast(broadcastIntentFourMin);
            }
        };
        fourMinCounter.start();
    }

    @Override
    public void onDestroy() {
        twoMinCounter.cancel();
        fourMinCounter.cancel();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No work is done per start, and the service is not recreated after the process is killed,
        // which would otherwise restart both countdowns from zero.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
