/*
 * Fills the injected fields of an existing BowlingDetailAlertView through the Dagger 1 runtime.
 * attach asks the linker for a binding of UserMessagesRetriever by its class-name key and for the
 * members binding of BaseInningDetailAlertView. getDependencies reports both so the graph can link
 * and validate them. injectMembers then sets the view's own field and hands the object to the
 * superclass binding. attach must run before injectMembers, since both binding fields stay null
 * until then.
 */
package com.allero.app.modules.profile.view.alerts;

import com.allero.model.users.UserMessagesRetriever;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BowlingDetailAlertView$$InjectAdapter 
    extends Binding<com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView> 
    implements MembersInjector<com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView> {

    private Binding<UserMessagesRetriever> userMessagesRetriever;
    private Binding<BaseInningDetailAlertView> supertype;

    public BowlingDetailAlertView$$InjectAdapter() {
        // A null provide key with a "members/" key means this binding can only inject into
        // instances created elsewhere, never construct one; false marks it as not a singleton.
        super(null, "members/com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView", false, com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView.class);
    }

    @Override
    public void attach(Linker linker) {
		userMessagesRetriever = (Binding<UserMessagesRetriever>) linker.requestBinding("com.allero.model.users.UserMessagesRetriever", com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView.class, getClass().getClassLoader());
        supertype = (Binding<BaseInningDetailAlertView>) linker.requestBinding("members/com.allero.app.modules.profile.view.alerts.BaseInningDetailAlertView", com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(userMessagesRetriever);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView object) {
        object.userMessagesRetriever = userMessagesRetriever.get();
        // Runs after the subclass field is set, so inherited injected fields are filled from the
        // same call.
        supertype.injectMembers(object);
    }

}
