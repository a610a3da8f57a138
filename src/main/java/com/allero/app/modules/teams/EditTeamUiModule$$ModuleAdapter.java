/*
 * Lets the Dagger 1 object graph use EditTeamUiModule without reflection. The constructor
 * registers the module's two members-injection targets, with no static injections or includes.
 * getBindings contributes one binding keyed by the TeamDetailPresenter class name. That binding
 * follows Dagger's order: attach resolves seven dependency bindings through the Linker,
 * getDependencies reports them for graph validation, and get calls provideTeamDetailPresenter with
 * the current value of each.
 */
package com.allero.app.modules.teams;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor;
import com.allero.actions.teams.DeleteTeamInteractor;
import com.allero.actions.teams.SendTeamInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.teams.TeamDetailPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * A manifest of {@code @Module}, {@code @Inject} and {@code @MembersInject} annotated types and
 * members in {@link EditTeamUiModule}.
 */
public final class EditTeamUiModule$$ModuleAdapter extends ModuleAdapter<EditTeamUiModule> {
  /**
   * The "members/" prefix marks members injection of EditTeamActivity and TeamDetailFragment,
   * matching the injects list on the module annotation.
   */
  private static final String[] INJECTS =
      { "members/com.allero.app.modules.teams.EditTeamActivity", "members/com.allero.app.modules.teams.TeamDetailFragment" };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  public EditTeamUiModule$$ModuleAdapter() {
    // The arguments follow the annotation: overrides false, complete false, library true. Because
    // complete is false, the seven presenter dependencies may be bound by other modules in the
    // graph.
    super(EditTeamUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public EditTeamUiModule newModule() {
    return new EditTeamUiModule();
  }

  @Override public void getBindings(BindingsGroup map, EditTeamUiModule module) {
    // The module has one @Provides method, so one binding is contributed. Its key must equal the
    // string the graph uses for TeamDetailPresenter, or requests for the presenter will not find
    // it.
    map.contributeProvidesBinding("com.allero.presentation.modules.teams.TeamDetailPresenter", new ProvideTeamDetailPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<TeamDetailPresenter>} which implements
   * {@link Provider#get()}, invoking the {@link EditTeamUiModule}'s
   * {@code @Provides}-annotated method to return a value.
   * <p>
   * This class is instantiated by {@link EditTeamUiModule$$ModuleAdapter#getBindings(BindingsGroup, EditTeamUiModule)},
   * and is never intended to be invoked directly.
   *
   */
  public static final class ProvideTeamDetailPresenterProvidesAdapter extends ProvidesBinding<TeamDetailPresenter> implements Provider<TeamDetailPresenter> {
    private final EditTeamUiModule module;

    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<DeleteTeamInteractor> deleteTeamInteractor;
    private Binding<SendTeamInteractor> sendTeamInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;
    private Binding<CheckShouldShowAddFirstTeamInteractor> checkUserHasTeamsInteractor;

    public ProvideTeamDetailPresenterProvidesAdapter(EditTeamUiModule module) {
      // The arguments are the provided key, singleton false (so each get builds a new presenter),
      // and the module class and method names used in error messages.
      super("com.allero.presentation.modules.teams.TeamDetailPresenter", false, "com.allero.app.modules.teams.EditTeamUiModule", "provideTeamDetailPresenter");
      this.module = module;
      // Marks the binding as library, so Dagger does not report it as unused when nothing requests
      // it.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The key carries the UiThread qualifier, so this resolves the qualified ThreadSpec and not
      // an unqualified one; the string must match Dagger's key format exactly.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", EditTeamUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", EditTeamUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", EditTeamUiModule.class, getClass().getClassLoader());
      deleteTeamInteractor = (Binding<DeleteTeamInteractor>) linker.requestBinding("com.allero.actions.teams.DeleteTeamInteractor", EditTeamUiModule.class, getClass().getClassLoader());
      sendTeamInteractor = (Binding<SendTeamInteractor>) linker.requestBinding("com.allero.actions.teams.SendTeamInteractor", EditTeamUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", EditTeamUiModule.class, getClass().getClassLoader());
      checkUserHasTeamsInteractor = (Binding<CheckShouldShowAddFirstTeamInteractor>) linker.requestBinding("com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor", EditTeamUiModule.class, getClass().getClassLoader());
    }

    /**
     * Lists every binding requested in attach so the graph can validate and link them; attach must
     * have run first, or these fields are still null.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(deleteTeamInteractor);
      getBindings.add(sendTeamInteractor);
      getBindings.add(sendTrackingInteractor);
      getBindings.add(checkUserHasTeamsInteractor);
    }

    /**
     * The arguments follow the order of the provider method's parameters. Each call yields a new
     * presenter, since the binding is not a singleton and the module constructs one per call.
     */
    @Override public TeamDetailPresenter get() {
      return module.provideTeamDetailPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), deleteTeamInteractor.get(), sendTeamInteractor.get(), sendTrackingInteractor.get(), checkUserHasTeamsInteractor.get());
    }
  }
}
