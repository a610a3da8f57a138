package com.allero.app.modules.profile.view.alerts;

import com.allero.model.users.UserMessagesRetriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BattingDetailAlertView$$InjectAdapter extends Binding<BattingDetailAlertView>
        implements MembersInjector<BattingDetailAlertView> {
    private Binding<UserMessagesRetriever> userMessagesRetriever;

    private Binding<BaseInningDetailAlertView> supertype;

    public BattingDetailAlertView$$InjectAdapter() {
        // The "members/" key marks a members-injection binding. It has no provider key and is not
        // a singleton.
        super(null, "members/com.allero.app.modules.profile.view.alerts.BattingDetailAlertView", false,
                BattingDetailAlertView.class);
    }

    /**
     * Used internally to link bindings/providers together at run time according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        userMessagesRetriever = (Binding<UserMessagesRetriever>) linker.requestBinding("com.allero.model.users.UserMessagesRetriever", BattingDetailAlertView.class, getClass().getClassLoader());
        // The trailing false, true let the base class resolve even though it declares no @Inject
        // members of its own.
        supertype = (Binding<BaseInningDetailAlertView>) linker.requestBinding("members/com.allero.app.modules.profile.view.alerts.BaseInningDetailAlertView", BattingDetailAlertView.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Adds the bindings needed to inject this type's members to {@code injectMembersBindings}.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userMessagesRetriever);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects all {@code @Inject}-annotated fields declared by {@code object}'s class and all of its supertypes.
     */
    @Override
    public void injectMembers(BattingDetailAlertView object) {
        // This class's field is set first. The supertype binding then fills any inherited fields.
        object.userMessagesRetriever = userMessagesRetriever.get();
        supertype.injectMembers(object);
    }
}
