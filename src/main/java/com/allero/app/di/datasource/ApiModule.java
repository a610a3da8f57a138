/*
 * Builds the Dagger bindings that turn string resources, stored preferences and the app cache
 * directory into one Retrofit AlleRoApiService and the API datasources that use it. The endpoint,
 * credentials and version name come from the application Context. The token wrapper, over
 * PreferencesDatasource, feeds the request interceptor. One OkHttp Cache on disk is shared by the
 * HTTP client and DiskHttpCache. Every binding is @Singleton, so each datasource receives the same
 * service, caches, token wrapper and tracker instances as the others in the graph.
 */
package com.allero.app.di.datasource;

import android.content.Context;
import android.content.pm.PackageManager;

import com.allero.R;
import com.allero.app.di.ApplicationContext;
import com.allero.common.api.AlleRoApiErrorHandler;
import com.allero.common.api.AlleRoApiRequestInterceptor;
import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.ApiTokenWrapper;
import com.allero.common.api.cache.DiskHttpCache;
import com.allero.common.api.cache.InMemoryHttpCache;
import com.allero.common.api.cache.TtlCachingStrategy;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.model.feedback.FeedbackApiDatasource;
import com.allero.model.feeds.FeedApiDatasource;
import com.allero.model.innings.InningsApiDatasource;
import com.allero.model.innings.scorecards.ScorecardsApiDatasource;
import com.allero.model.notifications.NotificationsApiDatasource;
import com.allero.model.session.LoginApiDatasource;
import com.allero.model.session.SessionApiDatasource;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.stats.StatsApiDatasource;
import com.allero.model.targets.TargetsApiDatasource;
import com.allero.model.teams.TeamsApiDatasource;
import com.allero.model.tracking.TrackingDatasource;
import com.allero.model.users.UserApiDatasource;
import com.allero.modules.feedback.FeedbackAlleRoApiDatasource;
import com.allero.modules.feeds.FeedAlleRoApiDatasource;
import com.allero.modules.feeds.FeedItemNetworkMapper;
import com.allero.modules.innings.InningsAlleRoApiDatasource;
import com.allero.modules.innings.scorecards.ScorecardsAlleRoApiDatasource;
import com.allero.modules.notifications.NotificationsAlleRoApiDatasource;
import com.allero.modules.session.LoginAlleRoApiDatasource;
import com.allero.modules.session.SessionAlleRoApiDatasource;
import com.allero.modules.stats.StatsAlleRoApiDatasource;
import com.allero.modules.targets.TargetsAlleRoApiDatasource;
import com.allero.modules.teams.TeamsAlleRoApiDatasource;
import com.allero.modules.tracking.SendTracking;
import com.allero.modules.users.UserAlleRoApiDatasource;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * The REST side of the datasources: the Retrofit service on the endpoint setting, with the
 * session token interceptor, the error handler and the HTTP caches, and the datasources built on
 * it. complete = false: the application Context, PreferencesDatasource and UserSessionWrapper come
 * from the modules beside it.
 */
@Module(library = true, complete = false)
public class ApiModule {

    /**
     * The disk cache lives in a subdirectory named "http" inside the app's cache directory.
     */
    private static final String HTTP_CACHE_DIR = "http";
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes. The product is computed in int before widening to long,
     * so factors that pushed it past 2^31 − 1 would overflow.
     */
    private static final long HTTP_CACHE_SIZE_BYTES = 10 * 1024 * 1024;
    /**
     * 1,048,576 bytes, a tenth of the disk cache's limit.
     */
    private static final long IN_MEMORY_CACHE_SIZE_BYTES = 1024 * 1024;
    /**
     * Read as hours: it is paired with TimeUnit.HOURS when the TtlCachingStrategy is built.
     */
    private static final int DISK_CACHE_TTL_HOURS = 24;

    // Only fields marked @Expose travel, as the network classes mark them.
    @Provides
    @Singleton
    public Gson provideGson() {
        // This same instance is wrapped by the GsonConverter in provideApiService, so the @Expose
        // rule applies to both request and response bodies.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    @Provides
    @Singleton
    @ApiEndpoint
    public String provideApiEndpoint(@ApplicationContext Context context) {
        return context.getString(R.string.api_endpoint);
    }

    @Provides
    @Singleton
    @AppApiUsername
    public String provideAppApiUsername(@ApplicationContext Context context) {
        return context.getString(R.string.api_username);
    }

    @Provides
    @Singleton
    @AppApiPassword
    public String provideAppApiPassword(@ApplicationContext Context context) {
        return context.getString(R.string.api_password);
    }

    /**
     * One instance is shared by the request interceptor and the login and session datasources, all
     * of which are given this binding.
     */
    @Provides
    @Singleton
    public ApiTokenWrapper provideApiTokenWrapper(PreferencesDatasource preferencesDatasource) {
        return new ApiTokenWrapper(preferencesDatasource);
    }

    // The version header carries the installed package's version name.
    @Provides
    @Singleton
    @ApiRequestInterceptor
    public RequestInterceptor provideRequestInterceptor(@ApplicationContext Context context, ApiTokenWrapper apiTokenWrapper) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup throws, the interceptor is built with an empty version name instead of
            // the provider failing.
            versionName = "";
        }
        return new AlleRoApiRequestInterceptor(apiTokenWrapper, versionName);
    }

    @Provides
    @Singleton
    public ErrorHandler provideErrorHandler() {
        return new AlleRoApiErrorHandler();
    }

    /**
     * The single Cache goes both to the OkHttp client and to DiskHttpCache, so both work on the
     * same directory and size limit.
     */
    @Provides
    @Singleton
    public Cache provideHttpCache(@ApplicationContext Context context) {
        return new Cache(new File(context.getCacheDir(), HTTP_CACHE_DIR), HTTP_CACHE_SIZE_BYTES);
    }

    @Provides
    @Singleton
    @RetrofitClient
    public Client provideClient(Cache cache) {
        // The cache-enabled OkHttpClient is wrapped in OkClient because Retrofit's RestAdapter
        // takes a retrofit.client.Client.
        OkHttpClient okHttpClient = new OkHttpClient();
        okHttpClient.setCache(cache);
        return new OkClient(okHttpClient);
    }

    @Provides
    @Singleton
    @RetrofitLog
    public RestAdapter.LogLevel provideLogLevel() {
        // BASIC logs the request method and URL and the response status code and execution time,
        // without headers or bodies.
        return RestAdapter.LogLevel.BASIC;
    }

    @Provides
    @Singleton
    @CricketApiService
    public AlleRoApiService provideApiService(@ApiEndpoint String endpoint, @RetrofitClient Client client,
                                              @ApiRequestInterceptor RequestInterceptor requestInterceptor,
                                              ErrorHandler errorHandler, Gson gson, @RetrofitLog RestAdapter.LogLevel logLevel) {
        // The builder joins the endpoint, client, interceptor, error handler, Gson converter and
        // log level. create() then returns an implementation of AlleRoApiService whose methods
        // issue requests through that stack.
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setClient(client)
                .setRequestInterceptor(requestInterceptor)
                .setErrorHandler(errorHandler)
                .setConverter(new GsonConverter(gson))
                .setLogLevel(logLevel)
                .build();
        return restAdapter.create(AlleRoApiService.class);
    }

    @Provides
    @Singleton
    public InMemoryHttpCache provideInMemoryHttpCache() {
        // One bounded in-memory cache is shared by the user, innings, teams, stats and targets
        // datasources.
        return new InMemoryHttpCache(IN_MEMORY_CACHE_SIZE_BYTES);
    }

    @Provides
    @Singleton
    public DiskHttpCache provideDiskHttpCache(PreferencesDatasource preferencesDatasource, Cache cache) {
        // Entries are judged against a 24-hour TTL, and the cache is given the same OkHttp Cache
        // that the client writes to.
        return new DiskHttpCache(new TtlCachingStrategy(DISK_CACHE_TTL_HOURS, TimeUnit.HOURS), preferencesDatasource, cache);
    }

    @Provides
    @Singleton
    @AnalyticsTracker
    public Tracker provideTracker(@ApplicationContext Context context) {
        // GoogleAnalytics.getInstance returns the process-wide analytics object. This tracker is
        // shared by the tracking datasource and the login, innings, scorecards and stats
        // datasources.
        return GoogleAnalytics.getInstance(context).newTracker("YOUR_GA_TRACKING_ID");
    }

    @Provides
    @Singleton
    public TrackingDatasource provideTrackingDatasource(@AnalyticsTracker Tracker tracker) {
        return new SendTracking(tracker);
    }

    @Provides
    @Singleton
    public LoginApiDatasource provideLoginApiDatasource(@CricketApiService AlleRoApiService api, ApiTokenWrapper apiTokenWrapper,
                                                        UserSessionWrapper userSessionWrapper, @AppApiUsername String apiUsername,
                                                        @AppApiPassword String apiPassword, @AnalyticsTracker Tracker tracker) {
        // Login is the only datasource given both the token wrapper and the user session wrapper,
        // together with the app credentials and the tracker.
        return new LoginAlleRoApiDatasource(api, apiTokenWrapper, userSessionWrapper, apiUsername, apiPassword, tracker);
    }

    @Provides
    @Singleton
    public SessionApiDatasource provideSessionApiDatasource(@CricketApiService AlleRoApiService api, ApiTokenWrapper apiTokenWrapper,
                                                            @AppApiUsername String apiUsername, @AppApiPassword String apiPassword) {
        // This datasource receives the same token wrapper and app credentials as login, but no
        // user session wrapper.
        return new SessionAlleRoApiDatasource(api, apiTokenWrapper, apiUsername, apiPassword);
    }

    @Provides
    @Singleton
    public UserApiDatasource provideUserApiDatasource(@CricketApiService AlleRoApiService api, InMemoryHttpCache inMemoryHttpCache,
                                                      DiskHttpCache diskHttpCache, UserSessionWrapper userSessionWrapper) {
        return new UserAlleRoApiDatasource(api, inMemoryHttpCache, diskHttpCache, userSessionWrapper);
    }

    @Provides
    @Singleton
    public FeedApiDatasource provideFeedApiDatasource(@CricketApiService AlleRoApiService api, UserSessionWrapper userSessionWrapper) {
        // The FeedItemNetworkMapper is not a binding. It is created here, and because the provider
        // is @Singleton, that happens once.
        return new FeedAlleRoApiDatasource(api, new FeedItemNetworkMapper(), userSessionWrapper);
    }

    @Provides
    @Singleton
    public InningsApiDatasource provideInningsApiDatasource(@CricketApiService AlleRoApiService api, InMemoryHttpCache inMemoryHttpCache,
                                                            DiskHttpCache diskHttpCache, @AnalyticsTracker Tracker tracker) {
        // Innings gets both cache layers plus the tracker. Teams and targets below get the caches
        // without the tracker.
        return new InningsAlleRoApiDatasource(api, inMemoryHttpCache, diskHttpCache, tracker);
    }

    @Provides
    @Singleton
    public ScorecardsApiDatasource provideScorecardsApiDatasource(@CricketApiService AlleRoApiService api, @AnalyticsTracker Tracker tracker) {
        return new ScorecardsAlleRoApiDatasource(api, tracker);
    }

    @Provides
    @Singleton
    public TeamsApiDatasource provideTeamsApiDatasource(@CricketApiService AlleRoApiService api, InMemoryHttpCache inMemoryHttpCache,
                                                        DiskHttpCache diskHttpCache) {
        return new TeamsAlleRoApiDatasource(api, inMemoryHttpCache, diskHttpCache);
    }

    @Provides
    @Singleton
    public StatsApiDatasource provideStatsApiDatasource(@CricketApiService AlleRoApiService api, InMemoryHttpCache inMemoryHttpCache,
                                                        DiskHttpCache diskHttpCache, UserSessionWrapper userSessionWrapper,
                                                        @AnalyticsTracker Tracker tracker) {
        return new StatsAlleRoApiDatasource(api, inMemoryHttpCache, diskHttpCache, userSessionWrapper, tracker);
    }

    @Provides
    @Singleton
    public TargetsApiDatasource provideTargetsApiDatasource(@CricketApiService AlleRoApiService api, InMemoryHttpCache inMemoryHttpCache,
                                                            DiskHttpCache diskHttpCache) {
        return new TargetsAlleRoApiDatasource(api, inMemoryHttpCache, diskHttpCache);
    }

    @Provides
    @Singleton
    public FeedbackApiDatasource provideFeedbackApiDatasource(@CricketApiService AlleRoApiService api) {
        // Feedback and notifications receive only the service: no caches, session wrapper or
        // tracker.
        return new FeedbackAlleRoApiDatasource(api);
    }

    @Provides
    @Singleton
    public NotificationsApiDatasource provideNotificationsApiDatasource(@CricketApiService AlleRoApiService api) {
        return new NotificationsAlleRoApiDatasource(api);
    }
}
