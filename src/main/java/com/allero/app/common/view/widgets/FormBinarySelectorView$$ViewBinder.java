/*
 * ButterKnife binder that fills FormBinarySelectorView's two buttons and routes their clicks to
 * selectLeft and selectRight.
 */
package com.allero.app.common.view.widgets;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;

public class FormBinarySelectorView$$ViewBinder<T extends FormBinarySelectorView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks this id, naming both the field and the click method.
    view = finder.findRequiredView(source, R.id.form_binary_selector_left_button, "field 'leftButton' and method 'selectLeft'");
    target.leftButton = finder.castView(view, R.id.form_binary_selector_left_button, "field 'leftButton'");
    // DebouncingOnClickListener drops rapid repeat clicks; the listener holds the final target and
    // calls its selection method.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectLeft();
        }
      });
    view = finder.findRequiredView(source, R.id.form_binary_selector_right_button, "field 'rightButton' and method 'selectRight'");
    target.rightButton = finder.castView(view, R.id.form_binary_selector_right_button, "field 'rightButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.selectRight();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay on the buttons and still reference
    // target.
    target.leftButton = null;
    target.rightButton = null;
  }
}
