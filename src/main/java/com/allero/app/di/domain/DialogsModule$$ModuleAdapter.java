/*
 * Registers DialogsModule's three provider methods with a Dagger 1 object graph, one
 * ProvidesBinding per provided interactor, each under a string key. The graph calls newModule,
 * then getBindings to add the bindings. The Linker then calls attach on each binding to resolve
 * its dependency keys, and getDependencies reports those keys for the graph's checks. get forwards
 * the resolved values to the matching DialogsModule method. All three bindings share the one
 * module instance passed to getBindings.
 */
package com.allero.app.di.domain;

import com.allero.actions.tips.CheckShouldShowAnyFullSCDialogInteractor;
import com.allero.actions.tips.MarkDontShowRateDialogInteractor;
import com.allero.actions.tips.MarkEnjoyDialogAcknowledgeInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.UserSessionWrapper;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for DialogsModule.
 */
public final class DialogsModule$$ModuleAdapter extends ModuleAdapter<DialogsModule> {
  /**
   * Empty, so this module declares no injection entry points, and with STATIC_INJECTIONS also
   * empty no static fields are injected for it.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No includes; DialogsModule itself is pulled in through DomainModule's includes list.
   */
  private static final Class<?>[] INCLUDES = { };

  public DialogsModule$$ModuleAdapter() {
    // Arguments in order are the module class, entry points, static injections, overrides = false,
    // includes, complete = false and library = true, mirroring the @Module annotation. complete =
    // false lets this module request keys such as PreferencesDatasource that it does not provide
    // itself.
    super(DialogsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DialogsModule newModule() {
    return new DialogsModule();
  }

  @Override public void getBindings(BindingsGroup map, DialogsModule module) {
    // Each key is the fully qualified name of the provided type and must match it exactly, because
    // the Linker looks dependencies up by the same string.
    map.contributeProvidesBinding("com.allero.actions.tips.MarkEnjoyDialogAcknowledgeInteractor", new ProvideMarkEnjoyDialogAcknowledgeInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.tips.MarkDontShowRateDialogInteractor", new ProvideMarkDontShowRateDialogExceptionProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.tips.CheckShouldShowAnyFullSCDialogInteractor", new ProvideCheckShouldShowAnyFullSCDialogInteractorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<MarkEnjoyDialogAcknowledgeInteractor>} is used internally to configure dependency injection.
   */
  public static final class ProvideMarkEnjoyDialogAcknowledgeInteractorProvidesAdapter extends ProvidesBinding<MarkEnjoyDialogAcknowledgeInteractor> implements Provider<MarkEnjoyDialogAcknowledgeInteractor> {
    /**
     * The shared module instance whose provider method get() calls.
     */
    private final DialogsModule module;
    /**
     * Null until attach runs; get() dereferences it, so get must only be called after linking.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideMarkEnjoyDialogAcknowledgeInteractorProvidesAdapter(DialogsModule module) {
      // Arguments are the key, singleton = false (a new interactor on every get), and the module
      // class and provider method names that identify this binding.
      super("com.allero.actions.tips.MarkEnjoyDialogAcknowledgeInteractor", false, "com.allero.app.di.domain.DialogsModule", "provideMarkEnjoyDialogAcknowledgeInteractor");
      this.module = module;
      // Marks the binding as library, so it is not reported as unused when no entry point asks for
      // it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requested on behalf of DialogsModule with this class's loader; LoggerFactory is supplied
      // by DomainModule's singleton binding in the same graph.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", DialogsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", DialogsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only provision dependencies are listed; injectMembersBindings is left alone because the
      // interactor is built by a method call, not by field injection.
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override public MarkEnjoyDialogAcknowledgeInteractor get() {
      // Resolves both dependencies at call time and passes them in the provider method's parameter
      // order, so each call yields a fresh interactor with a logger named
      // "MarkEnjoyDialogAcknowledgeInteractor".
      return module.provideMarkEnjoyDialogAcknowledgeInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<MarkDontShowRateDialogInteractor>} is used internally to configure dependency injection.
   */
  public static final class ProvideMarkDontShowRateDialogExceptionProvidesAdapter extends ProvidesBinding<MarkDontShowRateDialogInteractor> implements Provider<MarkDontShowRateDialogInteractor> {
    private final DialogsModule module;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideMarkDontShowRateDialogExceptionProvidesAdapter(DialogsModule module) {
      // The method name given here is the one declared in DialogsModule,
      // provideMarkDontShowRateDialogException; keep it in step if that method is renamed.
      super("com.allero.actions.tips.MarkDontShowRateDialogInteractor", false, "com.allero.app.di.domain.DialogsModule", "provideMarkDontShowRateDialogException");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", DialogsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", DialogsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override public MarkDontShowRateDialogInteractor get() {
      // Same two dependencies as the enjoy-dialog binding, forwarded in the same order.
      return module.provideMarkDontShowRateDialogException(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<CheckShouldShowAnyFullSCDialogInteractor>} is used internally to configure dependency injection.
   */
  public static final class ProvideCheckShouldShowAnyFullSCDialogInteractorProvidesAdapter extends ProvidesBinding<CheckShouldShowAnyFullSCDialogInteractor> implements Provider<CheckShouldShowAnyFullSCDialogInteractor> {
    private final DialogsModule module;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideCheckShouldShowAnyFullSCDialogInteractorProvidesAdapter(DialogsModule module) {
      super("com.allero.actions.tips.CheckShouldShowAnyFullSCDialogInteractor", false, "com.allero.app.di.domain.DialogsModule", "provideCheckShouldShowAnyFullSCDialogInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", DialogsModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", DialogsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", DialogsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userSessionWrapper);
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override public CheckShouldShowAnyFullSCDialogInteractor get() {
      // Argument order follows the provider's parameters: user session, then preferences, then
      // logger factory. Because the three types differ, a swap would fail to compile rather than
      // mix up values.
      return module.provideCheckShouldShowAnyFullSCDialogInteractor(userSessionWrapper.get(), preferencesDatasource.get(), loggerFactory.get());
    }
  }
}
