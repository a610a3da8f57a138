/*
 * Describes SplashUiModule to Dagger's runtime graph: the type it injects, how to create the
 * module, and one singleton binding for SplashPresenter. The binding asks the linker for its six
 * dependencies in attach. It lists them in getDependencies so the graph can check and link them
 * first. In get, it calls provideSplashPresenter with the current instance of each. attach has to
 * run before get, or the dependency fields are still null.
 */
package com.allero.app.modules.splash;

import com.allero.actions.session.AuthenticateInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.share.MarkUserSessionsInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.splash.SplashPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

public final class SplashUiModule$$ModuleAdapter extends ModuleAdapter<SplashUiModule> {
  private static final String[] INJECTS = { "members/com.allero.app.modules.splash.activity.SplashActivity", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public SplashUiModule$$ModuleAdapter() {
    // The flags after the arrays are overrides = false, complete = false and library = true,
    // matching the module's annotation.
    super(SplashUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public SplashUiModule newModule() {
    return new SplashUiModule();
  }

  @Override public void getBindings(BindingsGroup bindings, SplashUiModule module) {
    // The key is the bare type name, so an unqualified SplashPresenter request resolves to this
    // binding.
    bindings.contributeProvidesBinding("com.allero.presentation.modules.splash.SplashPresenter", new ProvideSplashPresenterProvidesAdapter(module));
  }

  public static final class ProvideSplashPresenterProvidesAdapter extends ProvidesBinding<SplashPresenter> implements Provider<SplashPresenter> {
    private final SplashUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<AuthenticateInteractor> authenticateInteractor;
    private Binding<GetUserSessionInteractor> getUserSessionInteractor;
    private Binding<MarkUserSessionsInteractor> markUserSessionsInteractor;

    public ProvideSplashPresenterProvidesAdapter(SplashUiModule module) {
      // true marks the binding singleton, so the graph keeps the first presenter it builds; the
      // last two strings name the providing module and method.
      super("com.allero.presentation.modules.splash.SplashPresenter", true, "com.allero.app.modules.splash.SplashUiModule", "provideSplashPresenter");
      this.module = module;
      // Library mode keeps the binding from being reported when nothing in the graph uses it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The @UiThread qualifier is part of the key, so this picks the UI-thread ThreadSpec rather
      // than an unqualified one.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", SplashUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", SplashUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", SplashUiModule.class, getClass().getClassLoader());
      authenticateInteractor = (Binding<AuthenticateInteractor>) linker.requestBinding("com.allero.actions.session.AuthenticateInteractor", SplashUiModule.class, getClass().getClassLoader());
      getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", SplashUiModule.class, getClass().getClassLoader());
      markUserSessionsInteractor = (Binding<MarkUserSessionsInteractor>) linker.requestBinding("com.allero.actions.share.MarkUserSessionsInteractor", SplashUiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only get-dependencies are listed; injectMembersBindings stays empty because the presenter
      // is built by a method call, not by field injection.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(authenticateInteractor);
      getBindings.add(getUserSessionInteractor);
      getBindings.add(markUserSessionsInteractor);
    }

    @Override public SplashPresenter get() {
      // Arguments follow provideSplashPresenter's parameter order.
      return module.provideSplashPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), authenticateInteractor.get(), getUserSessionInteractor.get(), markUserSessionsInteractor.get());
    }
  }
}
