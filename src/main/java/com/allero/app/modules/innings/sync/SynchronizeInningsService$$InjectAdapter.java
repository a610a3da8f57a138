/*
 * Builds and fills SynchronizeInningsService instances for Dagger 1. attach asks the Linker for
 * the interactor binding and for InjectableService's members binding, and getDependencies reports
 * both as member-injection dependencies. get creates a service and hands it to injectMembers.
 * attach must run before get or injectMembers, because both read the Binding fields it sets.
 */
package com.allero.app.modules.innings.sync;

import com.allero.actions.innings.SynchronizeInningsInteractor;
import com.allero.app.common.service.InjectableService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SynchronizeInningsService$$InjectAdapter extends Binding<SynchronizeInningsService> implements Provider<SynchronizeInningsService>, MembersInjector<SynchronizeInningsService> {
  private Binding<SynchronizeInningsInteractor> synchronizeInningsInteractor;
  private Binding<InjectableService> supertype;

  public SynchronizeInningsService$$InjectAdapter() {
    // The keys are the provide key and the members/ key for the class. false marks the binding as
    // not a singleton, so each get returns a new service.
    super("com.allero.app.modules.innings.sync.SynchronizeInningsService", "members/com.allero.app.modules.innings.sync.SynchronizeInningsService", false, SynchronizeInningsService.class);
  }

  @Override public void attach(Linker linker) {
    synchronizeInningsInteractor = (Binding<SynchronizeInningsInteractor>) linker.requestBinding("com.allero.actions.innings.SynchronizeInningsInteractor", SynchronizeInningsService.class, getClass().getClassLoader());
    // The trailing false, true request the parent's members binding without requiring @Inject
    // fields and as a library binding.
    supertype = (Binding<InjectableService>) linker.requestBinding("members/com.allero.app.common.service.InjectableService", SynchronizeInningsService.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(synchronizeInningsInteractor);
    injectMembersBindings.add(supertype);
  }

  @Override public SynchronizeInningsService get() {
    SynchronizeInningsService result = new SynchronizeInningsService();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SynchronizeInningsService object) {
    object.synchronizeInningsInteractor = synchronizeInningsInteractor.get();
    // This runs after the subclass field is set, so the parent's injected members are filled on
    // the same object.
    supertype.injectMembers(object);
  }

}
