/*
 * Registers ProfileUiModule's nine provider methods with a Dagger 1 object graph, so the graph can
 * build the profile presenters and shared helpers without reflection. getBindings creates one
 * adapter per provider method and files it under the string key of the type it supplies. Every
 * adapter gets the same module instance. Each adapter uses its methods in a fixed order: attach
 * asks the Linker for a Binding per constructor dependency, getDependencies reports those bindings
 * so the graph can validate and link them, and get pulls one value from each binding and passes
 * them to the matching module method. The constructor also gives Dagger the module's
 * members-injection keys and its completeness and library flags.
 */
package com.allero.app.modules.profile;

import android.content.Context;

import com.allero.actions.feed.GetScorecardsListInteractor;
import com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalInteractor;
import com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalInteractor;
import com.allero.actions.graphdata.results.GetResultsDataToDrawInteractor;
import com.allero.actions.graphdata.series.CheckShouldShowClickIntoPointaInteractor;
import com.allero.actions.graphdata.series.GetBattingFloatSeriesToDrawInteractor;
import com.allero.actions.graphdata.series.GetBowlingFloatSeriesToDrawInteractor;
import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.GetScorecardInteractor;
import com.allero.actions.innings.LikeScorecardInteractor;
import com.allero.actions.profile.GetProfileShareImageInteractor;
import com.allero.actions.profile.MarkOthersProfileVisitsInteractor;
import com.allero.actions.profile.MarkUserProfileVisitsInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.stats.GetStatsInteractor;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsInteractor;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddTargetsInteractor;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoKeepAddingInningsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.actions.users.follow.GetFollowPeopleListInteractor;
import com.allero.actions.users.follow.UnfollowUserInteractor;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.model.feeds.FeedItem;
import com.allero.model.stats.StatsFilter;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter;
import com.allero.presentation.modules.profile.charts.ChartsPresenter;
import com.allero.presentation.modules.profile.innings.ProfileInningsPresenter;
import com.allero.presentation.modules.profile.simple.SimpleProfilePresenter;
import com.allero.presentation.modules.profile.simple.followlist.FollowListPresenter;
import com.allero.presentation.modules.teams.TeamsPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

public final class ProfileUiModule$$ModuleAdapter extends ModuleAdapter<ProfileUiModule> {
  /**
   * Each "members/" key lets a graph that includes this module members-inject that class. The list
   * matches, entry for entry, the injects array on the module annotation, so a class added there
   * needs its key added here too, or inject() on it is rejected.
   */
  private static final String[] INJECTS = { "members/com.allero.app.modules.profile.activity.ProfileActivity", "members/com.allero.app.modules.profile.fragment.ProfileSimpleFragment", "members/com.allero.app.modules.profile.adapter.GridScorecardsRecyclerAdapter", "members/com.allero.app.modules.profile.activity.FollowActivity", "members/com.allero.app.modules.profile.fragment.FollowListFragment", "members/com.allero.app.modules.users.search.adapter.SearchPeopleRecyclerAdapter", "members/com.allero.app.modules.profile.fragment.ChartFragment", "members/com.allero.app.modules.innings.scorecards.ScorecardSocialActionsView", "members/com.allero.app.modules.profile.view.alerts.BattingDetailAlertView", "members/com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView", "members/com.allero.app.modules.profile.adapter.FormatsPlusInningsSpinnerAdapter", };
  /**
   * Both arrays are empty because the module declares no static injections and includes no other
   * modules. Every dependency the adapters request must therefore come from other modules in the
   * same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ProfileUiModule$$ModuleAdapter() {
    // The arguments after INCLUDES are overrides = false, complete = false and library = true.
    // complete = false lets the graph accept keys such as InteractorExecutor or the UiThread
    // ThreadSpec that this module does not provide. library = true stops Dagger from reporting
    // provider methods that no injection point uses.
    super(ProfileUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Dagger calls this only when a graph is built from the module class rather than from an
   * existing ProfileUiModule instance. That works because ProfileUiModule has an implicit
   * no-argument constructor.
   */
  @Override public ProfileUiModule newModule() {
    return new ProfileUiModule();
  }

  /**
   * Each key string must equal the key that Dagger computes at the injection site, meaning the
   * fully qualified type, with generic arguments and any qualifier. A typo here leaves the
   * injection site unresolved instead of failing at compile time. All nine adapters built below
   * share the single module passed in.
   */
  @Override public void getBindings(BindingsGroup map, ProfileUiModule module) {
    map.contributeProvidesBinding("com.allero.presentation.modules.profile.simple.SimpleProfilePresenter", new ProvideSimpleProfilePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.teams.TeamsPresenter", new ProvideTeamsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.profile.simple.followlist.FollowListPresenter", new ProvideFollowListPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.profile.innings.ProfileInningsPresenter", new ProvideProfileInningsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter", new ProvideSocialActionsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.profile.charts.ChartsPresenter", new ProvideChartsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.app.modules.feeds.DisplayFeedTextUtils", new ProvideDisplayFeedTextUtilsProvidesAdapter(module));
    // The key keeps the generic argument, so only injection points that ask for exactly
    // List<FeedItem> receive this list. A raw List, or a list of another element type, does not
    // match.
    map.contributeProvidesBinding("java.util.List<com.allero.model.feeds.FeedItem>", new ProvideInningItemsProvidesAdapter(module));
    // The StatsFilter key is served by the module method provideCleaningTypes. The method name,
    // not the type, ties this adapter to the module.
    map.contributeProvidesBinding("com.allero.model.stats.StatsFilter", new ProvideCleaningTypesProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideCleaningTypesProvidesAdapter extends ProvidesBinding<StatsFilter> implements Provider<StatsFilter> {
    /**
     * The module whose provider method get() calls. It is the same instance that every other
     * adapter from the same getBindings call holds.
     */
    private final ProfileUiModule module;

    public ProvideCleaningTypesProvidesAdapter(ProfileUiModule module) {
      // The arguments are the provided key, singleton = true, and the module class and method
      // names, which Dagger uses in its error messages. Because singleton is true, the graph
      // caches the first result, so one StatsFilter exists per graph.
      super("com.allero.model.stats.StatsFilter", true, "com.allero.app.modules.profile.ProfileUiModule", "provideCleaningTypes");
      this.module = module;
      // Marks this binding as library so an unused binding is not reported. This matches library =
      // true on the module.
      setLibrary(true);
    }

    /**
     * The binding has no dependencies, so it needs no attach or getDependencies override. get()
     * just delegates to the module. Because the binding is a singleton, the log call inside
     * provideCleaningTypes runs once per graph rather than once per injection.
     */
    @Override public StatsFilter get() {
      return module.provideCleaningTypes();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideInningItemsProvidesAdapter extends ProvidesBinding<List<FeedItem>> implements Provider<List<FeedItem>> {
    private final ProfileUiModule module;

    /**
     * singleton = true means every requester of this key gets the same List object. Contents added
     * through one holder are visible through all the others.
     */
    public ProvideInningItemsProvidesAdapter(ProfileUiModule module) {
      super("java.util.List<com.allero.model.feeds.FeedItem>", true, "com.allero.app.modules.profile.ProfileUiModule", "provideInningItems");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Returns the module's list. After the first call the graph keeps handing out that cached
     * instance instead of calling here again.
     */
    @Override public List<FeedItem> get() {
      return module.provideInningItems();
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideDisplayFeedTextUtilsProvidesAdapter extends ProvidesBinding<DisplayFeedTextUtils> implements Provider<DisplayFeedTextUtils> {
    private final ProfileUiModule module;
    /**
     * Bindings stay null until attach runs. Calling get() earlier would throw a
     * NullPointerException, and the graph's linking step is what guarantees attach comes first.
     */
    private Binding<Context> context;
    private Binding<UserMessagesRetriever> userMessagesRetriever;

    public ProvideDisplayFeedTextUtilsProvidesAdapter(ProfileUiModule module) {
      super("com.allero.app.modules.feeds.DisplayFeedTextUtils", true, "com.allero.app.modules.profile.ProfileUiModule", "provideDisplayFeedTextUtils");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The key has the form "@Qualifier()/type", so only a Context bound with the
      // ApplicationContext qualifier satisfies it. An unqualified Context binding elsewhere in the
      // graph is not used.
      context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", ProfileUiModule.class, getClass().getClassLoader());
      userMessagesRetriever = (Binding<UserMessagesRetriever>) linker.requestBinding("com.allero.model.users.UserMessagesRetriever", ProfileUiModule.class, getClass().getClassLoader());
    }

    @SuppressWarnings("unchecked")
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting these bindings lets the graph check that both exist and link them before any
      // get() call. The set is unordered, so the order of these adds has no effect.
      getBindings.add(context);
      getBindings.add(userMessagesRetriever);
    }

    @Override public DisplayFeedTextUtils get() {
      // Arguments are passed in the module method's parameter order: context first, then
      // userMessagesRetriever. Changing that method's signature requires the same change to this
      // call, attach and the fields.
      return module.provideDisplayFeedTextUtils(context.get(), userMessagesRetriever.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideChartsPresenterProvidesAdapter extends ProvidesBinding<ChartsPresenter> implements Provider<ChartsPresenter> {
    private final ProfileUiModule module;
    /**
     * Fourteen dependency bindings, one per parameter of provideChartsPresenter. Each is filled in
     * by attach.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<GetResultsDataToDrawInteractor> getResultsDataToDrawInteractor;
    private Binding<GetBattingFloatSeriesToDrawInteractor> getBattingFloatSeriesToDrawInteractor;
    private Binding<GetBattingModesOfDismissalInteractor> getBattingModesOfDismissalInteractor;
    private Binding<GetBowlingModesOfDismissalInteractor> getBowlingModesOfDismissalInteractor;
    private Binding<GetBowlingFloatSeriesToDrawInteractor> getBowlingFloatSeriesToDrawInteractor;
    private Binding<GetScorecardInteractor> getScorecardInteractor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;
    private Binding<CheckShouldShowClickIntoPointaInteractor> checkShouldShowClickIntoPointaInteractor;
    private Binding<CheckUserHasInningsInteractor> checkUserHasInningsInteractor;
    private Binding<MarkClickIntoPlotsAcknowledgeInteractor> markClickIntoPlotsAdknowledgeInteractor;
    private Binding<MarkClickIntoKeepAddingInningsAcknowledgeInteractor> markClickIntoKeepAddingInningsAcknowledgeInteractor;

    public ProvideChartsPresenterProvidesAdapter(ProfileUiModule module) {
      // singleton = true, so the graph builds one ChartsPresenter and reuses it for every class
      // that injects it.
      super("com.allero.presentation.modules.profile.charts.ChartsPresenter", true, "com.allero.app.modules.profile.ProfileUiModule", "provideChartsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The ThreadSpec is requested with the UiThread qualifier. Another ThreadSpec binding under
      // a different qualifier would not satisfy this key.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ProfileUiModule.class, getClass().getClassLoader());
      // The remaining keys carry no qualifier, so each resolves to whatever unqualified binding of
      // that type the graph holds. The module declares none of these itself, so other modules must
      // supply them.
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ProfileUiModule.class, getClass().getClassLoader());
      getResultsDataToDrawInteractor = (Binding<GetResultsDataToDrawInteractor>) linker.requestBinding("com.allero.actions.graphdata.results.GetResultsDataToDrawInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getBattingFloatSeriesToDrawInteractor = (Binding<GetBattingFloatSeriesToDrawInteractor>) linker.requestBinding("com.allero.actions.graphdata.series.GetBattingFloatSeriesToDrawInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getBattingModesOfDismissalInteractor = (Binding<GetBattingModesOfDismissalInteractor>) linker.requestBinding("com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getBowlingModesOfDismissalInteractor = (Binding<GetBowlingModesOfDismissalInteractor>) linker.requestBinding("com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getBowlingFloatSeriesToDrawInteractor = (Binding<GetBowlingFloatSeriesToDrawInteractor>) linker.requestBinding("com.allero.actions.graphdata.series.GetBowlingFloatSeriesToDrawInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getScorecardInteractor = (Binding<GetScorecardInteractor>) linker.requestBinding("com.allero.actions.innings.GetScorecardInteractor", ProfileUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ProfileUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", ProfileUiModule.class, getClass().getClassLoader());
      checkShouldShowClickIntoPointaInteractor = (Binding<CheckShouldShowClickIntoPointaInteractor>) linker.requestBinding("com.allero.actions.graphdata.series.CheckShouldShowClickIntoPointaInteractor", ProfileUiModule.class, getClass().getClassLoader());
      checkUserHasInningsInteractor = (Binding<CheckUserHasInningsInteractor>) linker.requestBinding("com.allero.actions.innings.CheckUserHasInningsInteractor", ProfileUiModule.class, getClass().getClassLoader());
      markClickIntoPlotsAdknowledgeInteractor = (Binding<MarkClickIntoPlotsAcknowledgeInteractor>) linker.requestBinding("com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeInteractor", ProfileUiModule.class, getClass().getClassLoader());
      markClickIntoKeepAddingInningsAcknowledgeInteractor = (Binding<MarkClickIntoKeepAddingInningsAcknowledgeInteractor>) linker.requestBinding("com.allero.actions.tips.MarkClickIntoKeepAddingInningsAcknowledgeInteractor", ProfileUiModule.class, getClass().getClassLoader());
    }

    @SuppressWarnings("unchecked")
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Every binding requested in attach is reported here. A binding left out of this set would
      // not be linked before get() runs.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(getResultsDataToDrawInteractor);
      getBindings.add(getBattingFloatSeriesToDrawInteractor);
      getBindings.add(getBattingModesOfDismissalInteractor);
      getBindings.add(getBowlingModesOfDismissalInteractor);
      getBindings.add(getBowlingFloatSeriesToDrawInteractor);
      getBindings.add(getScorecardInteractor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(sendTrackingInteractor);
      getBindings.add(checkShouldShowClickIntoPointaInteractor);
      getBindings.add(checkUserHasInningsInteractor);
      getBindings.add(markClickIntoPlotsAdknowledgeInteractor);
      getBindings.add(markClickIntoKeepAddingInningsAcknowledgeInteractor);
    }

    @Override public ChartsPresenter get() {
      // The fourteen arguments follow the parameter order of provideChartsPresenter exactly. Field
      // names such as markClickIntoPlotsAdknowledgeInteractor are used as they stand and only need
      // to match the attach assignments.
      return module.provideChartsPresenter(threadSpec.get(), executor.get(), getResultsDataToDrawInteractor.get(), getBattingFloatSeriesToDrawInteractor.get(), getBattingModesOfDismissalInteractor.get(), getBowlingModesOfDismissalInteractor.get(), getBowlingFloatSeriesToDrawInteractor.get(), getScorecardInteractor.get(), clearSessionInteractor.get(), sendTrackingInteractor.get(), checkShouldShowClickIntoPointaInteractor.get(), checkUserHasInningsInteractor.get(), markClickIntoPlotsAdknowledgeInteractor.get(), markClickIntoKeepAddingInningsAcknowledgeInteractor.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideSocialActionsPresenterProvidesAdapter extends ProvidesBinding<SocialActionsPresenter> implements Provider<SocialActionsPresenter> {
    private final ProfileUiModule module;
    /**
     * Five dependency bindings, one for each parameter of provideSocialActionsPresenter.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserSessionInteractor> getUserSessionInteractor;
    private Binding<LikeScorecardInteractor> likeScorecardInteractor;

    public ProvideSocialActionsPresenterProvidesAdapter(ProfileUiModule module) {
      // This is the only adapter here with singleton = false, matching the missing @Singleton on
      // provideSocialActionsPresenter. The graph therefore does not cache its result.
      super("com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter", false, "com.allero.app.modules.profile.ProfileUiModule", "provideSocialActionsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Uses the same UiThread-qualified ThreadSpec and unqualified executor keys as the other
      // presenter adapters, so all presenters share whatever those bindings supply.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ProfileUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ProfileUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", ProfileUiModule.class, getClass().getClassLoader());
      likeScorecardInteractor = (Binding<LikeScorecardInteractor>) linker.requestBinding("com.allero.actions.innings.LikeScorecardInteractor", ProfileUiModule.class, getClass().getClassLoader());
    }

    @SuppressWarnings("unchecked")
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All five bindings are listed so the graph links them before the first get().
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserSessionInteractor);
      getBindings.add(likeScorecardInteractor);
    }

    @Override public SocialActionsPresenter get() {
      // Builds a new SocialActionsPresenter on every call, so each injection site gets its own
      // instance. Its five dependencies are still reused or rebuilt according to their own
      // bindings' scope.
      return module.provideSocialActionsPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserSessionInteractor.get(), likeScorecardInteractor.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideProfileInningsPresenterProvidesAdapter extends ProvidesBinding<ProfileInningsPresenter> implements Provider<ProfileInningsPresenter> {
    private final ProfileUiModule module;
    /**
     * Eleven dependency bindings, one per parameter of provideProfileInningsPresenter, declared in
     * that parameter order.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetScorecardsListInteractor> getScorecardsListInteractor;
    private Binding<GetStatsInteractor> getStatsInteractor;
    private Binding<GetProfileShareImageInteractor> getProfileShareImageInteractor;
    private Binding<GetInningsAmountByFormatsInteractor> getInningsAmountByFormatsInteractor;
    private Binding<CheckUserHasInningsInteractor> checkUserHasInningsInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;
    private Binding<CheckShouldShowAddTargetsInteractor> checkShouldShowAddTargetsInteractor;
    private Binding<MarkAddTargetsAdknowledgeInteractor> markAddTargetsAdknowledgeInteractor;

    public ProvideProfileInningsPresenterProvidesAdapter(ProfileUiModule module) {
      // singleton = true, so one ProfileInningsPresenter is shared per graph.
      super("com.allero.presentation.modules.profile.innings.ProfileInningsPresenter", true, "com.allero.app.modules.profile.ProfileUiModule", "provideProfileInningsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ProfileUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ProfileUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getScorecardsListInteractor = (Binding<GetScorecardsListInteractor>) linker.requestBinding("com.allero.actions.feed.GetScorecardsListInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getStatsInteractor = (Binding<GetStatsInteractor>) linker.requestBinding("com.allero.actions.stats.GetStatsInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getProfileShareImageInteractor = (Binding<GetProfileShareImageInteractor>) linker.requestBinding("com.allero.actions.profile.GetProfileShareImageInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getInningsAmountByFormatsInteractor = (Binding<GetInningsAmountByFormatsInteractor>) linker.requestBinding("com.allero.actions.stats.formats.GetInningsAmountByFormatsInteractor", ProfileUiModule.class, getClass().getClassLoader());
      checkUserHasInningsInteractor = (Binding<CheckUserHasInningsInteractor>) linker.requestBinding("com.allero.actions.innings.CheckUserHasInningsInteractor", ProfileUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", ProfileUiModule.class, getClass().getClassLoader());
      checkShouldShowAddTargetsInteractor = (Binding<CheckShouldShowAddTargetsInteractor>) linker.requestBinding("com.allero.actions.tips.CheckShouldShowAddTargetsInteractor", ProfileUiModule.class, getClass().getClassLoader());
      markAddTargetsAdknowledgeInteractor = (Binding<MarkAddTargetsAdknowledgeInteractor>) linker.requestBinding("com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor", ProfileUiModule.class, getClass().getClassLoader());
    }

    @SuppressWarnings("unchecked")
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The eleven adds mirror the eleven attach requests.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getScorecardsListInteractor);
      getBindings.add(getStatsInteractor);
      getBindings.add(getProfileShareImageInteractor);
      getBindings.add(getInningsAmountByFormatsInteractor);
      getBindings.add(checkUserHasInningsInteractor);
      getBindings.add(sendTrackingInteractor);
      getBindings.add(checkShouldShowAddTargetsInteractor);
      getBindings.add(markAddTargetsAdknowledgeInteractor);
    }

    @Override public ProfileInningsPresenter get() {
      // Values are passed in the module method's parameter order. The module then reorders some of
      // them for the ProfileInningsPresenter constructor, so this list should follow the method
      // signature, not the constructor.
      return module.provideProfileInningsPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getScorecardsListInteractor.get(), getStatsInteractor.get(), getProfileShareImageInteractor.get(), getInningsAmountByFormatsInteractor.get(), checkUserHasInningsInteractor.get(), sendTrackingInteractor.get(), checkShouldShowAddTargetsInteractor.get(), markAddTargetsAdknowledgeInteractor.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideFollowListPresenterProvidesAdapter extends ProvidesBinding<FollowListPresenter> implements Provider<FollowListPresenter> {
    private final ProfileUiModule module;
    /**
     * Seven dependency bindings, one per parameter of provideFollowListPresenter.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<FollowUserInteractor> followUserInteractor;
    /**
     * The field name differs from its type, but the key requested for it in attach is
     * GetFollowPeopleListInteractor, and that key is what decides the value injected.
     */
    private Binding<GetFollowPeopleListInteractor> searchPeopleListInteractor;
    private Binding<UnfollowUserInteractor> unfollowUserInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;

    public ProvideFollowListPresenterProvidesAdapter(ProfileUiModule module) {
      // singleton = true, so one FollowListPresenter is shared per graph.
      super("com.allero.presentation.modules.profile.simple.followlist.FollowListPresenter", true, "com.allero.app.modules.profile.ProfileUiModule", "provideFollowListPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ProfileUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ProfileUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ProfileUiModule.class, getClass().getClassLoader());
      followUserInteractor = (Binding<FollowUserInteractor>) linker.requestBinding("com.allero.actions.users.follow.FollowUserInteractor", ProfileUiModule.class, getClass().getClassLoader());
      searchPeopleListInteractor = (Binding<GetFollowPeopleListInteractor>) linker.requestBinding("com.allero.actions.users.follow.GetFollowPeopleListInteractor", ProfileUiModule.class, getClass().getClassLoader());
      unfollowUserInteractor = (Binding<UnfollowUserInteractor>) linker.requestBinding("com.allero.actions.users.follow.UnfollowUserInteractor", ProfileUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", ProfileUiModule.class, getClass().getClassLoader());
    }

    @SuppressWarnings("unchecked")
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All seven bindings are reported so the graph links them.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(followUserInteractor);
      getBindings.add(searchPeopleListInteractor);
      getBindings.add(unfollowUserInteractor);
      getBindings.add(sendTrackingInteractor);
    }

    @Override public FollowListPresenter get() {
      // The argument order matches provideFollowListPresenter's parameters, with the
      // GetFollowPeopleListInteractor value passed fifth.
      return module.provideFollowListPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), followUserInteractor.get(), searchPeopleListInteractor.get(), unfollowUserInteractor.get(), sendTrackingInteractor.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideTeamsPresenterProvidesAdapter extends ProvidesBinding<TeamsPresenter> implements Provider<TeamsPresenter> {
    private final ProfileUiModule module;
    /**
     * Four dependency bindings, one per parameter of provideTeamsPresenter.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    /**
     * The binding resolves the GetTeamsInteractor key, whatever the field is called.
     */
    private Binding<GetTeamsInteractor> getMyTeamsInteractor;

    public ProvideTeamsPresenterProvidesAdapter(ProfileUiModule module) {
      // singleton = true, so one TeamsPresenter is shared per graph.
      super("com.allero.presentation.modules.teams.TeamsPresenter", true, "com.allero.app.modules.profile.ProfileUiModule", "provideTeamsPresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ProfileUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ProfileUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getMyTeamsInteractor = (Binding<GetTeamsInteractor>) linker.requestBinding("com.allero.actions.teams.GetTeamsInteractor", ProfileUiModule.class, getClass().getClassLoader());
    }

    @SuppressWarnings("unchecked")
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The four adds mirror the four attach requests.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getMyTeamsInteractor);
    }

    @Override public TeamsPresenter get() {
      // Passes the four resolved values in provideTeamsPresenter's parameter order.
      return module.provideTeamsPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getMyTeamsInteractor.get());
    }
  }

  /**
   * A {@link ProvidesBinding} which implements {@link Provider}.
   */
  public static final class ProvideSimpleProfilePresenterProvidesAdapter extends ProvidesBinding<SimpleProfilePresenter> implements Provider<SimpleProfilePresenter> {
    private final ProfileUiModule module;
    /**
     * Ten dependency bindings, one per parameter of provideSimpleProfilePresenter.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserSessionInteractor> getUserSessionInteractor;
    private Binding<GetUserProfileInteractor> getUserProfileInteractor;
    private Binding<FollowUserInteractor> followUserInteractor;
    private Binding<UnfollowUserInteractor> unfollowUserInteractor;
    private Binding<MarkUserProfileVisitsInteractor> markUserProfileVisitsInteractor;
    private Binding<MarkOthersProfileVisitsInteractor> markOthersProfileVisitsInteractor;
    private Binding<MarkClickIntoRotateDeviceAcknowledgeInteractor> markClickIntoRotateDeviceAcknowledgeInteractor;

    public ProvideSimpleProfilePresenterProvidesAdapter(ProfileUiModule module) {
      // singleton = true, so one SimpleProfilePresenter is shared per graph.
      super("com.allero.presentation.modules.profile.simple.SimpleProfilePresenter", true, "com.allero.app.modules.profile.ProfileUiModule", "provideSimpleProfilePresenter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the UiThread-qualified ThreadSpec, like every presenter adapter in this class.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ProfileUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ProfileUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", ProfileUiModule.class, getClass().getClassLoader());
      getUserProfileInteractor = (Binding<GetUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetUserProfileInteractor", ProfileUiModule.class, getClass().getClassLoader());
      followUserInteractor = (Binding<FollowUserInteractor>) linker.requestBinding("com.allero.actions.users.follow.FollowUserInteractor", ProfileUiModule.class, getClass().getClassLoader());
      unfollowUserInteractor = (Binding<UnfollowUserInteractor>) linker.requestBinding("com.allero.actions.users.follow.UnfollowUserInteractor", ProfileUiModule.class, getClass().getClassLoader());
      markUserProfileVisitsInteractor = (Binding<MarkUserProfileVisitsInteractor>) linker.requestBinding("com.allero.actions.profile.MarkUserProfileVisitsInteractor", ProfileUiModule.class, getClass().getClassLoader());
      markOthersProfileVisitsInteractor = (Binding<MarkOthersProfileVisitsInteractor>) linker.requestBinding("com.allero.actions.profile.MarkOthersProfileVisitsInteractor", ProfileUiModule.class, getClass().getClassLoader());
      markClickIntoRotateDeviceAcknowledgeInteractor = (Binding<MarkClickIntoRotateDeviceAcknowledgeInteractor>) linker.requestBinding("com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeInteractor", ProfileUiModule.class, getClass().getClassLoader());
    }

    @SuppressWarnings("unchecked")
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The ten adds mirror the ten attach requests.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserSessionInteractor);
      getBindings.add(getUserProfileInteractor);
      getBindings.add(followUserInteractor);
      getBindings.add(unfollowUserInteractor);
      getBindings.add(markUserProfileVisitsInteractor);
      getBindings.add(markOthersProfileVisitsInteractor);
      getBindings.add(markClickIntoRotateDeviceAcknowledgeInteractor);
    }

    @Override public SimpleProfilePresenter get() {
      // The ten arguments follow provideSimpleProfilePresenter's parameter order, which here is
      // also the order the module passes to the SimpleProfilePresenter constructor.
      return module.provideSimpleProfilePresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserSessionInteractor.get(), getUserProfileInteractor.get(), followUserInteractor.get(), unfollowUserInteractor.get(), markUserProfileVisitsInteractor.get(), markOthersProfileVisitsInteractor.get(), markClickIntoRotateDeviceAcknowledgeInteractor.get());
    }
  }
}
