/*
 * Tells the Dagger 1 object graph how to build four session interactors through SessionModule.
 * getBindings contributes one binding per interactor, each keyed by its class name. Each binding
 * follows the same cycle: attach resolves the SessionRepository and LoggerFactory bindings,
 * getDependencies reports both to the graph, and get calls the matching SessionModule method. None
 * of the four shares state with the others except the module instance passed in. Each must be
 * attached before use, because its binding fields are null until then.
 */
package com.allero.app.di.domain;

import com.allero.actions.session.AuthenticateInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.session.LogoutInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.session.SessionRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class SessionModule$$ModuleAdapter extends ModuleAdapter<SessionModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SessionModule$$ModuleAdapter() {
    // Declares no injectable types, static injections or includes, with overrides false, complete
    // false and library true. This lets SessionRepository and LoggerFactory be bound in other
    // modules.
    super(SessionModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  public SessionModule newModule() {
    return new SessionModule();
  }

  @Override public void getBindings(BindingsGroup map, SessionModule module) {
    // Registers four bindings; each key string must equal its provided type's fully qualified
    // name, and each adapter receives the same module instance.
    map.contributeProvidesBinding("com.allero.actions.session.GetUserSessionInteractor", new ProvideGetSessionInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.session.AuthenticateInteractor", new ProvideAuthenticateInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.session.LogoutInteractor", new ProvideLogoutInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.session.ClearSessionInteractor", new ProvideClearSessionInteractorProvidesAdapter(module));
  }

  /**
   * Produces ClearSessionInteractor by calling provideClearSessionInteractor.
   */
  public static final class ProvideClearSessionInteractorProvidesAdapter extends ProvidesBinding<ClearSessionInteractor> implements Provider<ClearSessionInteractor> {
    private final SessionModule module;
    private Binding<SessionRepository> repository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideClearSessionInteractorProvidesAdapter(SessionModule module) {
      // The false argument makes this binding non-singleton, so each get creates a new
      // ClearSessionInteractor.
      super("com.allero.actions.session.ClearSessionInteractor", false, "com.allero.app.di.domain.SessionModule", "provideClearSessionInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // SessionModule is named as the requester, and the class loader that loaded this adapter
      // resolves the key.
      repository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", SessionModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", SessionModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports both inputs so the graph can check that they are bound.
      getBindings.add(repository);
      getBindings.add(loggerFactory);
    }

    @Override
    public ClearSessionInteractor get() {
      // Dereferences both bindings on each call, so attach must already have filled them.
      return module.provideClearSessionInteractor(repository.get(), loggerFactory.get());
    }
  }

  /**
   * Produces LogoutInteractor through provideLogoutInteractor, with the same two inputs and the
   * same attach-before-get order.
   */
  public static final class ProvideLogoutInteractorProvidesAdapter extends ProvidesBinding<LogoutInteractor> implements Provider<LogoutInteractor> {
    private final SessionModule module;
    private Binding<SessionRepository> repository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideLogoutInteractorProvidesAdapter(SessionModule module) {
      // Non-singleton: every request returns a new LogoutInteractor.
      super("com.allero.actions.session.LogoutInteractor", false, "com.allero.app.di.domain.SessionModule", "provideLogoutInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", SessionModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", SessionModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
      getBindings.add(loggerFactory);
    }

    @Override
    public LogoutInteractor get() {
      return module.provideLogoutInteractor(repository.get(), loggerFactory.get());
    }
  }

  /**
   * Produces AuthenticateInteractor through provideAuthenticateInteractor, using the same
   * repository and logger-factory lookups.
   */
  public static final class ProvideAuthenticateInteractorProvidesAdapter extends ProvidesBinding<AuthenticateInteractor> implements Provider<AuthenticateInteractor> {
    private final SessionModule module;
    private Binding<SessionRepository> repository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideAuthenticateInteractorProvidesAdapter(SessionModule module) {
      // Non-singleton, so each get builds a new AuthenticateInteractor.
      super("com.allero.actions.session.AuthenticateInteractor", false, "com.allero.app.di.domain.SessionModule", "provideAuthenticateInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", SessionModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", SessionModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
      getBindings.add(loggerFactory);
    }

    @Override
    public AuthenticateInteractor get() {
      return module.provideAuthenticateInteractor(repository.get(), loggerFactory.get());
    }
  }

  /**
   * Serves the GetUserSessionInteractor key by calling the module method named
   * provideGetSessionInteractor; the method name string must match that method.
   */
  public static final class ProvideGetSessionInteractorProvidesAdapter extends ProvidesBinding<GetUserSessionInteractor> implements Provider<GetUserSessionInteractor> {
    private final SessionModule module;
    private Binding<SessionRepository> repository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetSessionInteractorProvidesAdapter(SessionModule module) {
      // The key names the GetUserSessionInteractor type, while the method name refers to
      // provideGetSessionInteractor.
      super("com.allero.actions.session.GetUserSessionInteractor", false, "com.allero.app.di.domain.SessionModule", "provideGetSessionInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      repository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", SessionModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", SessionModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(repository);
      getBindings.add(loggerFactory);
    }

    @Override
    public GetUserSessionInteractor get() {
      // Returns a new interactor from the current repository and logger-factory values.
      return module.provideGetSessionInteractor(repository.get(), loggerFactory.get());
    }
  }
}
