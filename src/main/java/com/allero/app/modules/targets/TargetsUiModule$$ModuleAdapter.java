/*
 * Tells the Dagger object graph how TargetsUiModule supplies a TargetsPresenter and which classes
 * the module may inject. The graph builds this adapter, gets a module instance from newModule,
 * then calls getBindings, which adds one provides binding keyed by the presenter's class name.
 * That binding finds its five dependencies through the Linker in attach and reports them in
 * getDependencies so the graph can check them. On get it passes their current values to
 * provideTargetsPresenter. attach must run before get, because the dependency fields stay null
 * until then.
 */
package com.allero.app.modules.targets;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.targets.GetTargetsInteractor;
import com.allero.actions.targets.SendTargetInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.targets.TargetsPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * A manifest of {@link Provides} methods for {@link TargetsUiModule}.
 */
public final class TargetsUiModule$$ModuleAdapter extends ModuleAdapter<TargetsUiModule> {
  /**
   * Each key carries the "members/" prefix because these classes receive field injection rather
   * than being constructed by the graph.
   */
  private static final String[] INJECTS = { "members/com.allero.app.modules.targets.activity.TargetsActivity", "members/com.allero.app.modules.targets.fragment.TargetsFragment", "members/com.allero.app.common.view.widgets.NumberIntFormEditTextView", "members/com.allero.app.common.view.widgets.NumberFloatFormEditTextView", };

  private static final Class<?>[] STATIC_INJECTIONS = {  };

  private static final Class<?>[] INCLUDES = {  };

  public TargetsUiModule$$ModuleAdapter() {
    // The flags match the @Module attributes: overrides false, complete false, library true.
    super(TargetsUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public TargetsUiModule newModule() {
    return new TargetsUiModule();
  }

  @Override public void getBindings(BindingsGroup map, TargetsUiModule module) {
    // This key string must equal the key that consumers request, such as the one
    // TargetsFragment$$InjectAdapter asks for in attach. If the two differ, the presenter cannot
    // be resolved.
    map.contributeProvidesBinding("com.allero.presentation.modules.targets.TargetsPresenter", new ProvideTargetsPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Provides.get()} factory implementation.
   */
  public static final class ProvideTargetsPresenterProvidesAdapter extends ProvidesBinding<TargetsPresenter> implements Provider<TargetsPresenter> {
    private final TargetsUiModule module;
    private Binding<ThreadSpec> threadSpec;

    private Binding<InteractorExecutor> executor;

    private Binding<ClearSessionInteractor> clearSessionInteractor;

    private Binding<SendTargetInteractor> sendTargetInteractor;

    private Binding<GetTargetsInteractor> getTargetsInteractor;

    public ProvideTargetsPresenterProvidesAdapter(TargetsUiModule module) {
      // true marks the binding as a singleton, matching @Singleton on provideTargetsPresenter, so
      // the graph keeps the first presenter it builds. The last two strings identify the module
      // class and the provider method.
      super("com.allero.presentation.modules.targets.TargetsPresenter", true, "com.allero.app.modules.targets.TargetsUiModule", "provideTargetsPresenter");
      this.module = module;
      // Marks this as a library binding, so the graph does not report it as an error when nothing
      // uses the presenter.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The "@...UiThread()/" prefix makes this a qualified key. Only a ThreadSpec bound with the
      // UiThread qualifier satisfies it; an unqualified ThreadSpec does not.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", TargetsUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", TargetsUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", TargetsUiModule.class, getClass().getClassLoader());
      sendTargetInteractor = (Binding<SendTargetInteractor>) linker.requestBinding("com.allero.actions.targets.SendTargetInteractor", TargetsUiModule.class, getClass().getClassLoader());
      getTargetsInteractor = (Binding<GetTargetsInteractor>) linker.requestBinding("com.allero.actions.targets.GetTargetsInteractor", TargetsUiModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // All five go into getBindings, not injectMembersBindings, because each one is obtained with
      // get() and passed as a method argument.
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(sendTargetInteractor);
      getBindings.add(getTargetsInteractor);
    }

    @Override
    public TargetsPresenter get() {
      // The arguments follow the parameter order of provideTargetsPresenter. Each dependency's own
      // scope decides whether its get() returns a new or a cached instance.
      return module.provideTargetsPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), sendTargetInteractor.get(), getTargetsInteractor.get());
    }
  }
}
