/*
 * Tells the Dagger graph how to inject a TargetsFragment. attach looks up the presenter binding
 * and the members binding of InjectableFragment, and getDependencies reports both as
 * members-injection dependencies. injectMembers sets targetsPresenter, then lets the superclass
 * binding inject its own fields. get builds a new fragment and injects it; attach must run first.
 */
package com.allero.app.modules.targets.fragment;

import com.allero.app.common.fragment.InjectableFragment;
import com.allero.presentation.modules.targets.TargetsPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing an injection of members for {@link TargetsFragment}.
 */
public final class TargetsFragment$$InjectAdapter extends Binding<TargetsFragment> implements Provider<TargetsFragment>, MembersInjector<TargetsFragment> {
  private Binding<TargetsPresenter> targetsPresenter;

  private Binding<InjectableFragment> supertype;

  public TargetsFragment$$InjectAdapter() {
    // The second key, with the "members/" prefix, is the one TargetsUiModule lists in its injects
    // array. false marks this binding as not a singleton.
    super("com.allero.app.modules.targets.fragment.TargetsFragment", "members/com.allero.app.modules.targets.fragment.TargetsFragment", false, TargetsFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    targetsPresenter = (Binding<TargetsPresenter>) linker.requestBinding("com.allero.presentation.modules.targets.TargetsPresenter", TargetsFragment.class, getClass().getClassLoader());
    // false lets InjectableFragment have no injectable members of its own, and true marks the
    // request as a library request.
    supertype = (Binding<InjectableFragment>) linker.requestBinding("members/com.allero.app.common.fragment.InjectableFragment", TargetsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(targetsPresenter);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TargetsFragment get() {
    TargetsFragment result = new TargetsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TargetsFragment object) {
    // This assignment needs the field to be package-visible, which is why targetsPresenter is not
    // private in TargetsFragment.
    object.targetsPresenter = targetsPresenter.get();
    supertype.injectMembers(object);
  }
}
