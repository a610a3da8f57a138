/*
 * Registers eight interactor providers from FeedsModule with the Dagger 1 object graph by plain
 * method calls. getBindings maps each interactor's fully qualified class name to a nested binding
 * that holds the module instance. The linker then calls attach on each binding to resolve its
 * dependencies by string key, and reads them back through getDependencies. Later, get fetches
 * every dependency and passes them to the matching provides method. The nested bindings share only
 * the module instance given to them, and each keeps its own resolved dependency bindings, which
 * stay null until attach has run.
 */
package com.allero.app.di.domain;

import com.allero.common.util.LoggerFactory;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * A manager of modules and provides adapters allowing for further static analysis of the modules
 * at compile time.
 */
public final class FeedsModule$$ModuleAdapter extends ModuleAdapter<com.allero.app.di.domain.FeedsModule> {
  /**
   * Empty because the module declares no injects entry points; this array, the static-injection
   * list and the include list go unchanged to the base constructor.
   */
  private static final String[] INJECTS = {

  };

  /**
   * No class receives static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  /**
   * No other modules are included, so every key requested in the attach methods below must be
   * bound by some other module in the graph.
   */
  private static final Class<?>[] INCLUDES = {

  };

  public FeedsModule$$ModuleAdapter() {
    // The flags after STATIC_INJECTIONS are overrides false, complete false and library true,
    // mirroring the Module annotation; complete false is what lets dependencies such as
    // FeedRepository be satisfied outside this module.
    super(com.allero.app.di.domain.FeedsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public com.allero.app.di.domain.FeedsModule newModule() {
    // Used when the graph is built from the module class rather than a supplied instance;
    // FeedsModule has a no-argument constructor and no fields, so any instance behaves the same.
    return new com.allero.app.di.domain.FeedsModule();
  }

  /**
   * Keys are fully qualified class names and must match, character for character, the keys other
   * bindings request, so moving or renaming an interactor class means updating the string here and
   * in the matching binding's constructor.
   */
  @Override
  public void getBindings(
      BindingsGroup map,
      com.allero.app.di.domain.FeedsModule module) {
    map.contributeProvidesBinding("com.allero.common.ads.CheckMoPubAdsConditionsInteractor", new ProvideCheckMoPubAdsConditionsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.feed.GetFollowingListInteractor", new ProvideGetFollowersListInteractorProvidesAdapter(module));
    // This key and the one above both reach a module method named
    // provideGetFollowersListInteractor; they are Java overloads, and this adapter selects the
    // preferences-based one through the argument types it passes.
    map.contributeProvidesBinding("com.allero.actions.share.GetLastShareAppDialogInteractor", new ProvideGetFollowersListInteractorProvidesAdapter2(module));
    // The bound type comes from this key and the generic parameter of the adapter class, not from
    // the adapter class's name.
    map.contributeProvidesBinding("com.allero.actions.share.SetLastShareAppDialogInteractor", new ProvideSetFollowersListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.feed.GetOldFollowingListInteractor", new ProvideGetOldFollowersListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.feed.GetScorecardsListInteractor", new ProvideScorecardsListInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor", new ProvidePurgeFeedUnfollowedUserInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.common.ads.UpdateMoPubAdsConditionsInteractor", new ProvideUpdateMoPubAdsConditionsInteractorProvidesAdapter(module));
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideUpdateMoPubAdsConditionsInteractorProvidesAdapter extends ProvidesBinding<com.allero.common.ads.UpdateMoPubAdsConditionsInteractor> implements Provider<com.allero.common.ads.UpdateMoPubAdsConditionsInteractor> {
    /**
     * The module instance passed in by getBindings; get() calls its provides method and does
     * nothing else with it.
     */
    private final com.allero.app.di.domain.FeedsModule module;
    /**
     * Null until attach runs, so get() and getDependencies need attach to have been called first.
     */
    private Binding<com.allero.common.preferences.PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideUpdateMoPubAdsConditionsInteractorProvidesAdapter(com.allero.app.di.domain.FeedsModule module) {
      // The second argument false marks the binding as not a singleton, so nothing caches the
      // result and each get() runs the module method, which builds a new interactor; the last two
      // strings name the module and method this binding stands for.
      super("com.allero.common.ads.UpdateMoPubAdsConditionsInteractor", false, "com.allero.app.di.domain.FeedsModule", "provideUpdateMoPubAdsConditionsInteractor");
      this.module = module;
      // Marks the binding as coming from a library module, matching the adapter's library flag, so
      // it is not reported if nothing in the graph uses it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // requestBinding looks the dependency up by its string key; FeedsModule.class is passed as
      // the requester so a missing binding can be traced to this module, and this class's loader
      // is used to load the key's class if needed.
      preferencesDatasource = (Binding<com.allero.common.preferences.PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      // Reporting both bindings lets graph validation see them as dependencies of this one;
      // injectMembersBindings stays empty because the interactor is built by a method call, not by
      // field injection.
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public com.allero.common.ads.UpdateMoPubAdsConditionsInteractor get() {
      // Both dependencies are fetched on every call and passed in the order of the module method's
      // parameters; if attach has not run, the null fields make this throw a NullPointerException.
      return module.provideUpdateMoPubAdsConditionsInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvidePurgeFeedUnfollowedUserInteractorProvidesAdapter extends ProvidesBinding<com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor> implements Provider<com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor> {
    private final com.allero.app.di.domain.FeedsModule module;
    /**
     * FeedRepository is requested under the same key by four bindings in this adapter: this one,
     * the scorecards binding, the old-following binding and the following binding.
     */
    private Binding<com.allero.model.feeds.FeedRepository> repository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvidePurgeFeedUnfollowedUserInteractorProvidesAdapter(com.allero.app.di.domain.FeedsModule module) {
      super("com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor", false, "com.allero.app.di.domain.FeedsModule", "providePurgeFeedUnfollowedUserInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same requester and class loader as every other lookup here; only the first key differs
      // from the preferences-based bindings.
      repository = (Binding<com.allero.model.feeds.FeedRepository>) linker.requestBinding("com.allero.model.feeds.FeedRepository", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
      getBindings.add(loggerFactory);
    }

    @Override
    public com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor get() {
      // The module receives the logger factory rather than a logger and derives a per-class logger
      // from it.
      return module.providePurgeFeedUnfollowedUserInteractor(repository.get(), loggerFactory.get());
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideScorecardsListInteractorProvidesAdapter extends ProvidesBinding<com.allero.actions.feed.GetScorecardsListInteractor> implements Provider<com.allero.actions.feed.GetScorecardsListInteractor> {
    private final com.allero.app.di.domain.FeedsModule module;
    private Binding<com.allero.model.feeds.FeedRepository> repository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideScorecardsListInteractorProvidesAdapter(com.allero.app.di.domain.FeedsModule module) {
      // The method name string has no Get prefix, unlike the interactor name, because it names the
      // module method that get() actually calls.
      super("com.allero.actions.feed.GetScorecardsListInteractor", false, "com.allero.app.di.domain.FeedsModule", "provideScorecardsListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      repository = (Binding<com.allero.model.feeds.FeedRepository>) linker.requestBinding("com.allero.model.feeds.FeedRepository", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
      getBindings.add(loggerFactory);
    }

    @Override
    public com.allero.actions.feed.GetScorecardsListInteractor get() {
      // Two dependencies, fetched on every call and passed in the order the module method's
      // parameters expect.
      return module.provideScorecardsListInteractor(repository.get(), loggerFactory.get());
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideGetOldFollowersListInteractorProvidesAdapter extends ProvidesBinding<com.allero.actions.feed.GetOldFollowingListInteractor> implements Provider<com.allero.actions.feed.GetOldFollowingListInteractor> {
    private final com.allero.app.di.domain.FeedsModule module;
    private Binding<com.allero.model.feeds.FeedRepository> feedRepository;
    private Binding<com.allero.model.teams.TeamsRepository> teamsRepository;
    private Binding<com.allero.model.innings.InningsRepository> inningsRepository;
    private Binding<LoggerFactory> loggerFactory;
    /**
     * The largest dependency set in this adapter: three repositories, the logger factory and the
     * session wrapper.
     */
    private Binding<com.allero.model.session.UserSessionWrapper> userSessionWrapper;

    public ProvideGetOldFollowersListInteractorProvidesAdapter(com.allero.app.di.domain.FeedsModule module) {
      super("com.allero.actions.feed.GetOldFollowingListInteractor", false, "com.allero.app.di.domain.FeedsModule", "provideGetOldFollowersListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The five lookups here, the five adds in getDependencies and the five arguments in get()
      // list the same keys in the same order.
      feedRepository = (Binding<com.allero.model.feeds.FeedRepository>) linker.requestBinding("com.allero.model.feeds.FeedRepository", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      teamsRepository = (Binding<com.allero.model.teams.TeamsRepository>) linker.requestBinding("com.allero.model.teams.TeamsRepository", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      inningsRepository = (Binding<com.allero.model.innings.InningsRepository>) linker.requestBinding("com.allero.model.innings.InningsRepository", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      userSessionWrapper = (Binding<com.allero.model.session.UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(feedRepository);
      getBindings.add(teamsRepository);
      getBindings.add(inningsRepository);
      getBindings.add(loggerFactory);
      // Every binding requested in attach must also be added here, or graph validation will not
      // count it as a dependency of this binding.
      getBindings.add(userSessionWrapper);
    }

    @Override
    public com.allero.actions.feed.GetOldFollowingListInteractor get() {
      // The argument order follows the module method's parameters: the feed, teams and innings
      // repositories, then the logger factory, then the session wrapper.
      return module.provideGetOldFollowersListInteractor(feedRepository.get(), teamsRepository.get(), inningsRepository.get(), loggerFactory.get(), userSessionWrapper.get());
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideSetFollowersListInteractorProvidesAdapter extends ProvidesBinding<com.allero.actions.share.SetLastShareAppDialogInteractor> implements Provider<com.allero.actions.share.SetLastShareAppDialogInteractor> {
    private final com.allero.app.di.domain.FeedsModule module;
    private Binding<com.allero.common.preferences.PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideSetFollowersListInteractorProvidesAdapter(com.allero.app.di.domain.FeedsModule module) {
      // Named provideSetFollowersListInteractor although it yields
      // SetLastShareAppDialogInteractor; the string must name the module method that get() calls.
      super("com.allero.actions.share.SetLastShareAppDialogInteractor", false, "com.allero.app.di.domain.FeedsModule", "provideSetFollowersListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<com.allero.common.preferences.PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public com.allero.actions.share.SetLastShareAppDialogInteractor get() {
      // Builds the interactor from the preferences data source and the logger factory, both
      // fetched again on each call.
      return module.provideSetFollowersListInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideGetFollowersListInteractorProvidesAdapter2 extends ProvidesBinding<com.allero.actions.share.GetLastShareAppDialogInteractor> implements Provider<com.allero.actions.share.GetLastShareAppDialogInteractor> {
    private final com.allero.app.di.domain.FeedsModule module;
    private Binding<com.allero.common.preferences.PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetFollowersListInteractorProvidesAdapter2(com.allero.app.di.domain.FeedsModule module) {
      // The method name string is the same as in the GetFollowingListInteractor binding; only the
      // key and the parameter types tell the two apart.
      super("com.allero.actions.share.GetLastShareAppDialogInteractor", false, "com.allero.app.di.domain.FeedsModule", "provideGetFollowersListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<com.allero.common.preferences.PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public com.allero.actions.share.GetLastShareAppDialogInteractor get() {
      // Overload resolution on (PreferencesDatasource, LoggerFactory) selects the module method
      // that returns GetLastShareAppDialogInteractor, not the FeedRepository variant.
      return module.provideGetFollowersListInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideGetFollowersListInteractorProvidesAdapter extends ProvidesBinding<com.allero.actions.feed.GetFollowingListInteractor> implements Provider<com.allero.actions.feed.GetFollowingListInteractor> {
    private final com.allero.app.di.domain.FeedsModule module;
    private Binding<com.allero.model.feeds.FeedRepository> repository;
    private Binding<LoggerFactory> loggerFactory;
    /**
     * The session wrapper is the third dependency and sets this binding apart from the
     * repository-only bindings above.
     */
    private Binding<com.allero.model.session.UserSessionWrapper> userSessionWrapper;

    public ProvideGetFollowersListInteractorProvidesAdapter(com.allero.app.di.domain.FeedsModule module) {
      super("com.allero.actions.feed.GetFollowingListInteractor", false, "com.allero.app.di.domain.FeedsModule", "provideGetFollowersListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      repository = (Binding<com.allero.model.feeds.FeedRepository>) linker.requestBinding("com.allero.model.feeds.FeedRepository", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      // The three keys are requested in the same order in which get() passes their values to the
      // module.
      userSessionWrapper = (Binding<com.allero.model.session.UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
      getBindings.add(loggerFactory);
      getBindings.add(userSessionWrapper);
    }

    @Override
    public com.allero.actions.feed.GetFollowingListInteractor get() {
      // Resolves to the three-parameter overload of provideGetFollowersListInteractor, which
      // returns GetFollowingListInteractor.
      return module.provideGetFollowersListInteractor(repository.get(), loggerFactory.get(), userSessionWrapper.get());
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideCheckMoPubAdsConditionsInteractorProvidesAdapter extends ProvidesBinding<com.allero.common.ads.CheckMoPubAdsConditionsInteractor> implements Provider<com.allero.common.ads.CheckMoPubAdsConditionsInteractor> {
    private final com.allero.app.di.domain.FeedsModule module;
    private Binding<com.allero.common.preferences.PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideCheckMoPubAdsConditionsInteractorProvidesAdapter(com.allero.app.di.domain.FeedsModule module) {
      // Same key style and flags as the update binding: the binding is not a singleton, and the
      // method name string matches the module method called in get().
      super("com.allero.common.ads.CheckMoPubAdsConditionsInteractor", false, "com.allero.app.di.domain.FeedsModule", "provideCheckMoPubAdsConditionsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<com.allero.common.preferences.PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", com.allero.app.di.domain.FeedsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(java.util.Set<Binding<?>> getBindings, java.util.Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public com.allero.common.ads.CheckMoPubAdsConditionsInteractor get() {
      // Fetches both dependencies on every call and forwards them to
      // provideCheckMoPubAdsConditionsInteractor, so each call yields a newly built interactor.
      return module.provideCheckMoPubAdsConditionsInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }
}
