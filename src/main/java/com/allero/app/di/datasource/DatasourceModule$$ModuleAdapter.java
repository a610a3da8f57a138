/*
 * Exposes the seven provider methods of DatasourceModule to the dependency graph, one nested
 * ProvidesBinding per method. The outer adapter declares the module's settings and, in
 * getBindings, registers each binding under a string key. The linker then calls attach on each
 * binding to look up the keys it needs, calls getDependencies so the graph can be checked, and
 * later calls get, which passes the looked-up values to the matching module method. Keys are plain
 * strings, so a key one binding requests must match, character for character, the key another
 * binding is registered under.
 */
package com.allero.app.di.datasource;

import android.content.Context;

import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.JsonParser;
import com.allero.common.util.JsonReader;
import com.allero.model.device.DeviceDatasource;
import com.allero.model.facebook.FacebookWrapper;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.users.UserMessagesRetriever;
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides adaption between users and concrete module implementations.
 */
public final class DatasourceModule$$ModuleAdapter extends ModuleAdapter<DatasourceModule> {
  /**
   * Both arrays are empty because the module declares no injection entry points and no static
   * injections; only its provider methods feed the graph.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Listing these modules installs them together with this one, which is how a dependency such as
   * PreferencesDatasource, requested below but not provided here, gets satisfied.
   */
  private static final Class<?>[] INCLUDES = {
      ApiModule.class, DatabaseModule.class, PreferencesModule.class,
   };

  public DatasourceModule$$ModuleAdapter() {
    // The flags mirror the @Module annotation: overrides is false, so these bindings do not
    // replace others for the same keys; complete is false, so dependencies such as Gson and the
    // application Context may come from other modules; library is true, so unused bindings are not
    // reported.
    super(DatasourceModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override
  public DatasourceModule newModule() {
    // Each nested binding keeps a reference to the instance passed to getBindings, so all seven
    // provider calls run on that one module object.
    return new DatasourceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DatasourceModule module) {
    // Each adapter receives the same module instance, and the first argument is the key other
    // bindings use to request this type.
    map.contributeProvidesBinding("com.allero.common.util.JsonReader", new ProvideJsonReaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.common.util.JsonParser", new ProvideJsonParserProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.facebook.FacebookWrapper", new ProvideFacebookWrapperProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.device.DeviceDatasource", new ProvideDeviceDatasourceProvidesAdapter(module));
    // The key joins the qualifier and the type, and it must match exactly the key requested in
    // ProvideDeviceDatasourceProvidesAdapter.attach; a plain String key would not link to it.
    map.contributeProvidesBinding("@com.allero.app.di.datasource.PushProjectNumber()/java.lang.String", new ProvidePushProjectNumberProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.users.UserMessagesRetriever", new ProvideUserMessagesRetrieverProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.model.session.UserSessionWrapper", new ProvideUserSessionWrapperProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.common.util.JsonReader} for the {@link DatasourceModule} using the
   * {@code @Provides} annotated method {@link DatasourceModule#provideJsonReader(Context)}.
   */
  public static final class ProvideJsonReaderProvidesAdapter extends ProvidesBinding<JsonReader> implements Provider<JsonReader> {

    private final DatasourceModule module;
    /**
     * Stays null until attach runs, so get must not be called before linking.
     */
    private Binding<Context> context;

    public ProvideJsonReaderProvidesAdapter(DatasourceModule module) {
      // The true argument marks the binding as a singleton, matching @Singleton on the method, and
      // the last two strings name the module class and the method this binding forwards to.
      super("com.allero.common.util.JsonReader", true, "com.allero.app.di.datasource.DatasourceModule", "provideJsonReader");
      this.module = module;
      // Library mode keeps this binding from being flagged when nothing in the graph injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the Context qualified with ApplicationContext; the requesting module class and
      // class loader tell the linker where the request comes from and how to load the type.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", DatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the dependency lets graph analysis see that this binding needs the Context
      // binding; leaving it out would hide that edge from the analysis.
      getBindings.add(context);
    }

    @Override
    public JsonReader get() {
      // Reads the Context through its binding on each call; as a singleton binding, the graph
      // keeps the resulting JsonReader instead of building a new one per injection.
      return module.provideJsonReader(context.get());
    }
  }


  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.common.util.JsonParser} for the {@link DatasourceModule} using the
   * {@code @Provides} annotated method {@link DatasourceModule#provideJsonParser(Gson)}.
   */
  public static final class ProvideJsonParserProvidesAdapter extends ProvidesBinding<JsonParser> implements Provider<JsonParser> {

    private final DatasourceModule module;
    private Binding<Gson> gson;

    public ProvideJsonParserProvidesAdapter(DatasourceModule module) {
      super("com.allero.common.util.JsonParser", true, "com.allero.app.di.datasource.DatasourceModule", "provideJsonParser");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Gson is not provided by this module or by PreferencesModule, so another module in the
      // graph must bind it under this unqualified key.
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", DatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
    }

    @Override
    public JsonParser get() {
      // Delegates to the module with the shared Gson.
      return module.provideJsonParser(gson.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.facebook.FacebookWrapper} for the {@link DatasourceModule} using the
   * {@code @Provides} annotated method {@link DatasourceModule#provideFacebookWrapper(Context)}.
   */
  public static final class ProvideFacebookWrapperProvidesAdapter extends ProvidesBinding<FacebookWrapper> implements Provider<FacebookWrapper> {

    private final DatasourceModule module;
    private Binding<Context> context;

    public ProvideFacebookWrapperProvidesAdapter(DatasourceModule module) {
      super("com.allero.model.facebook.FacebookWrapper", true, "com.allero.app.di.datasource.DatasourceModule", "provideFacebookWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same qualified Context key as the other bindings in this module, so every
      // consumer gets the application context.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", DatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public FacebookWrapper get() {
      return module.provideFacebookWrapper(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.device.DeviceDatasource} for the {@link DatasourceModule} using the
   * {@code @Provides} annotated method {@link DatasourceModule#provideDeviceDatasource(Context, String)}.
   */
  public static final class ProvideDeviceDatasourceProvidesAdapter extends ProvidesBinding<DeviceDatasource> implements Provider<DeviceDatasource> {

    private final DatasourceModule module;
    private Binding<Context> context;
    /**
     * Like context, null until attach fills it in.
     */
    private Binding<String> pushProjectNumber;

    public ProvideDeviceDatasourceProvidesAdapter(DatasourceModule module) {
      super("com.allero.model.device.DeviceDatasource", true, "com.allero.app.di.datasource.DatasourceModule", "provideDeviceDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", DatasourceModule.class, getClass().getClassLoader());
      // The qualifier is part of the key, so this resolves to the binding registered by
      // ProvidePushProjectNumberProvidesAdapter, not to any unqualified String.
      pushProjectNumber = (Binding<String>) linker.requestBinding("@com.allero.app.di.datasource.PushProjectNumber()/java.lang.String", DatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Both dependencies must be reported, or graph analysis would miss one of them.
      getBindings.add(context);
      getBindings.add(pushProjectNumber);
    }

    @Override
    public DeviceDatasource get() {
      // Arguments follow the module method's parameter order: the context first, then the push
      // project number.
      return module.provideDeviceDatasource(context.get(), pushProjectNumber.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link String} for the {@link DatasourceModule} using the
   * {@code @Provides} annotated method {@link DatasourceModule#providePushProjectNumber()}.
   */
  public static final class ProvidePushProjectNumberProvidesAdapter extends ProvidesBinding<String> implements Provider<String> {

    /**
     * There are no Binding fields and no attach or getDependencies overrides because
     * providePushProjectNumber takes no arguments.
     */
    private final DatasourceModule module;

    public ProvidePushProjectNumberProvidesAdapter(DatasourceModule module) {
      super("@com.allero.app.di.datasource.PushProjectNumber()/java.lang.String", true, "com.allero.app.di.datasource.DatasourceModule", "providePushProjectNumber");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public String get() {
      // Returns whatever string the module method yields.
      return module.providePushProjectNumber();
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.users.UserMessagesRetriever} for the {@link DatasourceModule} using the
   * {@code @Provides} annotated method {@link DatasourceModule#provideUserMessagesRetriever(Context)}.
   */
  public static final class ProvideUserMessagesRetrieverProvidesAdapter extends ProvidesBinding<UserMessagesRetriever> implements Provider<UserMessagesRetriever> {

    private final DatasourceModule module;
    private Binding<Context> context;

    public ProvideUserMessagesRetrieverProvidesAdapter(DatasourceModule module) {
      super("com.allero.model.users.UserMessagesRetriever", true, "com.allero.app.di.datasource.DatasourceModule", "provideUserMessagesRetriever");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the application Context, from which the module method later reads Resources.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", DatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public UserMessagesRetriever get() {
      return module.provideUserMessagesRetriever(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.model.session.UserSessionWrapper} for the {@link DatasourceModule} using the
   * {@code @Provides} annotated method {@link DatasourceModule#provideUserSessionWrapper(PreferencesDatasource)}.
   */
  public static final class ProvideUserSessionWrapperProvidesAdapter extends ProvidesBinding<UserSessionWrapper> implements Provider<UserSessionWrapper> {

    private final DatasourceModule module;
    private Binding<PreferencesDatasource> preferencesDatasource;

    public ProvideUserSessionWrapperProvidesAdapter(DatasourceModule module) {
      super("com.allero.model.session.UserSessionWrapper", true, "com.allero.app.di.datasource.DatasourceModule", "provideUserSessionWrapper");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This key is the one PreferencesModule's adapter registers, and that module is in INCLUDES.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", DatasourceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
    }

    @Override
    public UserSessionWrapper get() {
      // Hands the resolved PreferencesDatasource to the module.
      return module.provideUserSessionWrapper(preferencesDatasource.get());
    }
  }
}
