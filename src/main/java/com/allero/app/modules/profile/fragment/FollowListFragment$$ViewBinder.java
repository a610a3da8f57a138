/*
 * Binds the follow list screen's toolbar, list and empty view to FollowListFragment after the
 * parent binder has bound its own views, and clears all three on unbind. Every lookup is required,
 * so a layout missing one of the ids fails at bind time rather than leaving a null field.
 */
package com.allero.app.modules.profile.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class FollowListFragment$$ViewBinder<T extends FollowListFragment> extends BaseFragment$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.follow_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.follow_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.follow_list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.follow_list_view, "field 'listView'");
    view = finder.findRequiredView(source, R.id.follow_list_empty_view, "field 'emptyView'");
    target.emptyView = view;
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.toolbar = null;
    target.listView = null;
    target.emptyView = null;
  }
}
