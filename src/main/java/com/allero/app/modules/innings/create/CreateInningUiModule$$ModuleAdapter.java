/*
 * Registers with the object graph how to build the batting and bowling presenters from
 * CreateInningUiModule, and which classes may have fields injected. getBindings hands the graph
 * one ProvidesBinding per presenter. The linker then calls each binding's attach to look up its
 * ten dependencies by key, and reads them back through getDependencies to check the graph. Only
 * after that does it call get, which fetches every dependency and forwards it to the matching
 * module method. Both bindings share one module instance and request the same ten keys, so the two
 * presenters are built from identical collaborators.
 */
package com.allero.app.modules.innings.create;

import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.CreateInningInteractor;
import com.allero.actions.innings.EditInningInteractor;
import com.allero.actions.innings.GetInningInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.share.MarkFirstInningCreatedInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetLocalUserProfileInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.create.CreateBattingPresenter;
import com.allero.presentation.modules.innings.create.CreateBowlingPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * A manager of modules and provides a way to get dependencies from each module using
 * {@link dagger.internal.Binding}s.
 */
public final class CreateInningUiModule$$ModuleAdapter extends ModuleAdapter<CreateInningUiModule> {
  /**
   * Members-injection keys, one for each class in the module's injects attribute. The "members/"
   * prefix asks the graph to fill fields of an existing instance rather than construct one. The
   * list has to stay in step with the annotation, or injecting into an unlisted class fails.
   */
  private static final String[] INJECTS = { "members/com.allero.app.modules.innings.create.CreateInningActivity", "members/com.allero.app.modules.innings.create.CreateInningFragment", "members/com.allero.app.modules.innings.create.InningFormFragment", "members/com.allero.app.modules.innings.create.BattingFormFragment", "members/com.allero.app.modules.innings.create.BowlingFormFragment", "members/com.allero.app.common.view.widgets.FormEditTextView", "members/com.allero.app.common.view.widgets.TextFormEditTextView", "members/com.allero.app.common.view.widgets.NumberIntFormEditTextView", "members/com.allero.app.common.view.widgets.OversFormEditTextView", "members/com.allero.app.common.view.widgets.OversFormPickerView", };

  /**
   * Both arrays are empty: the module asks for no static injection and includes no other modules,
   * so every dependency it lacks must be provided by other modules in the graph.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  /**
   * Passes overrides false, complete false and library true, matching the annotation. Incomplete
   * lets the presenters depend on ThreadSpec, the executor and interactors bound elsewhere.
   * Library keeps bindings that no listed class uses from being reported.
   */
  public CreateInningUiModule$$ModuleAdapter() {
    super(CreateInningUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Creates the instance the provider methods are called on; the module holds no state, so any
   * instance behaves the same.
   */
  @Override public CreateInningUiModule newModule() {
    return new CreateInningUiModule();
  }

  /**
   * Registers both presenter bindings under their fully qualified class names. Those strings are
   * the keys that other bindings pass to requestBinding, so moving or renaming a presenter class
   * means changing its key here too. Both adapters receive the same module object.
   */
  @Override
  public void getBindings(BindingsGroup map, CreateInningUiModule module) {
    map.contributeProvidesBinding("com.allero.presentation.modules.innings.create.CreateBattingPresenter", new ProvideCreateBattingPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.allero.presentation.modules.innings.create.CreateBowlingPresenter", new ProvideCreateBowlingPresenterProvidesAdapter(module));
  }

  /**
   * A {@link dagger.internal.Binding} that can perform injections.
   */
  public static final class ProvideCreateBattingPresenterProvidesAdapter extends ProvidesBinding<CreateBattingPresenter>
      implements Provider<CreateBattingPresenter> {
    /**
     * Module whose provideCreateBattingPresenter method get forwards to.
     */
    private final CreateInningUiModule module;
    /**
     * Dependency bindings stay null until attach runs, so getDependencies and get rely on the
     * linker calling attach first.
     */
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

    public ProvideCreateBattingPresenterProvidesAdapter(CreateInningUiModule module) {
      // The true flag marks the binding as singleton, following @Singleton on the provider method,
      // so the graph reuses one presenter rather than building a new one per request. The last two
      // strings name the module class and method the binding comes from.
      super("com.allero.presentation.modules.innings.create.CreateBattingPresenter", true, "com.allero.app.modules.innings.create.CreateInningUiModule", "provideCreateBattingPresenter");
      this.module = module;
      // Library flag, so an unused presenter binding is not reported as an error.
      setLibrary(true);
    }

    /**
     * Looks up each dependency by key. The ThreadSpec key carries the UiThread qualifier prefix,
     * so only a ThreadSpec bound with that qualifier satisfies it. The module class names the
     * requester, and this class's loader is used to locate bindings for keys the linker has not
     * yet seen.
     */
    @Override
    public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", CreateInningUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", CreateInningUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      createInningInteractor = (Binding<CreateInningInteractor>) linker.requestBinding("com.allero.actions.innings.CreateInningInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      editInningInteractor = (Binding<EditInningInteractor>) linker.requestBinding("com.allero.actions.innings.EditInningInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      getInningInteractor = (Binding<GetInningInteractor>) linker.requestBinding("com.allero.actions.innings.GetInningInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      getLocalUserProfileInteractor = (Binding<GetLocalUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetLocalUserProfileInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      markFirstInningCreatedInteractor = (Binding<MarkFirstInningCreatedInteractor>) linker.requestBinding("com.allero.actions.share.MarkFirstInningCreatedInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      checkUserHasInningsInteractor = (Binding<CheckUserHasInningsInteractor>) linker.requestBinding("com.allero.actions.innings.CheckUserHasInningsInteractor", CreateInningUiModule.class, getClass().getClassLoader());
    }

    /**
     * Reports all ten dependencies as construction needs so the graph can check that every key
     * resolves. injectMembersBindings is left untouched because the presenter is built by a method
     * call, not by field injection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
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
     * Fetches each dependency in the parameter order of provideCreateBattingPresenter. Since all
     * ten types differ, a change to that signature shows up here as a compile error until this
     * call is updated.
     */
    @Override
    public CreateBattingPresenter get() {
      CreateBattingPresenter result = module.provideCreateBattingPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), createInningInteractor.get(), editInningInteractor.get(), getInningInteractor.get(), getLocalUserProfileInteractor.get(), markFirstInningCreatedInteractor.get(), sendTrackingInteractor.get(), checkUserHasInningsInteractor.get());
      return result;
    }
  }

  /**
   * A {@link dagger.internal.Binding} that can perform injections.
   */
  public static final class ProvideCreateBowlingPresenterProvidesAdapter extends ProvidesBinding<CreateBowlingPresenter>
      implements Provider<CreateBowlingPresenter> {
    /**
     * Module whose provideCreateBowlingPresenter method get forwards to.
     */
    private final CreateInningUiModule module;
    /**
     * Null until attach runs; these keys are identical to the batting binding's, so both
     * presenters resolve to the same dependency bindings.
     */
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

    public ProvideCreateBowlingPresenterProvidesAdapter(CreateInningUiModule module) {
      // Singleton flag and source names, as for the batting binding, but under the bowling
      // presenter key.
      super("com.allero.presentation.modules.innings.create.CreateBowlingPresenter", true, "com.allero.app.modules.innings.create.CreateInningUiModule", "provideCreateBowlingPresenter");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the same ten keys as the batting binding, including the UiThread-qualified
     * ThreadSpec.
     */
    @Override
    public void attach(Linker linker) {
      threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", CreateInningUiModule.class, getClass().getClassLoader());
      executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", CreateInningUiModule.class, getClass().getClassLoader());
      clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      createInningInteractor = (Binding<CreateInningInteractor>) linker.requestBinding("com.allero.actions.innings.CreateInningInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      editInningInteractor = (Binding<EditInningInteractor>) linker.requestBinding("com.allero.actions.innings.EditInningInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      getInningInteractor = (Binding<GetInningInteractor>) linker.requestBinding("com.allero.actions.innings.GetInningInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      getLocalUserProfileInteractor = (Binding<GetLocalUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetLocalUserProfileInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      markFirstInningCreatedInteractor = (Binding<MarkFirstInningCreatedInteractor>) linker.requestBinding("com.allero.actions.share.MarkFirstInningCreatedInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", CreateInningUiModule.class, getClass().getClassLoader());
      checkUserHasInningsInteractor = (Binding<CheckUserHasInningsInteractor>) linker.requestBinding("com.allero.actions.innings.CheckUserHasInningsInteractor", CreateInningUiModule.class, getClass().getClassLoader());
    }

    /**
     * Declares the same construction-time dependencies so the graph can validate them before get
     * is called.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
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
     * Forwards to provideCreateBowlingPresenter in its parameter order; the call has to follow any
     * change to that method's signature.
     */
    @Override
    public CreateBowlingPresenter get() {
      CreateBowlingPresenter result = module.provideCreateBowlingPresenter(threadSpec.get(), executor.get(), clearSessionInteractor.get(), createInningInteractor.get(), editInningInteractor.get(), getInningInteractor.get(), getLocalUserProfileInteractor.get(), markFirstInningCreatedInteractor.get(), sendTrackingInteractor.get(), checkUserHasInningsInteractor.get());
      return result;
    }
  }
}
