/*
 * Registers a Dagger 1 provider for each of the six @Provides methods of TipsModule, under the
 * fully qualified name of the interactor it returns. Three providers depend on
 * PreferencesDatasource (MarkUserSessionsInteractor, CheckShouldStartReviewAppServiceInteractor,
 * ResetReviewAppTipTimeStampInteractor) and three on UserSessionWrapper, and all six on
 * LoggerFactory. newModule makes one TipsModule, and getBindings hands that same instance to every
 * provider. The graph then runs attach to resolve each provider's two dependencies,
 * getDependencies to report them, and get to build an interactor. get relies on the fields attach
 * fills, so that call order is required.
 */
package com.allero.app.di.domain;

import com.allero.actions.review.CheckShouldStartReviewAppServiceInteractor;
import com.allero.actions.share.MarkUserSessionsInteractor;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddTargetsInteractor;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tips.ResetReviewAppTipTimeStampInteractor;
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
 * A manifest of {@code @Provides} methods for {@link TipsModule}.
 */
public final class TipsModule$$ModuleAdapter extends ModuleAdapter<TipsModule> {
  /**
   * Empty, so this module names no entry-point classes.
   */
  private static final String[] INJECTS = new String[] {
  };

  /**
   * Empty, so no class gets static injection here.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  /**
   * Empty, so PreferencesDatasource, UserSessionWrapper and LoggerFactory must be bound by other
   * modules in the same graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public TipsModule$$ModuleAdapter() {
    // The final two flags match complete = false and library = true on TipsModule; the false
    // before INCLUDES means these bindings override nothing.
    super(TipsModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, true);
  }

  @Override
  public TipsModule newModule() {
    return new TipsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, TipsModule module) {
    // The key lives in the share package, unlike most keys here; each string must match the
    // class's real package and name, or a request for that type finds no binding.
    map.contributeProvidesBinding("com.allero.actions.share.MarkUserSessionsInteractor", new ProvideMarkUserSessionsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor", new ProvideCheckShouldShowAddInningsHasTeamsInteractorProvidesAdapter(module));
    // This key is in the review package; like the others it is just the interactor's fully
    // qualified name.
    map.contributeProvidesBinding("com.allero.actions.review.CheckShouldStartReviewAppServiceInteractor", new ProvideCheckShouldStartReviewAppServiceInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.tips.ResetReviewAppTipTimeStampInteractor", new ProvideResetReviewAppTipTimeStampInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor", new ProvideMarkAddTargetsAdknowledgeInteractorProvidesAdapter(module));
    // Six contributions, one per provider class below, all sharing the one module instance passed
    // in.
    map.contributeProvidesBinding("com.allero.actions.tips.CheckShouldShowAddTargetsInteractor", new ProvideCheckShouldShowAddTargetsInteractorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<MarkUserSessionsInteractor>} which was generated from
   * {@code com.allero.app.di.domain.TipsModule.provideMarkUserSessionsInteractor()}.
   */
  public static final class ProvideMarkUserSessionsInteractorProvidesAdapter extends ProvidesBinding<MarkUserSessionsInteractor>
      implements Provider<MarkUserSessionsInteractor> {
    /**
     * Shared TipsModule instance; get calls its provide method.
     */
    private final TipsModule module;
    /**
     * Both dependency fields stay null until attach sets them.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideMarkUserSessionsInteractorProvidesAdapter(TipsModule module) {
      // false means not a singleton, so each get builds a new interactor; the final strings name
      // the module and method this binding calls.
      super("com.allero.actions.share.MarkUserSessionsInteractor", false, "com.allero.app.di.domain.TipsModule", "provideMarkUserSessionsInteractor");
      this.module = module;
      // Library bindings escape the unused-binding check, in line with library = true on
      // TipsModule.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up the binding for PreferencesDatasource by key, with TipsModule given as the
      // requester; the cast is unchecked because requestBinding returns a wildcard binding.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", TipsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TipsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports both bindings as needed for get; the members-injection set stays empty since
      // nothing is field-injected.
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public MarkUserSessionsInteractor get() {
      // Pulls fresh values from both bindings on each call, so the interactor gets whatever those
      // bindings supply at that moment.
      return module.provideMarkUserSessionsInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<CheckShouldShowAddInningsHasTeamsInteractor>} which was generated from
   * {@code com.allero.app.di.domain.TipsModule.provideCheckShouldShowAddInningsHasTeamsInteractor()}.
   */
  public static final class ProvideCheckShouldShowAddInningsHasTeamsInteractorProvidesAdapter extends ProvidesBinding<CheckShouldShowAddInningsHasTeamsInteractor>
      implements Provider<CheckShouldShowAddInningsHasTeamsInteractor> {
    private final TipsModule module;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideCheckShouldShowAddInningsHasTeamsInteractorProvidesAdapter(TipsModule module) {
      // Keyed by the tips package; the method name string must match the module method, which get
      // also calls directly.
      super("com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor", false, "com.allero.app.di.domain.TipsModule", "provideCheckShouldShowAddInningsHasTeamsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // This provider needs the user session rather than preferences.
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", TipsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TipsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The order of adds does not matter, since these are sets.
      getBindings.add(userSessionWrapper);
      getBindings.add(loggerFactory);
    }

    @Override
    public CheckShouldShowAddInningsHasTeamsInteractor get() {
      // A new interactor per call, because the binding is not a singleton.
      return module.provideCheckShouldShowAddInningsHasTeamsInteractor(userSessionWrapper.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<CheckShouldStartReviewAppServiceInteractor>} which was generated from
   * {@code com.allero.app.di.domain.TipsModule.provideCheckShouldStartReviewAppServiceInteractor()}.
   */
  public static final class ProvideCheckShouldStartReviewAppServiceInteractorProvidesAdapter extends ProvidesBinding<CheckShouldStartReviewAppServiceInteractor>
      implements Provider<CheckShouldStartReviewAppServiceInteractor> {
    private final TipsModule module;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideCheckShouldStartReviewAppServiceInteractorProvidesAdapter(TipsModule module) {
      // The key uses the review package, while the module method sits with the other tips methods.
      super("com.allero.actions.review.CheckShouldStartReviewAppServiceInteractor", false, "com.allero.app.di.domain.TipsModule", "provideCheckShouldStartReviewAppServiceInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same PreferencesDatasource key as the first provider, so both resolve against the one
      // binding the graph holds for that key.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", TipsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TipsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public CheckShouldStartReviewAppServiceInteractor get() {
      // Each call produces a separate interactor built from the current preferences and logger
      // factory values.
      return module.provideCheckShouldStartReviewAppServiceInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<ResetReviewAppTipTimeStampInteractor>} which was generated from
   * {@code com.allero.app.di.domain.TipsModule.provideResetReviewAppTipTimeStampInteractor()}.
   */
  public static final class ProvideResetReviewAppTipTimeStampInteractorProvidesAdapter extends ProvidesBinding<ResetReviewAppTipTimeStampInteractor>
      implements Provider<ResetReviewAppTipTimeStampInteractor> {
    private final TipsModule module;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideResetReviewAppTipTimeStampInteractorProvidesAdapter(TipsModule module) {
      // Another non-singleton binding, so callers never share a
      // ResetReviewAppTipTimeStampInteractor through it.
      super("com.allero.actions.tips.ResetReviewAppTipTimeStampInteractor", false, "com.allero.app.di.domain.TipsModule", "provideResetReviewAppTipTimeStampInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolves the preferences dependency; if no module in the graph binds this key, linking
      // cannot complete.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", TipsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TipsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public ResetReviewAppTipTimeStampInteractor get() {
      // Delegates to the module, which also names the logger after this interactor's simple class
      // name.
      return module.provideResetReviewAppTipTimeStampInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<MarkAddTargetsAdknowledgeInteractor>} which was generated from
   * {@code com.allero.app.di.domain.TipsModule.provideMarkAddTargetsAdknowledgeInteractor()}.
   */
  public static final class ProvideMarkAddTargetsAdknowledgeInteractorProvidesAdapter extends ProvidesBinding<MarkAddTargetsAdknowledgeInteractor>
      implements Provider<MarkAddTargetsAdknowledgeInteractor> {
    private final TipsModule module;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideMarkAddTargetsAdknowledgeInteractorProvidesAdapter(TipsModule module) {
      // The key string keeps the class name's spelling exactly; any change to the class name must
      // be made here as well.
      super("com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor", false, "com.allero.app.di.domain.TipsModule", "provideMarkAddTargetsAdknowledgeInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Depends on the session, like the other two target and team checks in this module.
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", TipsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TipsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userSessionWrapper);
      getBindings.add(loggerFactory);
    }

    @Override
    public MarkAddTargetsAdknowledgeInteractor get() {
      // Fresh interactor per call, built from the session and logger factory bindings.
      return module.provideMarkAddTargetsAdknowledgeInteractor(userSessionWrapper.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<CheckShouldShowAddTargetsInteractor>} which was generated from
   * {@code com.allero.app.di.domain.TipsModule.provideCheckShouldShowAddTargetsInteractor()}.
   */
  public static final class ProvideCheckShouldShowAddTargetsInteractorProvidesAdapter extends ProvidesBinding<CheckShouldShowAddTargetsInteractor>
      implements Provider<CheckShouldShowAddTargetsInteractor> {
    private final TipsModule module;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideCheckShouldShowAddTargetsInteractorProvidesAdapter(TipsModule module) {
      // The last of the six keys listed in getBindings.
      super("com.allero.actions.tips.CheckShouldShowAddTargetsInteractor", false, "com.allero.app.di.domain.TipsModule", "provideCheckShouldShowAddTargetsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The session and logger keys are the same ones the other UserSessionWrapper providers
      // request.
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", TipsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TipsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userSessionWrapper);
      getBindings.add(loggerFactory);
    }

    @Override
    public CheckShouldShowAddTargetsInteractor get() {
      // Same pattern as the other providers: fetch both dependencies, then let the module
      // construct the interactor.
      return module.provideCheckShouldShowAddTargetsInteractor(userSessionWrapper.get(), loggerFactory.get());
    }
  }
}
