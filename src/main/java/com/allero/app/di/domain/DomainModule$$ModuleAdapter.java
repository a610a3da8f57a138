/*
 * Registers DomainModule's four provider methods with a Dagger 1 object graph and lists the
 * thirteen modules it includes, so installing this one module brings in all their bindings. The
 * graph calls newModule, then getBindings to add each binding under its type-name key. The Linker
 * calls attach to resolve each binding's dependency keys, and getDependencies exposes them for
 * graph checks. get forwards the resolved values to the matching DomainModule method.
 * LoggerFactory is the only singleton binding here, and the interactor bindings here and in
 * DialogsModule's adapter request it by key.
 */
package com.allero.app.di.domain;

import com.allero.actions.session.LoginInteractor;
import com.allero.actions.session.RecoverPasswordInteractor;
import com.allero.actions.session.SignUpInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.InningsRepository;
import com.allero.model.notifications.NotificationsRepository;
import com.allero.model.session.LoginApiDatasource;
import com.allero.model.session.LoginRepository;
import com.allero.model.session.SessionRepository;
import com.allero.model.users.UserRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for DomainModule.
 */
public final class DomainModule$$ModuleAdapter extends ModuleAdapter<DomainModule> {
  /**
   * No entry points or static injections are declared for this module.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      RepositoryModule.class,
      SessionModule.class,
      FeedsModule.class,
      InningsModule.class,
      NetworkModule.class,
      TeamsModule.class,
      UserModule.class,
      FeedbackModule.class,
      StatsModule.class,
      NotificationsModule.class,
      TipsModule.class,
      TargetsModule.class,
      DialogsModule.class,
  };

  public DomainModule$$ModuleAdapter() {
    // overrides = false, complete = false and library = true, matching the annotation. complete =
    // false is required because keys such as LoginRepository are requested here but not provided
    // by DomainModule.
    super(DomainModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public DomainModule newModule() {
    return new DomainModule();
  }

  @Override public void getBindings(BindingsGroup map, DomainModule module) {
    map.contributeProvidesBinding("com.allero.actions.session.LoginInteractor", new ProvideLoginInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.session.RecoverPasswordInteractor", new ProvideRecoverPasswordInteractorProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.actions.session.SignUpInteractor", new ProvideSignUpInteractorProvidesAdapter(module));
    // Registered alongside the interactor bindings that depend on it; the order of contributions
    // here does not matter, because dependencies are resolved later by key in attach.
    map.contributeProvidesBinding("com.allero.common.util.LoggerFactory", new ProvideLoggerFactoryProvidesAdapter(module));
  }

  /**
   * A {@code Binding<LoginInteractor>} is used internally to configure dependency injection.
   */
  public static final class ProvideLoginInteractorProvidesAdapter extends ProvidesBinding<LoginInteractor> implements Provider<LoginInteractor> {
    private final DomainModule module;
    /**
     * Binding fields are null until attach runs, so calling get before linking would throw a
     * NullPointerException.
     */
    private Binding<LoginRepository> loginRepository;
    private Binding<InningsRepository> inningsRepository;
    private Binding<FeedRepository> feedRepository;
    private Binding<NotificationsRepository> notificationsRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideLoginInteractorProvidesAdapter(DomainModule module) {
      // singleton = false, so every get() runs provideLoginInteractor again and returns a new
      // LoginInteractor.
      super("com.allero.actions.session.LoginInteractor", false, "com.allero.app.di.domain.DomainModule", "provideLoginInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Five keys are requested: the four repositories are not provided by DomainModule itself,
      // while LoggerFactory comes from ProvideLoggerFactoryProvidesAdapter below.
      loginRepository = (Binding<LoginRepository>) linker.requestBinding("com.allero.model.session.LoginRepository", DomainModule.class, getClass().getClassLoader());
      inningsRepository = (Binding<InningsRepository>) linker.requestBinding("com.allero.model.innings.InningsRepository", DomainModule.class, getClass().getClassLoader());
      feedRepository = (Binding<FeedRepository>) linker.requestBinding("com.allero.model.feeds.FeedRepository", DomainModule.class, getClass().getClassLoader());
      notificationsRepository = (Binding<NotificationsRepository>) linker.requestBinding("com.allero.model.notifications.NotificationsRepository", DomainModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(loginRepository);
      getBindings.add(inningsRepository);
      getBindings.add(feedRepository);
      getBindings.add(notificationsRepository);
      getBindings.add(loggerFactory);
    }

    @Override public LoginInteractor get() {
      // Arguments follow provideLoginInteractor's parameter order, which is also the order the
      // fields were attached.
      return module.provideLoginInteractor(loginRepository.get(), inningsRepository.get(), feedRepository.get(), notificationsRepository.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<RecoverPasswordInteractor>} is used internally to configure dependency injection.
   */
  public static final class ProvideRecoverPasswordInteractorProvidesAdapter extends ProvidesBinding<RecoverPasswordInteractor> implements Provider<RecoverPasswordInteractor> {
    private final DomainModule module;
    private Binding<LoginApiDatasource> loginApiDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideRecoverPasswordInteractorProvidesAdapter(DomainModule module) {
      super("com.allero.actions.session.RecoverPasswordInteractor", false, "com.allero.app.di.domain.DomainModule", "provideRecoverPasswordInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // This interactor depends on the login API datasource directly, not on LoginRepository.
      loginApiDatasource = (Binding<LoginApiDatasource>) linker.requestBinding("com.allero.model.session.LoginApiDatasource", DomainModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(loginApiDatasource);
      getBindings.add(loggerFactory);
    }

    @Override public RecoverPasswordInteractor get() {
      // Each call yields a new RecoverPasswordInteractor with a logger named
      // "RecoverPasswordInteractor".
      return module.provideRecoverPasswordInteractor(loginApiDatasource.get(), loggerFactory.get());
    }
  }

  /**
   * A {@code Binding<SignUpInteractor>} is used internally to configure dependency injection.
   */
  public static final class ProvideSignUpInteractorProvidesAdapter extends ProvidesBinding<SignUpInteractor> implements Provider<SignUpInteractor> {
    private final DomainModule module;
    private Binding<LoginRepository> loginRepository;
    private Binding<UserRepository> userRepository;
    private Binding<SessionRepository> sessionRepository;
    private Binding<LoggerFactory> loggerFactory;
    /**
     * Field order follows provideSignUpInteractor's parameters, where loggerFactory sits fourth,
     * not last.
     */
    private Binding<InningsRepository> inningsRepository;
    private Binding<FeedRepository> feedRepository;
    private Binding<NotificationsRepository> notificationsRepository;

    public ProvideSignUpInteractorProvidesAdapter(DomainModule module) {
      super("com.allero.actions.session.SignUpInteractor", false, "com.allero.app.di.domain.DomainModule", "provideSignUpInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      loginRepository = (Binding<LoginRepository>) linker.requestBinding("com.allero.model.session.LoginRepository", DomainModule.class, getClass().getClassLoader());
      userRepository = (Binding<UserRepository>) linker.requestBinding("com.allero.model.users.UserRepository", DomainModule.class, getClass().getClassLoader());
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", DomainModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", DomainModule.class, getClass().getClassLoader());
      inningsRepository = (Binding<InningsRepository>) linker.requestBinding("com.allero.model.innings.InningsRepository", DomainModule.class, getClass().getClassLoader());
      feedRepository = (Binding<FeedRepository>) linker.requestBinding("com.allero.model.feeds.FeedRepository", DomainModule.class, getClass().getClassLoader());
      notificationsRepository = (Binding<NotificationsRepository>) linker.requestBinding("com.allero.model.notifications.NotificationsRepository", DomainModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(loginRepository);
      getBindings.add(userRepository);
      getBindings.add(sessionRepository);
      getBindings.add(loggerFactory);
      getBindings.add(inningsRepository);
      getBindings.add(feedRepository);
      getBindings.add(notificationsRepository);
    }

    @Override public SignUpInteractor get() {
      // loggerFactory.get() goes fourth to match the provider method's parameter list; the
      // provider then moves the logger to the end when it calls the SignUpInteractor constructor.
      return module.provideSignUpInteractor(loginRepository.get(), userRepository.get(), sessionRepository.get(), loggerFactory.get(), inningsRepository.get(), feedRepository.get(), notificationsRepository.get());
    }
  }

  /**
   * A {@code Binding<LoggerFactory>} is used internally to configure dependency injection.
   */
  public static final class ProvideLoggerFactoryProvidesAdapter extends ProvidesBinding<LoggerFactory> implements Provider<LoggerFactory> {
    private final DomainModule module;

    public ProvideLoggerFactoryProvidesAdapter(DomainModule module) {
      // singleton = true comes from @Singleton on provideLoggerFactory, so the graph keeps the
      // first result and hands the same AndroidLoggerFactory to every binding that requests
      // LoggerFactory.
      super("com.allero.common.util.LoggerFactory", true, "com.allero.app.di.domain.DomainModule", "provideLoggerFactory");
      this.module = module;
      setLibrary(true);
    }

    /**
     * There is no attach or getDependencies override because provideLoggerFactory takes no
     * parameters, so this binding has nothing to resolve.
     */
    @Override public LoggerFactory get() {
      return module.provideLoggerFactory();
    }
  }
}
