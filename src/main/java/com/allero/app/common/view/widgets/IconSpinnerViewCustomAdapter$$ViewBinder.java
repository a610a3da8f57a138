/*
 * Fills the icon image, spinner and label fields of IconSpinnerViewCustomAdapter from the icon
 * spinner layout ids. findRequiredView fails when an id is missing, and the quoted field name goes
 * into that error. unbind sets the three references back to null.
 */
package com.allero.app.common.view.widgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;

public class IconSpinnerViewCustomAdapter$$ViewBinder<T extends IconSpinnerViewCustomAdapter> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.icon_spinner_img, "field 'imageView'");
        target.imageView = finder.castView(view, R.id.icon_spinner_img, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.icon_spinner_value, "field 'valueView'");
        target.valueView = finder.castView(view, R.id.icon_spinner_value, "field 'valueView'");
        view = finder.findRequiredView(source, R.id.icon_spinner_label, "field 'labelView'");
        target.labelView = finder.castView(view, R.id.icon_spinner_label, "field 'labelView'");
    }

    @Override public void unbind(T target) {
        target.imageView = null;
        target.valueView = null;
        target.labelView = null;
    }
}
