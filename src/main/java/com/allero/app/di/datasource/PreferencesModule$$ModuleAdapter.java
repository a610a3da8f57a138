/*
 * Exposes PreferencesModule's single provider method to the dependency graph. getBindings
 * registers one binding under the PreferencesDatasource key, which is the same key
 * DatasourceModule's session wrapper binding requests. That binding looks up the application
 * Context and Gson in attach and reports both in getDependencies. In get it passes them to
 * providePreferencesDatasource, in that order.
 */
package com.allero.app.di.datasource;

import android.content.Context;

import com.allero.common.preferences.PreferencesDatasource;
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
public final class PreferencesModule$$ModuleAdapter extends ModuleAdapter<PreferencesModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Empty because this module installs no other modules.
   */
  private static final Class<?>[] INCLUDES = {
   };

  public PreferencesModule$$ModuleAdapter() {
    // complete is false because neither Context nor Gson is bound in this module.
    super(PreferencesModule.class, INJECTS, STATIC_INJECTIONS, false /* overrides */, INCLUDES, false /* complete */, true /* library */);
  }

  @Override
  public PreferencesModule newModule() {
    return new PreferencesModule();
  }

  @Override
  public void getBindings(BindingsGroup map, PreferencesModule module) {
    // The key string must stay identical to the one requested by DatasourceModule's
    // UserSessionWrapper binding.
    map.contributeProvidesBinding("com.allero.common.preferences.PreferencesDatasource", new ProvidePreferencesDatasourceProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} implementation used to provide objects of type
   * {@link com.allero.common.preferences.PreferencesDatasource} for the {@link PreferencesModule} using the
   * {@code @Provides} annotated method {@link PreferencesModule#providePreferencesDatasource(Context, Gson)}.
   */
  public static final class ProvidePreferencesDatasourceProvidesAdapter extends ProvidesBinding<PreferencesDatasource> implements Provider<PreferencesDatasource> {

    private final PreferencesModule module;
    /**
     * Both fields stay null until attach runs.
     */
    private Binding<Context> context;
    private Binding<Gson> gson;

    public ProvidePreferencesDatasourceProvidesAdapter(PreferencesModule module) {
      // The true argument marks the binding as a singleton, in line with @Singleton on the module
      // method.
      super("com.allero.common.preferences.PreferencesDatasource", true, "com.allero.app.di.datasource.PreferencesModule", "providePreferencesDatasource");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", PreferencesModule.class, getClass().getClassLoader());
      // Gson is requested without a qualifier, so only an unqualified Gson binding elsewhere in
      // the graph can satisfy it.
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", PreferencesModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports both dependencies so graph analysis can confirm that Context and Gson are bound.
      getBindings.add(context);
      getBindings.add(gson);
    }

    @Override
    public PreferencesDatasource get() {
      // The context comes before gson, matching the parameter order of
      // providePreferencesDatasource.
      return module.providePreferencesDatasource(context.get(), gson.get());
    }
  }
}
