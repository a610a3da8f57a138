/*
 * Lets Dagger create BowlingFormFragment and fill its injected fields. attach resolves three
 * bindings through the Linker, and getDependencies reports them as members dependencies.
 * injectMembers sets the presenter and the error drawer, then hands the inherited fields to the
 * InningFormFragment members binding. attach must run before get or injectMembers, because the
 * binding fields stay null until then.
 */
package com.allero.app.modules.innings.create;

import com.allero.app.common.view.error.ErrorDrawer;
import com.allero.presentation.modules.innings.create.CreateBowlingPresenter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Generated Dagger adapter that injects the fields marked as @Inject in BowlingFormFragment.
 */
public final class BowlingFormFragment$$InjectAdapter extends Binding<BowlingFormFragment>
    implements Provider<BowlingFormFragment>, MembersInjector<BowlingFormFragment> {
  private Binding<CreateBowlingPresenter> createBowlingPresenter;
  private Binding<ErrorDrawer> errorDrawer;
  private Binding<InningFormFragment> supertype;

  public BowlingFormFragment$$InjectAdapter() {
    // Registers under both the plain key and the members/ key, so the fragment can be requested as
    // a new instance or only have its fields injected. The false argument means no singleton
    // caching.
    super("com.allero.app.modules.innings.create.BowlingFormFragment", "members/com.allero.app.modules.innings.create.BowlingFormFragment", false, BowlingFormFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    createBowlingPresenter = (Binding<CreateBowlingPresenter>) linker.requestBinding("com.allero.presentation.modules.innings.create.CreateBowlingPresenter", BowlingFormFragment.class, getClass().getClassLoader());
    errorDrawer = (Binding<ErrorDrawer>) linker.requestBinding("com.allero.app.common.view.error.ErrorDrawer", BowlingFormFragment.class, getClass().getClassLoader());
    // The members/ prefix asks for InningFormFragment's field injector, not for a provider of
    // InningFormFragment.
    supertype = (Binding<InningFormFragment>) linker.requestBinding("members/com.allero.app.modules.innings.create.InningFormFragment", BowlingFormFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(createBowlingPresenter);
    injectMembersBindings.add(errorDrawer);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BowlingFormFragment get() {
    BowlingFormFragment result = new BowlingFormFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BowlingFormFragment object) {
    object.createBowlingPresenter = createBowlingPresenter.get();
    object.errorDrawer = errorDrawer.get();
    // The fragment's own fields are set first, then the superclass binding fills the inherited
    // ones on the same object.
    supertype.injectMembers(object);
  }

}
