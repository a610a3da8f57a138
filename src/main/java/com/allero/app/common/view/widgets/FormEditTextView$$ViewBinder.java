/*
 * Binds the label, value and units views of FormEditTextView from its layout and reads the form
 * error color, after the InjectableFrameLayout binder has bound the parent's own fields. unbind
 * clears the three view references after the parent's unbind. errorColor is a primitive and keeps
 * its value.
 */
package com.allero.app.common.view.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;

public class FormEditTextView$$ViewBinder<T extends FormEditTextView> extends InjectableFrameLayout$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is absent, and the quoted field name goes into that
        // error message.
        view = finder.findRequiredView(source, R.id.form_text_view_label, "field 'labelView'");
        target.labelView = finder.castView(view, R.id.form_text_view_label, "field 'labelView'");
        view = finder.findRequiredView(source, R.id.form_text_view_value, "field 'valueView'");
        target.valueView = finder.castView(view, R.id.form_text_view_value, "field 'valueView'");
        view = finder.findRequiredView(source, R.id.form_text_view_units, "field 'unitsView'");
        target.unitsView = finder.castView(view, R.id.form_text_view_units, "field 'unitsView'");
        // The color is resolved once at bind time, so a later theme or resource change is not
        // picked up.
        target.errorColor = finder.getContext(source).getResources().getColor(R.color.form_edit_text_error_color);
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.labelView = null;
        target.valueView = null;
        target.unitsView = null;
    }
}
