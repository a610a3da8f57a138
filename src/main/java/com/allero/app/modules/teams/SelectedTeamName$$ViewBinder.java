/*
 * Fills the two label strings of a SelectedTeamName from resources through the source's context.
 * unbind is empty because plain strings hold no view references.
 */
package com.allero.app.modules.teams;

import android.content.Context;
import android.content.res.Resources;

import butterknife.ButterKnife;

import com.allero.R;

public class SelectedTeamName$$ViewBinder<T extends SelectedTeamName>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    Context context = finder.getContext(source);
    Resources res = context.getResources();
    target.teamLabel = res.getString(R.string.team_filter_label);
    target.allTeamsLabel = res.getString(R.string.all_teams_selected_label);
  }

  @Override public void unbind(T target) {
  }
}
