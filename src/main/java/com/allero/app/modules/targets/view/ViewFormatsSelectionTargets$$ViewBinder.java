/*
 * Binds the container that holds the format rows to ViewFormatsSelectionTargets and nulls the
 * field on unbind; ButterKnife.bind in the view's init calls it.
 */
package com.allero.app.modules.targets.view;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;

public class ViewFormatsSelectionTargets$$ViewBinder<T extends ViewFormatsSelectionTargets> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view that is not a LinearLayout stops binding with an error naming this
    // field.
    view = finder.findRequiredView(source, R.id.formats_container, "field 'formatsContainerView'");
    target.formatsContainerView = finder.castView(view, R.id.formats_container, "field 'formatsContainerView'");
  }

  @Override public void unbind(T target) {
    target.formatsContainerView = null;
  }
}
