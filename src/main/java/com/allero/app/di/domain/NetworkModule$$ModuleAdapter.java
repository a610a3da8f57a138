/*
 * Tells the Dagger 1 object graph how to build a GetNetworkConnectionInteractor through
 * NetworkModule. getBindings hands the graph one binding keyed by the interactor's class name. The
 * linker then calls attach to look up the Network, SessionRepository and LoggerFactory bindings,
 * and getDependencies to report them for graph checks. Each get passes their current values to
 * NetworkModule.provideGetNetworkConnectionInteractor. attach must run before getDependencies or
 * get, because the three binding fields stay null until it does.
 */
package com.allero.app.di.domain;

import com.allero.actions.network.GetNetworkConnectionInteractor;
import com.allero.common.util.LoggerFactory;
import com.allero.model.device.Network;
import com.allero.model.session.SessionRepository;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

public final class NetworkModule$$ModuleAdapter extends ModuleAdapter<NetworkModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public NetworkModule$$ModuleAdapter() {
    // In ModuleAdapter's argument order, this declares no injectable types, static injections or
    // includes, with overrides false, complete false and library true. The graph therefore accepts
    // that the inputs are bound in other modules and that this binding may go unrequested.
    super(NetworkModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  public NetworkModule newModule() {
    return new NetworkModule();
  }

  @Override public void getBindings(BindingsGroup map, NetworkModule module) {
    // The key string must equal the fully qualified name of the provided type, or requests for
    // GetNetworkConnectionInteractor will not reach this binding.
    map.contributeProvidesBinding("com.allero.actions.network.GetNetworkConnectionInteractor", new ProvideGetNetworkConnectionInteractorProvidesAdapter(module));
  }

  public static final class ProvideGetNetworkConnectionInteractorProvidesAdapter extends ProvidesBinding<GetNetworkConnectionInteractor> implements Provider<GetNetworkConnectionInteractor> {
    private final NetworkModule module;
    private Binding<Network> network;
    private Binding<SessionRepository> sessionRepository;
    private Binding<LoggerFactory> loggerFactory;

    public ProvideGetNetworkConnectionInteractorProvidesAdapter(NetworkModule module) {
      // The false argument marks the binding as not a singleton, so every get builds a new
      // interactor; the module and method names identify the providing method.
      super("com.allero.actions.network.GetNetworkConnectionInteractor", false, "com.allero.app.di.domain.NetworkModule", "provideGetNetworkConnectionInteractor");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The second argument names NetworkModule as the requester, and the adapter's own class
      // loader is used to resolve the key's class; the unchecked cast relies on the key matching
      // the field's type.
      network = (Binding<Network>) linker.requestBinding("com.allero.model.device.Network", NetworkModule.class, getClass().getClassLoader());
      sessionRepository = (Binding<SessionRepository>) linker.requestBinding("com.allero.model.session.SessionRepository", NetworkModule.class, getClass().getClassLoader());
      loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", NetworkModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(network);
      getBindings.add(sessionRepository);
      getBindings.add(loggerFactory);
    }

    @Override
    public GetNetworkConnectionInteractor get() {
      // Reads each dependency's binding on every call and passes the values in the module method's
      // parameter order.
      return module.provideGetNetworkConnectionInteractor(network.get(), sessionRepository.get(), loggerFactory.get());
    }
  }
}
