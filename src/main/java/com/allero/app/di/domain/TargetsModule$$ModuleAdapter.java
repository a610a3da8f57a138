/*
 * Tells the Dagger 1 object graph how to build SendTargetInteractor and GetTargetsInteractor
 * through TargetsModule. getBindings contributes both bindings, each keyed by its class name. For
 * each binding, attach looks up the TargetsRepository and LoggerFactory bindings, getDependencies
 * hands them to the graph for validation, and get calls the matching module method. Both bindings
 * receive the same module instance, and each must be attached before getDependencies or get, since
 * the binding fields are null until then.
 */
package com.allero.app.di.domain;

import com.allero.actions.targets.GetTargetsInteractor;
import com.allero.actions.targets.SendTargetInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.targets.TargetsRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class TargetsModule$$ModuleAdapter extends ModuleAdapter<TargetsModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TargetsModule$$ModuleAdapter() {
    // No injectable types, static injections or includes; overrides false, complete false and
    // library true, so the inputs can come from other modules.
    super(TargetsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  public TargetsModule newModule() {
    return new TargetsModule();
  }

  @Override public void getBindings(BindingsGroup map, TargetsModule module) {
    // Each key must equal the fully qualified name of its type, or requests for that interactor
    // will not resolve here.
    map.contributeProvidesBinding("com.allero.actions.targets.SendTargetInteractor", new ProvideSendTargetInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.targets.GetTargetsInteractor", new ProvideGetTargetsInteractorProvidesAdapter(module));
  }

  /**
   * Builds GetTargetsInteractor by calling provideGetTargetsInteractor.
   */
  public static final class ProvideGetTargetsInteractorProvidesAdapter extends ProvidesBinding<GetTargetsInteractor> implements Provider<GetTargetsInteractor> {
    private final TargetsModule module;
    private Binding<TargetsRepository> targetsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetTargetsInteractorProvidesAdapter(TargetsModule module) {
      // False means no singleton: each get yields a new GetTargetsInteractor.
      super("com.allero.actions.targets.GetTargetsInteractor", false, "com.allero.app.di.domain.TargetsModule", "provideGetTargetsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // TargetsModule is reported as the requester, and the adapter's class loader resolves the
      // key.
      targetsRepository = (Binding<TargetsRepository>) linker.requestBinding("com.allero.model.targets.TargetsRepository", TargetsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TargetsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(targetsRepository);
      getBindings.add(loggerFactory);
    }

    @Override
    public GetTargetsInteractor get() {
      return module.provideGetTargetsInteractor(targetsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * Builds SendTargetInteractor by calling provideSendTargetInteractor, with the same two inputs.
   */
  public static final class ProvideSendTargetInteractorProvidesAdapter extends ProvidesBinding<SendTargetInteractor> implements Provider<SendTargetInteractor> {
    private final TargetsModule module;
    private Binding<TargetsRepository> targetsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideSendTargetInteractorProvidesAdapter(TargetsModule module) {
      // Also non-singleton, so each request creates a new SendTargetInteractor.
      super("com.allero.actions.targets.SendTargetInteractor", false, "com.allero.app.di.domain.TargetsModule", "provideSendTargetInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      targetsRepository = (Binding<TargetsRepository>) linker.requestBinding("com.allero.model.targets.TargetsRepository", TargetsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", TargetsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(targetsRepository);
      getBindings.add(loggerFactory);
    }

    @Override
    public SendTargetInteractor get() {
      // Reads both bindings at call time, in the parameter order of provideSendTargetInteractor.
      return module.provideSendTargetInteractor(targetsRepository.get(), loggerFactory.get());
    }
  }
}
