/*
 * Binds the views of a CheckableNormalTeamView: bind looks up the icon and name views in the
 * source by id and assigns them to the target's fields, and unbind clears both.
 */
package com.allero.app.modules.teams;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;

public class CheckableNormalTeamView$$ViewBinder<T extends CheckableNormalTeamView>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used, so a layout without team_icon makes binding fail with the quoted
    // field description instead of leaving iconView null.
    view = finder.findRequiredView(source, R.id.team_icon, "field 'iconView'");
    target.iconView = finder.castView(view, R.id.team_icon, "field 'iconView'");
    view = finder.findRequiredView(source, R.id.team_name, "field 'nameView'");
    target.nameView = finder.castView(view, R.id.team_name, "field 'nameView'");
  }

  @Override public void unbind(T target) {
    target.iconView = null;
    target.nameView = null;
  }
}
