/*
 * Registers a Dagger 1 provider for each of the two @Provides methods of TeamsModule, each keyed
 * by the fully qualified name of the type it yields. The constructor passes the module's flags to
 * ModuleAdapter, newModule creates the TeamsModule instance, and getBindings hands that one
 * instance to both bindings. The graph then calls attach on each binding to look up its
 * dependencies by key, getDependencies to learn them, and get to build an object. get reads fields
 * that only attach sets, so attach must run first or get throws a NullPointerException.
 */
package com.allero.app.di.domain;

import com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.teams.TeamsRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link TeamsModule}.
 */
public final class TeamsModule$$ModuleAdapter extends ModuleAdapter<TeamsModule> {
  /**
   * Empty, so the module names no entry-point classes for injection.
   */
  private static final String[] INJECTS = new String[] {
  };

  /**
   * Empty, so no class gets static field injection from this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  /**
   * Empty, so no other modules are pulled in; TeamsRepository, UserSessionWrapper and
   * LoggerFactory must be bound elsewhere in the graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public TeamsModule$$ModuleAdapter() {
    // The last two flags match complete = false and library = true on TeamsModule; the false after
    // STATIC_INJECTIONS says the module overrides no other bindings.
    super(TeamsModule.class, INJECTS, STATIC_INJECTIONS,
        false, INCLUDES, false, true);
  }

  @Override
  public TeamsModule newModule() {
    return new TeamsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, TeamsModule module) {
    // Each key must equal the fully qualified name of the requested type, so moving or renaming
    // GetTeamsInteractor means changing this string too, or requests for it find no binding.
    map.contributeProvidesBinding("com.allero.actions.teams.GetTeamsInteractor", new ProvideGetMyTeamsInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor", new ProvideCheckUserHasTeamsInteractorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<GetTeamsInteractor>} which was generated from
   * {@code com.allero.app.di.domain.TeamsModule.provideGetMyTeamsInteractor()}.
   */
  public static final class ProvideGetMyTeamsInteractorProvidesAdapter extends ProvidesBinding<GetTeamsInteractor>
      implements Provider<GetTeamsInteractor> {
    /**
     * The single module instance from getBindings, whose provide method get calls.
     */
    private final TeamsModule module;
    /**
     * Null until attach runs.
     */
    private Binding<TeamsRepository> teamsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetMyTeamsInteractorProvidesAdapter(TeamsModule module) {
      // The false marks the binding as not a singleton, so each get builds a new
      // GetTeamsInteractor; the last two strings name the source module and method.
      super("com.allero.actions.teams.GetTeamsInteractor", false, "com.allero.app.di.domain.TeamsModule", "provideGetMyTeamsInteractor");
      this.module = module;
      // Library bindings are not reported as unused when the graph is checked, which matches
      // library = true on the module.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The cast is unchecked because the linker returns a wildcard binding for a string key.
      teamsRepository = (Binding<TeamsRepository>) linker.requestBinding("com.allero.model.teams.TeamsRepository", TeamsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TeamsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only the get set is filled, since the module method gets its dependencies as arguments and
      // nothing is member-injected.
      getBindings.add(teamsRepository);
      getBindings.add(loggerFactory);
    }

    @Override
    public GetTeamsInteractor get() {
      // Takes a value from each dependency binding on every call, then lets the module build and
      // log-wire the interactor.
      return module.provideGetMyTeamsInteractor(teamsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<CheckShouldShowAddFirstTeamInteractor>} which was generated from
   * {@code com.allero.app.di.domain.TeamsModule.provideCheckUserHasTeamsInteractor()}.
   */
  public static final class ProvideCheckUserHasTeamsInteractorProvidesAdapter extends ProvidesBinding<CheckShouldShowAddFirstTeamInteractor>
      implements Provider<CheckShouldShowAddFirstTeamInteractor> {
    private final TeamsModule module;
    private Binding<UserSessionWrapper> userSessionWrapper;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideCheckUserHasTeamsInteractorProvidesAdapter(TeamsModule module) {
      // The key is the returned interactor type, even though the module method has a different
      // name.
      super("com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor", false, "com.allero.app.di.domain.TeamsModule", "provideCheckUserHasTeamsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The same LoggerFactory key as the other binding, so both interactors draw on one factory
      // binding.
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", TeamsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TeamsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userSessionWrapper);
      getBindings.add(loggerFactory);
    }

    @Override
    public CheckShouldShowAddFirstTeamInteractor get() {
      // Not cached, so each call yields a new CheckShouldShowAddFirstTeamInteractor.
      return module.provideCheckUserHasTeamsInteractor(userSessionWrapper.get(), loggerFactory.get());
    }
  }
}
