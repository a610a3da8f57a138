/*
 * Connects the three presenter provide methods of EditScorecardUiModule to a Dagger 1 object
 * graph. The outer adapter declares which classes the module can inject. In getBindings it
 * contributes one ProvidesBinding per presenter, under that presenter's type-name key. Each nested
 * binding follows the same call order set by the linker: attach looks up the binding for every
 * input by key, getDependencies reports those bindings so the linker resolves them first, and get
 * pulls each value and hands them to the module's provide method. The bowling and batting bindings
 * take the same ten inputs; the delete binding takes four.
 */
package com.allero.app.modules.innings.scorecards;

import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.innings.DeleteScorecardInteractor;
import com.allero.actions.innings.EditInningInteractor;
import com.allero.actions.innings.GetInningInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.share.MarkFirstInningCreatedInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetLocalUserProfileInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.create.CreateBattingPresenter;
import com.allero.presentation.modules.innings.create.CreateBowlingPresenter;
import com.allero.presentation.modules.innings.scorecards.DeleteScorecardPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Module adapter that registers the provider bindings of
 * {@link com.allero.app.modules.innings.scorecards.EditScorecardUiModule} with the object graph.
 */
public final class EditScorecardUiModule$$ModuleAdapter extends ModuleAdapter<EditScorecardUiModule> {
  /**
   * Members-injection keys, each the prefix members/ plus a class name, for the seven classes
   * listed in the module annotation's injects. They mark the entry points the graph can
   * members-inject through this module, so a renamed or moved class must be renamed here too.
   */
  private static final String[] INJECTS = {
      "members/com.allero.app.modules.innings.scorecards.EditScorecardActivity",
"members/com.allero.app.modules.innings.create.BattingFormFragment",
"members/com.allero.app.modules.innings.create.BowlingFormFragment",
"members/com.allero.app.common.view.widgets.NumberIntFormEditTextView",
"members/com.allero.app.common.view.widgets.TextFormEditTextView",
"members/com.allero.app.common.view.widgets.OversFormEditTextView",
"members/com.allero.app.common.view.widgets.OversFormPickerView",
  };

  /**
   * No static fields are injected and no other modules are included, so both arrays stay empty;
   * every input the bindings below request must come from other modules in the same graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {};
  private static final Class<?>[] INCLUDES = {};

  /**
   * The arguments after the arrays are, in order, overrides false, complete false and library
   * true, matching the module annotation. Complete false is what lets the bindings below request
   * keys, such as ClearSessionInteractor, that this module never provides.
   */
  public EditScorecardUiModule$$ModuleAdapter() {
    super(EditScorecardUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Supplies a fresh module when the graph is given the module class rather than an instance; the
   * module has no fields, so one instance can serve all three bindings.
   */
  @Override public EditScorecardUiModule newModule() {
    return new EditScorecardUiModule();
  }

  /**
   * Contributes each presenter binding under the plain type-name key of its result. These keys
   * carry no qualifier, so any class injecting one of the three presenter types receives it from
   * here. All three adapters share the same module instance.
   */
  @Override public void getBindings(BindingsGroup map, EditScorecardUiModule module) {
    map.contributeProvidesBinding("com.allero.presentation.modules.innings.create.CreateBattingPresenter", new ProvideCreateBattingPresenterProvidesAdapter(module));
map.contributeProvidesBinding("com.allero.presentation.modules.innings.create.CreateBowlingPresenter", new ProvideCreateBowlingPresenterProvidesAdapter(module));
map.contributeProvidesBinding("com.allero.presentation.modules.innings.scorecards.DeleteScorecardPresenter", new ProvideDeleteScorecardPresenterProvidesAdapter(module));
  }

  /**
   * Binding adapter for
   * {@link EditScorecardUiModule#provideDeleteScorecardPresenter}
   *
   * Depends on {@link Binding}s to collaborators in the object graph, requested in
   * {@link ProvidesBinding#attach(Linker)}, and passes those dependencies into
   * {@link EditScorecardUiModule#provideDeleteScorecardPresenter}
   * in {@link ProvidesBinding#get()}.
   */
  public static final class ProvideDeleteScorecardPresenterProvidesAdapter extends ProvidesBinding<DeleteScorecardPresenter>
      implements Provider<DeleteScorecardPresenter> {
    /**
     * Module instance whose provide method get calls; it is the same instance handed to the two
     * other adapters in getBindings.
     */
    private final EditScorecardUiModule module;
    /**
     * The binding fields stay null until attach runs and are read by get, so get depends on the
     * linker having attached this binding first.
     */
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<DeleteScorecardInteractor> deleteScorecardInteractor;

    public ProvideDeleteScorecardPresenterProvidesAdapter(EditScorecardUiModule module) {
      // The second argument false marks the binding unscoped, matching the absent Singleton on
      // provideDeleteScorecardPresenter, so each get call yields a new presenter. The last two
      // strings name the module and method backing this binding.
      super("com.allero.presentation.modules.innings.scorecards.DeleteScorecardPresenter", false, "com.allero.app.modules.innings.scorecards.EditScorecardUiModule", "provideDeleteScorecardPresenter");
      this.module = module;
      // Library marking keeps graph validation from flagging this binding when nothing requests
      // DeleteScorecardPresenter.
      setLibrary(true);
    }

    /**
     * Requests each input by key. The ThreadSpec key carries the UiThread qualifier prefix, so it
     * resolves only to the UI-thread ThreadSpec, while the other keys are bare class names. The
     * module class is passed as the requester of each key, and this class's loader is used to
     * locate the bound types.
     */
    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", EditScorecardUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", EditScorecardUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      deleteScorecardInteractor = (Binding<DeleteScorecardInteractor>) linker.requestBinding("com.allero.actions.innings.DeleteScorecardInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
    }

    /**
     * Lists the four input bindings so the linker links them before this one is used. Only
     * getBindings is filled, because every input reaches the presenter through the provide
     * method's arguments and none through field injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(deleteScorecardInteractor);
    }

    /**
     * Pulls each input from its binding on every call and passes them in the provide method's
     * parameter order. Since the four types differ, a reordering on either side fails to compile
     * rather than swapping values.
     */
    @Override public DeleteScorecardPresenter get() {
      return module.provideDeleteScorecardPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), deleteScorecardInteractor.get());
    }
  }

  /**
   * Binding adapter for
   * {@link EditScorecardUiModule#provideCreateBowlingPresenter}
   *
   * Depends on {@link Binding}s to collaborators in the object graph, requested in
   * {@link ProvidesBinding#attach(Linker)}, and passes those dependencies into
   * {@link EditScorecardUiModule#provideCreateBowlingPresenter}
   * in {@link ProvidesBinding#get()}.
   */
  public static final class ProvideCreateBowlingPresenterProvidesAdapter extends ProvidesBinding<CreateBowlingPresenter>
      implements Provider<CreateBowlingPresenter> {
    /**
     * Ten input bindings, one per parameter of provideCreateBowlingPresenter, filled by attach and
     * read by get.
     */
    private final EditScorecardUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<CreateInningInteractor> createInningInteractor;
    private Binding<EditInningInteractor> editInningInteractor;
    private Binding<GetInningInteractor> getInningInteractor;
    private Binding<GetLocalUserProfileInteractor> getLocalUserProfileInteractor;
    private Binding<MarkFirstInningCreatedInteractor> markFirstInningCreatedInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;
    private Binding<CheckUserHasInningsInteractor> checkUserHasInningsInteractor;

    public ProvideCreateBowlingPresenterProvidesAdapter(EditScorecardUiModule module) {
      // The second argument true marks the binding as singleton, matching the Singleton
      // annotation. The graph therefore caches the first presenter built, while get itself
      // constructs a new one each time it is called.
      super("com.allero.presentation.modules.innings.create.CreateBowlingPresenter", true, "com.allero.app.modules.innings.scorecards.EditScorecardUiModule", "provideCreateBowlingPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Uses the same key scheme as the delete binding, with six more interactor keys; each must be
     * bound by another module in the same graph, since this module provides none of them.
     */
    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", EditScorecardUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", EditScorecardUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      createInningInteractor = (Binding<CreateInningInteractor>) linker.requestBinding("com.allero.actions.innings.CreateInningInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      editInningInteractor = (Binding<EditInningInteractor>) linker.requestBinding("com.allero.actions.innings.EditInningInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      getInningInteractor = (Binding<GetInningInteractor>) linker.requestBinding("com.allero.actions.innings.GetInningInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      getLocalUserProfileInteractor = (Binding<GetLocalUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetLocalUserProfileInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      markFirstInningCreatedInteractor = (Binding<MarkFirstInningCreatedInteractor>) linker.requestBinding("com.allero.actions.share.MarkFirstInningCreatedInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      checkUserHasInningsInteractor = (Binding<CheckUserHasInningsInteractor>) linker.requestBinding("com.allero.actions.innings.CheckUserHasInningsInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all ten inputs so the linker resolves them before get can run.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(createInningInteractor);
      getBindings.add(editInningInteractor);
      getBindings.add(getInningInteractor);
      getBindings.add(getLocalUserProfileInteractor);
      getBindings.add(markFirstInningCreatedInteractor);
      getBindings.add(sendTrackingInteractor);
      getBindings.add(checkUserHasInningsInteractor);
    }

    /**
     * Passes the ten values in the provide method's parameter order; all ten types differ, so a
     * misordered argument fails to compile.
     */
    @Override public CreateBowlingPresenter get() {
      return module.provideCreateBowlingPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), createInningInteractor.get(), editInningInteractor.get(), getInningInteractor.get(), getLocalUserProfileInteractor.get(), markFirstInningCreatedInteractor.get(), sendTrackingInteractor.get(), checkUserHasInningsInteractor.get());
    }
  }

  /**
   * Binding adapter for
   * {@link EditScorecardUiModule#provideCreateBattingPresenter}
   *
   * Depends on {@link Binding}s to collaborators in the object graph, requested in
   * {@link ProvidesBinding#attach(Linker)}, and passes those dependencies into
   * {@link EditScorecardUiModule#provideCreateBattingPresenter}
   * in {@link ProvidesBinding#get()}.
   */
  public static final class ProvideCreateBattingPresenterProvidesAdapter extends ProvidesBinding<CreateBattingPresenter>
      implements Provider<CreateBattingPresenter> {
    /**
     * Same ten inputs as the bowling binding, in the same order, feeding
     * provideCreateBattingPresenter instead.
     */
    private final EditScorecardUiModule module;
    private Binding<ThreadSpec> threadSpec;
    private Binding<InteractorExecutor> executor;
    private Binding<ClearSessionInteractor> clearSessionInteractor;
    private Binding<CreateInningInteractor> createInningInteractor;
    private Binding<EditInningInteractor> editInningInteractor;
    private Binding<GetInningInteractor> getInningInteractor;
    private Binding<GetLocalUserProfileInteractor> getLocalUserProfileInteractor;
    private Binding<MarkFirstInningCreatedInteractor> markFirstInningCreatedInteractor;
    private Binding<SendTrackingInteractor> sendTrackingInteractor;
    private Binding<CheckUserHasInningsInteractor> checkUserHasInningsInteractor;

    public ProvideCreateBattingPresenterProvidesAdapter(EditScorecardUiModule module) {
      // The singleton flag true matches the Singleton annotation on provideCreateBattingPresenter,
      // so repeated requests within the graph get one shared presenter.
      super("com.allero.presentation.modules.innings.create.CreateBattingPresenter", true, "com.allero.app.modules.innings.scorecards.EditScorecardUiModule", "provideCreateBattingPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the same ten keys as the bowling binding; the UiThread qualifier on the ThreadSpec
     * key is needed to match the qualified parameter of the provide method.
     */
    @Override public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", EditScorecardUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", EditScorecardUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      createInningInteractor = (Binding<CreateInningInteractor>) linker.requestBinding("com.allero.actions.innings.CreateInningInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      editInningInteractor = (Binding<EditInningInteractor>) linker.requestBinding("com.allero.actions.innings.EditInningInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      getInningInteractor = (Binding<GetInningInteractor>) linker.requestBinding("com.allero.actions.innings.GetInningInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      getLocalUserProfileInteractor = (Binding<GetLocalUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetLocalUserProfileInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      markFirstInningCreatedInteractor = (Binding<MarkFirstInningCreatedInteractor>) linker.requestBinding("com.allero.actions.share.MarkFirstInningCreatedInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
      checkUserHasInningsInteractor = (Binding<CheckUserHasInningsInteractor>) linker.requestBinding("com.allero.actions.innings.CheckUserHasInningsInteractor", EditScorecardUiModule.class, getClass().getClassLoader());
    }

    /**
     * Reports the ten inputs for linking ahead of get.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(threadSpec);
      getBindings.add(executor);
      getBindings.add(clearSessionInteractor);
      getBindings.add(createInningInteractor);
      getBindings.add(editInningInteractor);
      getBindings.add(getInningInteractor);
      getBindings.add(getLocalUserProfileInteractor);
      getBindings.add(markFirstInningCreatedInteractor);
      getBindings.add(sendTrackingInteractor);
      getBindings.add(checkUserHasInningsInteractor);
    }

    /**
     * Builds the batting presenter by calling the module with each input's current value, in
     * parameter order.
     */
    @Override public CreateBattingPresenter get() {
      return module.provideCreateBattingPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), createInningInteractor.get(), editInningInteractor.get(), getInningInteractor.get(), getLocalUserProfileInteractor.get(), markFirstInningCreatedInteractor.get(), sendTrackingInteractor.get(), checkUserHasInningsInteractor.get());
    }
  }
}
