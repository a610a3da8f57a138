/*
 * Registers FeedbackUiModule with the Dagger 1 object graph. The adapter declares which classes
 * the module may inject, and getBindings contributes one provides binding for each of the two
 * presenters. Each binding follows the order the Linker drives: attach looks up its dependency
 * bindings by key, getDependencies reports them so the graph can validate them, and get calls the
 * matching module method with the values of those bindings. Both bindings keep the module instance
 * passed to getBindings, so both provide methods run on that one object.
 */
package com.allero.app.modules.feedback;

import com.allero.actions.feedback.SendFeedbackInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.feedback.FeedbackComposerPresenter;
import com.allero.presentation.modules.feedback.FeedbackPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * A manifest of {@code @Provides} methods for FeedbackUiModule.
 */
public final class FeedbackUiModule$$ModuleAdapter extends ModuleAdapter<FeedbackUiModule> {
  /**
   * Members-injection keys for the classes named in the module's injects list. The "members/"
   * prefix separates them from provision keys such as those in getBindings.
   */
  private static final String[] INJECTS = { "members/com.allero.app.modules.feedback.activity.FeedbackActivity", "members/com.allero.app.modules.feedback.fragment.FeedbackFragment", "members/com.allero.app.modules.feedback.fragment.FeedbackComposerFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FeedbackUiModule$$ModuleAdapter() {
    // The flags after INCLUDES mirror the @Module annotation. overrides is false. complete is
    // false, so inputs such as InteractorExecutor may come from other modules. library is true, so
    // bindings that nothing uses are not reported as errors.
    super(FeedbackUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public FeedbackUiModule newModule() {
    return new FeedbackUiModule();
  }

  /**
   * Binding keys are fully qualified class names with no qualifier. They must equal the keys the
   * fragments request, e.g. FeedbackComposerFragment$$InjectAdapter asks for
   * "com.allero.presentation.modules.feedback.FeedbackComposerPresenter".
   */
  @Override public void getBindings(BindingsGroup map, FeedbackUiModule module) {
    map.contributeProvidesBinding("com.allero.presentation.modules.feedback.FeedbackPresenter", new ProvideFeedbackPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.feedback.FeedbackComposerPresenter", new ProvideFeedbackComposerPresenterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<FeedbackComposerPresenter>} which implements
   * {@link Provider#get()} by invoking {@link FeedbackUiModule#provideFeedbackComposerPresenter(ThreadSpec, InteractorExecutor, ClearSessionInteractor, SendFeedbackInteractor, SendTrackingInteractor)}.
   */
  public static final class ProvideFeedbackComposerPresenterProvidesAdapter extends ProvidesBinding<FeedbackComposerPresenter> implements Provider<FeedbackComposerPresenter> {
    /**
     * Module whose provide method get calls. The Binding fields below stay null until attach runs,
     * so get must not be called before linking.
     */
    private final FeedbackUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<SendFeedbackInteractor> sendFeedbackInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;

    public ProvideFeedbackComposerPresenterProvidesAdapter(FeedbackUiModule module) {
      // The true flag makes this a singleton binding, matching @Singleton on the module method.
      // The graph therefore caches the first presenter it obtains instead of calling get again.
      super("com.allero.presentation.modules.feedback.FeedbackComposerPresenter", true, "com.allero.app.modules.feedback.FeedbackUiModule", "provideFeedbackComposerPresenter");
      this.module = module;
      // Marked as a library binding, consistent with library = true on the module.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The key carries the @UiThread qualifier as a prefix. Only a ThreadSpec bound with that
      // qualifier satisfies it; an unqualified ThreadSpec binding would not.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", FeedbackUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", FeedbackUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", FeedbackUiModule.class, getClass().getClassLoader());
      sendFeedbackInteractor = (Binding<SendFeedbackInteractor>) linker.requestBinding("com.allero.actions.feedback.SendFeedbackInteractor", FeedbackUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", FeedbackUiModule.class, getClass().getClassLoader());
    }

    /**
     * Every binding requested in attach is reported here as a provision dependency, so the graph
     * can check all of them before get is used. Keep this list in step with attach when a
     * parameter is added.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(sendFeedbackInteractor);
      getBindings.add(sendTrackingInteractor);
    }

    @Override public FeedbackComposerPresenter get() {
      // The call is positional, so the argument order must match the parameter order of
      // provideFeedbackComposerPresenter.
      return module.provideFeedbackComposerPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), sendFeedbackInteractor.get(), sendTrackingInteractor.get());
    }
  }

  /**
   * A {@code Binding<FeedbackPresenter>} which implements {@link Provider#get()} by invoking
   * {@link FeedbackUiModule#provideFeedbackPresenter(ThreadSpec, InteractorExecutor, ClearSessionInteractor, GetUserSessionInteractor)}.
   */
  public static final class ProvideFeedbackPresenterProvidesAdapter extends ProvidesBinding<FeedbackPresenter> implements Provider<FeedbackPresenter> {
    private final FeedbackUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<GetUserSessionInteractor> getUserSessionInteractor;

    public ProvideFeedbackPresenterProvidesAdapter(FeedbackUiModule module) {
      super("com.allero.presentation.modules.feedback.FeedbackPresenter", true, "com.allero.app.modules.feedback.FeedbackUiModule", "provideFeedbackPresenter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests the same qualified ThreadSpec, executor and session-clearing keys as the composer
      // binding. Both presenters therefore resolve those inputs through the same graph bindings.
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", FeedbackUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", FeedbackUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", FeedbackUiModule.class, getClass().getClassLoader());
      getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", FeedbackUiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(getUserSessionInteractor);
    }

    @Override public FeedbackPresenter get() {
      // Resolves all four dependencies and builds the presenter. Because the constructor sets the
      // singleton flag, the graph reuses the first result.
      return module.provideFeedbackPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), getUserSessionInteractor.get());
    }
  }
}
