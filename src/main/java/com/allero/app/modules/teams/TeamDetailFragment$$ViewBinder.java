/*
 * Connects TeamDetailFragment's icon, name and delete views to its layout and clears them again.
 * After the parent binder runs, each field is found by id and cast to its declared type; a missing
 * id fails with the field name. unbind nulls the three fields after the parent's unbind.
 */
package com.allero.app.modules.teams;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.fragment.BaseFragment$$ViewBinder;

public class TeamDetailFragment$$ViewBinder<T extends TeamDetailFragment>
    extends BaseFragment$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.team_detail_icon, "field 'iconView'");
    target.iconView = finder.castView(view, R.id.team_detail_icon, "field 'iconView'");
    view = finder.findRequiredView(source, R.id.team_detail_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.team_detail_name, "field 'nameView'");
    view = finder.findRequiredView(source, R.id.team_detail_delete, "field 'deleteButton'");
    target.deleteButton = finder.castView(view, R.id.team_detail_delete, "field 'deleteButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.iconView = null;
    target.nameView = null;
    target.deleteButton = null;
  }
}
