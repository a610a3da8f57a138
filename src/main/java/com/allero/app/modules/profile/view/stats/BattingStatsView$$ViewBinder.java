/*
 * Connects a BattingStatsView to the child views of its inflated layout. bind looks up each layout
 * id, casts the found view to the declared type of the matching field and stores it on the target,
 * then reads the brand colour from resources into ringColor. unbind clears the same view fields so
 * the target no longer holds them. bind must run after the layout has been inflated into the
 * source, because every lookup is a required one; BattingStatsView.init calls
 * ButterKnife.bind(this) right after inflate for this reason.
 */
package com.allero.app.modules.profile.view.stats;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;

/**
 * The type bound T lets one binder serve BattingStatsView and any subclass of it. The fields it
 * writes have no access modifier on BattingStatsView, so this class must stay in the same package
 * to reach them.
 */
public class BattingStatsView$$ViewBinder<T extends BattingStatsView> implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides how views are looked up in source, which here is the view itself because init
   * binds this. view is reused as a scratch variable for every lookup. Each findRequiredView fails
   * with an error that includes the quoted field description when the id is absent, so a layout
   * missing any one of these ids stops binding before the later fields are set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stat_innings_ammount, "field 'inningsAmmountView'");
    // castView converts the found view to the field's declared type, LabeledInningValue here. If
    // the layout puts a different widget under this id, the cast fails and the description names
    // the field.
    target.inningsAmmountView = finder.castView(view, R.id.stat_innings_ammount, "field 'inningsAmmountView'");
    view = finder.findRequiredView(source, R.id.stat_wins, "field 'winsView'");
    target.winsView = finder.castView(view, R.id.stat_wins, "field 'winsView'");
    view = finder.findRequiredView(source, R.id.stat_losses, "field 'lossesView'");
    target.lossesView = finder.castView(view, R.id.stat_losses, "field 'lossesView'");
    view = finder.findRequiredView(source, R.id.stat_draws, "field 'drawsView'");
    target.drawsView = finder.castView(view, R.id.stat_draws, "field 'drawsView'");
    // The id stat_winning_draws fills the field winningView. The names differ, so the id, not the
    // field name, decides which widget is bound.
    view = finder.findRequiredView(source, R.id.stat_winning_draws, "field 'winningView'");
    target.winningView = finder.castView(view, R.id.stat_winning_draws, "field 'winningView'");
    view = finder.findRequiredView(source, R.id.stat_losing_draws, "field 'losingDrawsView'");
    target.losingDrawsView = finder.castView(view, R.id.stat_losing_draws, "field 'losingDrawsView'");
    view = finder.findRequiredView(source, R.id.stat_ties, "field 'tiesView'");
    target.tiesView = finder.castView(view, R.id.stat_ties, "field 'tiesView'");
    view = finder.findRequiredView(source, R.id.stat_abandoned, "field 'abandonedView'");
    target.abandonedView = finder.castView(view, R.id.stat_abandoned, "field 'abandonedView'");
    view = finder.findRequiredView(source, R.id.stat_awarded, "field 'awardedView'");
    target.awardedView = finder.castView(view, R.id.stat_awarded, "field 'awardedView'");
    view = finder.findRequiredView(source, R.id.stat_conceded, "field 'concededView'");
    target.concededView = finder.castView(view, R.id.stat_conceded, "field 'concededView'");
    view = finder.findRequiredView(source, R.id.stat_no_results, "field 'noResultsView'");
    target.noResultsView = finder.castView(view, R.id.stat_no_results, "field 'noResultsView'");
    view = finder.findRequiredView(source, R.id.stat_average, "field 'averageView'");
    target.averageView = finder.castView(view, R.id.stat_average, "field 'averageView'");
    view = finder.findRequiredView(source, R.id.stat_runs, "field 'runsView'");
    target.runsView = finder.castView(view, R.id.stat_runs, "field 'runsView'");
    view = finder.findRequiredView(source, R.id.stat_balls, "field 'ballsView'");
    target.ballsView = finder.castView(view, R.id.stat_balls, "field 'ballsView'");
    view = finder.findRequiredView(source, R.id.stat_strike_rate, "field 'strikeRateView'");
    target.strikeRateView = finder.castView(view, R.id.stat_strike_rate, "field 'strikeRateView'");
    view = finder.findRequiredView(source, R.id.stat_scoring_shot, "field 'scoringShotView'");
    target.scoringShotView = finder.castView(view, R.id.stat_scoring_shot, "field 'scoringShotView'");
    view = finder.findRequiredView(source, R.id.stat_high_score, "field 'highScoreView'");
    target.highScoreView = finder.castView(view, R.id.stat_high_score, "field 'highScoreView'");
    view = finder.findRequiredView(source, R.id.stat_fours, "field 'foursView'");
    target.foursView = finder.castView(view, R.id.stat_fours, "field 'foursView'");
    view = finder.findRequiredView(source, R.id.stat_sixs, "field 'sixsView'");
    target.sixsView = finder.castView(view, R.id.stat_sixs, "field 'sixsView'");
    view = finder.findRequiredView(source, R.id.stat_fiftys, "field 'fiftysView'");
    target.fiftysView = finder.castView(view, R.id.stat_fiftys, "field 'fiftysView'");
    view = finder.findRequiredView(source, R.id.stat_hundred, "field 'hundredView'");
    target.hundredView = finder.castView(view, R.id.stat_hundred, "field 'hundredView'");
    view = finder.findRequiredView(source, R.id.stat_not_out, "field 'notOutView'");
    target.notOutView = finder.castView(view, R.id.stat_not_out, "field 'notOutView'");
    view = finder.findRequiredView(source, R.id.stat_bowled, "field 'bowledView'");
    target.bowledView = finder.castView(view, R.id.stat_bowled, "field 'bowledView'");
    view = finder.findRequiredView(source, R.id.stat_caught, "field 'caughtView'");
    target.caughtView = finder.castView(view, R.id.stat_caught, "field 'caughtView'");
    view = finder.findRequiredView(source, R.id.stat_caught_bowled, "field 'caughtBowledView'");
    target.caughtBowledView = finder.castView(view, R.id.stat_caught_bowled, "field 'caughtBowledView'");
    view = finder.findRequiredView(source, R.id.stat_lbw, "field 'lbwView'");
    target.lbwView = finder.castView(view, R.id.stat_lbw, "field 'lbwView'");
    view = finder.findRequiredView(source, R.id.stat_stumped, "field 'stumpedView'");
    target.stumpedView = finder.castView(view, R.id.stat_stumped, "field 'stumpedView'");
    view = finder.findRequiredView(source, R.id.stat_run_out, "field 'runOutView'");
    target.runOutView = finder.castView(view, R.id.stat_run_out, "field 'runOutView'");
    view = finder.findRequiredView(source, R.id.stat_hit_wicket, "field 'hitWicketView'");
    target.hitWicketView = finder.castView(view, R.id.stat_hit_wicket, "field 'hitWicketView'");
    view = finder.findRequiredView(source, R.id.stat_timed_out, "field 'timedOutView'");
    target.timedOutView = finder.castView(view, R.id.stat_timed_out, "field 'timedOutView'");
    view = finder.findRequiredView(source, R.id.stat_other, "field 'otherView'");
    target.otherView = finder.castView(view, R.id.stat_other, "field 'otherView'");
    // The two progress views are bound after all the stat views but before ringColor is read.
    // BattingStatsView.init tints progressBar and shows progressBarContainer only after this
    // method returns, so both must be set by then.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.progressBar_container, "field 'progressBarContainer'");
    target.progressBarContainer = finder.castView(view, R.id.progressBar_container, "field 'progressBarContainer'");
    // ringColor is resolved once from the source's context at bind time. A later theme or
    // configuration change does not update it unless bind runs again.
    target.ringColor = finder.getContext(source).getResources().getColor(R.color.brand_color);
  }

  /**
   * Sets each of the 33 view fields assigned in bind back to null; ringColor is an int and keeps
   * its value. After unbind, showProgressRing, hideProgressRing and setUpViewData must not be
   * called, since they dereference these fields.
   */
  @Override public void unbind(T target) {
    target.inningsAmmountView = null;
    target.winsView = null;
    target.lossesView = null;
    target.drawsView = null;
    target.winningView = null;
    target.losingDrawsView = null;
    target.tiesView = null;
    target.abandonedView = null;
    target.awardedView = null;
    target.concededView = null;
    target.noResultsView = null;
    target.averageView = null;
    target.runsView = null;
    target.ballsView = null;
    target.strikeRateView = null;
    target.scoringShotView = null;
    target.highScoreView = null;
    target.foursView = null;
    target.sixsView = null;
    target.fiftysView = null;
    target.hundredView = null;
    target.notOutView = null;
    target.bowledView = null;
    target.caughtView = null;
    target.caughtBowledView = null;
    target.lbwView = null;
    target.stumpedView = null;
    target.runOutView = null;
    target.hitWicketView = null;
    target.timedOutView = null;
    target.otherView = null;
    target.progressBar = null;
    target.progressBarContainer = null;
  }
}
