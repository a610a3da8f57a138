/*
 * Tells the Dagger 1 object graph how to build a RegisterToPushNotificationsInteractor through
 * NotificationsModule. getBindings registers one binding under the interactor's class name. attach
 * then resolves the DeviceDatasource and LoggerFactory bindings, getDependencies reports them to
 * the graph, and get forwards their values to the module method. The binding fields are null until
 * attach has run, so the other calls depend on that order.
 */
package com.allero.app.di.domain;

import com.allero.actions.notifications.RegisterToPushNotificationsInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.device.DeviceDatasource;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class NotificationsModule$$ModuleAdapter extends ModuleAdapter<NotificationsModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public NotificationsModule$$ModuleAdapter() {
    // The flags declare no injectable types, static injections or includes, and set overrides
    // false, complete false and library true. As a result, the two inputs may come from other
    // modules.
    super(NotificationsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  public NotificationsModule newModule() {
    return new NotificationsModule();
  }

  @Override public void getBindings(BindingsGroup map, NotificationsModule module) {
    // The key must match the provided type's fully qualified name exactly, or lookups for
    // RegisterToPushNotificationsInteractor miss this binding.
    map.contributeProvidesBinding("com.allero.actions.notifications.RegisterToPushNotificationsInteractor", new ProvideRegisterToPushNotificationsInteractorProvidesAdapter(module));
  }

  public static final class ProvideRegisterToPushNotificationsInteractorProvidesAdapter extends ProvidesBinding<RegisterToPushNotificationsInteractor> implements Provider<RegisterToPushNotificationsInteractor> {
    private final NotificationsModule module;
    private Binding<DeviceDatasource> deviceDatasource;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideRegisterToPushNotificationsInteractorProvidesAdapter(NotificationsModule module) {
      // Not a singleton, so each get returns a new interactor; the module and method names
      // identify where it comes from.
      super("com.allero.actions.notifications.RegisterToPushNotificationsInteractor", false, "com.allero.app.di.domain.NotificationsModule", "provideRegisterToPushNotificationsInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Both lookups name NotificationsModule as the requester and use this adapter's class
      // loader.
      deviceDatasource = (Binding<DeviceDatasource>) linker.requestBinding("com.allero.model.device.DeviceDatasource", NotificationsModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", NotificationsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(deviceDatasource);
      getBindings.add(loggerFactory);
    }

    @Override
    public RegisterToPushNotificationsInteractor get() {
      // Arguments follow the module method's order: the data source first, then the logger
      // factory.
      return module.provideRegisterToPushNotificationsInteractor(deviceDatasource.get(), loggerFactory.get());
    }
  }
}
