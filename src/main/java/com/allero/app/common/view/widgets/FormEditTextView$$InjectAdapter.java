package com.allero.app.common.view.widgets;

import com.allero.app.common.view.error.ErrorDrawer;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger Adapter for: com.allero.app.common.view.widgets.FormEditTextView
 */
public final class FormEditTextView$$InjectAdapter extends Binding<FormEditTextView>
        implements MembersInjector<FormEditTextView> {
    private Binding<ErrorDrawer> errorDrawer;
    private Binding<InjectableFrameLayout> supertype;

    public FormEditTextView$$InjectAdapter() {
        // Only a members key is given, so this binding injects fields into an existing view and
        // provides no instances. false makes it non-singleton.
        super(null, "members/com.allero.app.common.view.widgets.FormEditTextView", false,
                FormEditTextView.class);
    }

    // At injection-graph construction time, collect all the dependency objects
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        errorDrawer =
                (Binding<ErrorDrawer>) linker.requestBinding("com.allero.app.common.view.error.ErrorDrawer",
                        FormEditTextView.class, getClass().getClassLoader());

        // The superclass members binding is requested so fields declared in InjectableFrameLayout
        // are injected too.
        supertype =
                (Binding<InjectableFrameLayout>) linker.requestBinding(
                        "members/com.allero.app.common.view.widgets.InjectableFrameLayout", FormEditTextView.class,
                        getClass().getClassLoader(), false, true);
    }

    // Add all dependencies to a collection, so that each (dependent) object can be injected
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(errorDrawer);
        injectMembersBindings.add(supertype);
    }

    // Call set(...) on each of the (dependent) objects that have been injected
    @Override
    public void injectMembers(FormEditTextView object) {
        // Assigns the field directly, so errorDrawer must stay non-private. The subclass field is
        // set before the superclass members.
        object.errorDrawer = errorDrawer.get();
        supertype.injectMembers(object);
    }
}
