/*
 * Registers the three presenter factories of MainUiModule with Dagger's runtime graph, which looks
 * them up by string keys instead of reflection. The adapter's constructor declares the module's
 * injected classes, its included module and its flags. getBindings adds one nested binding per
 * provide method. Each binding runs in a fixed order: the linker calls attach to resolve that
 * binding's dependencies by key, then getDependencies to collect them for graph checks. Only after
 * that can get call the matching MainUiModule method with the resolved values.
 */
package com.allero.app.modules.main;

import com.allero.actions.innings.TrialInningsValidationInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddTargetsInteractor;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.create.CreateInningPresenter;
import com.allero.presentation.modules.start.StartPresenter;
import com.allero.presentation.modules.teams.TeamsPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Module adapter that contributes the provider bindings of {@link MainUiModule}.
 */
public final class MainUiModule$$ModuleAdapter extends ModuleAdapter<MainUiModule> {
  /**
   * The "members/" prefix marks members-injection keys; these three classes must stay in step with
   * the injects list on MainUiModule.
   */
  private static final String[] INJECTS = { "members/com.allero.app.modules.main.MainActivity", "members/com.allero.app.modules.innings.create.CreateInningFragment", "members/com.allero.app.modules.teams.TeamDetailFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * Pulls HomeUiModule's bindings into the same graph as this module.
   */
  private static final Class<?>[] INCLUDES = { com.allero.app.modules.home.HomeUiModule.class, };

  public MainUiModule$$ModuleAdapter() {
    // The flags after INCLUDES are overrides false, complete false and library true, mirroring the
    // @Module annotation; complete false lets dependencies such as the interactors come from other
    // modules.
    super(com.allero.app.modules.main.MainUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Builds the instance whose provide methods the nested bindings call, through MainUiModule's
   * public no-argument constructor.
   */
  @Override public MainUiModule newModule() {
    return new MainUiModule();
  }

  /**
   * Each key is the fully qualified type name and must equal the key the binding passes to its own
   * super call and the key consumers request, or lookups miss.
   */
  @Override public void getBindings(BindingsGroup map, MainUiModule module) {
    map.contributeProvidesBinding("com.allero.presentation.modules.teams.TeamsPresenter", new ProvideTeamsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.innings.create.CreateInningPresenter", new ProvideCreateInningPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.start.StartPresenter", new ProvideStartPresenterProvidesAdapter(module));
  }

  /**
   * Binding that supplies {@link TeamsPresenter} through {@link MainUiModule#provideTeamsPresenter}.
   */
  public static final class ProvideTeamsPresenterProvidesAdapter extends ProvidesBinding<TeamsPresenter> implements Provider<TeamsPresenter> {
    /**
     * Module instance shared with the other two bindings; get delegates to it.
     */
    private final MainUiModule module;
    /**
     * Stays null until attach runs; get before attach would throw a NullPointerException.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetTeamsInteractor> getMyTeamsInteractor;

    public ProvideTeamsPresenterProvidesAdapter(MainUiModule module) {
      // The true argument marks the binding singleton, matching @Singleton, so the graph reuses
      // the first presenter; the last two arguments name the module and method this binding wraps.
      super("com.allero.presentation.modules.teams.TeamsPresenter", true, "com.allero.app.modules.main.MainUiModule", "provideTeamsPresenter");
      this.module = module;
      // Marks the binding as library, in line with library = true on the module.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The "@...UiThread()/" prefix is the qualified key for the @UiThread ThreadSpec, a separate
      // binding from an unqualified ThreadSpec.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", MainUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", MainUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", MainUiModule.class, getClass().getClassLoader());
      getMyTeamsInteractor = (Binding<GetTeamsInteractor>) linker.requestBinding("com.allero.actions.teams.GetTeamsInteractor", MainUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Every binding filled in attach must be reported here, or the graph check skips it.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getMyTeamsInteractor);
    }

    @Override
    public TeamsPresenter get() {
      // The arguments follow the parameter order of provideTeamsPresenter; reordering them here
      // without changing that method would fail to compile only where the types differ.
      return module.provideTeamsPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getMyTeamsInteractor.get());
    }
  }

  /**
   * Binding that supplies {@link CreateInningPresenter} through {@link MainUiModule#provideCreateInningPresenter}.
   */
  public static final class ProvideCreateInningPresenterProvidesAdapter extends ProvidesBinding<CreateInningPresenter> implements Provider<CreateInningPresenter> {
    private final MainUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<TrialInningsValidationInteractor> trialInningsValidationInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;
    private Binding<CheckShouldShowAddInningsHasTeamsInteractor> checkShouldShowAddInningsHasTeamsInteractor;
    private Binding<CheckShouldShowAddTargetsInteractor> checkShouldShowAddTargetsInteractor;
    private Binding<MarkAddTargetsAdknowledgeInteractor> markAddTargetsAdknowledgeInteractor;

    public ProvideCreateInningPresenterProvidesAdapter(MainUiModule module) {
      // Same layout as the teams binding: key, singleton flag, then the module and method names.
      super("com.allero.presentation.modules.innings.create.CreateInningPresenter", true, "com.allero.app.modules.main.MainUiModule", "provideCreateInningPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Uses the same qualified UiThread key as the other two bindings, so all three presenters
      // share one ThreadSpec binding.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", MainUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", MainUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", MainUiModule.class, getClass().getClassLoader());
      trialInningsValidationInteractor = (Binding<TrialInningsValidationInteractor>) linker.requestBinding("com.allero.actions.innings.TrialInningsValidationInteractor", MainUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", MainUiModule.class, getClass().getClassLoader());
      checkShouldShowAddInningsHasTeamsInteractor = (Binding<CheckShouldShowAddInningsHasTeamsInteractor>) linker.requestBinding("com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor", MainUiModule.class, getClass().getClassLoader());
      checkShouldShowAddTargetsInteractor = (Binding<CheckShouldShowAddTargetsInteractor>) linker.requestBinding("com.allero.actions.tips.CheckShouldShowAddTargetsInteractor", MainUiModule.class, getClass().getClassLoader());
      markAddTargetsAdknowledgeInteractor = (Binding<MarkAddTargetsAdknowledgeInteractor>) linker.requestBinding("com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor", MainUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports all eight dependencies resolved in attach.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(trialInningsValidationInteractor);
      getBindings.add(sendTrackingInteractor);
      getBindings.add(checkShouldShowAddInningsHasTeamsInteractor);
      getBindings.add(checkShouldShowAddTargetsInteractor);
      getBindings.add(markAddTargetsAdknowledgeInteractor);
    }

    @Override
    public CreateInningPresenter get() {
      // Passes eight values in the parameter order of provideCreateInningPresenter; several share
      // an interactor-like role, so a swap between two of the same type would still compile.
      return module.provideCreateInningPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), trialInningsValidationInteractor.get(), sendTrackingInteractor.get(), checkShouldShowAddInningsHasTeamsInteractor.get(), checkShouldShowAddTargetsInteractor.get(), markAddTargetsAdknowledgeInteractor.get());
    }
  }

  /**
   * Binding that supplies {@link StartPresenter} through {@link MainUiModule#provideStartPresenter}.
   */
  public static final class ProvideStartPresenterProvidesAdapter extends ProvidesBinding<StartPresenter> implements Provider<StartPresenter> {
    private final MainUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserSessionInteractor> getUserSessionInteractor;

    public ProvideStartPresenterProvidesAdapter(MainUiModule module) {
      // Singleton key for StartPresenter, wrapping provideStartPresenter.
      super("com.allero.presentation.modules.start.StartPresenter", true, "com.allero.app.modules.main.MainUiModule", "provideStartPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", MainUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", MainUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", MainUiModule.class, getClass().getClassLoader());
      // The only dependency that differs from the teams binding; the other three use the same
      // keys.
      getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", MainUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserSessionInteractor);
    }

    @Override
    public StartPresenter get() {
      // Calls each dependency's get in the parameter order of provideStartPresenter.
      return module.provideStartPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserSessionInteractor.get());
    }
  }
}
