/*
 * Binds MainActivity's toolbar and drawer layout by id after the base activity's fields, and nulls
 * them after the base unbind. The ids must match the @Bind annotations in MainActivity; a missing
 * view fails the bind with the quoted field name.
 */
package com.allero.app.modules.main;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.activity.BaseActivity$$ViewBinder;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.main_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.main_toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.main_drawer_layout, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, R.id.main_drawer_layout, "field 'drawerLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.toolbar = null;
    target.drawerLayout = null;
  }
}
