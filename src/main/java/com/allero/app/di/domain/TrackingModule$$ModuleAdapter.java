/*
 * Tells a Dagger 1 object graph how to build a SendTrackingInteractor from TrackingModule. The
 * linker creates this adapter and calls getBindings, which contributes one provides-binding keyed
 * by the interactor's class name. It then calls attach on that binding, which looks up the
 * TrackingDatasource binding it depends on. Only after attach can get() work: it asks the
 * datasource binding for an instance and hands it to the module's provider method.
 */
package com.allero.app.di.domain;

import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.model.tracking.TrackingDatasource;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@link dagger.Module &#064;Module}s, their {@link dagger.Provides provider}
 * methods, and other metadata about the objects in an {@link dagger.internal.Linker}.
 */
public final class TrackingModule$$ModuleAdapter extends ModuleAdapter<TrackingModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TrackingModule$$ModuleAdapter() {
    // The last three arguments match the @Module annotation: the module does not override other
    // bindings, is not complete (its datasource must be bound elsewhere), and is a library.
    super(TrackingModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public TrackingModule newModule() {
    return new TrackingModule();
  }

  @Override public void getBindings(BindingsGroup map, TrackingModule module) {
    map.contributeProvidesBinding("com.allero.actions.tracking.SendTrackingInteractor", new ProvideSendTrackingInteractorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SendTrackingInteractor>} which implements
   * {@link javax.inject.Provider Provider} in case of circular dependencies.
   */
  public static final class ProvideSendTrackingInteractorProvidesAdapter extends ProvidesBinding<SendTrackingInteractor> implements Provider<SendTrackingInteractor> {
    private final TrackingModule module;
    /**
     * Null until attach runs, so get() or getDependencies() called before linking would see no
     * datasource binding.
     */
    private Binding<TrackingDatasource> tracking;

    public ProvideSendTrackingInteractorProvidesAdapter(TrackingModule module) {
      // The false means not a singleton, so each get() builds a new interactor rather than caching
      // one.
      super("com.allero.actions.tracking.SendTrackingInteractor", false, "com.allero.app.di.domain.TrackingModule", "provideSendTrackingInteractor");
      this.module = module;
      // Marks the binding as library, so the graph does not report it as an error when nothing
      // injects it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      tracking = (Binding<TrackingDatasource>) linker.requestBinding("com.allero.model.tracking.TrackingDatasource", TrackingModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the datasource binding here lets graph validation see the dependency edge from
      // the interactor to TrackingDatasource.
      getBindings.add(tracking);
    }

    @Override public SendTrackingInteractor get() {
      return module.provideSendTrackingInteractor(tracking.get());
    }
  }
}
