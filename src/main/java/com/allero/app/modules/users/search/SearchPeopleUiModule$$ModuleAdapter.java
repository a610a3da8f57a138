/*
 * Describes SearchPeopleUiModule to Dagger's runtime graph: the two types it injects, how to
 * create the module, and a singleton binding for each of its two presenters. Each binding asks the
 * linker for its dependencies in attach and lists them in getDependencies so the graph can check
 * and link them first. In get, it calls the matching provide method with the current instance of
 * each. The list presenter takes nine dependencies and the pager presenter four, all four of the
 * pager's among the nine. attach has to run before get, or the dependency fields are still null.
 */
package com.allero.app.modules.users.search;

import com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.actions.users.follow.UnfollowUserInteractor;
import com.allero.actions.users.search.SearchPeopleListInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.users.search.SearchPeopleListPresenter;
import com.allero.presentation.modules.users.search.SearchPeoplePagerPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Module adapter that contributes the provider bindings of {@link SearchPeopleUiModule}.
 */
public final class SearchPeopleUiModule$$ModuleAdapter extends ModuleAdapter<SearchPeopleUiModule> {
  private static final String[] INJECTS = { "members/com.allero.app.modules.users.search.activity.SearchPeopleListActivity", "members/com.allero.app.modules.users.search.adapter.SearchPeopleRecyclerAdapter", };
  /**
   * No static injections and no included modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SearchPeopleUiModule$$ModuleAdapter() {
    // overrides = false, complete = false, library = true: dependencies may come from other
    // modules, and unused bindings pass validation.
    super(com.allero.app.modules.users.search.SearchPeopleUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SearchPeopleUiModule newModule() {
    // The graph calls this when it needs a SearchPeopleUiModule instance.
    return new SearchPeopleUiModule();
  }

  @Override public void getBindings(BindingsGroup map, SearchPeopleUiModule module) {
    // Each key is the presenter's plain class name, with no qualifier.
    map.contributeProvidesBinding("com.allero.presentation.modules.users.search.SearchPeopleListPresenter", new ProvideSearchPeopleListPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.users.search.SearchPeoplePagerPresenter", new ProvideSearchPeoplePagerPresenterProvidesAdapter(module));
  }

  /**
   * Binding that supplies {@link SearchPeopleListPresenter} through {@link SearchPeopleUiModule#provideSearchPeopleListPresenter}.
   */
  public static final class ProvideSearchPeopleListPresenterProvidesAdapter extends ProvidesBinding<SearchPeopleListPresenter> implements Provider<SearchPeopleListPresenter> {
    /**
     * Module instance whose provide method get calls.
     */
    private final SearchPeopleUiModule module;
    /**
     * Links to the other bindings, filled in by attach.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<FollowUserInteractor> followUserInteractor;
    private Binding<GetUserSessionInteractor> getUserSessionInteractor;
    private Binding<SearchPeopleListInteractor> searchPeopleListInteractor;
    private Binding<UnfollowUserInteractor> unfollowUserInteractor;
    private Binding<PurgeFeedUnfollowedUserInteractor> purgeFeedUnfollowedUserInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;

    public ProvideSearchPeopleListPresenterProvidesAdapter(SearchPeopleUiModule module) {
      // true makes the binding singleton, so the graph builds one list presenter and reuses it;
      // the last two strings name the providing module and method.
      super("com.allero.presentation.modules.users.search.SearchPeopleListPresenter", true, "com.allero.app.modules.users.search.SearchPeopleUiModule", "provideSearchPeopleListPresenter");
      this.module = module;
      // Library mode: no complaint if nothing in the graph asks for this presenter.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The @UiThread qualifier is part of the key and selects the UI-thread ThreadSpec; an
      // unqualified ThreadSpec is a different binding.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", SearchPeopleUiModule.class, getClass().getClassLoader());
      // The remaining keys are unqualified class names and must be bound somewhere in the combined
      // graph, since this module is incomplete.
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", SearchPeopleUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", SearchPeopleUiModule.class, getClass().getClassLoader());
      followUserInteractor = (Binding<FollowUserInteractor>) linker.requestBinding("com.allero.actions.users.follow.FollowUserInteractor", SearchPeopleUiModule.class, getClass().getClassLoader());
      getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", SearchPeopleUiModule.class, getClass().getClassLoader());
      searchPeopleListInteractor = (Binding<SearchPeopleListInteractor>) linker.requestBinding("com.allero.actions.users.search.SearchPeopleListInteractor", SearchPeopleUiModule.class, getClass().getClassLoader());
      unfollowUserInteractor = (Binding<UnfollowUserInteractor>) linker.requestBinding("com.allero.actions.users.follow.UnfollowUserInteractor", SearchPeopleUiModule.class, getClass().getClassLoader());
      purgeFeedUnfollowedUserInteractor = (Binding<PurgeFeedUnfollowedUserInteractor>) linker.requestBinding("com.allero.actions.feed.PurgeFeedUnfollowedUserInteractor", SearchPeopleUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", SearchPeopleUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All nine are get-dependencies; injectMembersBindings stays empty because the presenter
      // comes from a method call.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(followUserInteractor);
      getBindings.add(getUserSessionInteractor);
      getBindings.add(searchPeopleListInteractor);
      getBindings.add(unfollowUserInteractor);
      getBindings.add(purgeFeedUnfollowedUserInteractor);
      getBindings.add(sendTrackingInteractor);
    }

    @Override
    public SearchPeopleListPresenter get() {
      // Arguments follow provideSearchPeopleListPresenter's parameter order; each get() yields
      // whatever instance that binding's scope gives.
      return module.provideSearchPeopleListPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), followUserInteractor.get(), getUserSessionInteractor.get(), searchPeopleListInteractor.get(), unfollowUserInteractor.get(), purgeFeedUnfollowedUserInteractor.get(), sendTrackingInteractor.get());
    }
  }

  /**
   * Binding that supplies {@link SearchPeoplePagerPresenter} through {@link SearchPeopleUiModule#provideSearchPeoplePagerPresenter}.
   */
  public static final class ProvideSearchPeoplePagerPresenterProvidesAdapter extends ProvidesBinding<SearchPeoplePagerPresenter> implements Provider<SearchPeoplePagerPresenter> {
    /**
     * Same pattern as the list binding, with a smaller dependency set.
     */
    private final SearchPeopleUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;

    public ProvideSearchPeoplePagerPresenterProvidesAdapter(SearchPeopleUiModule module) {
      // Also singleton, so one pager presenter is shared by everything this graph injects it into.
      super("com.allero.presentation.modules.users.search.SearchPeoplePagerPresenter", true, "com.allero.app.modules.users.search.SearchPeopleUiModule", "provideSearchPeoplePagerPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Same qualified UI-thread ThreadSpec key as the list binding, so both presenters draw on
      // the same ThreadSpec binding.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", SearchPeopleUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", SearchPeopleUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", SearchPeopleUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", SearchPeopleUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Four get-dependencies, each also requested by the list binding.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(sendTrackingInteractor);
    }

    @Override
    public SearchPeoplePagerPresenter get() {
      // Arguments follow provideSearchPeoplePagerPresenter's parameter order.
      return module.provideSearchPeoplePagerPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), sendTrackingInteractor.get());
    }
  }
}
