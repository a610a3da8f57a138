/*
 * Binds the fourteen annotated widgets of BattingDetailAlertView to views found in the source, and
 * clears them again on unbind. Each view is looked up by id as a required view, then cast to the
 * field's declared type: five TextViews and nine LabeledInningValue widgets. The quoted field name
 * appears in any failure message. The InjectableFrameLayout binder runs first in both directions.
 * setUpViewData dereferences every one of these fields, so bind must finish before it is called.
 */
package com.allero.app.modules.profile.view.alerts;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.InjectableFrameLayout$$ViewBinder;
import com.allero.app.common.view.widgets.LabeledInningValue;

/**
 * The type parameter lets the same binder serve BattingDetailAlertView and any subclass of it.
 */
public class BattingDetailAlertView$$ViewBinder<T extends BattingDetailAlertView> extends InjectableFrameLayout$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);
        // findRequiredView fails, rather than returning null, when the layout has no view with
        // this id, and names the field in the error.
        View view = (View) finder.findRequiredView(source, R.id.batting_detail_batsman, "field 'battingbatsman'");
        // castView turns a wrong view type in the layout into an error that names the field,
        // instead of a bare class cast failure.
        target.battingbatsman = (TextView)finder.castView(view, R.id.batting_detail_batsman, "field 'battingbatsman'");
        View view1 = (View) finder.findRequiredView(source, R.id.batting_detail_oponents, "field 'battingOpponents'");
        target.battingOpponents = (TextView)finder.castView(view1, R.id.batting_detail_oponents, "field 'battingOpponents'");
        View view2 = (View) finder.findRequiredView(source, R.id.batting_detail_format, "field 'battingFormat'");
        target.battingFormat = (TextView)finder.castView(view2, R.id.batting_detail_format, "field 'battingFormat'");
        View view3 = (View) finder.findRequiredView(source, R.id.batting_detail_date, "field 'battingDate'");
        target.battingDate = (TextView)finder.castView(view3, R.id.batting_detail_date, "field 'battingDate'");
        View view4 = (View) finder.findRequiredView(source, R.id.batting_detail_result, "field 'battingResult'");
        target.battingResult = (TextView)finder.castView(view4, R.id.batting_detail_result, "field 'battingResult'");
        // From here on the widgets are LabeledInningValue, which matches the setValue and
        // setNullValue calls made on them when data is shown.
        View view5 = (View) finder.findRequiredView(source, R.id.batting_detail_runs, "field 'battingRuns'");
        target.battingRuns = (LabeledInningValue)finder.castView(view5, R.id.batting_detail_runs, "field 'battingRuns'");
        View view6 = (View) finder.findRequiredView(source, R.id.batting_detail_balls, "field 'battingBalls'");
        target.battingBalls = (LabeledInningValue)finder.castView(view6, R.id.batting_detail_balls, "field 'battingBalls'");
        View view7 = (View) finder.findRequiredView(source, R.id.batting_detail_sr, "field 'battingSr'");
        target.battingSr = (LabeledInningValue)finder.castView(view7, R.id.batting_detail_sr, "field 'battingSr'");
        View view8 = (View) finder.findRequiredView(source, R.id.batting_detail_fours, "field 'battingFours'");
        target.battingFours = (LabeledInningValue)finder.castView(view8, R.id.batting_detail_fours, "field 'battingFours'");
        View view9 = (View) finder.findRequiredView(source, R.id.batting_detail_sixs, "field 'battingSixs'");
        target.battingSixs = (LabeledInningValue)finder.castView(view9, R.id.batting_detail_sixs, "field 'battingSixs'");
        // The last four widgets receive the dismissal, scoring-shot, bowler-type and caught-at
        // values. Three of them can be shown as a null value when data is missing.
        View view10 = (View) finder.findRequiredView(source, R.id.batting_detail_modes_dismissal, "field 'battingModesDismissal'");
        target.battingModesDismissal = (LabeledInningValue)finder.castView(view10, R.id.batting_detail_modes_dismissal, "field 'battingModesDismissal'");
        View view11 = (View) finder.findRequiredView(source, R.id.batting_detail_scoring_shot, "field 'battingScoringShot'");
        target.battingScoringShot = (LabeledInningValue)finder.castView(view11, R.id.batting_detail_scoring_shot, "field 'battingScoringShot'");
        View view12 = (View) finder.findRequiredView(source, R.id.batting_detail_bowler_type, "field 'battingBowlerType'");
        target.battingBowlerType = (LabeledInningValue)finder.castView(view12, R.id.batting_detail_bowler_type, "field 'battingBowlerType'");
        View view13 = (View) finder.findRequiredView(source, R.id.batting_detail_caught_at, "field 'battingCaughtAt'");
        target.battingCaughtAt = (LabeledInningValue)finder.castView(view13, R.id.batting_detail_caught_at, "field 'battingCaughtAt'");
    }

    @Override
    public void unbind(T target) {
        // Parent cleanup runs first, in the same order that bind uses.
        super.unbind(target);
        // Nulling every bound field drops the references to the inflated views. A setUpViewData
        // call after this point would hit a null widget.
        target.battingbatsman = null;
        target.battingOpponents = null;
        target.battingFormat = null;
        target.battingDate = null;
        target.battingResult = null;
        target.battingRuns = null;
        target.battingBalls = null;
        target.battingSr = null;
        target.battingFours = null;
        target.battingSixs = null;
        target.battingModesDismissal = null;
        target.battingScoringShot = null;
        target.battingBowlerType = null;
        target.battingCaughtAt = null;
    }
}
