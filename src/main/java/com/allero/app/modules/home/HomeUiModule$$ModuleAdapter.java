/*
 * Exposes the provider methods of HomeUiModule to a Dagger 1 object graph through adapter objects
 * rather than reflection. The graph builds the module with newModule, then getBindings registers
 * one adapter per provider method under the key of the type it returns. Each adapter goes through
 * three stages in order: attach asks the linker for a binding per method parameter,
 * getDependencies reports those bindings so the graph can check and link them, and get calls the
 * module method with freshly fetched values. The flags given to each constructor repeat the
 * @Singleton and module annotation settings.
 */
package com.allero.app.modules.home;

import android.content.Context;

import com.allero.actions.feed.GetFollowingListInteractor;
import com.allero.actions.feed.GetOldFollowingListInteractor;
import com.allero.actions.innings.LikeScorecardInteractor;
import com.allero.actions.network.GetNetworkConnectionInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.share.GetLastShareAppDialogInteractor;
import com.allero.actions.share.SetLastShareAppDialogInteractor;
import com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.common.ads.CheckMoPubAdsConditionsInteractor;
import com.allero.common.ads.UpdateMoPubAdsConditionsInteractor;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.home.FollowingFeedPresenter;
import com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Module adapter registering the provider bindings declared in {@link HomeUiModule}.
 */
public final class HomeUiModule$$ModuleAdapter extends ModuleAdapter<HomeUiModule> {
  /**
   * Keys with the "members/" prefix name classes whose members the graph may inject through this
   * module; these are the three classes listed in the module's injects attribute.
   */
  private static final String[] INJECTS = { "members/com.allero.app.modules.home.fragment.HomeFragment", "members/com.allero.app.modules.home.adapter.FeedItemRecyclerAdapter", "members/com.allero.app.modules.innings.scorecards.ScorecardSocialActionsView", };
  /**
   * Both arrays are empty: the module requests no static injections and includes no other modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public HomeUiModule$$ModuleAdapter() {
    // The graph may pull in bindings this module does not provide, such as the qualified Context
    // or the interactors, because the module is not complete; as a library its unused bindings are
    // not reported.
    super(HomeUiModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Creates the module instance whose provider methods the adapters below call.
   */
  @Override public HomeUiModule newModule() {
    return new HomeUiModule();
  }

  /**
   * Each key is the fully qualified name of the returned type, so a request for
   * FollowingFeedPresenter is served by the adapter for provideLoginPresenter; a key that differs
   * from what injection sites ask for leaves them unsatisfied.
   */
  @Override public void getBindings(BindingsGroup map, HomeUiModule module) {
    map.contributeProvidesBinding("com.allero.presentation.modules.home.FollowingFeedPresenter", new ProvideLoginPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter", new ProvideSocialActionsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.app.modules.feeds.DisplayFeedTextUtils", new ProvideDisplayFeedTextUtilsProvidesAdapter(module));
  }

  /**
   * Binding backed by {@link HomeUiModule#provideDisplayFeedTextUtils}.
   */
  public static final class ProvideDisplayFeedTextUtilsProvidesAdapter extends ProvidesBinding<DisplayFeedTextUtils>
      implements Provider<DisplayFeedTextUtils> {
    /**
     * Same module instance the adapter was built with; get calls its provider method.
     */
    private final HomeUiModule module;
    /**
     * Binding fields stay null until attach runs, so calling get before the graph has attached
     * this adapter fails with a NullPointerException.
     */
    private Binding<Context> context;
    private Binding<UserMessagesRetriever> userMessagesRetriever;

    public ProvideDisplayFeedTextUtilsProvidesAdapter(HomeUiModule module) {
      // The true argument marks the binding as singleton, matching @Singleton on
      // provideDisplayFeedTextUtils; the module class and method name identify where the binding
      // comes from.
      super("com.allero.app.modules.feeds.DisplayFeedTextUtils", true, "com.allero.app.modules.home.HomeUiModule", "provideDisplayFeedTextUtils");
      this.module = module;
      // Library mode stops the graph from flagging this binding when nothing in the graph uses it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The "@...ApplicationContext()/" prefix carries the qualifier into the key, so only a
      // Context bound with that qualifier matches; the linker may hand back a binding that is
      // linked later, before get is called.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", HomeUiModule.class, getClass().getClassLoader());
      userMessagesRetriever = (Binding<UserMessagesRetriever>) linker.requestBinding("com.allero.model.users.UserMessagesRetriever", HomeUiModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting both bindings lets the graph validate and link them; nothing goes into
     * injectMembersBindings because the value comes from a method call, not from member injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(context);
      getBindings.add(userMessagesRetriever);
    }

    /**
     * Reads both dependencies on each call; any reuse of one instance comes from the singleton
     * flag set in the constructor, not from this method.
     */
    @Override public DisplayFeedTextUtils get() {
      return module.provideDisplayFeedTextUtils(context.get(), userMessagesRetriever.get());
    }
  }

  /**
   * Binding backed by {@link HomeUiModule#provideSocialActionsPresenter}.
   */
  public static final class ProvideSocialActionsPresenterProvidesAdapter extends ProvidesBinding<SocialActionsPresenter>
      implements Provider<SocialActionsPresenter> {
    private final HomeUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserSessionInteractor> getUserSessionInteractor;
    private Binding<LikeScorecardInteractor> likeScorecardInteractor;

    public ProvideSocialActionsPresenterProvidesAdapter(HomeUiModule module) {
      // The false argument means no singleton, so each request runs get and builds a new
      // SocialActionsPresenter.
      super("com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter", false, "com.allero.app.modules.home.HomeUiModule", "provideSocialActionsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The UiThread qualifier becomes part of the key, so an unqualified ThreadSpec binding would
      // not match.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", HomeUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", HomeUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", HomeUiModule.class, getClass().getClassLoader());
      getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", HomeUiModule.class, getClass().getClassLoader());
      likeScorecardInteractor = (Binding<LikeScorecardInteractor>) linker.requestBinding("com.allero.actions.innings.LikeScorecardInteractor", HomeUiModule.class, getClass().getClassLoader());
    }

    /**
     * All five requested bindings are reported, so a missing one surfaces when the graph is
     * checked rather than at first use.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserSessionInteractor);
      getBindings.add(likeScorecardInteractor);
    }

    @Override public SocialActionsPresenter get() {
      // Arguments are positional and must follow the parameter order of
      // provideSocialActionsPresenter: thread spec, executor, then the three interactors.
      return module.provideSocialActionsPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserSessionInteractor.get(), likeScorecardInteractor.get());
    }
  }

  /**
   * Binding backed by {@link HomeUiModule#provideLoginPresenter}.
   */
  public static final class ProvideLoginPresenterProvidesAdapter extends ProvidesBinding<FollowingFeedPresenter>
      implements Provider<FollowingFeedPresenter> {
    private final HomeUiModule module;
    /**
     * One binding per parameter of provideLoginPresenter, fourteen in all, each filled in attach.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetFollowingListInteractor> getFollowersListInteractor;
    private Binding<GetLastShareAppDialogInteractor> getLastShareAppDialogInteractor;
    private Binding<GetNetworkConnectionInteractor> getNetworkConnectionInteractor;
    private Binding<GetOldFollowingListInteractor> getOldFollowingListInteractor;
    private Binding<SetLastShareAppDialogInteractor> setLastShareAppDialogInteractor;
    private Binding<CheckMoPubAdsConditionsInteractor> checkMoPubAdsConditionsInteractor;
    private Binding<UpdateMoPubAdsConditionsInteractor> updateMoPubAdsConditionsInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;
    private Binding<CheckShouldShowAddFirstTeamInteractor> checkUserHasTeamsInteractor;
    private Binding<CheckShouldShowAddInningsHasTeamsInteractor> checkShouldShowAddInningsHasTeamsInteractor;
    private Binding<MarkAddTargetsAdknowledgeInteractor> markAddTargetsAdknowledgeInteractor;

    public ProvideLoginPresenterProvidesAdapter(HomeUiModule module) {
      // Marked singleton like the @Singleton module method; the method name differs from the
      // returned type, but lookup uses only the key, which is the FollowingFeedPresenter type
      // name.
      super("com.allero.presentation.modules.home.FollowingFeedPresenter", true, "com.allero.app.modules.home.HomeUiModule", "provideLoginPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests each of the fourteen dependencies; only the ThreadSpec key carries a qualifier,
      // the rest are plain type names.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", HomeUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", HomeUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", HomeUiModule.class, getClass().getClassLoader());
      getFollowersListInteractor = (Binding<GetFollowingListInteractor>) linker.requestBinding("com.allero.actions.feed.GetFollowingListInteractor", HomeUiModule.class, getClass().getClassLoader());
      getLastShareAppDialogInteractor = (Binding<GetLastShareAppDialogInteractor>) linker.requestBinding("com.allero.actions.share.GetLastShareAppDialogInteractor", HomeUiModule.class, getClass().getClassLoader());
      getNetworkConnectionInteractor = (Binding<GetNetworkConnectionInteractor>) linker.requestBinding("com.allero.actions.network.GetNetworkConnectionInteractor", HomeUiModule.class, getClass().getClassLoader());
      getOldFollowingListInteractor = (Binding<GetOldFollowingListInteractor>) linker.requestBinding("com.allero.actions.feed.GetOldFollowingListInteractor", HomeUiModule.class, getClass().getClassLoader());
      setLastShareAppDialogInteractor = (Binding<SetLastShareAppDialogInteractor>) linker.requestBinding("com.allero.actions.share.SetLastShareAppDialogInteractor", HomeUiModule.class, getClass().getClassLoader());
      checkMoPubAdsConditionsInteractor = (Binding<CheckMoPubAdsConditionsInteractor>) linker.requestBinding("com.allero.common.ads.CheckMoPubAdsConditionsInteractor", HomeUiModule.class, getClass().getClassLoader());
      updateMoPubAdsConditionsInteractor = (Binding<UpdateMoPubAdsConditionsInteractor>) linker.requestBinding("com.allero.common.ads.UpdateMoPubAdsConditionsInteractor", HomeUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", HomeUiModule.class, getClass().getClassLoader());
      checkUserHasTeamsInteractor = (Binding<CheckShouldShowAddFirstTeamInteractor>) linker.requestBinding("com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor", HomeUiModule.class, getClass().getClassLoader());
      checkShouldShowAddInningsHasTeamsInteractor = (Binding<CheckShouldShowAddInningsHasTeamsInteractor>) linker.requestBinding("com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor", HomeUiModule.class, getClass().getClassLoader());
      markAddTargetsAdknowledgeInteractor = (Binding<MarkAddTargetsAdknowledgeInteractor>) linker.requestBinding("com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor", HomeUiModule.class, getClass().getClassLoader());
    }

    /**
     * Reports every binding requested in attach; leaving one out would stop the graph from
     * checking that dependency before get reads it.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getFollowersListInteractor);
      getBindings.add(getLastShareAppDialogInteractor);
      getBindings.add(getNetworkConnectionInteractor);
      getBindings.add(getOldFollowingListInteractor);
      getBindings.add(setLastShareAppDialogInteractor);
      getBindings.add(checkMoPubAdsConditionsInteractor);
      getBindings.add(updateMoPubAdsConditionsInteractor);
      getBindings.add(sendTrackingInteractor);
      getBindings.add(checkUserHasTeamsInteractor);
      getBindings.add(checkShouldShowAddInningsHasTeamsInteractor);
      getBindings.add(markAddTargetsAdknowledgeInteractor);
    }

    @Override public FollowingFeedPresenter get() {
      // Positional call whose order must match the module method, for example
      // checkUserHasTeamsInteractor is the twelfth argument and fills the twelfth parameter.
      return module.provideLoginPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getFollowersListInteractor.get(), getLastShareAppDialogInteractor.get(), getNetworkConnectionInteractor.get(), getOldFollowingListInteractor.get(), setLastShareAppDialogInteractor.get(), checkMoPubAdsConditionsInteractor.get(), updateMoPubAdsConditionsInteractor.get(), sendTrackingInteractor.get(), checkUserHasTeamsInteractor.get(), checkShouldShowAddInningsHasTeamsInteractor.get(), markAddTargetsAdknowledgeInteractor.get());
    }
  }
}
