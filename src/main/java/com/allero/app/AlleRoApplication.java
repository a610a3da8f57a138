package com.allero.app;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.allero.app.common.activity.MyLifecycleHandler;
import com.allero.app.modules.common.UserTimmingService;
import com.allero.app.modules.innings.sync.SynchronizeInningsService;
import com.allero.model.device.Network;
import com.allero.model.facebook.FacebookWrapper;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

/**
 * Holds the application graph built from Modules.list. Services are injected from it; each
 * screen extends it with its own modules through plus.
 */
public class AlleRoApplication extends Application {
    @Inject
    FacebookWrapper facebookWrapper;

    @Inject
    Network network;

    private ObjectGraph objectGraph;

    @Override
    public void onCreate() {
        super.onCreate();
        objectGraph = ObjectGraph.create(Modules.list(this));
        objectGraph.inject(this);

        facebookWrapper.initialize();

        // The tip timers run only while some screen of the app is in the foreground.
        MyLifecycleHandler lifecycleHandler = new MyLifecycleHandler();
        lifecycleHandler.setCallback(new MyLifecycleHandler.Callback() {
            @Override
            public void activityBackground() {
                stopService(new Intent(AlleRoApplication.this, UserTimmingService.class));
            }

            @Override
            public void activityForeground() {
                startService(new Intent(AlleRoApplication.this, UserTimmingService.class));
            }
        });
        registerActivityLifecycleCallbacks(lifecycleHandler);

        // Innings saved offline are sent once the device is connected (again); the sync of a
        // player without a session fails and is dropped.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (network.isNetworkConnected()) {
                    startService(new Intent(context, SynchronizeInningsService.class));
                }
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void inject(Object object) {
        objectGraph.inject(object);
    }

    /**
     * A new graph holding the application graph's bindings and the given modules.
     */
    public ObjectGraph plus(List<Object> modules) {
        return objectGraph.plus(modules.toArray());
    }
}
