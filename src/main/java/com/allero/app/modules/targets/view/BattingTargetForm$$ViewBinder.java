/*
 * Connects the two numeric input views of a BattingTargetForm to its fields and clears them again.
 * ButterKnife.bind in the form's init finds this class by its name and calls bind with the form as
 * target.
 */
package com.allero.app.modules.targets.view;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;

public class BattingTargetForm$$ViewBinder<T extends BattingTargetForm> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops with an error naming the quoted field if the id is missing from the
    // inflated layout. castView does the same if the view does not fit the field's declared type.
    view = finder.findRequiredView(source, R.id.batting_average_target, "field 'battingAverageView'");
    target.battingAverageView = finder.castView(view, R.id.batting_average_target, "field 'battingAverageView'");
    view = finder.findRequiredView(source, R.id.batting_total_runs_target, "field 'battingtotalRunsView'");
    target.battingtotalRunsView = finder.castView(view, R.id.batting_total_runs_target, "field 'battingtotalRunsView'");
  }

  /**
   * unbind only nulls the two fields and leaves the views in the hierarchy, so any form method
   * called after this fails on a null field.
   */
  @Override public void unbind(T target) {
    target.battingAverageView = null;
    target.battingtotalRunsView = null;
  }
}
