/*
 * Base for clickable team rows whose selected state flips on each click. Subclasses fill
 * themselves through the abstract initialize that takes an image loader. The callback must be set
 * through one of the initialize overloads before any click, because performClick calls it without
 * a check. ViewKind tells callers which kind of row a view is.
 */
package com.allero.app.modules.teams;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allero.app.common.view.image.ImageLoader;
import com.allero.model.teams.Team;

abstract class CheckableTeamView extends FrameLayout {
  protected Callback callback;
  protected Team team;

  public CheckableTeamView(Context context) {
    super(context);
    init();
  }

  public CheckableTeamView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public CheckableTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  @TargetApi(21)
  public CheckableTeamView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init() {
    setClickable(true);
  }

  /**
   * Sets only the callback and leaves team as it was, which is null unless it was set earlier, so
   * getTeam can return null for such rows.
   */
  public void initialize(Callback callback) {
    this.callback = callback;
  }

  public void initialize(Team team, Callback callback) {
    this.team = team;
    this.callback = callback;
  }

  /**
   * The order matters: the selection is toggled first so the callback sees the new state, then the
   * superclass runs any OnClickListener and returns its result. A null callback throws
   * NullPointerException here.
   */
  @Override public boolean performClick() {
    toggle();
    callback.onClickItem(this);
    return super.performClick();
  }

  /**
   * Inverts the selected flag, for example false becomes true, going through setSelected so that
   * an override of it sees the change.
   */
  public void toggle() {
    setSelected(!isSelected());
  }

  @Override public void setSelected(boolean selected) {
    super.setSelected(selected);
  }

  public Team getTeam() {
    return team;
  }

  public abstract ViewKind getViewKind();

  public abstract void initialize(Team team, ImageLoader imageLoader, Callback callback);

  public enum ViewKind {
    TEAM, ALL_TEAMS, ADD_TEAM
  }

  interface Callback {
    void onClickItem(CheckableTeamView checkableNormalTeamView);
  }
}
