/*
 * Shows a selectable team row by inflating its own layout into itself, binding the icon and name
 * views, and filling them from a Team. Every constructor ends in init, which must run before
 * initialize, because initialize writes to the bound views. Click handling and the selected state
 * come from CheckableTeamView.
 */
package com.allero.app.modules.teams;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.model.teams.Team;

public class CheckableNormalTeamView extends CheckableTeamView {

  @Bind(R.id.team_icon) ImageView iconView;
  @Bind(R.id.team_name) TextView nameView;


  public CheckableNormalTeamView(Context context) {
    super(context);
    init();
  }

  public CheckableNormalTeamView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CheckableNormalTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(21)
  public CheckableNormalTeamView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  /**
   * Inflates with this as the root, so the layout's children are attached to this FrameLayout, and
   * only then binds; binding first would fail because the ids would not exist yet.
   */
  private void init() {
    inflate(getContext(), R.layout.checkable_normal_team, this);
    ButterKnife.bind(this);
  }

  /**
   * Stores the team and callback for the parent's click handling, then shows the name. It asks the
   * loader to fetch the icon into iconView with a placeholder drawable; the imageLoader itself is
   * not kept.
   */
  @Override public void initialize(Team team, ImageLoader imageLoader, Callback callback) {
    this.team = team;
    this.callback = callback;

    nameView.setText(team.getName());
    String iconUrl = team.getIconUrl();
    imageLoader.loadImage(iconUrl, iconView, R.drawable.placeholder_scorecard_nobackground);
  }

  @Override public ViewKind getViewKind() {
    return ViewKind.TEAM;
  }
}
