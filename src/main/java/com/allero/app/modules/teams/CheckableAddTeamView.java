/*
 * The add-team entry among the checkable team views. Each constructor lets CheckableTeamView build
 * itself and then inflates checkable_add_team into this view. initialize drops the team and image
 * loader and keeps only the callback.
 */
package com.allero.app.modules.teams;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.allero.R;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.model.teams.Team;

/**
 * Entry that asks for a new team. It holds no team and always reports ViewKind.ADD_TEAM.
 */
public class CheckableAddTeamView extends CheckableTeamView {

  public CheckableAddTeamView(Context context) {
    super(context);
    init();
  }

  public CheckableAddTeamView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CheckableAddTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(21)
  public CheckableAddTeamView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    // Inflates with this view as parent, so the layout's contents become its children.
    inflate(getContext(), R.layout.checkable_add_team, this);
  }

  @Override public void initialize(Team team, ImageLoader imageLoader, Callback callback) {
    // team and imageLoader are never read, so null values pass through harmlessly.
    initialize(callback);
  }

  @Override public ViewKind getViewKind() {
    return ViewKind.ADD_TEAM;
  }
}
