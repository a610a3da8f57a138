/*
 * TextView that shows the current team filter as the filter label followed by either the all-teams
 * label or a given team name. Both labels are loaded from string resources in init, which every
 * constructor runs, so either setter can be called as soon as the view exists.
 */
package com.allero.app.modules.teams;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.allero.R;

public class SelectedTeamName extends TextView {

  @BindString(R.string.team_filter_label) String teamLabel;
  @BindString(R.string.all_teams_selected_label) String allTeamsLabel;

  public SelectedTeamName(Context context) {
    super(context);
    init();
  }

  public SelectedTeamName(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public SelectedTeamName(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(21) public SelectedTeamName(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    ButterKnife.bind(this);
  }

  public void setAllSelected() {
    setText(teamLabel + " " + allTeamsLabel, BufferType.NORMAL);
  }

  /**
   * Joins the two parts with one space, for example labels "Team:" and "Blue" give "Team: Blue"; a
   * null teamName is shown as "null".
   */
  public void setTeamSelectedName(String teamName) {
    setText(teamLabel + " " + teamName, BufferType.NORMAL);
  }
}
