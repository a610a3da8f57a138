/*
 * Registers the module's provider methods with Dagger's object graph: getBindings adds one binding
 * per provider, keyed by an optional qualifier plus the type name. At link time each binding with
 * dependencies asks the Linker for them in attach, reports them in getDependencies, and passes
 * their values to the matching AppModule method in get. Dependencies chain ThreadFactory into
 * ExecutorService into InteractorExecutor, ErrorDrawerFactory into ErrorDrawer, and the
 * application Context into Network and ImageLoader.
 */
package com.allero.app.di;

import android.content.Context;

import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.app.common.view.error.ErrorDrawerFactory;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.di.datasource.DatasourceModule;
import com.allero.app.di.domain.DomainModule;
import com.allero.app.modules.Navigator;
import com.allero.model.device.Network;
import com.allero.presentation.common.InteractorExecutor;
import com.facebook.CallbackManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.text.SimpleDateFormat;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * A manager of modules and provides adapters for types in a module.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {
  /**
   * Member-injection keys for the classes this module's graph can inject, matching the module's
   * injects list; the "members/" prefix marks field injection rather than a provided instance.
   */
  private static final String[] INJECTS = { "members/com.allero.app.AlleRoApplication", "members/com.allero.app.modules.innings.sync.SynchronizeInningsService", };
  /**
   * No classes receive static injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Modules whose bindings join this one's graph.
   */
  private static final Class<?>[] INCLUDES = { DomainModule.class, DatasourceModule.class, };

  public AppModule$$ModuleAdapter() {
    // Arguments in order: module class, injectable keys, static injections, not an overriding
    // module, included modules, complete, and library, mirroring the flags on the module
    // annotation.
    super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Each key here must match the string a dependent binding passes to requestBinding exactly,
   * including the qualifier prefix, or the dependency will not resolve.
   */
  @Override public void getBindings(BindingsGroup map, AppModule module) {
    map.contributeProvidesBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", new ProvideApplicationProvidesAdapter(module));
    map.contributeProvidesBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", new ProvideMainThreadProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.common.InteractorExecutor", new ProvideInteractorExecutorProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.concurrent.ExecutorService", new ProvideExecutorProvidesAdapter(module));
    map.contributeProvidesBinding("java.util.concurrent.ThreadFactory", new ProvideThreadFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.app.common.view.image.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.facebook.CallbackManager", new ProvideCallbackManagerProvidesAdapter(module));
    map.contributeProvidesBinding("@com.allero.app.modules.feeds.FeedDateFormat()/java.text.SimpleDateFormat", new ProvideEventDateFormatProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.app.modules.Navigator", new ProvideNavigatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.app.common.view.error.ErrorDrawer", new ProvideErrorDrawerProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.app.common.view.error.ErrorDrawerFactory", new ProvideErrorDrawerFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.device.Network", new ProvideDeviceNetworkProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Network>} which was generated
   * from {@code com.allero.app.di.AppModule#provideDeviceNetwork(Context)}.
   */
  public static final class ProvideDeviceNetworkProvidesAdapter extends ProvidesBinding<Network>
      implements Provider<Network> {
    /**
     * The module instance whose provider method get calls; every adapter built in getBindings
     * receives the same one.
     */
    private final AppModule module;
    /**
     * Set in attach; it stays null until linking, so get must not run before attach.
     */
    private Binding<Context> context;

    public ProvideDeviceNetworkProvidesAdapter(AppModule module) {
      // Arguments are the provided key, singleton true so the graph keeps one instance, the module
      // class requiring it, and the provider method name.
      super("com.allero.model.device.Network", true, "com.allero.app.di.AppModule", "provideDeviceNetwork");
      this.module = module;
      // Library bindings are not reported when nothing in the graph uses them.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the application-context key; the class loader lets the linker find a generated
      // adapter for it.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    /**
     * injectMembersBindings stays empty because the provided object gets no field injection here.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      // Listing the dependency here lets graph validation check that the context binding resolves.
      getBindings.add(context);
    }

    @Override public Network get() {
      // Resolves the context on every call; the singleton flag makes the graph cache the first
      // result.
      return module.provideDeviceNetwork(context.get());
    }
  }

  /**
   * A {@code Binding<ErrorDrawerFactory>} which was generated
   * from {@code com.allero.app.di.AppModule#provideErrorDrawerFactory()}.
   */
  public static final class ProvideErrorDrawerFactoryProvidesAdapter
      extends ProvidesBinding<ErrorDrawerFactory> implements Provider<ErrorDrawerFactory> {
    private final AppModule module;

    public ProvideErrorDrawerFactoryProvidesAdapter(AppModule module) {
      super("com.allero.app.common.view.error.ErrorDrawerFactory", true, "com.allero.app.di.AppModule", "provideErrorDrawerFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public ErrorDrawerFactory get() {
      // No dependencies, so this adapter skips attach and getDependencies.
      return module.provideErrorDrawerFactory();
    }
  }

  /**
   * A {@code Binding<ErrorDrawer>} which was generated
   * from {@code com.allero.app.di.AppModule#provideErrorDrawer(ErrorDrawerFactory)}.
   */
  public static final class ProvideErrorDrawerProvidesAdapter extends ProvidesBinding<ErrorDrawer>
      implements Provider<ErrorDrawer> {
    private final AppModule module;
    /**
     * Filled by attach from the factory binding, which is itself a singleton, so the drawer is
     * built from the graph's one factory.
     */
    private Binding<ErrorDrawerFactory> errorDrawerFactory;

    public ProvideErrorDrawerProvidesAdapter(AppModule module) {
      super("com.allero.app.common.view.error.ErrorDrawer", true, "com.allero.app.di.AppModule", "provideErrorDrawer");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Same dependency pattern as the network adapter, requesting the error drawer factory key
      // instead.
      errorDrawerFactory = (Binding<ErrorDrawerFactory>) linker.requestBinding("com.allero.app.common.view.error.ErrorDrawerFactory", AppModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(errorDrawerFactory);
    }

    @Override public ErrorDrawer get() {
      // The factory decides which drawer is returned; this adapter only forwards it.
      return module.provideErrorDrawer(errorDrawerFactory.get());
    }
  }

  /**
   * A {@code Binding<Navigator>} which was generated
   * from {@code com.allero.app.di.AppModule#provideNavigator()}.
   */
  public static final class ProvideNavigatorProvidesAdapter extends ProvidesBinding<Navigator>
      implements Provider<Navigator> {
    private final AppModule module;

    public ProvideNavigatorProvidesAdapter(AppModule module) {
      super("com.allero.app.modules.Navigator", true, "com.allero.app.di.AppModule", "provideNavigator");
      this.module = module;
      setLibrary(true);
    }

    @Override public Navigator get() {
      return module.provideNavigator();
    }
  }

  /**
   * A {@code Binding<SimpleDateFormat>} which was generated
   * from {@code com.allero.app.di.AppModule#provideEventDateFormat()}.
   */
  public static final class ProvideEventDateFormatProvidesAdapter
      extends ProvidesBinding<SimpleDateFormat> implements Provider<SimpleDateFormat> {
    private final AppModule module;

    public ProvideEventDateFormatProvidesAdapter(AppModule module) {
      // The key carries the feed date format qualifier, so injecting a plain SimpleDateFormat will
      // not match this binding.
      super("@com.allero.app.modules.feeds.FeedDateFormat()/java.text.SimpleDateFormat", true, "com.allero.app.di.AppModule", "provideEventDateFormat");
      this.module = module;
      setLibrary(true);
    }

    @Override public SimpleDateFormat get() {
      return module.provideEventDateFormat();
    }
  }

  /**
   * A {@code Binding<CallbackManager>} which was generated
   * from {@code com.allero.app.di.AppModule#provideCallbackManager()}.
   */
  public static final class ProvideCallbackManagerProvidesAdapter
      extends ProvidesBinding<CallbackManager> implements Provider<CallbackManager> {
    private final AppModule module;

    public ProvideCallbackManagerProvidesAdapter(AppModule module) {
      super("com.facebook.CallbackManager", true, "com.allero.app.di.AppModule", "provideCallbackManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public CallbackManager get() {
      // The module itself also caches the manager, so the same instance comes back even apart from
      // the graph's singleton handling.
      return module.provideCallbackManager();
    }
  }

  /**
   * A {@code Binding<ImageLoader>} which was generated
   * from {@code com.allero.app.di.AppModule#provideImageLoader(Context)}.
   */
  public static final class ProvideImageLoaderProvidesAdapter extends ProvidesBinding<ImageLoader>
      implements Provider<ImageLoader> {
    private final AppModule module;
    /**
     * The same application-context key as the network adapter requests, so both share one context
     * binding.
     */
    private Binding<Context> context;

    public ProvideImageLoaderProvidesAdapter(AppModule module) {
      super("com.allero.app.common.view.image.ImageLoader", true, "com.allero.app.di.AppModule", "provideImageLoader");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", AppModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override public ImageLoader get() {
      // Builds the loader around the application context supplied by the graph.
      return module.provideImageLoader(context.get());
    }
  }

  /**
   * A {@code Binding<ThreadFactory>} which was generated
   * from {@code com.allero.app.di.AppModule#provideThreadFactory()}.
   */
  public static final class ProvideThreadFactoryProvidesAdapter
      extends ProvidesBinding<ThreadFactory> implements Provider<ThreadFactory> {
    private final AppModule module;

    public ProvideThreadFactoryProvidesAdapter(AppModule module) {
      super("java.util.concurrent.ThreadFactory", true, "com.allero.app.di.AppModule", "provideThreadFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override public ThreadFactory get() {
      // Start of the executor chain: the thread factory has no dependencies of its own.
      return module.provideThreadFactory();
    }
  }

  /**
   * A {@code Binding<ExecutorService>} which was generated
   * from {@code com.allero.app.di.AppModule#provideExecutor(ThreadFactory)}.
   */
  public static final class ProvideExecutorProvidesAdapter
      extends ProvidesBinding<ExecutorService> implements Provider<ExecutorService> {
    private final AppModule module;
    private Binding<ThreadFactory> threadFactory;

    public ProvideExecutorProvidesAdapter(AppModule module) {
      super("java.util.concurrent.ExecutorService", true, "com.allero.app.di.AppModule", "provideExecutor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Links to the thread factory key registered in getBindings, forming the second step of the
      // executor chain.
      threadFactory = (Binding<ThreadFactory>) linker.requestBinding("java.util.concurrent.ThreadFactory", AppModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadFactory);
    }

    @Override public ExecutorService get() {
      // The executor is created from the linked factory, so the factory binding must resolve
      // first.
      return module.provideExecutor(threadFactory.get());
    }
  }

  /**
   * A {@code Binding<InteractorExecutor>} which was generated
   * from {@code com.allero.app.di.AppModule#provideInteractorExecutor(ExecutorService)}.
   */
  public static final class ProvideInteractorExecutorProvidesAdapter
      extends ProvidesBinding<InteractorExecutor> implements Provider<InteractorExecutor> {
    private final AppModule module;
    private Binding<ExecutorService> executor;

    public ProvideInteractorExecutorProvidesAdapter(AppModule module) {
      super("com.allero.presentation.common.InteractorExecutor", true, "com.allero.app.di.AppModule", "provideInteractorExecutor");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the unqualified executor key, provided by the executor adapter registered in
      // getBindings.
      executor = (Binding<ExecutorService>) linker.requestBinding("java.util.concurrent.ExecutorService", AppModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings,
        Set<Binding<?>> injectMembersBindings) {
      getBindings.add(executor);
    }

    @Override public InteractorExecutor get() {
      // Wraps the shared executor service, ending the chain ThreadFactory, ExecutorService,
      // InteractorExecutor.
      return module.provideInteractorExecutor(executor.get());
    }
  }

  /**
   * A {@code Binding<ThreadSpec>} which was generated
   * from {@code com.allero.app.di.AppModule#provideMainThread()}.
   */
  public static final class ProvideMainThreadProvidesAdapter extends ProvidesBinding<ThreadSpec>
      implements Provider<ThreadSpec> {
    private final AppModule module;

    public ProvideMainThreadProvidesAdapter(AppModule module) {
      // Keyed with the UI-thread qualifier, so only injection points marked with it receive this
      // spec.
      super("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", true, "com.allero.app.di.AppModule", "provideMainThread");
      this.module = module;
      setLibrary(true);
    }

    @Override public ThreadSpec get() {
      return module.provideMainThread();
    }
  }

  /**
   * A {@code Binding<Context>} which was generated
   * from {@code com.allero.app.di.AppModule#provideApplication()}.
   */
  public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final AppModule module;

    public ProvideApplicationProvidesAdapter(AppModule module) {
      // Singleton is false here because the provider method is not marked singleton; it returns
      // the same stored application each time anyway.
      super("@com.allero.app.di.ApplicationContext()/android.content.Context", false, "com.allero.app.di.AppModule", "provideApplication");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideApplication();
    }
  }
}
