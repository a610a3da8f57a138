/*
 * Registers ApiModule's provider methods with a Dagger object graph. getBindings gives the graph
 * one ProvidesBinding per provider method, each under a string key. When the graph links, each
 * binding's attach looks up the keys of its method's parameters, getDependencies reports them for
 * validation, and get calls the module method with the values those bindings return. The bindings
 * feed one another: the application Context feeds the okhttp Cache, the Cache feeds the Retrofit
 * client, and the client, endpoint, interceptor, error handler, Gson and log level together build
 * the API service. Every datasource here except TrackingDatasource takes that API service.
 */
package com.allero.app.di.datasource;

import android.content.Context;

import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.ApiTokenWrapper;
import com.allero.common.api.cache.DiskHttpCache;
import com.allero.common.api.cache.InMemoryHttpCache;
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
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.squareup.okhttp.Cache;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import retrofit.ErrorHandler;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.Client;

/**
 * A manifest of {@code @Provides} methods for {@link ApiModule}. Nothing is injected directly from
 * this module and it has no static injections or includes; it only contributes bindings.
 */
public final class ApiModule$$ModuleAdapter extends ModuleAdapter<ApiModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * complete=false lets the bindings below request keys this adapter never contributes: the
   * application Context, PreferencesDatasource and UserSessionWrapper. Another module in the same
   * graph has to supply them. library=true keeps full-graph validation from reporting bindings
   * here that no injection point uses.
   */
  public ApiModule$$ModuleAdapter() {
    // The flags mirror the @Module annotation: not overriding, incomplete, library.
    super(ApiModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  /**
   * Creates the single ApiModule instance with its no-argument constructor. getBindings passes
   * this instance to every adapter, and every provider call in this file goes to it.
   */
  @Override
  public ApiModule newModule() {
    return new ApiModule();
  }

  /**
   * Adapters are only built here; no provider method runs until a binding's get is called. Each
   * key contributed here must match, character for character, the key other adapters pass to
   * requestBinding. For example, the client adapter finds the okhttp Cache only because both sides
   * spell it com.squareup.okhttp.Cache.
   */
  @Override
  public void getBindings(BindingsGroup map, ApiModule module) {
    // Each key is the binary class name, or "@Qualifier()/type" for qualified bindings.
    map.contributeProvidesBinding("com.google.gson.Gson", new ProvideGsonProvidesAdapter(module));
    // The endpoint, username and password are all of type String, so the qualifier in each key is
    // all that keeps them apart. The API service asks for the endpoint key, and the login and
    // session datasources ask for the two credential keys.
    map.contributeProvidesBinding("@com.allero.app.di.datasource.ApiEndpoint()/java.lang.String", new ProvideApiEndpointProvidesAdapter(module));
    map.contributeProvidesBinding("@com.allero.app.di.datasource.AppApiUsername()/java.lang.String", new ProvideAppApiUsernameProvidesAdapter(module));
    map.contributeProvidesBinding("@com.allero.app.di.datasource.AppApiPassword()/java.lang.String", new ProvideAppApiPasswordProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.common.api.ApiTokenWrapper", new ProvideApiTokenWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("@com.allero.app.di.datasource.ApiRequestInterceptor()/retrofit.RequestInterceptor", new ProvideRequestInterceptorProvidesAdapter(module));
    map.contributeProvidesBinding("retrofit.ErrorHandler", new ProvideErrorHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("com.squareup.okhttp.Cache", new ProvideHttpCacheProvidesAdapter(module));
    map.contributeProvidesBinding("@com.allero.app.di.datasource.RetrofitClient()/retrofit.client.Client", new ProvideClientProvidesAdapter(module));
    // The nested type is written in binary form, RestAdapter$LogLevel, and the API service adapter
    // requests exactly that spelling. A dotted name would make a different key.
    map.contributeProvidesBinding("@com.allero.app.di.datasource.RetrofitLog()/retrofit.RestAdapter$LogLevel", new ProvideLogLevelProvidesAdapter(module));
    // Eleven datasource adapters below request this qualified key. Because the binding is a
    // singleton, all eleven share one API service.
    map.contributeProvidesBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", new ProvideApiServiceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.common.api.cache.InMemoryHttpCache", new ProvideInMemoryHttpCacheProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.common.api.cache.DiskHttpCache", new ProvideDiskHttpCacheProvidesAdapter(module));
    map.contributeProvidesBinding("@com.allero.app.di.datasource.AnalyticsTracker()/com.google.android.gms.analytics.Tracker", new ProvideTrackerProvidesAdapter(module));
    // TrackingDatasource is the only datasource here built without the API service; its one input
    // is the analytics tracker.
    map.contributeProvidesBinding("com.allero.model.tracking.TrackingDatasource", new ProvideTrackingDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.session.LoginApiDatasource", new ProvideLoginApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.session.SessionApiDatasource", new ProvideSessionApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.users.UserApiDatasource", new ProvideUserApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.feeds.FeedApiDatasource", new ProvideFeedApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.innings.InningsApiDatasource", new ProvideInningsApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.innings.scorecards.ScorecardsApiDatasource", new ProvideScorecardsApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.teams.TeamsApiDatasource", new ProvideTeamsApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.stats.StatsApiDatasource", new ProvideStatsApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.targets.TargetsApiDatasource", new ProvideTargetsApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.feedback.FeedbackApiDatasource", new ProvideFeedbackApiDatasourceProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.notifications.NotificationsApiDatasource", new ProvideNotificationsApiDatasourceProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.google.gson.Gson} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideGson()}.
   */
  public static final class ProvideGsonProvidesAdapter extends ProvidesBinding<Gson> implements Provider<Gson> {

    /**
     * The module instance from getBindings. get calls its provider method, so the adapter must not
     * outlive the graph that created the module.
     */
    private final ApiModule module;

    public ProvideGsonProvidesAdapter(ApiModule module) {
      // The arguments are the key this binding answers, then true, which makes it a singleton so
      // the graph reuses the first Gson it gets, then the module class and method name that
      // identify the provider.
      super("com.google.gson.Gson", true, "com.allero.app.di.datasource.ApiModule", "provideGson");
      this.module = module;
      // Marks the binding as part of a library module, so validation does not flag it just because
      // nothing outside this module injects Gson.
      setLibrary(true);
    }

    /**
     * There is no attach or getDependencies override because provideGson has no parameters, so
     * nothing needs linking before get.
     */
    @Override
    public Gson get() {
      return module.provideGson();
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link java.lang.String} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideApiEndpoint(Context)}.
   */
  public static final class ProvideApiEndpointProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {

    private final ApiModule module;
    /**
     * Null until attach runs. get dereferences it, so the graph must link this binding before
     * anything asks for the endpoint.
     */
    private Binding<Context> context;

    public ProvideApiEndpointProvidesAdapter(ApiModule module) {
      super("@com.allero.app.di.datasource.ApiEndpoint()/java.lang.String", true, "com.allero.app.di.datasource.ApiModule", "provideApiEndpoint");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Only the Context under the @ApplicationContext qualifier matches, not just any Context,
      // and this module does not contribute that key. ApiModule.class is named as the class
      // requiring it, and the class loader is the one that loaded this adapter.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the Context lets graph validation see that the endpoint cannot be built without
      // it.
      getBindings.add(context);
    }

    @Override
    public String get() {
      // The Context is resolved at call time and passed straight into provideApiEndpoint. Because
      // the binding is a singleton, this happens once per graph.
      return module.provideApiEndpoint(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link java.lang.String} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideAppApiUsername(Context)}.
   */
  public static final class ProvideAppApiUsernameProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {

    private final ApiModule module;
    private Binding<Context> context;

    public ProvideAppApiUsernameProvidesAdapter(ApiModule module) {
      // Same pattern as the endpoint: the @AppApiUsername qualifier is all that separates this
      // String from the endpoint and password Strings.
      super("@com.allero.app.di.datasource.AppApiUsername()/java.lang.String", true, "com.allero.app.di.datasource.ApiModule", "provideAppApiUsername");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public String get() {
      // This value becomes the apiUsername argument of both the login and the session datasources.
      return module.provideAppApiUsername(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link java.lang.String} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideAppApiPassword(Context)}.
   */
  public static final class ProvideAppApiPasswordProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {

    private final ApiModule module;
    private Binding<Context> context;

    public ProvideAppApiPasswordProvidesAdapter(ApiModule module) {
      // The login and session adapters request exactly this key for their apiPassword argument, so
      // it must stay distinct from the username key.
      super("@com.allero.app.di.datasource.AppApiPassword()/java.lang.String", true, "com.allero.app.di.datasource.ApiModule", "provideAppApiPassword");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public String get() {
      // Like the username, the password is derived only from the application Context.
      return module.provideAppApiPassword(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.common.api.ApiTokenWrapper} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideApiTokenWrapper(PreferencesDatasource)}.
   */
  public static final class ProvideApiTokenWrapperProvidesAdapter extends ProvidesBinding<ApiTokenWrapper> implements Provider<ApiTokenWrapper> {

    private final ApiModule module;
    /**
     * PreferencesDatasource is not contributed by this module, so another module of the graph has
     * to provide it.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;

    public ProvideApiTokenWrapperProvidesAdapter(ApiModule module) {
      super("com.allero.common.api.ApiTokenWrapper", true, "com.allero.app.di.datasource.ApiModule", "provideApiTokenWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // An unqualified key, unlike the Context keys, so any plain PreferencesDatasource binding in
      // the graph satisfies it.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
    }

    @Override
    public ApiTokenWrapper get() {
      // As a singleton, the wrapper built here is the same object handed to the request
      // interceptor and to the login and session datasources.
      return module.provideApiTokenWrapper(preferencesDatasource.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link retrofit.RequestInterceptor} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideRequestInterceptor(Context, ApiTokenWrapper)}.
   */
  public static final class ProvideRequestInterceptorProvidesAdapter extends ProvidesBinding<RequestInterceptor> implements Provider<RequestInterceptor> {

    private final ApiModule module;
    private Binding<Context> context;
    /**
     * Links to the token wrapper contributed earlier in this same module, so the interceptor and
     * the datasources share one wrapper.
     */
    private Binding<ApiTokenWrapper> apiTokenWrapper;

    public ProvideRequestInterceptorProvidesAdapter(ApiModule module) {
      super("@com.allero.app.di.datasource.ApiRequestInterceptor()/retrofit.RequestInterceptor", true, "com.allero.app.di.datasource.ApiModule", "provideRequestInterceptor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", ApiModule.class, getClass().getClassLoader());
      // An unqualified key, unlike the Context key on the line before; it matches the
      // ApiTokenWrapper binding this module contributes.
      apiTokenWrapper = (Binding<ApiTokenWrapper>) linker.requestBinding("com.allero.common.api.ApiTokenWrapper", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(apiTokenWrapper);
    }

    @Override
    public RequestInterceptor get() {
      // The arguments follow the order of provideRequestInterceptor(Context, ApiTokenWrapper), and
      // both values are resolved before the call.
      return module.provideRequestInterceptor(context.get(), apiTokenWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link retrofit.ErrorHandler} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideErrorHandler()}.
   */
  public static final class ProvideErrorHandlerProvidesAdapter extends ProvidesBinding<ErrorHandler> implements Provider<ErrorHandler> {

    private final ApiModule module;

    public ProvideErrorHandlerProvidesAdapter(ApiModule module) {
      super("retrofit.ErrorHandler", true, "com.allero.app.di.datasource.ApiModule", "provideErrorHandler");
      this.module = module;
      setLibrary(true);
    }

    /**
     * provideErrorHandler has no parameters, so, as with Gson, there is no attach step.
     */
    @Override
    public ErrorHandler get() {
      return module.provideErrorHandler();
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.squareup.okhttp.Cache} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideHttpCache(Context)}.
   */
  public static final class ProvideHttpCacheProvidesAdapter extends ProvidesBinding<Cache> implements Provider<Cache> {

    private final ApiModule module;
    private Binding<Context> context;

    /**
     * Two bindings request this Cache, the Retrofit client and the disk HTTP cache. As a
     * singleton, both receive the same Cache object.
     */
    public ProvideHttpCacheProvidesAdapter(ApiModule module) {
      super("com.squareup.okhttp.Cache", true, "com.allero.app.di.datasource.ApiModule", "provideHttpCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public Cache get() {
      // The Cache is built from the application Context alone.
      return module.provideHttpCache(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link retrofit.client.Client} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideClient(Cache)}.
   */
  public static final class ProvideClientProvidesAdapter extends ProvidesBinding<Client> implements Provider<Client> {

    private final ApiModule module;
    private Binding<Cache> cache;

    public ProvideClientProvidesAdapter(ApiModule module) {
      super("@com.allero.app.di.datasource.RetrofitClient()/retrofit.client.Client", true, "com.allero.app.di.datasource.ApiModule", "provideClient");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Asks for the plain, unqualified Cache key, while the Client this binding produces is
      // registered under @RetrofitClient. The API service adapter requests that qualified form.
      cache = (Binding<Cache>) linker.requestBinding("com.squareup.okhttp.Cache", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(cache);
    }

    @Override
    public Client get() {
      // The client receives the singleton Cache, the same object the disk HTTP cache receives.
      return module.provideClient(cache.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link retrofit.RestAdapter.LogLevel} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideLogLevel()}.
   */
  public static final class ProvideLogLevelProvidesAdapter extends ProvidesBinding<RestAdapter.LogLevel> implements Provider<RestAdapter.LogLevel> {

    private final ApiModule module;

    public ProvideLogLevelProvidesAdapter(ApiModule module) {
      super("@com.allero.app.di.datasource.RetrofitLog()/retrofit.RestAdapter$LogLevel", true, "com.allero.app.di.datasource.ApiModule", "provideLogLevel");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public RestAdapter.LogLevel get() {
      // No parameters and therefore no linking. The level feeds only provideApiService.
      return module.provideLogLevel();
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.common.api.AlleRoApiService} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideApiService(String, Client, RequestInterceptor, ErrorHandler, Gson, RestAdapter.LogLevel)}.
   */
  public static final class ProvideApiServiceProvidesAdapter extends ProvidesBinding<AlleRoApiService> implements Provider<AlleRoApiService> {

    private final ApiModule module;
    /**
     * One binding per parameter of provideApiService. All six stay null until attach.
     */
    private Binding<String> endpoint;
    private Binding<Client> client;
    private Binding<RequestInterceptor> requestInterceptor;
    private Binding<ErrorHandler> errorHandler;
    private Binding<Gson> gson;
    private Binding<RestAdapter.LogLevel> logLevel;

    public ProvideApiServiceProvidesAdapter(ApiModule module) {
      super("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", true, "com.allero.app.di.datasource.ApiModule", "provideApiService");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This module contributes all six keys itself. Underneath, they reach the application
      // Context through the endpoint and the cache, and PreferencesDatasource through the
      // interceptor's token wrapper, and those two keys must come from elsewhere.
      endpoint = (Binding<String>) linker.requestBinding("@com.allero.app.di.datasource.ApiEndpoint()/java.lang.String", ApiModule.class, getClass().getClassLoader());
      client = (Binding<Client>) linker.requestBinding("@com.allero.app.di.datasource.RetrofitClient()/retrofit.client.Client", ApiModule.class, getClass().getClassLoader());
      requestInterceptor = (Binding<RequestInterceptor>) linker.requestBinding("@com.allero.app.di.datasource.ApiRequestInterceptor()/retrofit.RequestInterceptor", ApiModule.class, getClass().getClassLoader());
      errorHandler = (Binding<ErrorHandler>) linker.requestBinding("retrofit.ErrorHandler", ApiModule.class, getClass().getClassLoader());
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ApiModule.class, getClass().getClassLoader());
      logLevel = (Binding<RestAdapter.LogLevel>) linker.requestBinding("@com.allero.app.di.datasource.RetrofitLog()/retrofit.RestAdapter$LogLevel", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting all six lets validation follow the whole chain down to the Context and
      // PreferencesDatasource bindings.
      getBindings.add(endpoint);
      getBindings.add(client);
      getBindings.add(requestInterceptor);
      getBindings.add(errorHandler);
      getBindings.add(gson);
      getBindings.add(logLevel);
    }

    @Override
    public AlleRoApiService get() {
      // The arguments go in by position, in provideApiService's parameter order: endpoint, client,
      // interceptor, error handler, Gson, log level. All six types differ, so a wrong order would
      // fail to compile.
      return module.provideApiService(endpoint.get(), client.get(), requestInterceptor.get(), errorHandler.get(), gson.get(), logLevel.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.common.api.cache.InMemoryHttpCache} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideInMemoryHttpCache()}.
   */
  public static final class ProvideInMemoryHttpCacheProvidesAdapter extends ProvidesBinding<InMemoryHttpCache> implements Provider<InMemoryHttpCache> {

    private final ApiModule module;

    public ProvideInMemoryHttpCacheProvidesAdapter(ApiModule module) {
      super("com.allero.common.api.cache.InMemoryHttpCache", true, "com.allero.app.di.datasource.ApiModule", "provideInMemoryHttpCache");
      this.module = module;
      setLibrary(true);
    }

    /**
     * No parameters. The one in-memory cache built here is shared by the user, innings, teams,
     * stats and targets datasources.
     */
    @Override
    public InMemoryHttpCache get() {
      return module.provideInMemoryHttpCache();
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.common.api.cache.DiskHttpCache} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideDiskHttpCache(PreferencesDatasource, Cache)}.
   */
  public static final class ProvideDiskHttpCacheProvidesAdapter extends ProvidesBinding<DiskHttpCache> implements Provider<DiskHttpCache> {

    private final ApiModule module;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<Cache> cache;

    public ProvideDiskHttpCacheProvidesAdapter(ApiModule module) {
      super("com.allero.common.api.cache.DiskHttpCache", true, "com.allero.app.di.datasource.ApiModule", "provideDiskHttpCache");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", ApiModule.class, getClass().getClassLoader());
      // Requests the same okhttp Cache key as the Retrofit client, so the disk cache gets the very
      // Cache instance the client was built with.
      cache = (Binding<Cache>) linker.requestBinding("com.squareup.okhttp.Cache", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(cache);
    }

    @Override
    public DiskHttpCache get() {
      // The disk cache goes to the same five datasources that take the in-memory cache.
      return module.provideDiskHttpCache(preferencesDatasource.get(), cache.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.google.android.gms.analytics.Tracker} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideTracker(Context)}.
   */
  public static final class ProvideTrackerProvidesAdapter extends ProvidesBinding<Tracker> implements Provider<Tracker> {

    private final ApiModule module;
    private Binding<Context> context;

    public ProvideTrackerProvidesAdapter(ApiModule module) {
      super("@com.allero.app.di.datasource.AnalyticsTracker()/com.google.android.gms.analytics.Tracker", true, "com.allero.app.di.datasource.ApiModule", "provideTracker");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The tracker depends only on the application Context and is published under the
      // @AnalyticsTracker qualifier.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public Tracker get() {
      // As a singleton, this one tracker is handed to TrackingDatasource and to the login,
      // innings, scorecards and stats datasources.
      return module.provideTracker(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.tracking.TrackingDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideTrackingDatasource(Tracker)}.
   */
  public static final class ProvideTrackingDatasourceProvidesAdapter extends ProvidesBinding<TrackingDatasource> implements Provider<TrackingDatasource> {

    private final ApiModule module;
    private Binding<Tracker> tracker;

    public ProvideTrackingDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.tracking.TrackingDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideTrackingDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The qualified tracker key; the plain Tracker type without @AnalyticsTracker would not
      // match any binding contributed here.
      tracker = (Binding<Tracker>) linker.requestBinding("@com.allero.app.di.datasource.AnalyticsTracker()/com.google.android.gms.analytics.Tracker", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(tracker);
    }

    @Override
    public TrackingDatasource get() {
      return module.provideTrackingDatasource(tracker.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.session.LoginApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideLoginApiDatasource(AlleRoApiService, ApiTokenWrapper, UserSessionWrapper, String, String, Tracker)}.
   */
  public static final class ProvideLoginApiDatasourceProvidesAdapter extends ProvidesBinding<LoginApiDatasource> implements Provider<LoginApiDatasource> {

    private final ApiModule module;
    /**
     * Six inputs, the most of any datasource here. UserSessionWrapper is the only one among them
     * that this module does not contribute.
     */
    private Binding<AlleRoApiService> api;
    private Binding<ApiTokenWrapper> apiTokenWrapper;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<String> apiUsername;
    private Binding<String> apiPassword;
    private Binding<Tracker> tracker;

    public ProvideLoginApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.session.LoginApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideLoginApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
      apiTokenWrapper = (Binding<ApiTokenWrapper>) linker.requestBinding("com.allero.common.api.ApiTokenWrapper", ApiModule.class, getClass().getClassLoader());
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", ApiModule.class, getClass().getClassLoader());
      // The username and password fields are both Binding<String> and differ only by qualifier.
      // Swapping their keys would still compile.
      apiUsername = (Binding<String>) linker.requestBinding("@com.allero.app.di.datasource.AppApiUsername()/java.lang.String", ApiModule.class, getClass().getClassLoader());
      apiPassword = (Binding<String>) linker.requestBinding("@com.allero.app.di.datasource.AppApiPassword()/java.lang.String", ApiModule.class, getClass().getClassLoader());
      tracker = (Binding<Tracker>) linker.requestBinding("@com.allero.app.di.datasource.AnalyticsTracker()/com.google.android.gms.analytics.Tracker", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(apiTokenWrapper);
      getBindings.add(userSessionWrapper);
      getBindings.add(apiUsername);
      getBindings.add(apiPassword);
      getBindings.add(tracker);
    }

    @Override
    public LoginApiDatasource get() {
      // apiUsername must come before apiPassword to match provideLoginApiDatasource. Both are
      // Strings, so swapping them would compile and pass the wrong values.
      return module.provideLoginApiDatasource(api.get(), apiTokenWrapper.get(), userSessionWrapper.get(), apiUsername.get(), apiPassword.get(), tracker.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.session.SessionApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideSessionApiDatasource(AlleRoApiService, ApiTokenWrapper, String, String)}.
   */
  public static final class ProvideSessionApiDatasourceProvidesAdapter extends ProvidesBinding<SessionApiDatasource> implements Provider<SessionApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;
    private Binding<ApiTokenWrapper> apiTokenWrapper;
    private Binding<String> apiUsername;
    private Binding<String> apiPassword;

    public ProvideSessionApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.session.SessionApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideSessionApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same API service, token wrapper and credential keys as the login datasource,
      // without the user session wrapper or the tracker.
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
      apiTokenWrapper = (Binding<ApiTokenWrapper>) linker.requestBinding("com.allero.common.api.ApiTokenWrapper", ApiModule.class, getClass().getClassLoader());
      apiUsername = (Binding<String>) linker.requestBinding("@com.allero.app.di.datasource.AppApiUsername()/java.lang.String", ApiModule.class, getClass().getClassLoader());
      apiPassword = (Binding<String>) linker.requestBinding("@com.allero.app.di.datasource.AppApiPassword()/java.lang.String", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(apiTokenWrapper);
      getBindings.add(apiUsername);
      getBindings.add(apiPassword);
    }

    @Override
    public SessionApiDatasource get() {
      // Same ordering rule as the login call: username first, then password.
      return module.provideSessionApiDatasource(api.get(), apiTokenWrapper.get(), apiUsername.get(), apiPassword.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.users.UserApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideUserApiDatasource(AlleRoApiService, InMemoryHttpCache, DiskHttpCache, UserSessionWrapper)}.
   */
  public static final class ProvideUserApiDatasourceProvidesAdapter extends ProvidesBinding<UserApiDatasource> implements Provider<UserApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;
    private Binding<InMemoryHttpCache> inMemoryHttpCache;
    private Binding<DiskHttpCache> diskHttpCache;
    private Binding<UserSessionWrapper> userSessionWrapper;

    public ProvideUserApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.users.UserApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideUserApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
      inMemoryHttpCache = (Binding<InMemoryHttpCache>) linker.requestBinding("com.allero.common.api.cache.InMemoryHttpCache", ApiModule.class, getClass().getClassLoader());
      diskHttpCache = (Binding<DiskHttpCache>) linker.requestBinding("com.allero.common.api.cache.DiskHttpCache", ApiModule.class, getClass().getClassLoader());
      // UserSessionWrapper comes from outside this module, as it does for the login, feed and
      // stats datasources.
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(inMemoryHttpCache);
      getBindings.add(diskHttpCache);
      getBindings.add(userSessionWrapper);
    }

    @Override
    public UserApiDatasource get() {
      // Both cache arguments are the singleton caches from this module, the same objects given to
      // the innings, teams, stats and targets datasources.
      return module.provideUserApiDatasource(api.get(), inMemoryHttpCache.get(), diskHttpCache.get(), userSessionWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.feeds.FeedApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideFeedApiDatasource(AlleRoApiService, UserSessionWrapper)}.
   */
  public static final class ProvideFeedApiDatasourceProvidesAdapter extends ProvidesBinding<FeedApiDatasource> implements Provider<FeedApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;
    private Binding<UserSessionWrapper> userSessionWrapper;

    public ProvideFeedApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.feeds.FeedApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideFeedApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Needs only the API service and the user session; it takes neither HTTP cache.
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(userSessionWrapper);
    }

    @Override
    public FeedApiDatasource get() {
      return module.provideFeedApiDatasource(api.get(), userSessionWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.innings.InningsApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideInningsApiDatasource(AlleRoApiService, InMemoryHttpCache, DiskHttpCache, Tracker)}.
   */
  public static final class ProvideInningsApiDatasourceProvidesAdapter extends ProvidesBinding<InningsApiDatasource> implements Provider<InningsApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;
    private Binding<InMemoryHttpCache> inMemoryHttpCache;
    private Binding<DiskHttpCache> diskHttpCache;
    private Binding<Tracker> tracker;

    public ProvideInningsApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.innings.InningsApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideInningsApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
      inMemoryHttpCache = (Binding<InMemoryHttpCache>) linker.requestBinding("com.allero.common.api.cache.InMemoryHttpCache", ApiModule.class, getClass().getClassLoader());
      diskHttpCache = (Binding<DiskHttpCache>) linker.requestBinding("com.allero.common.api.cache.DiskHttpCache", ApiModule.class, getClass().getClassLoader());
      // The innings datasource takes both caches plus the tracker, but no user session.
      tracker = (Binding<Tracker>) linker.requestBinding("@com.allero.app.di.datasource.AnalyticsTracker()/com.google.android.gms.analytics.Tracker", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(inMemoryHttpCache);
      getBindings.add(diskHttpCache);
      getBindings.add(tracker);
    }

    @Override
    public InningsApiDatasource get() {
      // The arguments follow provideInningsApiDatasource: API service, in-memory cache, disk
      // cache, tracker.
      return module.provideInningsApiDatasource(api.get(), inMemoryHttpCache.get(), diskHttpCache.get(), tracker.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.innings.scorecards.ScorecardsApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideScorecardsApiDatasource(AlleRoApiService, Tracker)}.
   */
  public static final class ProvideScorecardsApiDatasourceProvidesAdapter extends ProvidesBinding<ScorecardsApiDatasource> implements Provider<ScorecardsApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;
    private Binding<Tracker> tracker;

    public ProvideScorecardsApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.innings.scorecards.ScorecardsApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideScorecardsApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Takes no caches, only the API service and the tracker.
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
      tracker = (Binding<Tracker>) linker.requestBinding("@com.allero.app.di.datasource.AnalyticsTracker()/com.google.android.gms.analytics.Tracker", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(tracker);
    }

    @Override
    public ScorecardsApiDatasource get() {
      return module.provideScorecardsApiDatasource(api.get(), tracker.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.teams.TeamsApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideTeamsApiDatasource(AlleRoApiService, InMemoryHttpCache, DiskHttpCache)}.
   */
  public static final class ProvideTeamsApiDatasourceProvidesAdapter extends ProvidesBinding<TeamsApiDatasource> implements Provider<TeamsApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;
    private Binding<InMemoryHttpCache> inMemoryHttpCache;
    private Binding<DiskHttpCache> diskHttpCache;

    public ProvideTeamsApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.teams.TeamsApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideTeamsApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The same three inputs as the targets datasource: the API service and both HTTP caches.
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
      inMemoryHttpCache = (Binding<InMemoryHttpCache>) linker.requestBinding("com.allero.common.api.cache.InMemoryHttpCache", ApiModule.class, getClass().getClassLoader());
      diskHttpCache = (Binding<DiskHttpCache>) linker.requestBinding("com.allero.common.api.cache.DiskHttpCache", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(inMemoryHttpCache);
      getBindings.add(diskHttpCache);
    }

    @Override
    public TeamsApiDatasource get() {
      return module.provideTeamsApiDatasource(api.get(), inMemoryHttpCache.get(), diskHttpCache.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.stats.StatsApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideStatsApiDatasource(AlleRoApiService, InMemoryHttpCache, DiskHttpCache, UserSessionWrapper, Tracker)}.
   */
  public static final class ProvideStatsApiDatasourceProvidesAdapter extends ProvidesBinding<StatsApiDatasource> implements Provider<StatsApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;
    private Binding<InMemoryHttpCache> inMemoryHttpCache;
    private Binding<DiskHttpCache> diskHttpCache;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<Tracker> tracker;

    public ProvideStatsApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.stats.StatsApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideStatsApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The largest of the cached datasources: the API service, both caches, the user session from
      // outside this module, and the tracker.
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
      inMemoryHttpCache = (Binding<InMemoryHttpCache>) linker.requestBinding("com.allero.common.api.cache.InMemoryHttpCache", ApiModule.class, getClass().getClassLoader());
      diskHttpCache = (Binding<DiskHttpCache>) linker.requestBinding("com.allero.common.api.cache.DiskHttpCache", ApiModule.class, getClass().getClassLoader());
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", ApiModule.class, getClass().getClassLoader());
      tracker = (Binding<Tracker>) linker.requestBinding("@com.allero.app.di.datasource.AnalyticsTracker()/com.google.android.gms.analytics.Tracker", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(inMemoryHttpCache);
      getBindings.add(diskHttpCache);
      getBindings.add(userSessionWrapper);
      getBindings.add(tracker);
    }

    @Override
    public StatsApiDatasource get() {
      // Five positional arguments of five different types, so only the declared order of
      // provideStatsApiDatasource compiles.
      return module.provideStatsApiDatasource(api.get(), inMemoryHttpCache.get(), diskHttpCache.get(), userSessionWrapper.get(), tracker.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.targets.TargetsApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideTargetsApiDatasource(AlleRoApiService, InMemoryHttpCache, DiskHttpCache)}.
   */
  public static final class ProvideTargetsApiDatasourceProvidesAdapter extends ProvidesBinding<TargetsApiDatasource> implements Provider<TargetsApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;
    private Binding<InMemoryHttpCache> inMemoryHttpCache;
    private Binding<DiskHttpCache> diskHttpCache;

    public ProvideTargetsApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.targets.TargetsApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideTargetsApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
      inMemoryHttpCache = (Binding<InMemoryHttpCache>) linker.requestBinding("com.allero.common.api.cache.InMemoryHttpCache", ApiModule.class, getClass().getClassLoader());
      diskHttpCache = (Binding<DiskHttpCache>) linker.requestBinding("com.allero.common.api.cache.DiskHttpCache", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(inMemoryHttpCache);
      getBindings.add(diskHttpCache);
    }

    @Override
    public TargetsApiDatasource get() {
      // Built from the same shared API service and cache singletons as the teams datasource.
      return module.provideTargetsApiDatasource(api.get(), inMemoryHttpCache.get(), diskHttpCache.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.feedback.FeedbackApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideFeedbackApiDatasource(AlleRoApiService)}.
   */
  public static final class ProvideFeedbackApiDatasourceProvidesAdapter extends ProvidesBinding<FeedbackApiDatasource> implements Provider<FeedbackApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;

    public ProvideFeedbackApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.feedback.FeedbackApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideFeedbackApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Needs the API service alone. Through it, this binding still depends on the whole chain
      // down to the application Context.
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
    }

    @Override
    public FeedbackApiDatasource get() {
      return module.provideFeedbackApiDatasource(api.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.notifications.NotificationsApiDatasource} for the {@link ApiModule} using the
   * {@code @Provides} annotated method {@link ApiModule#provideNotificationsApiDatasource(AlleRoApiService)}.
   */
  public static final class ProvideNotificationsApiDatasourceProvidesAdapter extends ProvidesBinding<NotificationsApiDatasource> implements Provider<NotificationsApiDatasource> {

    private final ApiModule module;
    private Binding<AlleRoApiService> api;

    public ProvideNotificationsApiDatasourceProvidesAdapter(ApiModule module) {
      super("com.allero.model.notifications.NotificationsApiDatasource", true, "com.allero.app.di.datasource.ApiModule", "provideNotificationsApiDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Like the feedback datasource, linked only to the API service.
      api = (Binding<AlleRoApiService>) linker.requestBinding("@com.allero.app.di.datasource.CricketApiService()/com.allero.common.api.AlleRoApiService", ApiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
    }

    @Override
    public NotificationsApiDatasource get() {
      // This is the last binding contributed in getBindings. Each provider method has an adapter
      // here and a line there, and a method with neither is unknown to this graph.
      return module.provideNotificationsApiDatasource(api.get());
    }
  }
}
