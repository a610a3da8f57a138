package com.allero.app;

import android.app.Application;
import android.content.Intent;

import com.allero.app.common.activity.MyLifecycleHandler;
import com.allero.app.modules.common.UserTimmingService;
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
