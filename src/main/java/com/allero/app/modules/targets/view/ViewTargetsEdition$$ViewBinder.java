/*
 * Binds ViewTargetsEdition's header text view and the container that holds the current target
 * form, and nulls both on unbind. ButterKnife.bind in the view's init calls it.
 */
package com.allero.app.modules.targets.view;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;

public class ViewTargetsEdition$$ViewBinder<T extends ViewTargetsEdition> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding stops with an error naming the quoted field if either id is missing or its view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.message_selection_format_in_targets_tv, "field 'headerView'");
    target.headerView = finder.castView(view, R.id.message_selection_format_in_targets_tv, "field 'headerView'");
    view = finder.findRequiredView(source, R.id.target_form_container, "field 'targetFormContainer'");
    target.targetFormContainer = finder.castView(view, R.id.target_form_container, "field 'targetFormContainer'");
  }

  /**
   * After unbind, setView would fail on the null header, so it has to be bound again before use.
   */
  @Override public void unbind(T target) {
    target.headerView = null;
    target.targetFormContainer = null;
  }
}
