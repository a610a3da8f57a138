/*
 * Registers the twelve interactor factories of StatsModule with the Dagger 1 object graph, so the
 * graph can build them without reflecting over the module. getBindings gives the graph one
 * ProvidesBinding per @Provides method, keyed by the fully qualified name of the type it returns.
 * Each binding follows the same order, driven by the Linker: the constructor records the key and
 * the module method, attach requests the bindings for that method's parameters, getDependencies
 * reports them for graph analysis, and get resolves each dependency and forwards to StatsModule.
 * All adapters share the single StatsModule instance passed to getBindings, and none of them keeps
 * the object it returns.
 */
package com.allero.app.di.domain;

import com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalInteractor;
import com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalInteractor;
import com.allero.actions.graphdata.results.GetResultsDataToDrawInteractor;
import com.allero.actions.graphdata.series.CheckShouldShowClickIntoPointaInteractor;
import com.allero.actions.graphdata.series.GetBattingFloatSeriesToDrawInteractor;
import com.allero.actions.graphdata.series.GetBowlingFloatSeriesToDrawInteractor;
import com.allero.actions.profile.GetProfileShareImageInteractor;
import com.allero.actions.stats.GetStatsInteractor;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsInteractor;
import com.allero.actions.tips.MarkClickIntoKeepAddingInningsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.SessionRepository;
import com.allero.model.stats.StatsApiDatasource;
import com.allero.model.stats.StatsRepository;
import com.allero.model.stats.batting.BattingStatsRepository;
import com.allero.model.stats.bowling.BowlingStatsRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for StatsModule.
 */
public final class StatsModule$$ModuleAdapter extends ModuleAdapter<StatsModule> {
  /**
   * All three arrays are empty: the module declares no injects entry points, no static injections
   * and no included modules, so it adds to the graph only through the provides bindings registered
   * in getBindings.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public StatsModule$$ModuleAdapter() {
    super(StatsModule.class, INJECTS, STATIC_INJECTIONS, 
        false , INCLUDES , false , 
        true );
  }

  /**
   * Used when the graph is not handed a StatsModule instance; StatsModule declares no constructor,
   * so the implicit no-argument one is enough.
   */
  @Override public StatsModule newModule() {
    return new StatsModule();
  }

  /**
   * Each key string must equal the fully qualified name of the returned type, because the Linker
   * matches requests by that exact text. Moving or renaming an interactor class without changing
   * its key here leaves the binding unreachable under the new name. Every adapter receives the
   * same module instance, so any state StatsModule held would be shared by all twelve.
   */
  @Override public void getBindings(BindingsGroup bindings, StatsModule module) {
    bindings.contributeProvidesBinding("com.allero.actions.stats.GetStatsInteractor", new ProvideGetStatsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.profile.GetProfileShareImageInteractor", new ProvideGetProfileShareImageInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.graphdata.results.GetResultsDataToDrawInteractor", new ProvideGetResultsDataInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.graphdata.series.GetBattingFloatSeriesToDrawInteractor", new ProvideGetBattingFloatDataInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.graphdata.series.GetBowlingFloatSeriesToDrawInteractor", new ProvideGetBowlingFloatDataInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalInteractor", new ProvideGetBattingModesOfDismissalInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalInteractor", new ProvideGetBowlingModesOfDismissalInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.stats.formats.GetInningsAmountByFormatsInteractor", new ProvideGetInningsAmmountByFormatsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeInteractor", new ProvideMarkClickIntoPlotsAdknowledgeInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.tips.MarkClickIntoKeepAddingInningsAcknowledgeInteractor", new ProvideMarkClickIntoKeepAddingInningsAcknowledgeInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeInteractor", new ProvideMarkClickIntoRotateDeviceAdknowledgeInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.graphdata.series.CheckShouldShowClickIntoPointaInteractor", new ProvideCheckShouldShowClickIntoPointaInteractorProvidesAdapter(module));
  }
  /**
   * Binding for GetStatsInteractor, the only provider in this module with three dependencies. It
   * is both the graph's binding and a javax.inject.Provider, so holders of a
   * Provider<GetStatsInteractor> can obtain fresh instances on demand.
   */
  public static final class ProvideGetStatsInteractorProvidesAdapter extends ProvidesBinding<GetStatsInteractor>
      implements Provider<GetStatsInteractor> {
    /**
     * Module whose provideGetStatsInteractor method does the actual construction; set once in the
     * constructor.
     */
    private final StatsModule module;
    /**
     * These dependency bindings stay null until attach runs, so calling get before the Linker has
     * attached this binding throws a NullPointerException.
     */
    private Binding<StatsRepository> statsRepository;
    private Binding<SessionRepository> sessionRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetStatsInteractorProvidesAdapter(StatsModule module) {
      // The arguments are the provide key, then singleton false so every get builds a new
      // interactor, then the module class name and method name that identify where this binding
      // comes from.
      super("com.allero.actions.stats.GetStatsInteractor", false, "com.allero.app.di.domain.StatsModule", "provideGetStatsInteractor");
      this.module = module;
      // Marks this binding as part of a library module, matching library = true, so an unused
      // GetStatsInteractor is not reported as an error during graph validation.
      setLibrary(true);
    }

    /**
     * requestBinding may return a binding the Linker has not linked yet; linking finishes before
     * get is called. StatsModule.class is named as the requester when a key cannot be satisfied,
     * and this class's loader is used to look up adapters for the key.
     */
    @Override public void attach(Linker linker) {
      statsRepository = (Binding<StatsRepository>) linker.requestBinding("com.allero.model.stats.StatsRepository", StatsModule.class, getClass().getClassLoader());
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    /**
     * Only direct dependencies are reported. The second set stays empty because no member
     * injection happens here. The graph walks these sets for its dependency analysis, so a
     * parameter missing from this list would be hidden from those checks.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(statsRepository);
      getBindings.add(sessionRepository);
      getBindings.add(loggerFactory);
    }

    /**
     * Resolves the three dependencies in the module method's parameter order and delegates to it.
     * Because the binding is not a singleton, two calls yield two interactors; whether they share
     * a repository depends on that repository's own binding.
     */
    @Override public GetStatsInteractor get() {
      return module.provideGetStatsInteractor(statsRepository.get(), sessionRepository.get(), loggerFactory.get());
    }
  }

  /**
   * Binding for GetProfileShareImageInteractor, the only provider in this module backed by
   * StatsApiDatasource rather than a repository.
   */
  public static final class ProvideGetProfileShareImageInteractorProvidesAdapter extends ProvidesBinding<GetProfileShareImageInteractor>
      implements Provider<GetProfileShareImageInteractor> {
    private final StatsModule module;
    private Binding<StatsApiDatasource> statsApiDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetProfileShareImageInteractorProvidesAdapter(StatsModule module) {
      super("com.allero.actions.profile.GetProfileShareImageInteractor", false, "com.allero.app.di.domain.StatsModule", "provideGetProfileShareImageInteractor");
      this.module = module;
      setLibrary(true);
    }

    /**
     * If no module in the graph provides StatsApiDatasource, the Linker reports the key as
     * unsatisfiable and names StatsModule as the requester.
     */
    @Override public void attach(Linker linker) {
      statsApiDatasource = (Binding<StatsApiDatasource>) linker.requestBinding("com.allero.model.stats.StatsApiDatasource", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(statsApiDatasource);
      getBindings.add(loggerFactory);
    }

    /**
     * Fetches the datasource and the LoggerFactory, then lets the module build the interactor with
     * a logger named after the interactor class.
     */
    @Override public GetProfileShareImageInteractor get() {
      return module.provideGetProfileShareImageInteractor(statsApiDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * Binding for GetResultsDataToDrawInteractor. Its key comes from the returned type, while its
   * method string is provideGetResultsDataInteractor; the two differ, so each must be kept in step
   * with StatsModule on its own.
   */
  public static final class ProvideGetResultsDataInteractorProvidesAdapter extends ProvidesBinding<GetResultsDataToDrawInteractor>
      implements Provider<GetResultsDataToDrawInteractor> {
    private final StatsModule module;
    private Binding<StatsRepository> statsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetResultsDataInteractorProvidesAdapter(StatsModule module) {
      // The method name string must match the StatsModule method that get calls below.
      super("com.allero.actions.graphdata.results.GetResultsDataToDrawInteractor", false, "com.allero.app.di.domain.StatsModule", "provideGetResultsDataInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      statsRepository = (Binding<StatsRepository>) linker.requestBinding("com.allero.model.stats.StatsRepository", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(statsRepository);
      getBindings.add(loggerFactory);
    }

    @Override public GetResultsDataToDrawInteractor get() {
      // The StatsRepository passed here comes from the same key that GetStatsInteractor and
      // GetInningsAmountByFormatsInteractor request.
      return module.provideGetResultsDataInteractor(statsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * Batting series binding. It depends on BattingStatsRepository instead of the general
   * StatsRepository, so that repository must be bound elsewhere in the graph.
   */
  public static final class ProvideGetBattingFloatDataInteractorProvidesAdapter extends ProvidesBinding<GetBattingFloatSeriesToDrawInteractor>
      implements Provider<GetBattingFloatSeriesToDrawInteractor> {
    private final StatsModule module;
    private Binding<BattingStatsRepository> battingStatsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetBattingFloatDataInteractorProvidesAdapter(StatsModule module) {
      super("com.allero.actions.graphdata.series.GetBattingFloatSeriesToDrawInteractor", false, "com.allero.app.di.domain.StatsModule", "provideGetBattingFloatDataInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key is the batting repository's fully qualified name; a StatsRepository binding does
      // not satisfy it.
      battingStatsRepository = (Binding<BattingStatsRepository>) linker.requestBinding("com.allero.model.stats.batting.BattingStatsRepository", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(battingStatsRepository);
      getBindings.add(loggerFactory);
    }

    @Override public GetBattingFloatSeriesToDrawInteractor get() {
      // Forwards to provideGetBattingFloatDataInteractor, whose name differs from the returned
      // type GetBattingFloatSeriesToDrawInteractor.
      return module.provideGetBattingFloatDataInteractor(battingStatsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * Bowling counterpart of the batting series binding, wired to BowlingStatsRepository and
   * provideGetBowlingFloatDataInteractor.
   */
  public static final class ProvideGetBowlingFloatDataInteractorProvidesAdapter extends ProvidesBinding<GetBowlingFloatSeriesToDrawInteractor>
      implements Provider<GetBowlingFloatSeriesToDrawInteractor> {
    private final StatsModule module;
    private Binding<BowlingStatsRepository> bowlingStatsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetBowlingFloatDataInteractorProvidesAdapter(StatsModule module) {
      super("com.allero.actions.graphdata.series.GetBowlingFloatSeriesToDrawInteractor", false, "com.allero.app.di.domain.StatsModule", "provideGetBowlingFloatDataInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // As in the batting adapter, only a binding under exactly this bowling repository key
      // satisfies the request.
      bowlingStatsRepository = (Binding<BowlingStatsRepository>) linker.requestBinding("com.allero.model.stats.bowling.BowlingStatsRepository", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bowlingStatsRepository);
      getBindings.add(loggerFactory);
    }

    @Override public GetBowlingFloatSeriesToDrawInteractor get() {
      return module.provideGetBowlingFloatDataInteractor(bowlingStatsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * Batting dismissal-mode binding. It has the same two dependencies as the batting series binding
   * but is a separate provider, so the two interactors are built independently of each other.
   */
  public static final class ProvideGetBattingModesOfDismissalInteractorProvidesAdapter extends ProvidesBinding<GetBattingModesOfDismissalInteractor>
      implements Provider<GetBattingModesOfDismissalInteractor> {
    private final StatsModule module;
    private Binding<BattingStatsRepository> battingStatsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetBattingModesOfDismissalInteractorProvidesAdapter(StatsModule module) {
      super("com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalInteractor", false, "com.allero.app.di.domain.StatsModule", "provideGetBattingModesOfDismissalInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the same BattingStatsRepository key as the batting series adapter.
      battingStatsRepository = (Binding<BattingStatsRepository>) linker.requestBinding("com.allero.model.stats.batting.BattingStatsRepository", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(battingStatsRepository);
      getBindings.add(loggerFactory);
    }

    @Override public GetBattingModesOfDismissalInteractor get() {
      return module.provideGetBattingModesOfDismissalInteractor(battingStatsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * Bowling dismissal-mode binding, mirroring the batting one with BowlingStatsRepository.
   */
  public static final class ProvideGetBowlingModesOfDismissalInteractorProvidesAdapter extends ProvidesBinding<GetBowlingModesOfDismissalInteractor>
      implements Provider<GetBowlingModesOfDismissalInteractor> {
    private final StatsModule module;
    private Binding<BowlingStatsRepository> bowlingStatsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetBowlingModesOfDismissalInteractorProvidesAdapter(StatsModule module) {
      super("com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalInteractor", false, "com.allero.app.di.domain.StatsModule", "provideGetBowlingModesOfDismissalInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      bowlingStatsRepository = (Binding<BowlingStatsRepository>) linker.requestBinding("com.allero.model.stats.bowling.BowlingStatsRepository", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(bowlingStatsRepository);
      getBindings.add(loggerFactory);
    }

    @Override public GetBowlingModesOfDismissalInteractor get() {
      // Builds a new interactor on each call, like every other adapter in this class.
      return module.provideGetBowlingModesOfDismissalInteractor(bowlingStatsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * The key uses the type name GetInningsAmountByFormatsInteractor, while the class name, the
   * method string and the call in get use provideGetInningsAmmountByFormatsInteractor exactly as
   * StatsModule spells it.
   */
  public static final class ProvideGetInningsAmmountByFormatsInteractorProvidesAdapter extends ProvidesBinding<GetInningsAmountByFormatsInteractor>
      implements Provider<GetInningsAmountByFormatsInteractor> {
    private final StatsModule module;
    private Binding<StatsRepository> statsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetInningsAmmountByFormatsInteractorProvidesAdapter(StatsModule module) {
      // Changing either string alone breaks the link between this binding and the StatsModule
      // method.
      super("com.allero.actions.stats.formats.GetInningsAmountByFormatsInteractor", false, "com.allero.app.di.domain.StatsModule", "provideGetInningsAmmountByFormatsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      statsRepository = (Binding<StatsRepository>) linker.requestBinding("com.allero.model.stats.StatsRepository", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(statsRepository);
      getBindings.add(loggerFactory);
    }

    @Override public GetInningsAmountByFormatsInteractor get() {
      return module.provideGetInningsAmmountByFormatsInteractor(statsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * First of four bindings that depend on PreferencesDatasource instead of stats data. The module
   * method name provideMarkClickIntoPlotsAdknowledgeInteractor appears verbatim in both the super
   * call and get.
   */
  public static final class ProvideMarkClickIntoPlotsAdknowledgeInteractorProvidesAdapter extends ProvidesBinding<MarkClickIntoPlotsAcknowledgeInteractor>
      implements Provider<MarkClickIntoPlotsAcknowledgeInteractor> {
    private final StatsModule module;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideMarkClickIntoPlotsAdknowledgeInteractorProvidesAdapter(StatsModule module) {
      super("com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeInteractor", false, "com.allero.app.di.domain.StatsModule", "provideMarkClickIntoPlotsAdknowledgeInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // All four preference-backed adapters request this same key, so they receive whatever
      // PreferencesDatasource binding the rest of the graph supplies.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override public MarkClickIntoPlotsAcknowledgeInteractor get() {
      return module.provideMarkClickIntoPlotsAdknowledgeInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * Preference-backed binding for MarkClickIntoKeepAddingInningsAcknowledgeInteractor; here the
   * method name and the type name use the same spelling.
   */
  public static final class ProvideMarkClickIntoKeepAddingInningsAcknowledgeInteractorProvidesAdapter extends ProvidesBinding<MarkClickIntoKeepAddingInningsAcknowledgeInteractor>
      implements Provider<MarkClickIntoKeepAddingInningsAcknowledgeInteractor> {
    private final StatsModule module;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideMarkClickIntoKeepAddingInningsAcknowledgeInteractorProvidesAdapter(StatsModule module) {
      super("com.allero.actions.tips.MarkClickIntoKeepAddingInningsAcknowledgeInteractor", false, "com.allero.app.di.domain.StatsModule", "provideMarkClickIntoKeepAddingInningsAcknowledgeInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override public MarkClickIntoKeepAddingInningsAcknowledgeInteractor get() {
      return module.provideMarkClickIntoKeepAddingInningsAcknowledgeInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * Preference-backed binding whose method string and get call use
   * provideMarkClickIntoRotateDeviceAdknowledgeInteractor as written in StatsModule.
   */
  public static final class ProvideMarkClickIntoRotateDeviceAdknowledgeInteractorProvidesAdapter extends ProvidesBinding<MarkClickIntoRotateDeviceAcknowledgeInteractor>
      implements Provider<MarkClickIntoRotateDeviceAcknowledgeInteractor> {
    private final StatsModule module;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideMarkClickIntoRotateDeviceAdknowledgeInteractorProvidesAdapter(StatsModule module) {
      super("com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeInteractor", false, "com.allero.app.di.domain.StatsModule", "provideMarkClickIntoRotateDeviceAdknowledgeInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override public MarkClickIntoRotateDeviceAcknowledgeInteractor get() {
      return module.provideMarkClickIntoRotateDeviceAdknowledgeInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * Last preference-backed binding; it returns CheckShouldShowClickIntoPointaInteractor, whose key
   * lies in the series package rather than the tips package.
   */
  public static final class ProvideCheckShouldShowClickIntoPointaInteractorProvidesAdapter extends ProvidesBinding<CheckShouldShowClickIntoPointaInteractor>
      implements Provider<CheckShouldShowClickIntoPointaInteractor> {
    private final StatsModule module;
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideCheckShouldShowClickIntoPointaInteractorProvidesAdapter(StatsModule module) {
      super("com.allero.actions.graphdata.series.CheckShouldShowClickIntoPointaInteractor", false, "com.allero.app.di.domain.StatsModule", "provideCheckShouldShowClickIntoPointaInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", StatsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", StatsModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override public CheckShouldShowClickIntoPointaInteractor get() {
      // Like every other get here, resolves the dependencies at call time, so a change in the
      // PreferencesDatasource binding is reflected in each new interactor.
      return module.provideCheckShouldShowClickIntoPointaInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }
}
