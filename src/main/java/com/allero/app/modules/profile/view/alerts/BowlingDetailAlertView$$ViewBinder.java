/*
 * Connects the layout's child views to the fields of a BowlingDetailAlertView and releases them
 * again. bind first lets the InjectableFrameLayout binder handle inherited fields. It then looks
 * up each child by resource id and casts it into the matching field: five TextViews followed by
 * fifteen LabeledInningValue widgets. Each lookup is required, so a layout that lacks an id fails
 * at bind time with an error naming the field, rather than leaving a null for setUpViewData to hit
 * later. unbind mirrors bind: it calls the parent first and then nulls the same twenty fields, so
 * the view holds no child references after teardown.
 */
package com.allero.app.modules.profile.view.alerts;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.InjectableFrameLayout$$ViewBinder;
import com.allero.app.common.view.widgets.LabeledInningValue;

public class BowlingDetailAlertView$$ViewBinder<T extends com.allero.app.modules.profile.view.alerts.BowlingDetailAlertView> 
    extends InjectableFrameLayout$$ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds first so that inherited fields are ready before the subclass fields are
    // bound.
    super.bind(finder, target, source);
        View view;
    // findRequiredView throws when no view with this id exists under source, and castView throws
    // when the view is not of the target type; the quoted description appears in either error
    // message.
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_bowler, "field 'bowlingBowler'");
        target.bowlingBowler = (TextView) finder.castView(view, R.id.bowling_detail_bowler, "field 'bowlingBowler'");
    // The id is spelled bowling_detail_oponents while the field is bowlingOpponents, so the id has
    // to match the layout and the @Bind annotation exactly as written.
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_oponents, "field 'bowlingOpponents'");
        target.bowlingOpponents = (TextView) finder.castView(view, R.id.bowling_detail_oponents, "field 'bowlingOpponents'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_format, "field 'bowlingFormat'");
        target.bowlingFormat = (TextView) finder.castView(view, R.id.bowling_detail_format, "field 'bowlingFormat'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_date, "field 'bowlingDate'");
        target.bowlingDate = (TextView) finder.castView(view, R.id.bowling_detail_date, "field 'bowlingDate'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_result, "field 'bowlingResult'");
        target.bowlingResult = (TextView) finder.castView(view, R.id.bowling_detail_result, "field 'bowlingResult'");
    // From here on every target is a LabeledInningValue, so the layout must declare these ids with
    // that widget type or castView fails.
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_figures, "field 'bowlingFigures'");
        target.bowlingFigures = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_figures, "field 'bowlingFigures'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_overs, "field 'bowlingOvers'");
        target.bowlingOvers = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_overs, "field 'bowlingOvers'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_maidens, "field 'bowlingMaidens'");
        target.bowlingMaidens = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_maidens, "field 'bowlingMaidens'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_econ_rate, "field 'bowlingEconRate'");
        target.bowlingEconRate = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_econ_rate, "field 'bowlingEconRate'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_sr, "field 'bowlingSR'");
        target.bowlingSR = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_sr, "field 'bowlingSR'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_average, "field 'bowlingAverage'");
        target.bowlingAverage = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_average, "field 'bowlingAverage'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_dot_ball, "field 'bowlingDotBalls'");
        target.bowlingDotBalls = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_dot_ball, "field 'bowlingDotBalls'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_wickets, "field 'bowlingWickets'");
        target.bowlingWickets = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_wickets, "field 'bowlingWickets'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_bowled, "field 'bowlingBowled'");
        target.bowlingBowled = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_bowled, "field 'bowlingBowled'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_caught, "field 'bowlingCaught'");
        target.bowlingCaught = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_caught, "field 'bowlingCaught'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_caught_and_bowled, "field 'bowlingCaughtAndBowled'");
        target.bowlingCaughtAndBowled = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_caught_and_bowled, "field 'bowlingCaughtAndBowled'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_runs, "field 'bowlingRuns'");
        target.bowlingRuns = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_runs, "field 'bowlingRuns'");
    view = (View) finder.findRequiredView(source, R.id.bowling_detail_lbw, "field 'bowlingLbw'");
        target.bowlingLbw = (LabeledInningValue) finder.castView(view, R.id.bowling_detail_lbw, "field 'bowlingLbw'");
    // These last two ids lack the detail segment that the others carry; they are looked up exactly
    // as named in R.
    view = (View) finder.findRequiredView(source, R.id.bowling_stumped, "field 'bowlingStumped'");
        target.bowlingStumped = (LabeledInningValue) finder.castView(view, R.id.bowling_stumped, "field 'bowlingStumped'");
    view = (View) finder.findRequiredView(source, R.id.bowling_hit_wicket, "field 'bowlingHitWicket'");
        target.bowlingHitWicket = (LabeledInningValue) finder.castView(view, R.id.bowling_hit_wicket, "field 'bowlingHitWicket'");
    }

    @Override
    public void unbind(T target) {
    // The parent's fields are cleared before this class's own fields, which is the same order bind
    // uses.
    super.unbind(target);
        // Each field bound above is set back to null; a field added to bind needs a matching line
        // here.
        target.bowlingBowler = null;
        target.bowlingOpponents = null;
        target.bowlingFormat = null;
        target.bowlingDate = null;
        target.bowlingResult = null;
        target.bowlingFigures = null;
        target.bowlingOvers = null;
        target.bowlingMaidens = null;
        target.bowlingEconRate = null;
        target.bowlingSR = null;
        target.bowlingAverage = null;
        target.bowlingDotBalls = null;
        target.bowlingWickets = null;
        target.bowlingBowled = null;
        target.bowlingCaught = null;
        target.bowlingCaughtAndBowled = null;
        target.bowlingRuns = null;
        target.bowlingLbw = null;
        target.bowlingStumped = null;
        target.bowlingHitWicket = null;
    }
}
