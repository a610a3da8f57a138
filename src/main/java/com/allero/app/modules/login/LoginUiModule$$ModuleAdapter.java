/*
 * Adapts LoginUiModule for the Dagger 1 runtime. It lists the injection targets, creates the
 * module, and registers one provides binding per presenter, keyed by the presenter's class name.
 * Each nested adapter pairs one key with one provider method: attach resolves that method's
 * parameters through the Linker, getDependencies reports them so the graph can be checked, and get
 * pulls each value from its binding and calls the module method. attach must run before get, since
 * get dereferences the Binding fields that attach sets.
 */
package com.allero.app.modules.login;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.LoginInteractor;
import com.allero.actions.session.LogoutInteractor;
import com.allero.actions.session.RecoverPasswordInteractor;
import com.allero.actions.session.SignUpInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.login.LoginPresenter;
import com.allero.presentation.modules.login.PasswordRecoveryPresenter;
import com.allero.presentation.modules.login.SignInPresenter;
import com.allero.presentation.modules.login.SignUpPresenter;
import com.allero.presentation.modules.settings.PrivacyToSPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

public final class LoginUiModule$$ModuleAdapter extends ModuleAdapter<LoginUiModule> {
  /**
   * Holds one member-injection key per class in the module's injects list, in the same order. The
   * members/ prefix marks a key for filling fields of an existing object rather than providing a
   * new one.
   */
  private static final String[] INJECTS = { "members/com.allero.app.modules.login.activity.LoginActivity", "members/com.allero.app.modules.login.fragment.LoginFragment", "members/com.allero.app.modules.login.fragment.SignUpFragment", "members/com.allero.app.modules.login.fragment.SignInFragment", "members/com.allero.app.modules.login.fragment.ForgotPasswordFragment", "members/com.allero.app.modules.settings.fragment.PrivacyFragment", };
  /**
   * Both arrays are empty because the module has no static injections and includes no other
   * modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public LoginUiModule$$ModuleAdapter() {
    // The arguments mirror the @Module annotation: false for overrides, false for complete and
    // true for library.
    super(LoginUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public LoginUiModule newModule() {
    return new LoginUiModule();
  }

  /**
   * Registers five bindings, one per provider method, and all five adapters share the module
   * instance passed in here. So every provider call runs on that one object.
   */
  @Override public void getBindings(BindingsGroup bindings, LoginUiModule module) {
    // Each key passed here matches the key its adapter gives to its own super constructor.
    bindings.contributeProvidesBinding("com.allero.presentation.modules.login.LoginPresenter", new ProvideLoginPresenterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.presentation.modules.login.PasswordRecoveryPresenter", new ProvidePasswordRecoveryPresenterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.presentation.modules.login.SignInPresenter", new ProvideSignInPresenterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.presentation.modules.login.SignUpPresenter", new ProvideSignUpPresenterProvidesAdapter(module));
    bindings.contributeProvidesBinding("com.allero.presentation.modules.settings.PrivacyToSPresenter", new ProvidePrivacyToSPresenterProvidesAdapter(module));
  }

  /**
   * Supplies LoginPresenter from six bindings: the UI-thread ThreadSpec, the executor, and the
   * clear-session, user-profile, login and logout interactors.
   */
  public static final class ProvideLoginPresenterProvidesAdapter extends ProvidesBinding<LoginPresenter> implements Provider<LoginPresenter> {
    private final LoginUiModule module;
    /**
     * These Binding fields stay null until attach runs, and get reads every one of them.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserProfileInteractor> getUserProfileInteractor;
    private Binding<LoginInteractor> loginInteractor;
    private Binding<LogoutInteractor> logoutInteractor;

    public ProvideLoginPresenterProvidesAdapter(LoginUiModule module) {
      // true marks the binding as a singleton, matching @Singleton on the provider method. The
      // module class name and method name identify where the binding comes from.
      super("com.allero.presentation.modules.login.LoginPresenter", true, "com.allero.app.modules.login.LoginUiModule", "provideLoginPresenter");
      this.module = module;
      // Marks the binding as a library binding, so the graph does not report it when nothing
      // injects a LoginPresenter.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key carries the @UiThread qualifier before the slash, so only a ThreadSpec bound with
      // that annotation satisfies it; a plain ThreadSpec binding would not.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", LoginUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", LoginUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", LoginUiModule.class, getClass().getClassLoader());
      getUserProfileInteractor = (Binding<GetUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetUserProfileInteractor", LoginUiModule.class, getClass().getClassLoader());
      loginInteractor = (Binding<LoginInteractor>) linker.requestBinding("com.allero.actions.session.LoginInteractor", LoginUiModule.class, getClass().getClassLoader());
      logoutInteractor = (Binding<LogoutInteractor>) linker.requestBinding("com.allero.actions.session.LogoutInteractor", LoginUiModule.class, getClass().getClassLoader());
    }

    /**
     * All six go into getBindings and none into injectMembersBindings, because the presenter is
     * built by calling the provider method rather than by filling fields of an existing object.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserProfileInteractor);
      getBindings.add(loginInteractor);
      getBindings.add(logoutInteractor);
    }

    @Override public LoginPresenter get() {
      // Each Binding.get resolves its own dependency when called, and the arguments follow
      // provideLoginPresenter's parameter order. Because the constructor passed the singleton
      // flag, the result is kept for later requests.
      return module.provideLoginPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserProfileInteractor.get(), loginInteractor.get(), logoutInteractor.get());
    }
  }

  /**
   * Supplies PasswordRecoveryPresenter from four bindings: the UI-thread ThreadSpec, the executor,
   * and the clear-session and recover-password interactors. It needs no user-profile or login
   * interactor.
   */
  public static final class ProvidePasswordRecoveryPresenterProvidesAdapter extends ProvidesBinding<PasswordRecoveryPresenter> implements Provider<PasswordRecoveryPresenter> {
    private final LoginUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<RecoverPasswordInteractor> recoverPasswordInteractor;

    public ProvidePasswordRecoveryPresenterProvidesAdapter(LoginUiModule module) {
      // Uses the same singleton flag and library marking as the other adapters; only the key and
      // the method name differ.
      super("com.allero.presentation.modules.login.PasswordRecoveryPresenter", true, "com.allero.app.modules.login.LoginUiModule", "providePasswordRecoveryPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", LoginUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", LoginUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", LoginUiModule.class, getClass().getClassLoader());
      // Requested by its plain class-name key; among these requests only ThreadSpec carries a
      // qualifier.
      recoverPasswordInteractor = (Binding<RecoverPasswordInteractor>) linker.requestBinding("com.allero.actions.session.RecoverPasswordInteractor", LoginUiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(recoverPasswordInteractor);
    }

    @Override public PasswordRecoveryPresenter get() {
      // Builds the presenter through providePasswordRecoveryPresenter, passing the four resolved
      // values in parameter order.
      return module.providePasswordRecoveryPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), recoverPasswordInteractor.get());
    }
  }

  /**
   * Supplies SignInPresenter with the same dependencies as the LoginPresenter adapter, minus the
   * logout interactor. The field name lognInteractor matches the provider method's parameter name.
   */
  public static final class ProvideSignInPresenterProvidesAdapter extends ProvidesBinding<SignInPresenter> implements Provider<SignInPresenter> {
    private final LoginUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserProfileInteractor> getUserProfileInteractor;
    private Binding<LoginInteractor> lognInteractor;

    public ProvideSignInPresenterProvidesAdapter(LoginUiModule module) {
      super("com.allero.presentation.modules.login.SignInPresenter", true, "com.allero.app.modules.login.LoginUiModule", "provideSignInPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", LoginUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", LoginUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", LoginUiModule.class, getClass().getClassLoader());
      getUserProfileInteractor = (Binding<GetUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetUserProfileInteractor", LoginUiModule.class, getClass().getClassLoader());
      // Uses the same LoginInteractor key as the LoginPresenter adapter, so both presenters
      // receive whatever single binding the graph holds for it.
      lognInteractor = (Binding<LoginInteractor>) linker.requestBinding("com.allero.actions.session.LoginInteractor", LoginUiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserProfileInteractor);
      getBindings.add(lognInteractor);
    }

    @Override public SignInPresenter get() {
      return module.provideSignInPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserProfileInteractor.get(), lognInteractor.get());
    }
  }

  /**
   * Supplies SignUpPresenter. It swaps the login interactor for SignUpInteractor and otherwise
   * requests the same keys as the sign-in adapter.
   */
  public static final class ProvideSignUpPresenterProvidesAdapter extends ProvidesBinding<SignUpPresenter> implements Provider<SignUpPresenter> {
    private final LoginUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserProfileInteractor> getUserProfileInteractor;
    private Binding<SignUpInteractor> signUpInteractor;

    public ProvideSignUpPresenterProvidesAdapter(LoginUiModule module) {
      super("com.allero.presentation.modules.login.SignUpPresenter", true, "com.allero.app.modules.login.LoginUiModule", "provideSignUpPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", LoginUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", LoginUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", LoginUiModule.class, getClass().getClassLoader());
      getUserProfileInteractor = (Binding<GetUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetUserProfileInteractor", LoginUiModule.class, getClass().getClassLoader());
      signUpInteractor = (Binding<SignUpInteractor>) linker.requestBinding("com.allero.actions.session.SignUpInteractor", LoginUiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserProfileInteractor);
      getBindings.add(signUpInteractor);
    }

    @Override public SignUpPresenter get() {
      // Passes the five values to provideSignUpPresenter in its parameter order.
      return module.provideSignUpPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserProfileInteractor.get(), signUpInteractor.get());
    }
  }

  /**
   * Supplies PrivacyToSPresenter from the settings package. Besides the shared UI-thread
   * ThreadSpec, executor and clear-session interactor, it needs SendTrackingInteractor.
   */
  public static final class ProvidePrivacyToSPresenterProvidesAdapter extends ProvidesBinding<PrivacyToSPresenter> implements Provider<PrivacyToSPresenter> {
    private final LoginUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;

    public ProvidePrivacyToSPresenterProvidesAdapter(LoginUiModule module) {
      // The key uses the settings package name, while the module name stays LoginUiModule because
      // the provider method is declared there.
      super("com.allero.presentation.modules.settings.PrivacyToSPresenter", true, "com.allero.app.modules.login.LoginUiModule", "providePrivacyToSPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", LoginUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", LoginUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", LoginUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", LoginUiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(sendTrackingInteractor);
    }

    @Override public PrivacyToSPresenter get() {
      // Calls providePrivacyToSPresenter with the four resolved values, and the result is kept as
      // a singleton like the other presenters here.
      return module.providePrivacyToSPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), sendTrackingInteractor.get());
    }
  }
}
