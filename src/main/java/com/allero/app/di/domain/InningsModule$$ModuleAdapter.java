/*
 * Registers with Dagger 1's object graph thirteen provides bindings, one for each interactor that
 * InningsModule builds, each keyed by the fully qualified name of the bound type. getBindings
 * hands the BindingsGroup one adapter per key, and every adapter keeps the same module instance.
 * When the graph links, each adapter's attach asks the Linker for the bindings of its module
 * method's parameters. getDependencies reports those same bindings so the graph can check them,
 * and get resolves them and calls the matching provide method. attach must run before get, because
 * the dependency fields stay null until then.
 */
package com.allero.app.di.domain;

import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.innings.DeleteScorecardInteractor;
import com.allero.actions.innings.EditInningInteractor;
import com.allero.actions.innings.GetInningInteractor;
import com.allero.actions.innings.GetScorecardInteractor;
import com.allero.actions.innings.GetScorecardShareImageInteractor;
import com.allero.actions.innings.LikeScorecardInteractor;
import com.allero.actions.innings.MarkOthersScorecardsVisitsInteractor;
import com.allero.actions.innings.SynchronizeInningsInteractor;
import com.allero.actions.innings.TrialInningsValidationInteractor;
import com.allero.actions.share.MarkFirstInningCreatedInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.InningsApiDatasource;
import com.allero.model.innings.InningsDatabaseDatasource;
import com.allero.model.innings.InningsRepository;
import com.allero.model.innings.scorecards.ScorecardsRepository;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.targets.TargetsRepository;
import com.allero.model.teams.TeamsRepository;
import com.allero.model.tracking.TrackingDatasource;
import com.allero.model.users.UserRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.ModuleAdapter} for {@link com.allero.app.di.domain.InningsModule}
 * that registers the module's provides bindings.
 *
 * @see com.allero.app.di.domain.InningsModule
 * @see dagger.internal.ModuleAdapter
 */
public final class InningsModule$$ModuleAdapter extends ModuleAdapter<InningsModule> {
  /**
   * Empty because the module declares no injects entry points, so the graph reaches this adapter
   * only through the provides keys registered in getBindings.
   */
  private static final String[] INJECTS = {  };
  /**
   * Empty because the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  /**
   * Empty because the module includes no other modules, so every key requested in the attach
   * methods below must be bound by some other module in the same graph.
   */
  private static final Class<?>[] INCLUDES = {  };

  /**
   * Called with no arguments, so the module's metadata is fixed here rather than passed in by the
   * graph.
   */
  public InningsModule$$ModuleAdapter() {
    // The arguments mirror the @Module annotation in order: module class, injects, static
    // injections, overrides false, includes, complete false and library true. complete false lets
    // keys this module needs but does not bind go unreported when the module is checked alone.
    // library true keeps bindings that nothing requests from being reported as unused.
    super(InningsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used when the graph is built without a caller-supplied InningsModule instance.
   */
  @Override public InningsModule newModule() {
    // InningsModule declares no constructor, so the implicit no-argument one builds the instance.
    return new InningsModule();
  }

  /**
   * Each key is the fully qualified name of a provided type, and it must match, character for
   * character, the string that other bindings pass to requestBinding. A typo in a key creates a
   * separate key that has no binding. The same module instance goes to every adapter, so all
   * thirteen provide methods run on one object.
   */
  @Override public void getBindings(BindingsGroup map, InningsModule module) {
    map.contributeProvidesBinding("com.allero.actions.innings.GetInningInteractor", new ProvideGetInningInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.innings.CreateInningInteractor", new ProvideCreateInningInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.innings.EditInningInteractor", new ProvideEditInningInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.share.MarkFirstInningCreatedInteractor", new ProvideMarkFirstInningCreatedInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.innings.SynchronizeInningsInteractor", new ProvideSynchronizeInningsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.innings.GetScorecardInteractor", new ProvideGetScorecardInteractorProvidesAdapter(module));
    // The key names GetScorecardShareImageInteractor, while the adapter class and the module
    // method carry ShareImageUrl in their names. Lookups go only by the key, so the type name is
    // what callers must request.
    map.contributeProvidesBinding("com.allero.actions.innings.GetScorecardShareImageInteractor", new ProvideGetScorecardShareImageUrlInteractorProvidesAdapter(module));
    // The key uses the plural CheckUserHasInningsInteractor, while the adapter and the module
    // method use the singular Inning. Only the key decides which requests this adapter answers.
    map.contributeProvidesBinding("com.allero.actions.innings.CheckUserHasInningsInteractor", new ProvideCheckUserHasInningInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.innings.LikeScorecardInteractor", new ProvideLikeScorecardInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.innings.DeleteScorecardInteractor", new ProvideDeleteScorecardInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.innings.TrialInningsValidationInteractor", new ProvideTrialInningsValidationInteractorProvidesAdapter(module));
    // The key sits in the tracking package although the binding is registered here. Anyone
    // searching for where SendTrackingInteractor is bound needs to look in this module.
    map.contributeProvidesBinding("com.allero.actions.tracking.SendTrackingInteractor", new ProvideSendTrackingInteractorProvidesAdapter(module));
    // Registered last, but the order of registration does not matter, because the graph looks up
    // bindings by key.
    map.contributeProvidesBinding("com.allero.actions.innings.MarkOthersScorecardsVisitsInteractor", new ProvideMarkOthersScorecardsVisitsInteractorProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideMarkOthersScorecardsVisitsInteractorProvidesAdapter extends ProvidesBinding<MarkOthersScorecardsVisitsInteractor> implements Provider<MarkOthersScorecardsVisitsInteractor> {
    /**
     * Set in attach and null until the Linker has linked this binding. Calling get before linking
     * would throw a NullPointerException here.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;
    /**
     * The module instance passed in from getBindings, whose provide method get calls every time.
     */
    private final InningsModule module;

    public ProvideMarkOthersScorecardsVisitsInteractorProvidesAdapter(InningsModule module) {
      // The arguments are the key provided, false for not a singleton, the module class name and
      // the provide method name. The last two only describe the binding, for example in error
      // messages. Because the singleton flag is false, every get builds a new interactor.
      super("com.allero.actions.innings.MarkOthersScorecardsVisitsInteractor", false, "com.allero.app.di.domain.InningsModule", "provideMarkOthersScorecardsVisitsInteractor");
      this.module = module;
      // Marks the binding as library, so the graph does not flag it as unused when nothing asks
      // for MarkOthersScorecardsVisitsInteractor.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // requestBinding takes the key, the class that requires it (named in the error if the key
      // has no binding) and the class loader used to find the adapter for that key.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", InningsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the same two bindings that attach requested, so that graph validation covers them.
      // If a dependency were left out here, it would escape those checks even though get still
      // uses it.
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public MarkOthersScorecardsVisitsInteractor get() {
      // The argument order must follow the module method's parameters: preferences first, then the
      // logger factory. Each call resolves both dependencies again and returns a fresh interactor.
      return module.provideMarkOthersScorecardsVisitsInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideSendTrackingInteractorProvidesAdapter extends ProvidesBinding<SendTrackingInteractor> implements Provider<SendTrackingInteractor> {
    /**
     * The only dependency. provideSendTrackingInteractor takes just a TrackingDatasource and,
     * unlike every other method here, no LoggerFactory.
     */
    private Binding<TrackingDatasource> tracking;
    private final InningsModule module;

    public ProvideSendTrackingInteractorProvidesAdapter(InningsModule module) {
      // The method-name string must stay equal to the module method's name so that messages about
      // this binding name the right method.
      super("com.allero.actions.tracking.SendTrackingInteractor", false, "com.allero.app.di.domain.InningsModule", "provideSendTrackingInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The field is named tracking rather than after its type, but only the key string decides
      // what the Linker resolves.
      tracking = (Binding<TrackingDatasource>) linker.requestBinding("com.allero.model.tracking.TrackingDatasource", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // A single entry, kept in step with the single requestBinding call in attach.
      getBindings.add(tracking);
    }

    @Override
    public SendTrackingInteractor get() {
      // Resolves the datasource on each call and passes it straight through. No logger is created
      // for this interactor.
      return module.provideSendTrackingInteractor(tracking.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideTrialInningsValidationInteractorProvidesAdapter extends ProvidesBinding<TrialInningsValidationInteractor> implements Provider<TrialInningsValidationInteractor> {
    /**
     * Filled by attach with the database datasource binding, not the InningsRepository one,
     * matching the module method's first parameter.
     */
    private Binding<InningsDatabaseDatasource> inningsDatabaseDatasource;
    private Binding<LoggerFactory> loggerFactory;
    private final InningsModule module;

    public ProvideTrialInningsValidationInteractorProvidesAdapter(InningsModule module) {
      super("com.allero.actions.innings.TrialInningsValidationInteractor", false, "com.allero.app.di.domain.InningsModule", "provideTrialInningsValidationInteractor");
      this.module = module;
      // Library flag again: an unused validation binding raises no error.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key is the datasource type's full name. If it were changed to the repository key, get
      // would hand the module method a different type.
      inningsDatabaseDatasource = (Binding<InningsDatabaseDatasource>) linker.requestBinding("com.allero.model.innings.InningsDatabaseDatasource", InningsModule.class, getClass().getClassLoader());
      // LoggerFactory is requested by eleven of the thirteen adapters. Every adapter except
      // SendTracking passes it to a module method, which builds a named logger from it.
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inningsDatabaseDatasource);
      // Lists the datasource and the logger factory, the two bindings get resolves.
      getBindings.add(loggerFactory);
    }

    @Override
    public TrialInningsValidationInteractor get() {
      // Datasource first, logger factory second, in the same order as
      // provideTrialInningsValidationInteractor's parameters.
      return module.provideTrialInningsValidationInteractor(inningsDatabaseDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideDeleteScorecardInteractorProvidesAdapter extends ProvidesBinding<DeleteScorecardInteractor> implements Provider<DeleteScorecardInteractor> {
    /**
     * Holds one of the three bindings, which get passes in field order: repository, logger
     * factory, session.
     */
    private Binding<ScorecardsRepository> scorecardsRepository;
    private Binding<LoggerFactory> loggerFactory;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private final InningsModule module;

    public ProvideDeleteScorecardInteractorProvidesAdapter(InningsModule module) {
      super("com.allero.actions.innings.DeleteScorecardInteractor", false, "com.allero.app.di.domain.InningsModule", "provideDeleteScorecardInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // ScorecardsRepository is also requested by the like and get-scorecard adapters. Whether
      // they receive the same instance depends on how that key is bound elsewhere.
      scorecardsRepository = (Binding<ScorecardsRepository>) linker.requestBinding("com.allero.model.innings.scorecards.ScorecardsRepository", InningsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
      // Requested last, because the user session is the third parameter of
      // provideDeleteScorecardInteractor.
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(scorecardsRepository);
      getBindings.add(loggerFactory);
      // All three bindings are reported, so a missing UserSessionWrapper binding would surface
      // during graph validation rather than at the first get.
      getBindings.add(userSessionWrapper);
    }

    @Override
    public DeleteScorecardInteractor get() {
      // Resolves all three dependencies on each call and passes them in the module method's
      // parameter order.
      return module.provideDeleteScorecardInteractor(scorecardsRepository.get(), loggerFactory.get(), userSessionWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideLikeScorecardInteractorProvidesAdapter extends ProvidesBinding<LikeScorecardInteractor> implements Provider<LikeScorecardInteractor> {
    /**
     * Like the delete adapter, this one depends on the scorecards repository, but it needs no user
     * session.
     */
    private Binding<ScorecardsRepository> scorecardsRepository;
    private Binding<LoggerFactory> loggerFactory;
    private final InningsModule module;

    public ProvideLikeScorecardInteractorProvidesAdapter(InningsModule module) {
      super("com.allero.actions.innings.LikeScorecardInteractor", false, "com.allero.app.di.domain.InningsModule", "provideLikeScorecardInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same key string as the other scorecard adapters. A typo here would ask for a
      // different, unbound key.
      scorecardsRepository = (Binding<ScorecardsRepository>) linker.requestBinding("com.allero.model.innings.scorecards.ScorecardsRepository", InningsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(scorecardsRepository);
      // Two entries, matching the two requestBinding calls in attach.
      getBindings.add(loggerFactory);
    }

    @Override
    public LikeScorecardInteractor get() {
      // Every call calls get on each dependency binding. If the repository key is not bound as a
      // singleton elsewhere, each interactor receives its own repository.
      return module.provideLikeScorecardInteractor(scorecardsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideCheckUserHasInningInteractorProvidesAdapter extends ProvidesBinding<CheckUserHasInningsInteractor> implements Provider<CheckUserHasInningsInteractor> {
    /**
     * Requested first, because the module method's first parameter is the logger factory.
     */
    private Binding<LoggerFactory> loggerFactory;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private final InningsModule module;

    public ProvideCheckUserHasInningInteractorProvidesAdapter(InningsModule module) {
      // The method-name string provideCheckUserHasInningInteractor has to equal the module
      // method's name for messages to point to it. The key keeps the plural type name.
      super("com.allero.actions.innings.CheckUserHasInningsInteractor", false, "com.allero.app.di.domain.InningsModule", "provideCheckUserHasInningInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", InningsModule.class, getClass().getClassLoader());
      // Preferences come last, in the same position as the module method's third parameter.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(loggerFactory);
      getBindings.add(userSessionWrapper);
      // All three bindings are reported, in the same order as in attach.
      getBindings.add(preferencesDatasource);
    }

    @Override
    public CheckUserHasInningsInteractor get() {
      // Passes the logger factory, session and preferences in the module method's order. The
      // module then reorders them when it calls the interactor's constructor.
      return module.provideCheckUserHasInningInteractor(loggerFactory.get(), userSessionWrapper.get(), preferencesDatasource.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideGetScorecardShareImageUrlInteractorProvidesAdapter extends ProvidesBinding<GetScorecardShareImageInteractor> implements Provider<GetScorecardShareImageInteractor> {
    /**
     * The only adapter that depends on InningsApiDatasource. The others reach innings data through
     * repositories or the database datasource.
     */
    private Binding<InningsApiDatasource> inningsApiDatasource;
    private Binding<LoggerFactory> loggerFactory;
    private final InningsModule module;

    public ProvideGetScorecardShareImageUrlInteractorProvidesAdapter(InningsModule module) {
      // The key names GetScorecardShareImageInteractor, and the method-name string names
      // provideGetScorecardShareImageUrlInteractor. Both must stay as written to match the type
      // and the module method.
      super("com.allero.actions.innings.GetScorecardShareImageInteractor", false, "com.allero.app.di.domain.InningsModule", "provideGetScorecardShareImageUrlInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the API datasource key, whose binding must come from another module because this
      // module's includes are empty.
      inningsApiDatasource = (Binding<InningsApiDatasource>) linker.requestBinding("com.allero.model.innings.InningsApiDatasource", InningsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inningsApiDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public GetScorecardShareImageInteractor get() {
      // API datasource first, logger factory second, following
      // provideGetScorecardShareImageUrlInteractor.
      return module.provideGetScorecardShareImageUrlInteractor(inningsApiDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideGetScorecardInteractorProvidesAdapter extends ProvidesBinding<GetScorecardInteractor> implements Provider<GetScorecardInteractor> {
    /**
     * One of three bindings, which get passes in field order: repository, session, logger factory.
     */
    private Binding<ScorecardsRepository> scorecardsRepository;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<LoggerFactory> loggerFactory;
    private final InningsModule module;

    public ProvideGetScorecardInteractorProvidesAdapter(InningsModule module) {
      super("com.allero.actions.innings.GetScorecardInteractor", false, "com.allero.app.di.domain.InningsModule", "provideGetScorecardInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      scorecardsRepository = (Binding<ScorecardsRepository>) linker.requestBinding("com.allero.model.innings.scorecards.ScorecardsRepository", InningsModule.class, getClass().getClassLoader());
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", InningsModule.class, getClass().getClassLoader());
      // The logger factory is requested last here, unlike in most adapters, because it is the last
      // parameter of provideGetScorecardInteractor.
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(scorecardsRepository);
      getBindings.add(userSessionWrapper);
      getBindings.add(loggerFactory);
    }

    @Override
    public GetScorecardInteractor get() {
      // Resolves repository, session and logger factory on each call and hands them to the module
      // method in that order.
      return module.provideGetScorecardInteractor(scorecardsRepository.get(), userSessionWrapper.get(), loggerFactory.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideSynchronizeInningsInteractorProvidesAdapter extends ProvidesBinding<SynchronizeInningsInteractor> implements Provider<SynchronizeInningsInteractor> {
    /**
     * This adapter has six dependencies, the most of any. Each one has a field, a requestBinding
     * call, a getDependencies entry and a get argument, and all four must stay in step.
     */
    private Binding<InningsRepository> inningsRepository;
    private Binding<TeamsRepository> teamsRepository;
    private Binding<LoggerFactory> loggerFactory;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<TargetsRepository> targetsRepository;
    private Binding<UserRepository> userRepository;
    private final InningsModule module;

    public ProvideSynchronizeInningsInteractorProvidesAdapter(InningsModule module) {
      super("com.allero.actions.innings.SynchronizeInningsInteractor", false, "com.allero.app.di.domain.InningsModule", "provideSynchronizeInningsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the keys in the module method's parameter order, from innings repository down to
      // user repository.
      inningsRepository = (Binding<InningsRepository>) linker.requestBinding("com.allero.model.innings.InningsRepository", InningsModule.class, getClass().getClassLoader());
      teamsRepository = (Binding<TeamsRepository>) linker.requestBinding("com.allero.model.teams.TeamsRepository", InningsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", InningsModule.class, getClass().getClassLoader());
      targetsRepository = (Binding<TargetsRepository>) linker.requestBinding("com.allero.model.targets.TargetsRepository", InningsModule.class, getClass().getClassLoader());
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.allero.model.users.UserRepository", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inningsRepository);
      getBindings.add(teamsRepository);
      getBindings.add(loggerFactory);
      getBindings.add(userSessionWrapper);
      getBindings.add(targetsRepository);
      // Six entries, one per requestBinding call in attach. Leaving any out would exclude it from
      // validation.
      getBindings.add(userRepository);
    }

    @Override
    public SynchronizeInningsInteractor get() {
      // Passes targets before users, as the module method declares them. The module then swaps
      // that pair when it calls the SynchronizeInningsInteractor constructor.
      return module.provideSynchronizeInningsInteractor(inningsRepository.get(), teamsRepository.get(), loggerFactory.get(), userSessionWrapper.get(), targetsRepository.get(), userRepository.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideMarkFirstInningCreatedInteractorProvidesAdapter extends ProvidesBinding<MarkFirstInningCreatedInteractor> implements Provider<MarkFirstInningCreatedInteractor> {
    /**
     * Same two dependencies as the mark-others adapter: preferences and the logger factory.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;
    private final InningsModule module;

    public ProvideMarkFirstInningCreatedInteractorProvidesAdapter(InningsModule module) {
      // The key sits in the share package although it is registered from the innings module. The
      // string must name that package for requests for MarkFirstInningCreatedInteractor to reach
      // this binding.
      super("com.allero.actions.share.MarkFirstInningCreatedInteractor", false, "com.allero.app.di.domain.InningsModule", "provideMarkFirstInningCreatedInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Preferences come first, matching the first parameter of
      // provideMarkFirstInningCreatedInteractor.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", InningsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public MarkFirstInningCreatedInteractor get() {
      // Resolves both dependencies and returns a new interactor on every call, because the binding
      // is not a singleton.
      return module.provideMarkFirstInningCreatedInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideEditInningInteractorProvidesAdapter extends ProvidesBinding<EditInningInteractor> implements Provider<EditInningInteractor> {
    /**
     * Editing needs four dependencies: two innings sources, the feed repository and the logger
     * factory.
     */
    private Binding<InningsRepository> inningsRepository;
    private Binding<FeedRepository> feedRepository;
    private Binding<InningsDatabaseDatasource> inningsDatabaseDatasource;
    private Binding<LoggerFactory> loggerFactory;
    private final InningsModule module;

    public ProvideEditInningInteractorProvidesAdapter(InningsModule module) {
      super("com.allero.actions.innings.EditInningInteractor", false, "com.allero.app.di.domain.InningsModule", "provideEditInningInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      inningsRepository = (Binding<InningsRepository>) linker.requestBinding("com.allero.model.innings.InningsRepository", InningsModule.class, getClass().getClassLoader());
      feedRepository = (Binding<FeedRepository>) linker.requestBinding("com.allero.model.feeds.FeedRepository", InningsModule.class, getClass().getClassLoader());
      // Edit requests both the innings repository and the innings database datasource. These are
      // two separate keys, each resolved independently.
      inningsDatabaseDatasource = (Binding<InningsDatabaseDatasource>) linker.requestBinding("com.allero.model.innings.InningsDatabaseDatasource", InningsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inningsRepository);
      getBindings.add(feedRepository);
      getBindings.add(inningsDatabaseDatasource);
      // Four entries, in attach's order.
      getBindings.add(loggerFactory);
    }

    @Override
    public EditInningInteractor get() {
      // Argument order: repository, feed, datasource, logger factory, the same as
      // provideEditInningInteractor's parameters.
      return module.provideEditInningInteractor(inningsRepository.get(), feedRepository.get(), inningsDatabaseDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideCreateInningInteractorProvidesAdapter extends ProvidesBinding<CreateInningInteractor> implements Provider<CreateInningInteractor> {
    /**
     * Create shares the innings and feed repository keys with edit, but needs the user session
     * instead of the database datasource.
     */
    private Binding<InningsRepository> inningsRepository;
    private Binding<FeedRepository> feedRepository;
    private Binding<LoggerFactory> loggerFactory;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private final InningsModule module;

    public ProvideCreateInningInteractorProvidesAdapter(InningsModule module) {
      super("com.allero.actions.innings.CreateInningInteractor", false, "com.allero.app.di.domain.InningsModule", "provideCreateInningInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      inningsRepository = (Binding<InningsRepository>) linker.requestBinding("com.allero.model.innings.InningsRepository", InningsModule.class, getClass().getClassLoader());
      feedRepository = (Binding<FeedRepository>) linker.requestBinding("com.allero.model.feeds.FeedRepository", InningsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
      // The user session is requested last because it is the module method's fourth parameter.
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inningsRepository);
      getBindings.add(feedRepository);
      getBindings.add(loggerFactory);
      // Reports all four bindings so that graph validation covers each dependency that get uses.
      getBindings.add(userSessionWrapper);
    }

    @Override
    public CreateInningInteractor get() {
      // Resolves the four dependencies on each call and passes them in the module method's order.
      return module.provideCreateInningInteractor(inningsRepository.get(), feedRepository.get(), loggerFactory.get(), userSessionWrapper.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   * It is used internally by Dagger to resolve the unbound dependency to the object graph.
   */
  public static final class ProvideGetInningInteractorProvidesAdapter extends ProvidesBinding<GetInningInteractor> implements Provider<GetInningInteractor> {
    /**
     * Filled with the innings repository binding in attach. This adapter has the simplest pairing:
     * one repository and the logger factory.
     */
    private Binding<InningsRepository> inningsRepository;
    private Binding<LoggerFactory> loggerFactory;
    private final InningsModule module;

    public ProvideGetInningInteractorProvidesAdapter(InningsModule module) {
      super("com.allero.actions.innings.GetInningInteractor", false, "com.allero.app.di.domain.InningsModule", "provideGetInningInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same innings repository key as the create, edit and synchronize adapters.
      inningsRepository = (Binding<InningsRepository>) linker.requestBinding("com.allero.model.innings.InningsRepository", InningsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", InningsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(inningsRepository);
      // Two entries, mirroring attach.
      getBindings.add(loggerFactory);
    }

    @Override
    public GetInningInteractor get() {
      // Repository then logger factory. Every call produces a new GetInningInteractor.
      return module.provideGetInningInteractor(inningsRepository.get(), loggerFactory.get());
    }
  }
}
