/*
 * Connects each scorecard field of a BowlingScorecardView to the child view with the matching
 * layout id, and clears those fields again. bind walks the fields in a fixed order, finding each
 * view under source through the Finder and casting it to the field's type before storing it on
 * target. unbind sets the same twenty-five fields back to null. The two methods share no state and
 * keep none of their own, so bind has to run before the target reads any field, and unbind
 * afterwards.
 */
package com.allero.app.modules.innings.scorecards;

import android.view.View;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;

/**
 * Writes to the target's fields directly, which works only because they carry no access modifier
 * and this class sits in the same package. Any field added to the view needs a matching pair of
 * lines in bind and a null assignment in unbind.
 */
public class BowlingScorecardView$$ViewBinder<T extends BowlingScorecardView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: find the view by id under source, then cast it to the field's
   * declared type. The quoted string names the field so that a failure message points at it.
   * Nothing is saved past the first failure, so a single missing or wrongly typed view stops the
   * whole bind and leaves later fields unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup overwrites it before the cast reads
    // it.
    View view;
    // findRequiredView throws rather than returning null when the id is absent under source, so
    // the layout must contain every id listed here.
    view = finder.findRequiredView(source, R.id.scorecard_bowling_overs, "field 'oversView'");
    // castView converts the found View to the field's type and throws with the field description
    // if the view is of another class.
    target.oversView = finder.castView(view, R.id.scorecard_bowling_overs, "field 'oversView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_maidens, "field 'maidensView'");
    target.maidensView = finder.castView(view, R.id.scorecard_bowling_maidens, "field 'maidensView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_runs, "field 'runsView'");
    target.runsView = finder.castView(view, R.id.scorecard_bowling_runs, "field 'runsView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_econ_rate, "field 'econRateView'");
    target.econRateView = finder.castView(view, R.id.scorecard_bowling_econ_rate, "field 'econRateView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_sr, "field 'srView'");
    target.srView = finder.castView(view, R.id.scorecard_bowling_sr, "field 'srView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_dot_ball_percentage, "field 'dotBallView'");
    target.dotBallView = finder.castView(view, R.id.scorecard_bowling_dot_ball_percentage, "field 'dotBallView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_ave, "field 'aveView'");
    target.aveView = finder.castView(view, R.id.scorecard_bowling_ave, "field 'aveView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_bowled, "field 'bowledView'");
    target.bowledView = finder.castView(view, R.id.scorecard_bowling_bowled, "field 'bowledView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught, "field 'caughtView'");
    target.caughtView = finder.castView(view, R.id.scorecard_bowling_caught, "field 'caughtView'");
    // The ten caught-at slots are bound one by one, each to its own id, matching the ten fixed
    // fields the view fills by position.
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_1, "field 'caughtAt1View'");
    target.caughtAt1View = finder.castView(view, R.id.scorecard_bowling_caught_at_1, "field 'caughtAt1View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_2, "field 'caughtAt2View'");
    target.caughtAt2View = finder.castView(view, R.id.scorecard_bowling_caught_at_2, "field 'caughtAt2View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_3, "field 'caughtAt3View'");
    target.caughtAt3View = finder.castView(view, R.id.scorecard_bowling_caught_at_3, "field 'caughtAt3View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_4, "field 'caughtAt4View'");
    target.caughtAt4View = finder.castView(view, R.id.scorecard_bowling_caught_at_4, "field 'caughtAt4View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_5, "field 'caughtAt5View'");
    target.caughtAt5View = finder.castView(view, R.id.scorecard_bowling_caught_at_5, "field 'caughtAt5View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_6, "field 'caughtAt6View'");
    target.caughtAt6View = finder.castView(view, R.id.scorecard_bowling_caught_at_6, "field 'caughtAt6View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_7, "field 'caughtAt7View'");
    target.caughtAt7View = finder.castView(view, R.id.scorecard_bowling_caught_at_7, "field 'caughtAt7View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_8, "field 'caughtAt8View'");
    target.caughtAt8View = finder.castView(view, R.id.scorecard_bowling_caught_at_8, "field 'caughtAt8View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_9, "field 'caughtAt9View'");
    target.caughtAt9View = finder.castView(view, R.id.scorecard_bowling_caught_at_9, "field 'caughtAt9View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_at_10, "field 'caughtAt10View'");
    target.caughtAt10View = finder.castView(view, R.id.scorecard_bowling_caught_at_10, "field 'caughtAt10View'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_caught_and_bowled, "field 'caughtAndBowledView'");
    target.caughtAndBowledView = finder.castView(view, R.id.scorecard_bowling_caught_and_bowled, "field 'caughtAndBowledView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_lbw, "field 'lbwView'");
    target.lbwView = finder.castView(view, R.id.scorecard_bowling_lbw, "field 'lbwView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_stumped, "field 'stumpedView'");
    target.stumpedView = finder.castView(view, R.id.scorecard_bowling_stumped, "field 'stumpedView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_hit_wicket, "field 'hitWicketView'");
    target.hitWicketView = finder.castView(view, R.id.scorecard_bowling_hit_wicket, "field 'hitWicketView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_wides, "field 'widesView'");
    target.widesView = finder.castView(view, R.id.scorecard_bowling_wides, "field 'widesView'");
    view = finder.findRequiredView(source, R.id.scorecard_bowling_no_balls, "field 'noBallsView'");
    target.noBallsView = finder.castView(view, R.id.scorecard_bowling_no_balls, "field 'noBallsView'");
  }

  /**
   * Releases each bound view reference so the target no longer holds the old view tree. It does
   * not touch the views themselves, so any read of these fields after this call sees null until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.oversView = null;
    target.maidensView = null;
    target.runsView = null;
    target.econRateView = null;
    target.srView = null;
    target.dotBallView = null;
    target.aveView = null;
    target.bowledView = null;
    target.caughtView = null;
    target.caughtAt1View = null;
    target.caughtAt2View = null;
    target.caughtAt3View = null;
    target.caughtAt4View = null;
    target.caughtAt5View = null;
    target.caughtAt6View = null;
    target.caughtAt7View = null;
    target.caughtAt8View = null;
    target.caughtAt9View = null;
    target.caughtAt10View = null;
    target.caughtAndBowledView = null;
    target.lbwView = null;
    target.stumpedView = null;
    target.hitWicketView = null;
    target.widesView = null;
    target.noBallsView = null;
  }
}
