/*
 * Registers with Dagger's runtime graph the five objects that ScorecardUiModule provides.
 * getBindings gives the graph one binding per provider method, keyed by the provided type's name.
 * Each nested binding then goes through the same three steps: attach asks the Linker for a binding
 * for each constructor input, getDependencies reports those bindings so the graph can check them,
 * and get calls the matching module method with each input's value. attach has to run before
 * getDependencies or get, because the dependency fields stay null until it does. Every binding
 * created by one getBindings call shares the module instance passed to it.
 */
package com.allero.app.modules.innings.scorecards;

import android.content.Context;

import com.allero.actions.innings.GetScorecardInteractor;
import com.allero.actions.innings.GetScorecardShareImageInteractor;
import com.allero.actions.innings.LikeScorecardInteractor;
import com.allero.actions.innings.MarkOthersScorecardsVisitsInteractor;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.actions.tips.CheckShouldShowAnyFullSCDialogInteractor;
import com.allero.actions.tips.MarkDontShowRateDialogInteractor;
import com.allero.actions.tips.MarkEnjoyDialogAcknowledgeInteractor;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.GetUserProfileInteractor;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.common.util.LoggerFactory;
import com.allero.model.users.UserMessagesRetriever;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.modules.innings.scorecards.EditScorecardPresenter;
import com.allero.presentation.modules.innings.scorecards.FullScorecardPresenter;
import com.allero.presentation.modules.innings.scorecards.ShareScorecardPresenter;
import com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import me.lormelia.presentation.common.ThreadSpec;

public final class ScorecardUiModule$$ModuleAdapter extends ModuleAdapter<ScorecardUiModule> {
    /**
     * Members-injection keys ("members/" plus the class name) for the three classes this module
     * injects into. They match the injects list on ScorecardUiModule's annotation, so an injected
     * class added in one place also has to be added in the other.
     */
    private static final String[] INJECTS = {"members/com.allero.app.modules.innings.scorecards.ScorecardActivity", "members/com.allero.app.modules.innings.scorecards.FullScorecardFragment", "members/com.allero.app.modules.innings.scorecards.ScorecardSocialActionsView"};
    /**
     * Both arrays are empty because the module asks for no static-field injection and includes no
     * other modules.
     */
    private static final Class<?>[] STATIC_INJECTIONS = new Class[0];
    private static final Class<?>[] INCLUDES = new Class[0];

    public ScorecardUiModule$$ModuleAdapter() {
        // The arguments are, in order: module class, injectable keys, static injections,
        // overrides=false, includes, complete=false and library=true, which mirror the module
        // annotation. Because complete is false, inputs such as InteractorExecutor or
        // LoggerFactory can be bound by other modules in the same graph.
        super(ScorecardUiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    @Override
    public void getBindings(BindingsGroup map, ScorecardUiModule module) {
        // Each key is the bare fully qualified type name because none of these provided types
        // carries a qualifier. If a key differs from what an injection point asks for, that point
        // is left without a binding.
        map.contributeProvidesBinding("com.allero.presentation.modules.innings.scorecards.FullScorecardPresenter", new ProvideFullScorecardPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.allero.presentation.modules.innings.scorecards.EditScorecardPresenter", new ProvideEditScorecardPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.allero.presentation.modules.innings.scorecards.ShareScorecardPresenter", new ProvideShareScorecardPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter", new ProvideSocialActionsPresenterProvidesAdapter(module));
        map.contributeProvidesBinding("com.allero.app.modules.feeds.DisplayFeedTextUtils", new ProvideDisplayFeedTextUtilsProvidesAdapter(module));
    }

    @Override
    public ScorecardUiModule newModule() {
        // The graph uses this when no module instance is supplied, so ScorecardUiModule needs to
        // keep its no-argument constructor.
        return new ScorecardUiModule();
    }

    /**
     * Binding for FullScorecardPresenter. It has ten inputs, including a LoggerFactory that the
     * module method turns into a named logger before building the presenter.
     */
    public static final class ProvideFullScorecardPresenterProvidesAdapter extends ProvidesBinding<FullScorecardPresenter> implements Provider<FullScorecardPresenter> {
        private Binding<CheckShouldShowAnyFullSCDialogInteractor> checkShouldShowAnyFullSCDialogInteractor;
        private Binding<ClearSessionInteractor> clearSessionInteractor;
        private Binding<InteractorExecutor> executor;
        private Binding<GetScorecardInteractor> getScorecardInteractor;
        private Binding<LoggerFactory> loggerFactory;
        private Binding<MarkDontShowRateDialogInteractor> markDontShowRateDialogInteractor;
        private Binding<MarkEnjoyDialogAcknowledgeInteractor> markEnjoyDialogAcknowledgeInteractor;
        private Binding<MarkOthersScorecardsVisitsInteractor> markOthersScorecardsVisitsInteractor;
        /**
         * Set once at construction. The Binding fields stay null until attach fills them.
         */
        private final ScorecardUiModule module;
        private Binding<SendTrackingInteractor> sendTrackingInteractor;
        private Binding<ThreadSpec> threadSpec;

        public ProvideFullScorecardPresenterProvidesAdapter(ScorecardUiModule module) {
            // The second argument marks this binding as a singleton, matching @Singleton on
            // provideFullScorecardPresenter, so Dagger caches the first presenter that get builds.
            // The last two arguments name the module class and method that identify this binding
            // in diagnostics.
            super("com.allero.presentation.modules.innings.scorecards.FullScorecardPresenter", true, "com.allero.app.modules.innings.scorecards.ScorecardUiModule", "provideFullScorecardPresenter");
            this.module = module;
            // Library mode keeps graph validation from reporting this binding as unused when
            // nothing in the graph injects it.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The UiThread qualifier is part of the key as "@annotation()/type". Asking for the
            // plain ThreadSpec key would request a different, unqualified binding.
            this.threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ScorecardUiModule.class, getClass().getClassLoader());
            // Each remaining input uses its unqualified type name as the key, with
            // ScorecardUiModule recorded as the class that requires it.
            this.executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ScorecardUiModule.class, getClass().getClassLoader());
            this.clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.getScorecardInteractor = (Binding<GetScorecardInteractor>) linker.requestBinding("com.allero.actions.innings.GetScorecardInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.loggerFactory = (Binding<LoggerFactory>) linker.requestBinding("com.allero.common.util.LoggerFactory", ScorecardUiModule.class, getClass().getClassLoader());
            this.sendTrackingInteractor = (Binding<SendTrackingInteractor>) linker.requestBinding("com.allero.actions.tracking.SendTrackingInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.markOthersScorecardsVisitsInteractor = (Binding<MarkOthersScorecardsVisitsInteractor>) linker.requestBinding("com.allero.actions.innings.MarkOthersScorecardsVisitsInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.checkShouldShowAnyFullSCDialogInteractor = (Binding<CheckShouldShowAnyFullSCDialogInteractor>) linker.requestBinding("com.allero.actions.tips.CheckShouldShowAnyFullSCDialogInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.markEnjoyDialogAcknowledgeInteractor = (Binding<MarkEnjoyDialogAcknowledgeInteractor>) linker.requestBinding("com.allero.actions.tips.MarkEnjoyDialogAcknowledgeInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.markDontShowRateDialogInteractor = (Binding<MarkDontShowRateDialogInteractor>) linker.requestBinding("com.allero.actions.tips.MarkDontShowRateDialogInteractor", ScorecardUiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Lists every binding requested in attach, so graph validation sees all of this
            // provider's inputs. A field requested there but left out here would be missed by that
            // check.
            getBindings.add(this.threadSpec);
            getBindings.add(this.executor);
            getBindings.add(this.clearSessionInteractor);
            getBindings.add(this.getScorecardInteractor);
            getBindings.add(this.loggerFactory);
            getBindings.add(this.sendTrackingInteractor);
            getBindings.add(this.markOthersScorecardsVisitsInteractor);
            getBindings.add(this.checkShouldShowAnyFullSCDialogInteractor);
            getBindings.add(this.markEnjoyDialogAcknowledgeInteractor);
            getBindings.add(this.markDontShowRateDialogInteractor);
        }

        @Override
        public FullScorecardPresenter get() {
            // Arguments must follow the parameter order of provideFullScorecardPresenter. Several
            // inputs have the same shape (interactor types), so a reordering is caught only if the
            // types differ. Each dependency's get runs now, on the thread that asks for the
            // presenter.
            return this.module.provideFullScorecardPresenter(this.threadSpec.get(), this.executor.get(), this.clearSessionInteractor.get(), this.getScorecardInteractor.get(), this.loggerFactory.get(), this.sendTrackingInteractor.get(), this.markOthersScorecardsVisitsInteractor.get(), this.checkShouldShowAnyFullSCDialogInteractor.get(), this.markEnjoyDialogAcknowledgeInteractor.get(), this.markDontShowRateDialogInteractor.get());
        }
    }

    /**
     * Same attach, report and build steps as the full-scorecard binding, with four inputs.
     */
    public static final class ProvideEditScorecardPresenterProvidesAdapter extends ProvidesBinding<EditScorecardPresenter> implements Provider<EditScorecardPresenter> {
        private Binding<ClearSessionInteractor> clearSessionInteractor;
        private Binding<InteractorExecutor> executor;
        private Binding<GetUserProfileInteractor> getUserProfileInteractor;
        private final ScorecardUiModule module;
        private Binding<ThreadSpec> threadSpec;

        public ProvideEditScorecardPresenterProvidesAdapter(ScorecardUiModule module) {
            // The false flag matches the missing @Singleton on provideEditScorecardPresenter, so
            // every injection point gets a newly built presenter.
            super("com.allero.presentation.modules.innings.scorecards.EditScorecardPresenter", false, "com.allero.app.modules.innings.scorecards.ScorecardUiModule", "provideEditScorecardPresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The same UiThread-qualified ThreadSpec key as the other presenters, so all scorecard
            // presenters share one UI-thread binding.
            this.threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ScorecardUiModule.class, getClass().getClassLoader());
            this.executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ScorecardUiModule.class, getClass().getClassLoader());
            this.clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.getUserProfileInteractor = (Binding<GetUserProfileInteractor>) linker.requestBinding("com.allero.actions.users.GetUserProfileInteractor", ScorecardUiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Must stay in step with the four requests made in attach.
            getBindings.add(this.threadSpec);
            getBindings.add(this.executor);
            getBindings.add(this.clearSessionInteractor);
            getBindings.add(this.getUserProfileInteractor);
        }

        @Override
        public EditScorecardPresenter get() {
            // Order is thread spec, executor, clear-session, user profile, matching the module
            // method's parameters.
            return this.module.provideEditScorecardPresenter(this.threadSpec.get(), this.executor.get(), this.clearSessionInteractor.get(), this.getUserProfileInteractor.get());
        }
    }

    /**
     * Binding for ShareScorecardPresenter. It combines the share-image and user-session
     * interactors with the UI thread spec, executor and clear-session inputs that every presenter
     * here takes.
     */
    public static final class ProvideShareScorecardPresenterProvidesAdapter extends ProvidesBinding<ShareScorecardPresenter> implements Provider<ShareScorecardPresenter> {
        private Binding<ClearSessionInteractor> clearSessionInteractor;
        private Binding<InteractorExecutor> executor;
        private Binding<GetScorecardShareImageInteractor> getScorecardShareImageInteractor;
        private Binding<GetUserSessionInteractor> getUserSessionInteractor;
        private final ScorecardUiModule module;
        private Binding<ThreadSpec> threadSpec;

        public ProvideShareScorecardPresenterProvidesAdapter(ScorecardUiModule module) {
            // true matches @Singleton on provideShareScorecardPresenter, so one share presenter is
            // reused for the life of the graph.
            super("com.allero.presentation.modules.innings.scorecards.ShareScorecardPresenter", true, "com.allero.app.modules.innings.scorecards.ScorecardUiModule", "provideShareScorecardPresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            this.threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ScorecardUiModule.class, getClass().getClassLoader());
            this.executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ScorecardUiModule.class, getClass().getClassLoader());
            this.clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.getScorecardShareImageInteractor = (Binding<GetScorecardShareImageInteractor>) linker.requestBinding("com.allero.actions.innings.GetScorecardShareImageInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", ScorecardUiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Five dependencies reported, one for each binding requested in attach.
            getBindings.add(this.threadSpec);
            getBindings.add(this.executor);
            getBindings.add(this.clearSessionInteractor);
            getBindings.add(this.getScorecardShareImageInteractor);
            getBindings.add(this.getUserSessionInteractor);
        }

        @Override
        public ShareScorecardPresenter get() {
            // Order is thread spec, executor, clear-session, share image, user session, matching
            // provideShareScorecardPresenter.
            return this.module.provideShareScorecardPresenter(this.threadSpec.get(), this.executor.get(), this.clearSessionInteractor.get(), this.getScorecardShareImageInteractor.get(), this.getUserSessionInteractor.get());
        }
    }

    /**
     * Binding for SocialActionsPresenter, which adds the like-scorecard interactor to the
     * user-session and shared presenter inputs.
     */
    public static final class ProvideSocialActionsPresenterProvidesAdapter extends ProvidesBinding<SocialActionsPresenter> implements Provider<SocialActionsPresenter> {
        private Binding<ClearSessionInteractor> clearSessionInteractor;
        private Binding<InteractorExecutor> executor;
        private Binding<GetUserSessionInteractor> getUserSessionInteractor;
        private Binding<LikeScorecardInteractor> likeScorecardInteractor;
        private final ScorecardUiModule module;
        private Binding<ThreadSpec> threadSpec;

        public ProvideSocialActionsPresenterProvidesAdapter(ScorecardUiModule module) {
            // false matches the missing @Singleton, so each ScorecardSocialActionsView that is
            // injected gets its own presenter instance.
            super("com.allero.presentation.modules.innings.scorecards.SocialActionsPresenter", false, "com.allero.app.modules.innings.scorecards.ScorecardUiModule", "provideSocialActionsPresenter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            this.threadSpec = (Binding<ThreadSpec>) linker.requestBinding("@com.allero.app.di.presentation.UiThread()/me.lormelia.presentation.common.ThreadSpec", ScorecardUiModule.class, getClass().getClassLoader());
            this.executor = (Binding<InteractorExecutor>) linker.requestBinding("com.allero.presentation.common.InteractorExecutor", ScorecardUiModule.class, getClass().getClassLoader());
            this.clearSessionInteractor = (Binding<ClearSessionInteractor>) linker.requestBinding("com.allero.actions.session.ClearSessionInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.getUserSessionInteractor = (Binding<GetUserSessionInteractor>) linker.requestBinding("com.allero.actions.session.GetUserSessionInteractor", ScorecardUiModule.class, getClass().getClassLoader());
            this.likeScorecardInteractor = (Binding<LikeScorecardInteractor>) linker.requestBinding("com.allero.actions.innings.LikeScorecardInteractor", ScorecardUiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Same five bindings as requested in attach.
            getBindings.add(this.threadSpec);
            getBindings.add(this.executor);
            getBindings.add(this.clearSessionInteractor);
            getBindings.add(this.getUserSessionInteractor);
            getBindings.add(this.likeScorecardInteractor);
        }

        @Override
        public SocialActionsPresenter get() {
            // Order is thread spec, executor, clear-session, user session, like, matching
            // provideSocialActionsPresenter.
            return this.module.provideSocialActionsPresenter(this.threadSpec.get(), this.executor.get(), this.clearSessionInteractor.get(), this.getUserSessionInteractor.get(), this.likeScorecardInteractor.get());
        }
    }

    /**
     * Binding for DisplayFeedTextUtils. Unlike the presenters, it depends on an Android Context
     * and a UserMessagesRetriever instead of interactors.
     */
    public static final class ProvideDisplayFeedTextUtilsProvidesAdapter extends ProvidesBinding<DisplayFeedTextUtils> implements Provider<DisplayFeedTextUtils> {
        private Binding<Context> context;
        private final ScorecardUiModule module;
        private Binding<UserMessagesRetriever> userMessagesRetriever;

        public ProvideDisplayFeedTextUtilsProvidesAdapter(ScorecardUiModule module) {
            // true matches @Singleton on provideDisplayFeedTextUtils, so one helper is built and
            // shared.
            super("com.allero.app.modules.feeds.DisplayFeedTextUtils", true, "com.allero.app.modules.innings.scorecards.ScorecardUiModule", "provideDisplayFeedTextUtils");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The ApplicationContext qualifier is part of the key the same way UiThread is above.
            // Without it, the request would target an unqualified Context binding.
            this.context = (Binding<Context>) linker.requestBinding("@com.allero.app.di.ApplicationContext()/android.content.Context", ScorecardUiModule.class, getClass().getClassLoader());
            this.userMessagesRetriever = (Binding<UserMessagesRetriever>) linker.requestBinding("com.allero.model.users.UserMessagesRetriever", ScorecardUiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Both inputs are reported so validation confirms that the graph can supply each of
            // them.
            getBindings.add(this.context);
            getBindings.add(this.userMessagesRetriever);
        }

        @Override
        public DisplayFeedTextUtils get() {
            // Context comes first, then the retriever, matching provideDisplayFeedTextUtils.
            return this.module.provideDisplayFeedTextUtils(this.context.get(), this.userMessagesRetriever.get());
        }
    }
}
