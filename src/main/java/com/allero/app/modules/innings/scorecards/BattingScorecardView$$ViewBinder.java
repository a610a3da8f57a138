/*
 * Connects the nine LabeledInningValue fields of BattingScorecardView to the views with matching
 * resource ids inside a given source, and sets them back to null on unbind. ButterKnife.bind on
 * the view calls bind, so the layout must already be inflated by then.
 */
package com.allero.app.modules.innings.scorecards;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;

public class BattingScorecardView$$ViewBinder<T extends BattingScorecardView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines finds a view by id, failing with the quoted field name in the message when
   * the view is absent, and then casts it to the field's type. The target's fields are
   * package-private, which is what lets this class assign them.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scorecard_batting_position, "field 'positionView'");
    target.positionView = finder.castView(view, R.id.scorecard_batting_position, "field 'positionView'");
    view = finder.findRequiredView(source, R.id.scorecard_batting_balls, "field 'ballsView'");
    target.ballsView = finder.castView(view, R.id.scorecard_batting_balls, "field 'ballsView'");
    view = finder.findRequiredView(source, R.id.scorecard_batting_sr, "field 'srView'");
    target.srView = finder.castView(view, R.id.scorecard_batting_sr, "field 'srView'");
    view = finder.findRequiredView(source, R.id.stat_batting_scoring_shot, "field 'shotView'");
    target.shotView = finder.castView(view, R.id.stat_batting_scoring_shot, "field 'shotView'");
    view = finder.findRequiredView(source, R.id.scorecard_batting_dismissal, "field 'dismissalView'");
    target.dismissalView = finder.castView(view, R.id.scorecard_batting_dismissal, "field 'dismissalView'");
    view = finder.findRequiredView(source, R.id.scorecard_batting_bowler_type, "field 'bowlerTypeView'");
    target.bowlerTypeView = finder.castView(view, R.id.scorecard_batting_bowler_type, "field 'bowlerTypeView'");
    view = finder.findRequiredView(source, R.id.scorecard_batting_caught_at, "field 'caughtAtView'");
    target.caughtAtView = finder.castView(view, R.id.scorecard_batting_caught_at, "field 'caughtAtView'");
    view = finder.findRequiredView(source, R.id.scorecard_batting_fours, "field 'foursView'");
    target.foursView = finder.castView(view, R.id.scorecard_batting_fours, "field 'foursView'");
    view = finder.findRequiredView(source, R.id.scorecard_batting_sixs, "field 'sixsView'");
    target.sixsView = finder.castView(view, R.id.scorecard_batting_sixs, "field 'sixsView'");
  }

  /**
   * Clearing the references lets the views be released once the target no longer needs them; the
   * fields stay null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.positionView = null;
    target.ballsView = null;
    target.srView = null;
    target.shotView = null;
    target.dismissalView = null;
    target.bowlerTypeView = null;
    target.caughtAtView = null;
    target.foursView = null;
    target.sixsView = null;
  }
}
