/*
 * Registers each provision method of RepositoryModule with a Dagger 1 object graph under a string
 * key, using one nested ProvidesBinding per provided type. The graph first calls getBindings to
 * collect the fourteen adapters. It then calls attach on each, so that each one can request the
 * bindings of its parameters from the Linker, and uses getDependencies for graph checks. Only
 * after that does it call get, which pulls each parameter from its binding and hands them to the
 * matching module method. Every adapter holds the module instance passed to getBindings, so all
 * provisions run on that one RepositoryModule.
 */
package com.allero.app.di.domain;

import android.content.Context;

import com.allero.app.modules.innings.scorecards.CongratulationIconsRetriever;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.device.DeviceDatasource;
import com.allero.model.facebook.FacebookWrapper;
import com.allero.model.feeds.FeedApiDatasource;
import com.allero.model.feeds.FeedDatabaseDatasource;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.CongratulationMessageRetriever;
import com.allero.model.innings.InningsApiDatasource;
import com.allero.model.innings.InningsDatabaseDatasource;
import com.allero.model.innings.InningsRepository;
import com.allero.model.innings.scorecards.ScorecardsApiDatasource;
import com.allero.model.innings.scorecards.ScorecardsRepository;
import com.allero.model.notifications.NotificationsApiDatasource;
import com.allero.model.notifications.NotificationsRepository;
import com.allero.model.session.LoginApiDatasource;
import com.allero.model.session.LoginRepository;
import com.allero.model.session.SessionApiDatasource;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.stats.StatsApiDatasource;
import com.allero.model.stats.StatsDatabaseDatasource;
import com.allero.model.stats.StatsRepository;
import com.allero.model.stats.batting.BattingStatsRepository;
import com.allero.model.stats.bowling.BowlingStatsRepository;
import com.allero.model.targets.TargetsApiDatasource;
import com.allero.model.targets.TargetsDatabaseDatasource;
import com.allero.model.targets.TargetsRepository;
import com.allero.model.teams.TeamsApiDatasource;
import com.allero.model.teams.TeamsDatabaseDatasource;
import com.allero.model.teams.TeamsRepository;
import com.allero.model.users.UserApiDatasource;
import com.allero.model.users.UserDatabaseDatasource;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.model.users.UserRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manager of modules and provides a mechanism for binding instances from those modules in the context of a given object graph.
 *
 */
public final class RepositoryModule$$ModuleAdapter extends ModuleAdapter<RepositoryModule> {
  /**
   * Left empty: this module names no entry-point types, so the graph gains no injection roots from
   * it and only the types provided below are reachable through it.
   */
  private static final String[] INJECTS = new String[] {

  };

  /**
   * Empty, so building the graph performs no static field injection on behalf of this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  /**
   * No other modules are pulled in from here. Every parameter type that the provision methods need
   * but that is not provided below has to come from another module given to the same graph. That
   * covers the datasources, LoggerFactory, FacebookWrapper, UserSessionWrapper and the qualified
   * Context.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public RepositoryModule$$ModuleAdapter() {
    // The false overrides flag means these bindings cannot replace another module's binding of the
    // same key. complete=false allows parameter keys that this module does not resolve itself, and
    // library=true stops graph validation from reporting provisions that nobody injects. These
    // flags mirror the @dagger.Module attributes on RepositoryModule and should be changed
    // together with them.
    super(RepositoryModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, /*complete=*/false, /*library=*/true);
  }

  @Override
  public RepositoryModule newModule() {
    // RepositoryModule takes no constructor arguments and holds no fields, so a fresh instance
    // made here behaves like any other.
    return new RepositoryModule();
  }

  /**
   * Called with the module instance the graph uses. Each contributed adapter keeps that instance
   * and calls back into it from its get method.
   */
  @Override
  public void getBindings(BindingsGroup bindings, RepositoryModule module) {
    // Keys are fully qualified type names held as plain strings, so they match a request only on
    // an exact string. Renaming or moving a provided class means this key, the key passed to the
    // adapter's super constructor and every requestBinding string for that type must all change
    // together.
    bindings.contributeProvidesBinding("com.allero.model.session.LoginRepository", new ProvideLoginRepositoryProvidesAdapter(module));
    // SessionRepository is the binding that most adapters in this class request, so this key must
    // stay identical to the strings used in their attach methods.
    bindings.contributeProvidesBinding("com.allero.model.session.SessionRepository", new ProvideSessionRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.feeds.FeedRepository", new ProvideFeedRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.innings.InningsRepository", new ProvideInningsRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.innings.scorecards.ScorecardsRepository", new ProvideScorecardsRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.innings.CongratulationMessageRetriever", new ProvideCongratulationMessageRetrieverProvidesAdapter(module));
    // This key follows the provided class's own package, which is under app rather than model, so
    // it differs in prefix from the message retriever key on the line above.
    bindings.contributeProvidesBinding("com.allero.app.modules.innings.scorecards.CongratulationIconsRetriever", new ProvideCongratulationIconsRetrieverProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.teams.TeamsRepository", new ProvideTeamsRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.users.UserRepository", new ProvideUserRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.stats.StatsRepository", new ProvideStatsRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.stats.batting.BattingStatsRepository", new ProvideBattingStatsRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.stats.bowling.BowlingStatsRepository", new ProvideBowlingStatsRepositoryProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.model.notifications.NotificationsRepository", new ProvideNotificationsRepositoryProvidesAdapter(module));
    // TargetsRepository is contributed last, but the batting and bowling adapters that request it
    // still resolve it. Requests are looked up by key after all contributions are collected, so
    // the order of these lines does not matter.
    bindings.contributeProvidesBinding("com.allero.model.targets.TargetsRepository", new ProvideTargetsRepositoryProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideLoginRepository(LoginApiDatasource, PreferencesDatasource, UserDatabaseDatasource)}.
   *
   */
  public static final class ProvideLoginRepositoryProvidesAdapter extends ProvidesBinding<LoginRepository> implements Provider<LoginRepository> {
    /**
     * The module whose provideLoginRepository is called from get; it is fixed at construction and
     * never reassigned.
     */
    private final RepositoryModule module;
    /**
     * This field and the two below stay null until attach fills them, so get must not run before
     * the Linker has attached this adapter.
     */
    private Binding<LoginApiDatasource> loginApiDatasource;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<UserDatabaseDatasource> userDatabaseDatasource;

    public ProvideLoginRepositoryProvidesAdapter(RepositoryModule module) {
      // The arguments are the provided key, the singleton flag that matches @Singleton, and the
      // module class and method name that identify the source of the binding. With the flag set to
      // true, the graph keeps the first LoginRepository that get returns and reuses it.
      super("com.allero.model.session.LoginRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideLoginRepository");
      this.module = module;
      // Marks the binding as library so that validation accepts it even when no entry point needs
      // a LoginRepository, matching library=true on the module.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Each request names the dependency key, the module class as the requester for error
      // reporting, and this class's loader for loading the key's class. The returned binding may
      // not be linked yet; the Linker links it before get can be called.
      loginApiDatasource = (Binding<LoginApiDatasource>) linker.requestBinding("com.allero.model.session.LoginApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", RepositoryModule.class, getClass().getClassLoader());
      userDatabaseDatasource = (Binding<UserDatabaseDatasource>) linker.requestBinding("com.allero.model.users.UserDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting all three parameter bindings lets graph validation follow these edges. The
      // second set is left untouched because the provided object receives no members injection
      // here.
      getBindings.add(loginApiDatasource);
      getBindings.add(preferencesDatasource);
      getBindings.add(userDatabaseDatasource);
    }

    @Override
    public LoginRepository get() {
      // The arguments are fetched in the exact order of the module method's parameters. Each get
      // either constructs its value or returns the one its binding already holds.
      return module.provideLoginRepository(loginApiDatasource.get(), preferencesDatasource.get(), userDatabaseDatasource.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideSessionRepository(SessionApiDatasource, PreferencesDatasource, FacebookWrapper)}.
   *
   */
  public static final class ProvideSessionRepositoryProvidesAdapter extends ProvidesBinding<SessionRepository> implements Provider<SessionRepository> {
    private final RepositoryModule module;
    private Binding<SessionApiDatasource> sessionApiDatasource;
    private Binding<PreferencesDatasource> preferencesDatasource;
    /**
     * FacebookWrapper is not provided by this module, so another module in the graph must bind
     * this exact key or linking cannot complete.
     */
    private Binding<FacebookWrapper> facebookWrapper;

    public ProvideSessionRepositoryProvidesAdapter(RepositoryModule module) {
      // Marked singleton, so every adapter in this class that requests SessionRepository receives
      // the same instance from the graph.
      super("com.allero.model.session.SessionRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideSessionRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      sessionApiDatasource = (Binding<SessionApiDatasource>) linker.requestBinding("com.allero.model.session.SessionApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", RepositoryModule.class, getClass().getClassLoader());
      // Requested by type name alone, with no qualifier prefix, so only an unqualified
      // FacebookWrapper binding satisfies it.
      facebookWrapper = (Binding<FacebookWrapper>) linker.requestBinding("com.allero.model.facebook.FacebookWrapper", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Three dependency entries, one per field; adding a parameter to provideSessionRepository
      // needs a new field, request, entry here and argument in get.
      getBindings.add(sessionApiDatasource);
      getBindings.add(preferencesDatasource);
      getBindings.add(facebookWrapper);
    }

    @Override
    public SessionRepository get() {
      // Hands the three resolved values to provideSessionRepository by position, matching its
      // parameter order.
      return module.provideSessionRepository(sessionApiDatasource.get(), preferencesDatasource.get(), facebookWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideFeedRepository(SessionRepository, UserRepository, FeedApiDatasource, FeedDatabaseDatasource, UserMessagesRetriever, LoggerFactory)}.
   *
   */
  public static final class ProvideFeedRepositoryProvidesAdapter extends ProvidesBinding<FeedRepository> implements Provider<FeedRepository> {
    private final RepositoryModule module;
    /**
     * FeedRepository depends on two singletons from this same module, SessionRepository and
     * UserRepository, which the graph builds on demand when get first asks for them.
     */
    private Binding<SessionRepository> sessionRepository;
    private Binding<UserRepository> userRepository;
    private Binding<FeedApiDatasource> feedApiDatasource;
    private Binding<FeedDatabaseDatasource> feedDatabaseDatasource;
    private Binding<UserMessagesRetriever> userMessagesRetriever;
    /**
     * Binds the factory rather than a logger; the module method derives a logger for
     * FeedRepository from it.
     */
    private Binding<LoggerFactory> loggerFactory;

    public ProvideFeedRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton key for FeedRepository. It must equal the string used for this type in
      // getBindings.
      super("com.allero.model.feeds.FeedRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideFeedRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Same SessionRepository key as in the other adapters, so all of them share one binding and
      // therefore one instance.
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", RepositoryModule.class, getClass().getClassLoader());
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.allero.model.users.UserRepository", RepositoryModule.class, getClass().getClassLoader());
      feedApiDatasource = (Binding<FeedApiDatasource>) linker.requestBinding("com.allero.model.feeds.FeedApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      feedDatabaseDatasource = (Binding<FeedDatabaseDatasource>) linker.requestBinding("com.allero.model.feeds.FeedDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
      userMessagesRetriever = (Binding<UserMessagesRetriever>) linker.requestBinding("com.allero.model.users.UserMessagesRetriever", RepositoryModule.class, getClass().getClassLoader());
      // LoggerFactory is requested here and again by the innings and targets adapters, each under
      // this identical key.
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Six entries, matching the six fields; a missing entry would hide that dependency from
      // graph validation.
      getBindings.add(sessionRepository);
      getBindings.add(userRepository);
      getBindings.add(feedApiDatasource);
      getBindings.add(feedDatabaseDatasource);
      getBindings.add(userMessagesRetriever);
      getBindings.add(loggerFactory);
    }

    @Override
    public FeedRepository get() {
      // Six arguments in the module method's order. The first call here builds SessionRepository
      // and UserRepository if they do not exist yet, and UserRepository itself needs
      // SessionRepository, so SessionRepository is created first along that path.
      return module.provideFeedRepository(sessionRepository.get(), userRepository.get(), feedApiDatasource.get(), feedDatabaseDatasource.get(), userMessagesRetriever.get(), loggerFactory.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideInningsRepository(SessionRepository, TeamsRepository, FeedDatabaseDatasource, InningsApiDatasource, InningsDatabaseDatasource, PreferencesDatasource, LoggerFactory, UserDatabaseDatasource)}.
   *
   */
  public static final class ProvideInningsRepositoryProvidesAdapter extends ProvidesBinding<InningsRepository> implements Provider<InningsRepository> {
    private final RepositoryModule module;
    private Binding<SessionRepository> sessionRepository;
    /**
     * TeamsRepository is another singleton of this module, so building InningsRepository also
     * builds TeamsRepository, which in turn needs SessionRepository.
     */
    private Binding<TeamsRepository> teamsRepository;
    private Binding<FeedDatabaseDatasource> feedDatabaseDatasource;
    private Binding<InningsApiDatasource> inningsApiDatasource;
    private Binding<InningsDatabaseDatasource> inningsDatabaseDatasource;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;
    /**
     * The module method lists this parameter last but passes it before the logger to the
     * InningsRepository constructor. This adapter only has to follow the method's parameter order,
     * not the constructor's.
     */
    private Binding<UserDatabaseDatasource> userDatabaseDatasource;

    public ProvideInningsRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton key for InningsRepository; ScorecardsRepository requests this same string.
      super("com.allero.model.innings.InningsRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideInningsRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", RepositoryModule.class, getClass().getClassLoader());
      teamsRepository = (Binding<TeamsRepository>) linker.requestBinding("com.allero.model.teams.TeamsRepository", RepositoryModule.class, getClass().getClassLoader());
      // FeedDatabaseDatasource is requested under this same key by the feed, innings, scorecards
      // and teams adapters, so they all resolve through one binding.
      feedDatabaseDatasource = (Binding<FeedDatabaseDatasource>) linker.requestBinding("com.allero.model.feeds.FeedDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
      inningsApiDatasource = (Binding<InningsApiDatasource>) linker.requestBinding("com.allero.model.innings.InningsApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      inningsDatabaseDatasource = (Binding<InningsDatabaseDatasource>) linker.requestBinding("com.allero.model.innings.InningsDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", RepositoryModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", RepositoryModule.class, getClass().getClassLoader());
      userDatabaseDatasource = (Binding<UserDatabaseDatasource>) linker.requestBinding("com.allero.model.users.UserDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Eight entries, one for each dependency field.
      getBindings.add(sessionRepository);
      getBindings.add(teamsRepository);
      getBindings.add(feedDatabaseDatasource);
      getBindings.add(inningsApiDatasource);
      getBindings.add(inningsDatabaseDatasource);
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
      getBindings.add(userDatabaseDatasource);
    }

    @Override
    public InningsRepository get() {
      // Eight arguments, matching provideInningsRepository's parameter list position for position.
      // Inserting a parameter in the module method requires a new field, request, dependency entry
      // and argument here.
      return module.provideInningsRepository(sessionRepository.get(), teamsRepository.get(), feedDatabaseDatasource.get(), inningsApiDatasource.get(), inningsDatabaseDatasource.get(), preferencesDatasource.get(), loggerFactory.get(), userDatabaseDatasource.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideScorecardsRepository(InningsRepository, SessionRepository, ScorecardsApiDatasource, FeedDatabaseDatasource)}.
   *
   */
  public static final class ProvideScorecardsRepositoryProvidesAdapter extends ProvidesBinding<ScorecardsRepository> implements Provider<ScorecardsRepository> {
    private final RepositoryModule module;
    /**
     * This chains through InningsRepository, so the first ScorecardsRepository request can trigger
     * construction of InningsRepository, then TeamsRepository and SessionRepository.
     */
    private Binding<InningsRepository> inningsRepository;
    private Binding<SessionRepository> sessionRepository;
    private Binding<ScorecardsApiDatasource> scorecardsApiDatasource;
    private Binding<FeedDatabaseDatasource> feedDatabaseDatasource;

    public ProvideScorecardsRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton key for ScorecardsRepository, under the innings.scorecards package.
      super("com.allero.model.innings.scorecards.ScorecardsRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideScorecardsRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Requests a binding from this same module; the Linker finds it because getBindings has
      // already contributed every adapter.
      inningsRepository = (Binding<InningsRepository>) linker.requestBinding("com.allero.model.innings.InningsRepository", RepositoryModule.class, getClass().getClassLoader());
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", RepositoryModule.class, getClass().getClassLoader());
      scorecardsApiDatasource = (Binding<ScorecardsApiDatasource>) linker.requestBinding("com.allero.model.innings.scorecards.ScorecardsApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      feedDatabaseDatasource = (Binding<FeedDatabaseDatasource>) linker.requestBinding("com.allero.model.feeds.FeedDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inningsRepository);
      getBindings.add(sessionRepository);
      getBindings.add(scorecardsApiDatasource);
      getBindings.add(feedDatabaseDatasource);
    }

    @Override
    public ScorecardsRepository get() {
      // Four arguments in the module method's order: innings, session, scorecards API and feed
      // database.
      return module.provideScorecardsRepository(inningsRepository.get(), sessionRepository.get(), scorecardsApiDatasource.get(), feedDatabaseDatasource.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideCongratulationMessageRetriever(Context)}.
   *
   */
  public static final class ProvideCongratulationMessageRetrieverProvidesAdapter extends ProvidesBinding<CongratulationMessageRetriever> implements Provider<CongratulationMessageRetriever> {
    private final RepositoryModule module;
    /**
     * Holds the application-qualified Context, the only dependency of this adapter.
     */
    private Binding<Context> context;

    public ProvideCongratulationMessageRetrieverProvidesAdapter(RepositoryModule module) {
      // Singleton, so the resources and package name are read from the Context once, when the
      // retriever is first built.
      super("com.allero.model.innings.CongratulationMessageRetriever", true, "com.allero.app.di.domain.RepositoryModule", "provideCongratulationMessageRetriever");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The key carries the ApplicationContext qualifier in front of the type name, so an
      // unqualified Context binding does not satisfy it. The empty parentheses stand for a
      // qualifier with no attribute values.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // A single dependency entry, the qualified Context.
      getBindings.add(context);
    }

    @Override
    public CongratulationMessageRetriever get() {
      // The Context goes only to the module method, which takes its resources and package name
      // from it; this adapter keeps nothing but the binding.
      return module.provideCongratulationMessageRetriever(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideCongratulationIconsRetriever(Context)}.
   *
   */
  public static final class ProvideCongratulationIconsRetrieverProvidesAdapter extends ProvidesBinding<CongratulationIconsRetriever> implements Provider<CongratulationIconsRetriever> {
    private final RepositoryModule module;
    /**
     * Bound to the same qualified Context key as the message retriever adapter, so both resolve to
     * one binding.
     */
    private Binding<Context> context;

    public ProvideCongratulationIconsRetrieverProvidesAdapter(RepositoryModule module) {
      // The key is in the app package, unlike most keys here. It must equal the string in
      // getBindings and the type at any injection site of CongratulationIconsRetriever.
      super("com.allero.app.modules.innings.scorecards.CongratulationIconsRetriever", true, "com.allero.app.di.domain.RepositoryModule", "provideCongratulationIconsRetriever");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
    }

    @Override
    public CongratulationIconsRetriever get() {
      // Delegates to the module method, which passes only the Context's resources on to the
      // retriever.
      return module.provideCongratulationIconsRetriever(context.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideTeamsRepository(FeedDatabaseDatasource, InningsDatabaseDatasource, SessionRepository, TeamsApiDatasource, TeamsDatabaseDatasource)}.
   *
   */
  public static final class ProvideTeamsRepositoryProvidesAdapter extends ProvidesBinding<TeamsRepository> implements Provider<TeamsRepository> {
    private final RepositoryModule module;
    /**
     * Field order follows the module method's parameters, where two database datasources come
     * before SessionRepository.
     */
    private Binding<FeedDatabaseDatasource> feedDatabaseDatasource;
    private Binding<InningsDatabaseDatasource> inningsDatabaseDatasource;
    private Binding<SessionRepository> sessionRepository;
    private Binding<TeamsApiDatasource> teamsApiDatasource;
    private Binding<TeamsDatabaseDatasource> teamsDatabaseDatasource;

    public ProvideTeamsRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton key for TeamsRepository; the innings adapter requests this same string.
      super("com.allero.model.teams.TeamsRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideTeamsRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      feedDatabaseDatasource = (Binding<FeedDatabaseDatasource>) linker.requestBinding("com.allero.model.feeds.FeedDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
      inningsDatabaseDatasource = (Binding<InningsDatabaseDatasource>) linker.requestBinding("com.allero.model.innings.InningsDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
      // SessionRepository is requested from this module's own binding, so building TeamsRepository
      // can first build SessionRepository.
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", RepositoryModule.class, getClass().getClassLoader());
      teamsApiDatasource = (Binding<TeamsApiDatasource>) linker.requestBinding("com.allero.model.teams.TeamsApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      teamsDatabaseDatasource = (Binding<TeamsDatabaseDatasource>) linker.requestBinding("com.allero.model.teams.TeamsDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Five entries, one per field, in the same order as the requests.
      getBindings.add(feedDatabaseDatasource);
      getBindings.add(inningsDatabaseDatasource);
      getBindings.add(sessionRepository);
      getBindings.add(teamsApiDatasource);
      getBindings.add(teamsDatabaseDatasource);
    }

    @Override
    public TeamsRepository get() {
      // Five arguments; SessionRepository sits in third position here, unlike most other adapters,
      // where it comes first.
      return module.provideTeamsRepository(feedDatabaseDatasource.get(), inningsDatabaseDatasource.get(), sessionRepository.get(), teamsApiDatasource.get(), teamsDatabaseDatasource.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideUserRepository(PreferencesDatasource, SessionRepository, UserApiDatasource, UserMessagesRetriever, UserDatabaseDatasource)}.
   *
   */
  public static final class ProvideUserRepositoryProvidesAdapter extends ProvidesBinding<UserRepository> implements Provider<UserRepository> {
    private final RepositoryModule module;
    /**
     * PreferencesDatasource comes first for this method, so the field and argument order differ
     * from the session-first pattern used elsewhere.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<SessionRepository> sessionRepository;
    private Binding<UserApiDatasource> userApiDatasource;
    private Binding<UserMessagesRetriever> userMessagesRetriever;
    private Binding<UserDatabaseDatasource> userDatabaseDatasource;

    public ProvideUserRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton key for UserRepository; the feed adapter requests this same string.
      super("com.allero.model.users.UserRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideUserRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", RepositoryModule.class, getClass().getClassLoader());
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", RepositoryModule.class, getClass().getClassLoader());
      userApiDatasource = (Binding<UserApiDatasource>) linker.requestBinding("com.allero.model.users.UserApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      // UserMessagesRetriever is also requested by the feed adapter under this same key.
      userMessagesRetriever = (Binding<UserMessagesRetriever>) linker.requestBinding("com.allero.model.users.UserMessagesRetriever", RepositoryModule.class, getClass().getClassLoader());
      userDatabaseDatasource = (Binding<UserDatabaseDatasource>) linker.requestBinding("com.allero.model.users.UserDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Five entries, one per field.
      getBindings.add(preferencesDatasource);
      getBindings.add(sessionRepository);
      getBindings.add(userApiDatasource);
      getBindings.add(userMessagesRetriever);
      getBindings.add(userDatabaseDatasource);
    }

    @Override
    public UserRepository get() {
      // Five arguments in provideUserRepository's order: preferences, session, user API, messages
      // retriever and user database.
      return module.provideUserRepository(preferencesDatasource.get(), sessionRepository.get(), userApiDatasource.get(), userMessagesRetriever.get(), userDatabaseDatasource.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideStatsRepository(SessionRepository, StatsApiDatasource, StatsDatabaseDatasource, PreferencesDatasource)}.
   *
   */
  public static final class ProvideStatsRepositoryProvidesAdapter extends ProvidesBinding<StatsRepository> implements Provider<StatsRepository> {
    private final RepositoryModule module;
    /**
     * The stats, batting and bowling adapters all start with these same three dependencies:
     * session, stats API and stats database.
     */
    private Binding<SessionRepository> sessionRepository;
    private Binding<StatsApiDatasource> statsApiDatasource;
    private Binding<StatsDatabaseDatasource> statsDatabaseDatasource;
    private Binding<PreferencesDatasource> preferencesDatasource;

    public ProvideStatsRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton key for StatsRepository, separate from the batting and bowling keys, so each of
      // the three gets its own instance.
      super("com.allero.model.stats.StatsRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideStatsRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", RepositoryModule.class, getClass().getClassLoader());
      statsApiDatasource = (Binding<StatsApiDatasource>) linker.requestBinding("com.allero.model.stats.StatsApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      statsDatabaseDatasource = (Binding<StatsDatabaseDatasource>) linker.requestBinding("com.allero.model.stats.StatsDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
      // PreferencesDatasource is shared by key with the login, session, innings, user and targets
      // adapters.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sessionRepository);
      getBindings.add(statsApiDatasource);
      getBindings.add(statsDatabaseDatasource);
      getBindings.add(preferencesDatasource);
    }

    @Override
    public StatsRepository get() {
      // Only the fourth argument differs from the batting and bowling adapters:
      // PreferencesDatasource here against TargetsRepository there.
      return module.provideStatsRepository(sessionRepository.get(), statsApiDatasource.get(), statsDatabaseDatasource.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideBattingStatsRepository(SessionRepository, StatsApiDatasource, StatsDatabaseDatasource, TargetsRepository)}.
   *
   */
  public static final class ProvideBattingStatsRepositoryProvidesAdapter extends ProvidesBinding<BattingStatsRepository> implements Provider<BattingStatsRepository> {
    private final RepositoryModule module;
    private Binding<SessionRepository> sessionRepository;
    private Binding<StatsApiDatasource> statsApiDatasource;
    private Binding<StatsDatabaseDatasource> statsDatabaseDatasource;
    /**
     * TargetsRepository is provided by the last adapter in this class, so constructing
     * BattingStatsRepository can trigger construction of TargetsRepository first.
     */
    private Binding<TargetsRepository> targetsRepository;

    public ProvideBattingStatsRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton key under the stats.batting package.
      super("com.allero.model.stats.batting.BattingStatsRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideBattingStatsRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", RepositoryModule.class, getClass().getClassLoader());
      statsApiDatasource = (Binding<StatsApiDatasource>) linker.requestBinding("com.allero.model.stats.StatsApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      statsDatabaseDatasource = (Binding<StatsDatabaseDatasource>) linker.requestBinding("com.allero.model.stats.StatsDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
      // Resolved from this module's own TargetsRepository binding, not from an outside module.
      targetsRepository = (Binding<TargetsRepository>) linker.requestBinding("com.allero.model.targets.TargetsRepository", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sessionRepository);
      getBindings.add(statsApiDatasource);
      getBindings.add(statsDatabaseDatasource);
      getBindings.add(targetsRepository);
    }

    @Override
    public BattingStatsRepository get() {
      // Four arguments in the module method's order, with TargetsRepository last.
      return module.provideBattingStatsRepository(sessionRepository.get(), statsApiDatasource.get(), statsDatabaseDatasource.get(), targetsRepository.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideBowlingStatsRepository(SessionRepository, StatsApiDatasource, StatsDatabaseDatasource, TargetsRepository)}.
   *
   */
  public static final class ProvideBowlingStatsRepositoryProvidesAdapter extends ProvidesBinding<BowlingStatsRepository> implements Provider<BowlingStatsRepository> {
    private final RepositoryModule module;
    private Binding<SessionRepository> sessionRepository;
    private Binding<StatsApiDatasource> statsApiDatasource;
    private Binding<StatsDatabaseDatasource> statsDatabaseDatasource;
    /**
     * Same dependency set as the batting adapter, requested under the same keys.
     */
    private Binding<TargetsRepository> targetsRepository;

    public ProvideBowlingStatsRepositoryProvidesAdapter(RepositoryModule module) {
      // Differs from the batting adapter only in its key and method name. Because the keys differ,
      // BattingStatsRepository and BowlingStatsRepository are kept as separate singletons.
      super("com.allero.model.stats.bowling.BowlingStatsRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideBowlingStatsRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", RepositoryModule.class, getClass().getClassLoader());
      statsApiDatasource = (Binding<StatsApiDatasource>) linker.requestBinding("com.allero.model.stats.StatsApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      statsDatabaseDatasource = (Binding<StatsDatabaseDatasource>) linker.requestBinding("com.allero.model.stats.StatsDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
      // The same TargetsRepository key as the batting adapter, so both stats repositories receive
      // the one TargetsRepository instance.
      targetsRepository = (Binding<TargetsRepository>) linker.requestBinding("com.allero.model.targets.TargetsRepository", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sessionRepository);
      getBindings.add(statsApiDatasource);
      getBindings.add(statsDatabaseDatasource);
      getBindings.add(targetsRepository);
    }

    @Override
    public BowlingStatsRepository get() {
      // Four arguments, mirroring the batting adapter's call.
      return module.provideBowlingStatsRepository(sessionRepository.get(), statsApiDatasource.get(), statsDatabaseDatasource.get(), targetsRepository.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideNotificationsRepository(DeviceDatasource, NotificationsApiDatasource)}.
   *
   */
  public static final class ProvideNotificationsRepositoryProvidesAdapter extends ProvidesBinding<NotificationsRepository> implements Provider<NotificationsRepository> {
    private final RepositoryModule module;
    private Binding<DeviceDatasource> deviceDatasource;
    /**
     * This adapter needs neither SessionRepository nor PreferencesDatasource; both of its
     * dependencies are bound by other modules.
     */
    private Binding<NotificationsApiDatasource> notificationsApiDatasource;

    public ProvideNotificationsRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton key for NotificationsRepository.
      super("com.allero.model.notifications.NotificationsRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideNotificationsRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // DeviceDatasource is requested only by this adapter in this class.
      deviceDatasource = (Binding<DeviceDatasource>) linker.requestBinding("com.allero.model.device.DeviceDatasource", RepositoryModule.class, getClass().getClassLoader());
      notificationsApiDatasource = (Binding<NotificationsApiDatasource>) linker.requestBinding("com.allero.model.notifications.NotificationsApiDatasource", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deviceDatasource);
      getBindings.add(notificationsApiDatasource);
    }

    @Override
    public NotificationsRepository get() {
      // Two arguments: device datasource first, then notifications API.
      return module.provideNotificationsRepository(deviceDatasource.get(), notificationsApiDatasource.get());
    }
  }

  /**
   * A {@link ProvidesBinding} implementation for {@link RepositoryModule#provideTargetsRepository(TargetsDatabaseDatasource, TargetsApiDatasource, UserSessionWrapper, PreferencesDatasource, LoggerFactory, UserDatabaseDatasource)}.
   *
   */
  public static final class ProvideTargetsRepositoryProvidesAdapter extends ProvidesBinding<TargetsRepository> implements Provider<TargetsRepository> {
    private final RepositoryModule module;
    private Binding<TargetsDatabaseDatasource> targetsDatabaseDatasource;
    private Binding<TargetsApiDatasource> targetsApiDatasource;
    /**
     * Uses UserSessionWrapper instead of SessionRepository, so TargetsRepository depends on no
     * other repository of this module.
     */
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;
    private Binding<UserDatabaseDatasource> userDatabaseDatasource;

    public ProvideTargetsRepositoryProvidesAdapter(RepositoryModule module) {
      // Singleton key for TargetsRepository; the batting and bowling adapters request this same
      // string.
      super("com.allero.model.targets.TargetsRepository", true, "com.allero.app.di.domain.RepositoryModule", "provideTargetsRepository");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      targetsDatabaseDatasource = (Binding<TargetsDatabaseDatasource>) linker.requestBinding("com.allero.model.targets.TargetsDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
      targetsApiDatasource = (Binding<TargetsApiDatasource>) linker.requestBinding("com.allero.model.targets.TargetsApiDatasource", RepositoryModule.class, getClass().getClassLoader());
      // UserSessionWrapper must be bound by another module; this adapter is the only one in this
      // class that requests it.
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", RepositoryModule.class, getClass().getClassLoader());
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", RepositoryModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", RepositoryModule.class, getClass().getClassLoader());
      userDatabaseDatasource = (Binding<UserDatabaseDatasource>) linker.requestBinding("com.allero.model.users.UserDatabaseDatasource", RepositoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Six entries, in the same order as the requests in attach.
      getBindings.add(targetsDatabaseDatasource);
      getBindings.add(targetsApiDatasource);
      getBindings.add(userSessionWrapper);
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
      getBindings.add(userDatabaseDatasource);
    }

    @Override
    public TargetsRepository get() {
      // Argument order follows provideTargetsRepository's parameters. The module method then
      // reorders them for the TargetsRepository constructor, so the order in this line and in that
      // constructor call do not match.
      return module.provideTargetsRepository(targetsDatabaseDatasource.get(), targetsApiDatasource.get(), userSessionWrapper.get(), preferencesDatasource.get(), loggerFactory.get(), userDatabaseDatasource.get());
    }
  }
}
