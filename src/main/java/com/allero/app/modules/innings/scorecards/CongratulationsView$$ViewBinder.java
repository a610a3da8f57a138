/*
 * Connects each view field of CongratulationsView to the matching child view found by ID in the
 * given source, and releases those references in unbind. ButterKnife.bind finds this class by its
 * name, and the fields must be at least package-visible because it assigns them directly.
 */
package com.allero.app.modules.innings.scorecards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;

public class CongratulationsView$$ViewBinder<T extends CongratulationsView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the ID is absent, naming the field in the message, so a layout
    // missing any of these eight IDs fails at bind time rather than later. castView then checks
    // the view against the field's type.
    view = finder.findRequiredView(source, R.id.congrats_background, "field 'congratsBackgroundView'");
    target.congratsBackgroundView = finder.castView(view, R.id.congrats_background, "field 'congratsBackgroundView'");
    view = finder.findRequiredView(source, R.id.congrats_left_icon, "field 'leftIconView'");
    target.leftIconView = finder.castView(view, R.id.congrats_left_icon, "field 'leftIconView'");
    view = finder.findRequiredView(source, R.id.congrats_msg, "field 'msgView'");
    target.msgView = finder.castView(view, R.id.congrats_msg, "field 'msgView'");
    view = finder.findRequiredView(source, R.id.congrats_right_icon, "field 'rightIconView'");
    target.rightIconView = finder.castView(view, R.id.congrats_right_icon, "field 'rightIconView'");
    view = finder.findRequiredView(source, R.id.congrats_start_top_left, "field 'startTopLeft'");
    target.startTopLeft = finder.castView(view, R.id.congrats_start_top_left, "field 'startTopLeft'");
    view = finder.findRequiredView(source, R.id.congrats_start_bottom_left, "field 'startBottomLeft'");
    target.startBottomLeft = finder.castView(view, R.id.congrats_start_bottom_left, "field 'startBottomLeft'");
    view = finder.findRequiredView(source, R.id.congrats_start_top_right, "field 'startTopRight'");
    target.startTopRight = finder.castView(view, R.id.congrats_start_top_right, "field 'startTopRight'");
    view = finder.findRequiredView(source, R.id.congrats_start_bottom_right, "field 'startBottomRight'");
    target.startBottomRight = finder.castView(view, R.id.congrats_start_bottom_right, "field 'startBottomRight'");
  }

  /**
   * Clears all eight fields, so the target no longer holds references to its child views.
   */
  @Override public void unbind(T target) {
    target.congratsBackgroundView = null;
    target.leftIconView = null;
    target.msgView = null;
    target.rightIconView = null;
    target.startTopLeft = null;
    target.startBottomLeft = null;
    target.startTopRight = null;
    target.startBottomRight = null;
  }
}
