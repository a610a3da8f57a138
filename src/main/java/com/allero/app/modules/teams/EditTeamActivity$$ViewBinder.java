/*
 * Extends the base activity binder. bind first lets the superclass bind its fields, then looks up
 * edit_team_toolbar for the toolbar field; unbind clears the superclass fields and then the
 * toolbar.
 */
package com.allero.app.modules.teams;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.activity.BaseActivity$$ViewBinder;

public class EditTeamActivity$$ViewBinder<T extends EditTeamActivity>
    extends BaseActivity$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.edit_team_toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.edit_team_toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.toolbar = null;
  }
}
