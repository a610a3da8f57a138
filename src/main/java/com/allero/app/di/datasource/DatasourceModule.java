/*
 * Builds the data-layer objects of the app, each method constructing one object from dependencies
 * the graph passes in, and @Singleton makes the graph build each one at most once. Context
 * arguments carry the ApplicationContext qualifier. PreferencesDatasource comes from the included
 * PreferencesModule, and Gson and the qualified Context come from elsewhere, which is why complete
 * is false.
 */
package com.allero.app.di.datasource;

import android.content.Context;
import android.content.res.Resources;

import com.allero.app.di.ApplicationContext;
import com.allero.app.modules.users.UserMessagesRetrieverImp;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.JsonParser;
import com.allero.common.util.JsonReader;
import com.allero.model.device.DeviceDatasource;
import com.allero.model.facebook.FacebookWrapper;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.modules.device.AndroidDeviceDatasource;
import com.allero.modules.facebook.FacebookWrapperImp;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * library = true stops provisions that nothing injects from being reported as errors.
 */
@Module(includes = {ApiModule.class,
        DatabaseModule.class,
        PreferencesModule.class},
        library = true, complete = false)
public class DatasourceModule {

    @Provides
    @Singleton
    public JsonReader provideJsonReader(@ApplicationContext Context context) {
        return new JsonReader(context);
    }

    @Provides
    @Singleton
    public JsonParser provideJsonParser(Gson gson) {
        return new JsonParser(gson);
    }

    @Provides
    @Singleton
    public FacebookWrapper provideFacebookWrapper(@ApplicationContext Context applicationContext) {
        return new FacebookWrapperImp(applicationContext);
    }

    @Provides
    @Singleton
    public DeviceDatasource provideDeviceDatasource(@ApplicationContext Context applicationContext,
                                             @PushProjectNumber String pushProjectNumber) {
        return new AndroidDeviceDatasource(applicationContext, pushProjectNumber);
    }

    @Provides
    @Singleton
    @PushProjectNumber
    public String providePushProjectNumber() {
        // Returns a fixed string literal under the PushProjectNumber qualifier, so it does not
        // clash with other String bindings; provideDeviceDatasource receives it.
        return "YOUR_PUSH_PROJECT_NUMBER";
    }

    @Provides
    @Singleton
    public UserMessagesRetriever provideUserMessagesRetriever(@ApplicationContext Context applicationContext) {
        // Only the Resources of the application context are handed to UserMessagesRetrieverImp,
        // not the context itself.
        Resources resources = applicationContext.getResources();
        return new UserMessagesRetrieverImp(resources);
    }

    @Provides
    @Singleton
    public UserSessionWrapper provideUserSessionWrapper(PreferencesDatasource preferencesDatasource) {
        // Wraps the shared PreferencesDatasource in a UserSessionWrapper.
        return new UserSessionWrapper(preferencesDatasource);
    }
}
