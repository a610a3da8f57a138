/*
 * Makes the eleven interactor types that UserModule builds available to a Dagger 1 object graph,
 * with one provider binding per type. getBindings registers one adapter per type under its fully
 * qualified name. When the graph links, each adapter's attach asks the Linker for the bindings of
 * its module method's parameters, and getDependencies reports those same bindings for validation.
 * get then reads one value from each binding and calls the matching UserModule method. All
 * adapters share the one module instance given to getBindings. get must only run after attach,
 * because the dependency fields are null until then.
 */
package com.allero.app.di.domain;

import com.allero.actions.profile.MarkOthersProfileVisitsInteractor;
import com.allero.actions.profile.MarkUserProfileVisitsInteractor;
import com.allero.actions.teams.DeleteTeamInteractor;
import com.allero.actions.teams.SendTeamInteractor;
import com.allero.actions.users.GetLocalUserProfileInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.UpdateUserInteractor;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.actions.users.follow.GetFollowPeopleListInteractor;
import com.allero.actions.users.follow.UnfollowUserInteractor;
import com.allero.actions.users.search.SearchPeopleListInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.teams.TeamsRepository;
import com.allero.model.users.UserApiDatasource;
import com.allero.model.users.UserRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class UserModule$$ModuleAdapter
    extends ModuleAdapter<UserModule> {
  /**
   * Empty, so this module names no entry-point types and only adds bindings to the graph.
   */
  private static final String[] INJECTS = { };

  /**
   * Empty, so no static fields are injected on behalf of this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };

  /**
   * Empty, so no other modules are pulled in. Every parameter type the provider methods need must
   * be bound by some other module in the same graph: the repositories, datasources, LoggerFactory
   * and UserSessionWrapper.
   */
  private static final Class<?>[] INCLUDES = { };

  public UserModule$$ModuleAdapter() {
    // After the arrays come overrides=false, complete=false and library=true, matching the @Module
    // attributes on UserModule. complete=false lets these bindings depend on types this module
    // does not bind, and library=true stops bindings that nothing requests from being reported as
    // unused.
    super(UserModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public UserModule newModule() {
    return new UserModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, UserModule module) {
    // Each key string must equal the returned type's fully qualified name, because the graph looks
    // bindings up by this exact string. Renaming or moving an interactor class without changing
    // its key here leaves that type unbound.
    bindings.contributeProvidesBinding("com.allero.actions.teams.DeleteTeamInteractor", new ProvideDeleteTeamInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.users.follow.FollowUserInteractor", new ProvideFollowUserInteractorProvidesAdapter(module));
    // Which adapter serves a key is decided by the return type, not the method name. So the
    // GetLocalUserProfileInteractor key is served by the
    // provideGetLocalUserProfileFromNetworkInteractor adapter, and the UpdateUserInteractor key
    // below by the provideSendUserProfileInteractor adapter.
    bindings.contributeProvidesBinding("com.allero.actions.users.GetLocalUserProfileInteractor", new ProvideGetLocalUserProfileFromNetworkInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.users.GetUserProfileInteractor", new ProvideGetUserProfileFromNetworkInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.users.search.SearchPeopleListInteractor", new ProvideSearchPeopleListInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.teams.SendTeamInteractor", new ProvideSendTeamInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.users.UpdateUserInteractor", new ProvideSendUserProfileInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.users.follow.UnfollowUserInteractor", new ProvideUnfollowUserInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.users.follow.GetFollowPeopleListInteractor", new ProvideGetFollowPeopleListInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.profile.MarkUserProfileVisitsInteractor", new ProvideMarkUserProfileVisitsInteractorProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.actions.profile.MarkOthersProfileVisitsInteractor", new ProvideMarkOthersProfileVisitsInteractorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SendTeamInteractor>} to {@link UserModule#provideSendTeamInteractor(TeamsRepository, LoggerFactory, UserSessionWrapper)} method.
   */
  public static final class ProvideSendTeamInteractorProvidesAdapter extends ProvidesBinding<SendTeamInteractor>
      implements Provider<SendTeamInteractor> {
    /**
     * The module whose provider method get calls; it is fixed at construction and shared with the
     * sibling adapters.
     */
    private final UserModule module;
    /**
     * This field and the two below are filled only by attach, so a get call before linking would
     * throw a NullPointerException.
     */
    private Binding<TeamsRepository> teamsRepository;
    private Binding<LoggerFactory> loggerFactory;
    private Binding<UserSessionWrapper> userSessionWrapper;

    public ProvideSendTeamInteractorProvidesAdapter(UserModule module) {
      // The arguments are the key, singleton=false, the module class name and the provider method
      // name. Because singleton is false, nothing is cached, and each get call builds a new
      // SendTeamInteractor.
      super("com.allero.actions.teams.SendTeamInteractor", false, "com.allero.app.di.domain.UserModule", "provideSendTeamInteractor");
      this.module = module;
      // Marks the binding as library, so graph validation does not flag it when nothing requests
      // SendTeamInteractor.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each request names the dependency by its fully qualified type and gives UserModule as the
      // requester. The returned Binding may not be linked yet; the Linker finishes linking it
      // before get is used.
      teamsRepository = (Binding<TeamsRepository>) linker.requestBinding("com.allero.model.teams.TeamsRepository", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Lists the three bindings that get reads, so the graph can check they exist and look for
      // cycles. injectMembersBindings is left empty because this binding injects no members.
      getBindings.add(teamsRepository);
      getBindings.add(loggerFactory);
      getBindings.add(userSessionWrapper);
    }

    @Override
    public SendTeamInteractor get() {
      // Arguments go in the order of provideSendTeamInteractor's parameters: repository, logger
      // factory, then session wrapper. Each call fetches the dependency values again and returns a
      // new interactor.
      return module.provideSendTeamInteractor(teamsRepository.get(), loggerFactory.get(), userSessionWrapper.get());
    }
  }

  /**
   * A {@code Binding<DeleteTeamInteractor>} to {@link UserModule#provideDeleteTeamInteractor(TeamsRepository, LoggerFactory, UserSessionWrapper)} method.
   */
  public static final class ProvideDeleteTeamInteractorProvidesAdapter extends ProvidesBinding<DeleteTeamInteractor>
      implements Provider<DeleteTeamInteractor> {
    /**
     * Same shape as the SendTeam adapter: the shared module plus one Binding per parameter of
     * provideDeleteTeamInteractor.
     */
    private final UserModule module;
    private Binding<TeamsRepository> teamsRepository;
    private Binding<LoggerFactory> loggerFactory;
    private Binding<UserSessionWrapper> userSessionWrapper;

    public ProvideDeleteTeamInteractorProvidesAdapter(UserModule module) {
      // singleton=false again, so every lookup of DeleteTeamInteractor yields a separate instance.
      super("com.allero.actions.teams.DeleteTeamInteractor", false, "com.allero.app.di.domain.UserModule", "provideDeleteTeamInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The unchecked casts rely on each key naming exactly the type of the field it fills. A
      // wrong key would fail only when get uses the value.
      teamsRepository = (Binding<TeamsRepository>) linker.requestBinding("com.allero.model.teams.TeamsRepository", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
      userSessionWrapper = (Binding<UserSessionWrapper>) linker.requestBinding("com.allero.model.session.UserSessionWrapper", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Should match the fields get reads, so that validation covers every dependency this binding
      // actually uses.
      getBindings.add(teamsRepository);
      getBindings.add(loggerFactory);
      getBindings.add(userSessionWrapper);
    }

    @Override
    public DeleteTeamInteractor get() {
      // Delegates to the module, which turns the LoggerFactory into a logger named after
      // DeleteTeamInteractor.
      return module.provideDeleteTeamInteractor(teamsRepository.get(), loggerFactory.get(), userSessionWrapper.get());
    }
  }

  /**
   * A {@code Binding<FollowUserInteractor>} to {@link UserModule#provideFollowUserInteractor(UserApiDatasource, LoggerFactory)} method.
   */
  public static final class ProvideFollowUserInteractorProvidesAdapter extends ProvidesBinding<FollowUserInteractor>
      implements Provider<FollowUserInteractor> {
    private final UserModule module;
    /**
     * Only two dependencies here, matching provideFollowUserInteractor: the API datasource and the
     * logger factory. There is no session wrapper, unlike the team adapters.
     */
    private Binding<UserApiDatasource> userApiDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideFollowUserInteractorProvidesAdapter(UserModule module) {
      // The key is the follow package's FollowUserInteractor. It is not shared with
      // UnfollowUserInteractor, which has its own key and adapter.
      super("com.allero.actions.users.follow.FollowUserInteractor", false, "com.allero.app.di.domain.UserModule", "provideFollowUserInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both bindings are requested together during linking. The order of these calls does not
      // change the argument order, which is fixed in get.
      userApiDatasource = (Binding<UserApiDatasource>) linker.requestBinding("com.allero.model.users.UserApiDatasource", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the datasource and logger factory bindings for validation. No member-injection
      // dependencies exist.
      getBindings.add(userApiDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public FollowUserInteractor get() {
      // Each call returns a new FollowUserInteractor built from the current bindings.
      return module.provideFollowUserInteractor(userApiDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<GetLocalUserProfileInteractor>} to {@link UserModule#provideGetLocalUserProfileFromNetworkInteractor(UserRepository, LoggerFactory)} method.
   */
  public static final class ProvideGetLocalUserProfileFromNetworkInteractorProvidesAdapter extends ProvidesBinding<GetLocalUserProfileInteractor>
      implements Provider<GetLocalUserProfileInteractor> {
    private final UserModule module;
    /**
     * Depends on UserRepository, not UserApiDatasource, so this interactor sits on the repository
     * layer.
     */
    private Binding<UserRepository> userRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetLocalUserProfileFromNetworkInteractorProvidesAdapter(UserModule module) {
      // The key names GetLocalUserProfileInteractor; the last two arguments only identify the
      // module and method the binding came from.
      super("com.allero.actions.users.GetLocalUserProfileInteractor", false, "com.allero.app.di.domain.UserModule", "provideGetLocalUserProfileFromNetworkInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // UserRepository must be bound elsewhere in the graph, since this module includes none.
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.allero.model.users.UserRepository", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userRepository);
      getBindings.add(loggerFactory);
    }

    @Override
    public GetLocalUserProfileInteractor get() {
      // Returns a fresh local-profile interactor on each call.
      return module.provideGetLocalUserProfileFromNetworkInteractor(userRepository.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<GetUserProfileInteractor>} to {@link UserModule#provideGetUserProfileFromNetworkInteractor(UserRepository, LoggerFactory)} method.
   */
  public static final class ProvideGetUserProfileFromNetworkInteractorProvidesAdapter extends ProvidesBinding<GetUserProfileInteractor>
      implements Provider<GetUserProfileInteractor> {
    private final UserModule module;
    /**
     * Same two dependencies as the local-profile adapter, but it serves a different type and
     * module method.
     */
    private Binding<UserRepository> userRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetUserProfileFromNetworkInteractorProvidesAdapter(UserModule module) {
      // Non-singleton, so each request for GetUserProfileInteractor builds a new one.
      super("com.allero.actions.users.GetUserProfileInteractor", false, "com.allero.app.di.domain.UserModule", "provideGetUserProfileFromNetworkInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the repository and logger factory bindings during linking.
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.allero.model.users.UserRepository", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userRepository);
      getBindings.add(loggerFactory);
    }

    @Override
    public GetUserProfileInteractor get() {
      // Calls provideGetUserProfileFromNetworkInteractor with the repository first and the logger
      // factory second.
      return module.provideGetUserProfileFromNetworkInteractor(userRepository.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<SearchPeopleListInteractor>} to {@link UserModule#provideSearchPeopleListInteractor(UserApiDatasource, LoggerFactory)} method.
   */
  public static final class ProvideSearchPeopleListInteractorProvidesAdapter extends ProvidesBinding<SearchPeopleListInteractor>
      implements Provider<SearchPeopleListInteractor> {
    private final UserModule module;
    /**
     * Search uses the API datasource directly, like the follow adapters, rather than a repository.
     */
    private Binding<UserApiDatasource> userApiDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideSearchPeopleListInteractorProvidesAdapter(UserModule module) {
      // The key sits under the users.search package; it must match SearchPeopleListInteractor's
      // fully qualified name exactly.
      super("com.allero.actions.users.search.SearchPeopleListInteractor", false, "com.allero.app.di.domain.UserModule", "provideSearchPeopleListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the datasource and logger factory bindings for provideSearchPeopleListInteractor.
      userApiDatasource = (Binding<UserApiDatasource>) linker.requestBinding("com.allero.model.users.UserApiDatasource", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userApiDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public SearchPeopleListInteractor get() {
      // Returns a new search interactor on each call.
      return module.provideSearchPeopleListInteractor(userApiDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<UpdateUserInteractor>} to {@link UserModule#provideSendUserProfileInteractor(PreferencesDatasource, UserRepository, LoggerFactory)} method.
   */
  public static final class ProvideSendUserProfileInteractorProvidesAdapter extends ProvidesBinding<UpdateUserInteractor>
      implements Provider<UpdateUserInteractor> {
    private final UserModule module;
    /**
     * The only adapter here with three user-side dependencies: preferences, repository and logger
     * factory.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<UserRepository> userRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideSendUserProfileInteractorProvidesAdapter(UserModule module) {
      // The key is UpdateUserInteractor while the method is provideSendUserProfileInteractor. Both
      // strings must stay in sync with the type and the module method respectively.
      super("com.allero.actions.users.UpdateUserInteractor", false, "com.allero.app.di.domain.UserModule", "provideSendUserProfileInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // PreferencesDatasource is requested first here, and get also passes it first, as the
      // provider method expects.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", UserModule.class, getClass().getClassLoader());
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.allero.model.users.UserRepository", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports all three bindings so validation covers the preferences dependency as well as the
      // repository.
      getBindings.add(preferencesDatasource);
      getBindings.add(userRepository);
      getBindings.add(loggerFactory);
    }

    @Override
    public UpdateUserInteractor get() {
      // Argument order is preferences, repository, then logger factory. Swapping the first two
      // would not compile because their types differ.
      return module.provideSendUserProfileInteractor(preferencesDatasource.get(), userRepository.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<UnfollowUserInteractor>} to {@link UserModule#provideUnfollowUserInteractor(UserApiDatasource, LoggerFactory)} method.
   */
  public static final class ProvideUnfollowUserInteractorProvidesAdapter extends ProvidesBinding<UnfollowUserInteractor>
      implements Provider<UnfollowUserInteractor> {
    private final UserModule module;
    /**
     * Same dependency pair as the follow adapter.
     */
    private Binding<UserApiDatasource> userApiDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideUnfollowUserInteractorProvidesAdapter(UserModule module) {
      // Non-singleton binding for UnfollowUserInteractor, so a new instance is made per request.
      super("com.allero.actions.users.follow.UnfollowUserInteractor", false, "com.allero.app.di.domain.UserModule", "provideUnfollowUserInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the API datasource and logger factory bindings during linking.
      userApiDatasource = (Binding<UserApiDatasource>) linker.requestBinding("com.allero.model.users.UserApiDatasource", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userApiDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public UnfollowUserInteractor get() {
      // Calls provideUnfollowUserInteractor and returns its new instance.
      return module.provideUnfollowUserInteractor(userApiDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<GetFollowPeopleListInteractor>} to {@link UserModule#provideGetFollowPeopleListInteractor(UserApiDatasource, LoggerFactory)} method.
   */
  public static final class ProvideGetFollowPeopleListInteractorProvidesAdapter extends ProvidesBinding<GetFollowPeopleListInteractor>
      implements Provider<GetFollowPeopleListInteractor> {
    private final UserModule module;
    /**
     * Same dependency pair as the follow and unfollow adapters.
     */
    private Binding<UserApiDatasource> userApiDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetFollowPeopleListInteractorProvidesAdapter(UserModule module) {
      // The key sits under the users.follow package alongside the follow and unfollow keys.
      super("com.allero.actions.users.follow.GetFollowPeopleListInteractor", false, "com.allero.app.di.domain.UserModule", "provideGetFollowPeopleListInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the same two bindings as the other follow adapters; the Linker returns its
      // binding for each key.
      userApiDatasource = (Binding<UserApiDatasource>) linker.requestBinding("com.allero.model.users.UserApiDatasource", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(userApiDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public GetFollowPeopleListInteractor get() {
      // Returns a new list interactor on each call.
      return module.provideGetFollowPeopleListInteractor(userApiDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<MarkUserProfileVisitsInteractor>} to {@link UserModule#provideMarkUserProfileVisitsInteractor(PreferencesDatasource, LoggerFactory)} method.
   */
  public static final class ProvideMarkUserProfileVisitsInteractorProvidesAdapter extends ProvidesBinding<MarkUserProfileVisitsInteractor>
      implements Provider<MarkUserProfileVisitsInteractor> {
    private final UserModule module;
    /**
     * The profile-visit adapters depend only on PreferencesDatasource and the logger factory, with
     * no repository or API datasource.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideMarkUserProfileVisitsInteractorProvidesAdapter(UserModule module) {
      // Non-singleton, so each request builds a new MarkUserProfileVisitsInteractor.
      super("com.allero.actions.profile.MarkUserProfileVisitsInteractor", false, "com.allero.app.di.domain.UserModule", "provideMarkUserProfileVisitsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the preferences and logger factory bindings during linking.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public MarkUserProfileVisitsInteractor get() {
      // Calls provideMarkUserProfileVisitsInteractor with preferences first.
      return module.provideMarkUserProfileVisitsInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<MarkOthersProfileVisitsInteractor>} to {@link UserModule#provideMarkOthersProfileVisitsInteractor(PreferencesDatasource, LoggerFactory)} method.
   */
  public static final class ProvideMarkOthersProfileVisitsInteractorProvidesAdapter extends ProvidesBinding<MarkOthersProfileVisitsInteractor>
      implements Provider<MarkOthersProfileVisitsInteractor> {
    private final UserModule module;
    /**
     * Same two dependencies as the MarkUserProfileVisits adapter, but it serves a separate type
     * and key.
     */
    private Binding<PreferencesDatasource> preferencesDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideMarkOthersProfileVisitsInteractorProvidesAdapter(UserModule module) {
      // Its key differs from the user-visits key only in the class name, so the two types are
      // bound independently.
      super("com.allero.actions.profile.MarkOthersProfileVisitsInteractor", false, "com.allero.app.di.domain.UserModule", "provideMarkOthersProfileVisitsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the same preferences and logger factory bindings as the other profile-visit
      // adapter.
      preferencesDatasource = (Binding<PreferencesDatasource>) linker.requestBinding("com.allero.common.preferences.PreferencesDatasource", UserModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", UserModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(preferencesDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public MarkOthersProfileVisitsInteractor get() {
      // Returns a new MarkOthersProfileVisitsInteractor built from the current preferences and
      // logger values.
      return module.provideMarkOthersProfileVisitsInteractor(preferencesDatasource.get(), loggerFactory.get());
    }
  }
}
