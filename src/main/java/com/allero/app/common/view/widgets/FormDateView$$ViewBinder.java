/*
 * ButterKnife binder that fills FormDateView's label and value fields and makes both the value
 * text and the arrow layout open the date picker.
 */
package com.allero.app.common.view.widgets;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;

public class FormDateView$$ViewBinder<T extends FormDateView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.form_date_label, "field 'labelView'");
    target.labelView = finder.castView(view, R.id.form_date_label, "field 'labelView'");
    view = finder.findRequiredView(source, R.id.form_date_value, "field 'valueView' and method 'onSelectDate'");
    target.valueView = finder.castView(view, R.id.form_date_value, "field 'valueView'");
    // Debounced, so rapid repeat taps do not each call onSelectDate.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectDate();
        }
      });
    // The arrow layout is required but kept in no field; it only gets the click listener.
    view = finder.findRequiredView(source, R.id.form_date_arrow_layout, "method 'onSelectDate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectDate();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears only the two fields; the listeners stay attached.
    target.labelView = null;
    target.valueView = null;
  }
}
