/*
 * Fills the label and spinner fields of FormSpinnerView from the form spinner layout ids.
 * findRequiredView fails when an id is missing, and the quoted field name goes into that error.
 * unbind nulls both references.
 */
package com.allero.app.common.view.widgets;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;

public class FormSpinnerView$$ViewBinder<T extends FormSpinnerView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.form_spinner_label, "field 'labelView'");
        target.labelView = finder.castView(view, R.id.form_spinner_label, "field 'labelView'");
        view = finder.findRequiredView(source, R.id.form_spinner_value, "field 'valueView'");
        target.valueView = finder.castView(view, R.id.form_spinner_value, "field 'valueView'");
    }

    @Override public void unbind(T target) {
        target.labelView = null;
        target.valueView = null;
    }
}
