/*
 * Registers with Dagger 1 a provider of SendFeedbackInteractor that delegates to FeedbackModule.
 * getBindings contributes one ProvidesBinding keyed by the interactor's class name. The linker
 * then calls attach to resolve the FeedbackApiDatasource and LoggerFactory bindings,
 * getDependencies to report them, and get to build an instance by calling the module method with
 * both values. attach must run before getDependencies or get, since both binding fields stay null
 * until then.
 */
package com.allero.app.di.domain;

import com.allero.actions.feedback.SendFeedbackInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.feedback.FeedbackApiDatasource;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class FeedbackModule$$ModuleAdapter extends ModuleAdapter<FeedbackModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public FeedbackModule$$ModuleAdapter() {
    // The flags pass overrides false, complete false and library true, matching the @Module
    // annotation, so unresolved dependencies and unused bindings are tolerated.
    super(FeedbackModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public FeedbackModule newModule() {
    return new FeedbackModule();
  }

  @Override
  public void getBindings(BindingsGroup bindings, FeedbackModule module) {
    // The key string must equal the type's fully qualified name, which is how requests for
    // SendFeedbackInteractor find this binding.
    bindings.contributeProvidesBinding("com.allero.actions.feedback.SendFeedbackInteractor", new ProvideSendFeedbackInteractorProvidesAdapter(module));
  }

  /**
   * A {@link Binding} implementation which delegates to the @Provides method.
   */
  public static final class ProvideSendFeedbackInteractorProvidesAdapter extends ProvidesBinding<SendFeedbackInteractor> implements Provider<SendFeedbackInteractor> {
    private final FeedbackModule module;
    private Binding<FeedbackApiDatasource> feedbackApiDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideSendFeedbackInteractorProvidesAdapter(FeedbackModule module) {
      // The false argument marks the binding as not singleton, so each get call builds a new
      // interactor.
      super("com.allero.actions.feedback.SendFeedbackInteractor", false, "com.allero.app.di.domain.FeedbackModule", "provideSendFeedbackInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      feedbackApiDatasource = (Binding<FeedbackApiDatasource>) linker.requestBinding("com.allero.model.feedback.FeedbackApiDatasource", FeedbackModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", FeedbackModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(feedbackApiDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public SendFeedbackInteractor get() {
      return module.provideSendFeedbackInteractor(feedbackApiDatasource.get(), loggerFactory.get());
    }
  }
}
