/*
 * Builds the single PreferencesDatasource for the graph from the application Context and a Gson
 * instance, both supplied by other modules.
 */
package com.allero.app.di.datasource;

import android.content.Context;

import com.allero.app.di.ApplicationContext;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.preferences.PreferencesDatasourceImp;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/** Provides {@link PreferencesDatasource} instances */
@Module(library = true, complete = false)
public class PreferencesModule {
    @Provides
    @Singleton
    public PreferencesDatasource providePreferencesDatasource(@ApplicationContext Context context, Gson gson) {
        return new PreferencesDatasourceImp(context, gson);
    }
}
