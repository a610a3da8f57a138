/*
 * Lets a Dagger 1 object graph build the settings presenters by calling SettingsUiModule's
 * provider methods directly. The adapter constructor reports which screens the module injects and
 * its flags, and getBindings registers one nested provider binding per presenter under that
 * presenter's fully qualified type name. Each nested binding is used in a fixed order: attach
 * resolves its dependency keys through the Linker, getDependencies reports those bindings for
 * graph validation, and get reads each dependency and passes it on to the matching module method.
 * All five bindings hold the same module instance that was handed to getBindings.
 */
package com.allero.app.modules.settings;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.session.LogoutInteractor;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.actions.users.UpdateUserInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.settings.EditProfilePresenter;
import com.allero.presentation.modules.settings.FAQPresenter;
import com.allero.presentation.modules.settings.PrivacyToSPresenter;
import com.allero.presentation.modules.settings.SettingsPresenter;
import com.allero.presentation.modules.settings.SettingsProfilePresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * A {@link ModuleAdapter} for {@link SettingsUiModule}.  This module is installed in,
 * and its provision bindings made available for injection to, {@link SettingsActivity}, {@link SettingsFragment},
 * {@link SettingsProfileFragment}, {@link FAQFragment}, {@link PrivacyFragment},
 * {@link EditProfileDetailFragment}.
 * <p>
 * <b>This class is an implementation detail</b>, and should never be referenced by name.  It is generated
 * solely as a caching mechanism between successive annotation processing rounds.
 * 
 */
public final class SettingsUiModule$$ModuleAdapter extends ModuleAdapter<SettingsUiModule> {
  /**
   * Members-injection keys (the "members/" prefix) for the six screens listed in the module's
   * injects attribute; the graph uses them to accept inject calls on those classes.
   */
  private static final String[] INJECTS = {
      "members/com.allero.app.modules.settings.activity.SettingsActivity",
      "members/com.allero.app.modules.settings.fragment.SettingsFragment",
      "members/com.allero.app.modules.settings.fragment.SettingsProfileFragment",
      "members/com.allero.app.modules.settings.fragment.FAQFragment",
      "members/com.allero.app.modules.settings.fragment.PrivacyFragment",
      "members/com.allero.app.modules.settings.fragment.EditProfileDetailFragment",
  };

  /**
   * Empty because the module asks for no static field injection.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  /**
   * Empty because the module includes no other modules; its missing dependencies must come from
   * elsewhere in the graph.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public SettingsUiModule$$ModuleAdapter() {
    // The flags map to the module annotation: overrides is false, complete is false so unresolved
    // dependencies are allowed here, and library is true so unused bindings are not reported as
    // errors.
    super(SettingsUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public SettingsUiModule newModule() {
    return new SettingsUiModule();
  }

  @Override
  public void getBindings(BindingsGroup map, SettingsUiModule module) {
    map.contributeProvidesBinding("com.allero.presentation.modules.settings.SettingsPresenter", new ProvideSettingsPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.settings.EditProfilePresenter", new ProvideEditProfilePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.settings.SettingsProfilePresenter", new ProvideSettingsProfilePresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.settings.FAQPresenter", new ProvideFAQPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.settings.PrivacyToSPresenter", new ProvidePrivacyToSPresenterProvidesAdapter(module));
  }

  /**
   * Provider for SettingsPresenter, which needs seven dependencies, the most of any binding here.
   */
  public static final class ProvideSettingsPresenterProvidesAdapter extends ProvidesBinding<SettingsPresenter>
      implements Provider<SettingsPresenter> {
    /**
     * The module whose provideSettingsPresenter method does the actual construction in get.
     */
    private final SettingsUiModule module;
    /**
     * Each Binding field stays null until attach runs, so get and getDependencies depend on attach
     * having been called first.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserSessionInteractor> getUserSessionInteractor;
    private Binding<LogoutInteractor> logoutInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;
    private Binding<GetTeamsInteractor> getMyTeamsInteractor;

    public ProvideSettingsPresenterProvidesAdapter(SettingsUiModule module) {
      // The second argument true marks the binding as a singleton, matching the Singleton
      // annotation on the provider method, so the graph hands out one presenter per graph.
      super("com.allero.presentation.modules.settings.SettingsPresenter", true, "com.allero.app.modules.settings.SettingsUiModule", "provideSettingsPresenter");
      this.module = module;
      // Library mode keeps this binding from being flagged as unused when nothing in the graph
      // requests it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", SettingsUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", SettingsUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", SettingsUiModule.class, getClass().getClassLoader());
      getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", SettingsUiModule.class, getClass().getClassLoader());
      logoutInteractor = (Binding<LogoutInteractor>) linker.requestBinding("com.allero.actions.session.LogoutInteractor", SettingsUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", SettingsUiModule.class, getClass().getClassLoader());
      getMyTeamsInteractor = (Binding<GetTeamsInteractor>) linker.requestBinding("com.allero.actions.teams.GetTeamsInteractor", SettingsUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserSessionInteractor);
      getBindings.add(logoutInteractor);
      getBindings.add(sendTrackingInteractor);
      getBindings.add(getMyTeamsInteractor);
    }

    @Override
    public SettingsPresenter get() {
      // Arguments follow the parameter order of provideSettingsPresenter, so reordering either
      // side without the other would pass the wrong values or fail to compile.
      return module.provideSettingsPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserSessionInteractor.get(), logoutInteractor.get(), sendTrackingInteractor.get(), getMyTeamsInteractor.get());
    }
  }

  /**
   * Provider for EditProfilePresenter, which swaps the session and team lookups of the settings
   * presenter for UpdateUserInteractor.
   */
  public static final class ProvideEditProfilePresenterProvidesAdapter extends ProvidesBinding<EditProfilePresenter>
      implements Provider<EditProfilePresenter> {
    private final SettingsUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<UpdateUserInteractor> updateUserInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;

    public ProvideEditProfilePresenterProvidesAdapter(SettingsUiModule module) {
      // Keyed by the EditProfilePresenter type name, flagged singleton, and attributed to
      // provideEditProfilePresenter for error messages.
      super("com.allero.presentation.modules.settings.EditProfilePresenter", true, "com.allero.app.modules.settings.SettingsUiModule", "provideEditProfilePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", SettingsUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", SettingsUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", SettingsUiModule.class, getClass().getClassLoader());
      updateUserInteractor = (Binding<UpdateUserInteractor>) linker.requestBinding("com.allero.actions.users.UpdateUserInteractor", SettingsUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", SettingsUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(updateUserInteractor);
      getBindings.add(sendTrackingInteractor);
    }

    @Override
    public EditProfilePresenter get() {
      // Passes the dependencies in the order provideEditProfilePresenter declares them: thread
      // spec, executor, clear-session, update-user, tracking.
      return module.provideEditProfilePresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), updateUserInteractor.get(), sendTrackingInteractor.get());
    }
  }

  /**
   * Provider for SettingsProfilePresenter; its one dependency beyond the shared four is
   * GetUserProfileInteractor.
   */
  public static final class ProvideSettingsProfilePresenterProvidesAdapter extends ProvidesBinding<SettingsProfilePresenter>
      implements Provider<SettingsProfilePresenter> {
    private final SettingsUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserProfileInteractor> getUserProfileInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;

    public ProvideSettingsProfilePresenterProvidesAdapter(SettingsUiModule module) {
      // Singleton binding named after provideSettingsProfilePresenter so graph errors point at
      // that method.
      super("com.allero.presentation.modules.settings.SettingsProfilePresenter", true, "com.allero.app.modules.settings.SettingsUiModule", "provideSettingsProfilePresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", SettingsUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", SettingsUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", SettingsUiModule.class, getClass().getClassLoader());
      getUserProfileInteractor = (Binding<GetUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetUserProfileInteractor", SettingsUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", SettingsUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserProfileInteractor);
      getBindings.add(sendTrackingInteractor);
    }

    @Override
    public SettingsProfilePresenter get() {
      // The profile interactor goes in fourth position, matching the module method's parameter
      // list.
      return module.provideSettingsProfilePresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserProfileInteractor.get(), sendTrackingInteractor.get());
    }
  }

  /**
   * Provider for FAQPresenter, which uses only the four dependencies common to every presenter in
   * this adapter.
   */
  public static final class ProvideFAQPresenterProvidesAdapter extends ProvidesBinding<FAQPresenter>
      implements Provider<FAQPresenter> {
    private final SettingsUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;

    public ProvideFAQPresenterProvidesAdapter(SettingsUiModule module) {
      // Singleton binding keyed by the FAQPresenter type name.
      super("com.allero.presentation.modules.settings.FAQPresenter", true, "com.allero.app.modules.settings.SettingsUiModule", "provideFAQPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", SettingsUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", SettingsUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", SettingsUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", SettingsUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(sendTrackingInteractor);
    }

    @Override
    public FAQPresenter get() {
      // Hands the four values to provideFAQPresenter in its declared order.
      return module.provideFAQPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), sendTrackingInteractor.get());
    }
  }

  /**
   * Provider for PrivacyToSPresenter; its dependency set is identical to the FAQPresenter binding.
   */
  public static final class ProvidePrivacyToSPresenterProvidesAdapter extends ProvidesBinding<PrivacyToSPresenter>
      implements Provider<PrivacyToSPresenter> {
    private final SettingsUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;

    public ProvidePrivacyToSPresenterProvidesAdapter(SettingsUiModule module) {
      // Singleton binding attributed to providePrivacyToSPresenter.
      super("com.allero.presentation.modules.settings.PrivacyToSPresenter", true, "com.allero.app.modules.settings.SettingsUiModule", "providePrivacyToSPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", SettingsUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", SettingsUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", SettingsUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", SettingsUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(sendTrackingInteractor);
    }

    @Override
    public PrivacyToSPresenter get() {
      // Calls providePrivacyToSPresenter with the four resolved values in its declared order.
      return module.providePrivacyToSPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), sendTrackingInteractor.get());
    }
  }
}
