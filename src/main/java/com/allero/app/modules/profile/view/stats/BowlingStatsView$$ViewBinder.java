/*
 * Copies each view from an inflated bowling statistics layout into the matching field of a
 * BowlingStatsView, and reads the brand color from the view's resources. It uses ButterKnife's
 * Finder, which turns each layout id into a view and then checks that view against the field's
 * declared type. bind must run before the target touches any of these fields, and unbind clears
 * them all when the view hierarchy is no longer needed.
 */
package com.allero.app.modules.profile.view.stats;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;

/**
 * The type bound lets one binder serve BowlingStatsView and any subclass, because every assignment
 * goes through fields that the subclass inherits.
 */
public class BowlingStatsView$$ViewBinder<T extends BowlingStatsView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes the same two steps in turn: look up the view by id under source, then cast it
   * to the field's type. The fields are package-private so these direct assignments compile.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is absent from the inflated layout, so a layout
    // that drops any of these ids breaks binding. The quoted field description is used only to
    // build the error text.
    view = finder.findRequiredView(source, R.id.stat_innings_ammount, "field 'inningsAmmountView'");
    // castView has no declared type to check against; the generic type comes from the assignment
    // target, here LabeledInningValue, so a layout element of another class fails here and does
    // not fail later in use.
    target.inningsAmmountView = finder.castView(view, R.id.stat_innings_ammount, "field 'inningsAmmountView'");
    view = finder.findRequiredView(source, R.id.stat_wins, "field 'winsView'");
    target.winsView = finder.castView(view, R.id.stat_wins, "field 'winsView'");
    view = finder.findRequiredView(source, R.id.stat_losses, "field 'lossesView'");
    target.lossesView = finder.castView(view, R.id.stat_losses, "field 'lossesView'");
    view = finder.findRequiredView(source, R.id.stat_draws, "field 'drawsView'");
    target.drawsView = finder.castView(view, R.id.stat_draws, "field 'drawsView'");
    // The field is matched by id, not by name, so the binding follows stat_winning_draws even
    // though the field name leaves out the word draws.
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
    view = finder.findRequiredView(source, R.id.stat_overs, "field 'oversView'");
    target.oversView = finder.castView(view, R.id.stat_overs, "field 'oversView'");
    view = finder.findRequiredView(source, R.id.stat_maidens, "field 'maidensView'");
    target.maidensView = finder.castView(view, R.id.stat_maidens, "field 'maidensView'");
    view = finder.findRequiredView(source, R.id.stat_runs, "field 'runsView'");
    target.runsView = finder.castView(view, R.id.stat_runs, "field 'runsView'");
    view = finder.findRequiredView(source, R.id.stat_wickets, "field 'wicketsView'");
    target.wicketsView = finder.castView(view, R.id.stat_wickets, "field 'wicketsView'");
    view = finder.findRequiredView(source, R.id.stat_fivew, "field 'fivewView'");
    target.fivewView = finder.castView(view, R.id.stat_fivew, "field 'fivewView'");
    view = finder.findRequiredView(source, R.id.stat_fourw, "field 'fourwView'");
    target.fourwView = finder.castView(view, R.id.stat_fourw, "field 'fourwView'");
    view = finder.findRequiredView(source, R.id.stat_econ_rate, "field 'econRateView'");
    target.econRateView = finder.castView(view, R.id.stat_econ_rate, "field 'econRateView'");
    view = finder.findRequiredView(source, R.id.stat_sr, "field 'strikeRateView'");
    target.strikeRateView = finder.castView(view, R.id.stat_sr, "field 'strikeRateView'");
    view = finder.findRequiredView(source, R.id.stat_dot_ball, "field 'dotBallView'");
    target.dotBallView = finder.castView(view, R.id.stat_dot_ball, "field 'dotBallView'");
    view = finder.findRequiredView(source, R.id.stat_average, "field 'averageView'");
    target.averageView = finder.castView(view, R.id.stat_average, "field 'averageView'");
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
    view = finder.findRequiredView(source, R.id.stat_hit_wicket, "field 'hitWicketView'");
    target.hitWicketView = finder.castView(view, R.id.stat_hit_wicket, "field 'hitWicketView'");
    view = finder.findRequiredView(source, R.id.stat_wides, "field 'widesView'");
    target.widesView = finder.castView(view, R.id.stat_wides, "field 'widesView'");
    // This keeps the same id-over-name rule: the noBalls field is filled from stat_not_balls.
    view = finder.findRequiredView(source, R.id.stat_not_balls, "field 'noBalls'");
    target.noBalls = finder.castView(view, R.id.stat_not_balls, "field 'noBalls'");
    // The progress container and bar are bound last among the views. init needs both of them right
    // after binding, to tint the bar and show the container.
    view = finder.findRequiredView(source, R.id.progressBar_container, "field 'progressBarContainer'");
    target.progressBarContainer = finder.castView(view, R.id.progressBar_container, "field 'progressBarContainer'");
    // For this field the cast target is ProgressBar, so the id must point at a ProgressBar or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    // The color is read through the context's resources and not through a view lookup, so it has
    // no required-view check. It must be set before init tints the progress bar, or the filter
    // would use 0.
    target.ringColor = finder.getContext(source).getResources().getColor(R.color.brand_color);
  }

  /**
   * Releases the bound views so the target no longer holds references into the layout once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    // Every view field set in bind is cleared here. ringColor is left alone because it is a
    // primitive int and holds no view reference.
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
    target.oversView = null;
    target.maidensView = null;
    target.runsView = null;
    target.wicketsView = null;
    target.fivewView = null;
    target.fourwView = null;
    target.econRateView = null;
    target.strikeRateView = null;
    target.dotBallView = null;
    target.averageView = null;
    target.bowledView = null;
    target.caughtView = null;
    target.caughtBowledView = null;
    target.lbwView = null;
    target.stumpedView = null;
    target.hitWicketView = null;
    target.widesView = null;
    target.noBalls = null;
    target.progressBarContainer = null;
    target.progressBar = null;
  }
}
