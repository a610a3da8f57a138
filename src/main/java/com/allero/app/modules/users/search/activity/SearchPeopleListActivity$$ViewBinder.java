/*
 * Wires the search people activity's views to its fields. The parent binder first binds the base
 * activity's views. This binder then looks up the toolbar, list, empty view and unsigned view by
 * id and hooks the sign-in button to the activity. unbind clears the same fields after the
 * parent's.
 */
package com.allero.app.modules.users.search.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.allero.R;
import com.allero.app.common.activity.BaseActivity$$ViewBinder;

public class SearchPeopleListActivity$$ViewBinder<T extends SearchPeopleListActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails when the layout lacks the id, and castView fails when the view isn't
    // of the field's type. A layout missing any of these views therefore breaks binding at once.
    view = finder.findRequiredView(source, R.id.search_people_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.search_people_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.search_people_list, "field 'listView'");
    target.listView = finder.castView(view, R.id.search_people_list, "field 'listView'");
    view = finder.findRequiredView(source, R.id.search_people_empty_view, "field 'emptyView'");
    target.emptyView = view;
    view = finder.findRequiredView(source, R.id.search_people_unsigned_view, "field 'unsignedView'");
    target.unsignedView = view;
    view = finder.findRequiredView(source, R.id.search_people_sign_in_button, "method 'onSignInClicked'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a double tap opens the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSignInClicked();
      }
    });
  }

  /**
   * The fields are nulled so the activity drops its view references. The sign-in button keeps its
   * listener.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.toolbar = null;
    target.listView = null;
    target.emptyView = null;
    target.unsignedView = null;
  }
}
