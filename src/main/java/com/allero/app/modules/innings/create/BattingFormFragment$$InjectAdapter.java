/*
 * Dagger binding for BattingFormFragment. attach resolves bindings for the presenter, the error
 * drawer and the InningFormFragment members. get builds a fragment with the no-argument
 * constructor. injectMembers fills the two injected fields and then hands the object to the
 * supertype's members injector, so base-class injection runs after this class's own. attach must
 * run before get or injectMembers, because the binding fields stay null until then.
 */
package com.allero.app.modules.innings.create;

import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.presentation.modules.innings.create.CreateBattingPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A per-class Injections.
 *
 */
public final class BattingFormFragment$$InjectAdapter extends Binding<BattingFormFragment> implements Provider<BattingFormFragment>, MembersInjector<BattingFormFragment> {
  private Binding<CreateBattingPresenter> createBattingPresenter;
  private Binding<ErrorDrawer> errorDrawer;
  private Binding<InningFormFragment> supertype;

  public BattingFormFragment$$InjectAdapter() {
    // The first key names the provided type and the members key lets the linker inject instances
    // it did not create; false marks the binding as not a singleton.
    super("com.allero.app.modules.innings.create.BattingFormFragment", "members/com.allero.app.modules.innings.create.BattingFormFragment", false, BattingFormFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    createBattingPresenter = (Binding<CreateBattingPresenter>) linker.requestBinding("com.allero.presentation.modules.innings.create.CreateBattingPresenter", BattingFormFragment.class, getClass().getClassLoader());
    errorDrawer = (Binding<ErrorDrawer>) linker.requestBinding("com.allero.app.common.view.error.ErrorDrawer", BattingFormFragment.class, getClass().getClassLoader());
    // The extra flags request the supertype's members binding with mustHaveInjections false and
    // library true.
    supertype = (Binding<InningFormFragment>) linker.requestBinding("members/com.allero.app.modules.innings.create.InningFormFragment", BattingFormFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three are reported only as members-injection dependencies, because get needs nothing
    // beyond the no-argument constructor.
    injectMembersBindings.add(createBattingPresenter);
    injectMembersBindings.add(errorDrawer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BattingFormFragment get() {
    BattingFormFragment result = new BattingFormFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BattingFormFragment object) {
    object.createBattingPresenter = createBattingPresenter.get();
    object.errorDrawer = errorDrawer.get();
    supertype.injectMembers(object);
  }

}
