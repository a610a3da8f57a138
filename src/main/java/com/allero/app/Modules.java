package com.allero.app;

import android.app.Application;

import com.allero.app.di.AppModule;

/**
 * Helper class that creates the required modules for the application.
 */
final class Modules {

    /**
     * Static helper only, so it has no instances.
     */
    private Modules() {
    }

    /**
     * Create the required modules for the app.
     */
    static Object[] list(Application app) {
        // Builds a new array on each call, holding one AppModule bound to the given Application.
        return new Object[]{
                new AppModule(app)
        };
    }
}
