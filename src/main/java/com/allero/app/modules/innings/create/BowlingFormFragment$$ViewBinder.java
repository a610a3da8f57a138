/*
 * Wires the bowling form's layout into BowlingFormFragment. bind looks up each view by id in the
 * source, checks its type and stores it in the matching fragment field, then reads two strings
 * from the resources. unbind clears the view fields again. Both methods first call the
 * InningFormFragment binder, so inherited fields are handled in the same pass. The quoted field
 * names are used only in the failure reported when a view is missing or has the wrong type.
 */
package com.allero.app.modules.innings.create;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.FormDateView;
import com.allero.app.common.view.widgets.FormSpinnerView;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.app.common.view.widgets.OversFormEditTextView;
import com.allero.app.common.view.widgets.TextFormEditTextView;

/**
 * The type parameter lets a subclass of BowlingFormFragment reuse this binder, in the same way
 * this class extends InningFormFragment$$ViewBinder.
 */
public class BowlingFormFragment$$ViewBinder<T extends BowlingFormFragment> extends InningFormFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Inherited fields are bound first, with the same finder and source.
        super.bind(finder, target, source);

        // One local reference is reused for every lookup. findRequiredView fails, naming the
        // field, when the id is absent from the source. castView fails when the view is not of the
        // field's declared type.
        View view;
        // Overs get their own editor type, while the count fields below use the integer editor.
        view = finder.findRequiredView(source, R.id.bowling_overs, "field 'bowlingOversView'");
        target.bowlingOversView = (OversFormEditTextView) finder.castView(view, R.id.bowling_overs, "field 'bowlingOversView'");
        view = finder.findRequiredView(source, R.id.bowling_dot_balls, "field 'bowlingDotBallsView'");
        target.bowlingDotBallsView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_dot_balls, "field 'bowlingDotBallsView'");
        view = finder.findRequiredView(source, R.id.bowling_maidens, "field 'bowlingMaidensView'");
        target.bowlingMaidensView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_maidens, "field 'bowlingMaidensView'");
        view = finder.findRequiredView(source, R.id.bowling_runs, "field 'bowlingRunsView'");
        target.bowlingRunsView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_runs, "field 'bowlingRunsView'");
        view = finder.findRequiredView(source, R.id.bowling_wickets, "field 'bowlingWicketsView'");
        target.bowlingWicketsView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_wickets, "field 'bowlingWicketsView'");
        // Containers are bound as plain LinearLayouts so the fragment can toggle their visibility
        // as the wicket count changes.
        view = finder.findRequiredView(source, R.id.bowling_out_caught_container, "field 'bowlingOutCaughtContainer'");
        target.bowlingOutCaughtContainer = (LinearLayout) finder.castView(view, R.id.bowling_out_caught_container, "field 'bowlingOutCaughtContainer'");
        view = finder.findRequiredView(source, R.id.bowling_bowled, "field 'bowlingBowledView'");
        target.bowlingBowledView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_bowled, "field 'bowlingBowledView'");
        view = finder.findRequiredView(source, R.id.bowling_caught, "field 'bowlingCaughtView'");
        target.bowlingCaughtView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_caught, "field 'bowlingCaughtView'");
        // The fragment later clears this container and refills it at runtime with one spinner and
        // one divider per catch.
        view = finder.findRequiredView(source, R.id.bowling_caught_at_container, "field 'bowlingCaughtAtContainer'");
        target.bowlingCaughtAtContainer = (LinearLayout) finder.castView(view, R.id.bowling_caught_at_container, "field 'bowlingCaughtAtContainer'");
        view = finder.findRequiredView(source, R.id.bowling_caught_and_bowled, "field 'bowlingCaughtAndBowledView'");
        target.bowlingCaughtAndBowledView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_caught_and_bowled, "field 'bowlingCaughtAndBowledView'");
        view = finder.findRequiredView(source, R.id.bowling_lbw, "field 'bowlingLbwView'");
        target.bowlingLbwView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_lbw, "field 'bowlingLbwView'");
        view = finder.findRequiredView(source, R.id.bowling_stumped, "field 'bowlingStumpedView'");
        target.bowlingStumpedView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_stumped, "field 'bowlingStumpedView'");
        view = finder.findRequiredView(source, R.id.bowling_hit_wicket, "field 'bowlingHitWicketView'");
        target.bowlingHitWicketView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_hit_wicket, "field 'bowlingHitWicketView'");
        view = finder.findRequiredView(source, R.id.bowling_wides, "field 'bowlingWidesView'");
        target.bowlingWidesView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_wides, "field 'bowlingWidesView'");
        view = finder.findRequiredView(source, R.id.bowling_no_balls, "field 'bowlingNoBallsView'");
        target.bowlingNoBallsView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_no_balls, "field 'bowlingNoBallsView'");
        view = finder.findRequiredView(source, R.id.bowling_position, "field 'bowlingPositionView'");
        target.bowlingPositionView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_position, "field 'bowlingPositionView'");
        view = finder.findRequiredView(source, R.id.bowling_opposition, "field 'bowlingOppositionView'");
        target.bowlingOppositionView = (TextFormEditTextView) finder.castView(view, R.id.bowling_opposition, "field 'bowlingOppositionView'");
        // The result and format pickers are spinner widgets whose selected positions the fragment
        // maps to InningResult and InningFormat kinds.
        view = finder.findRequiredView(source, R.id.bowling_result, "field 'bowlingResultView'");
        target.bowlingResultView = (FormSpinnerView) finder.castView(view, R.id.bowling_result, "field 'bowlingResultView'");
        view = finder.findRequiredView(source, R.id.bowling_win_container, "field 'bowlingWinContainer'");
        target.bowlingWinContainer = (LinearLayout) finder.castView(view, R.id.bowling_win_container, "field 'bowlingWinContainer'");
        view = finder.findRequiredView(source, R.id.bowling_by_runs, "field 'bowlingByRunsView'");
        target.bowlingByRunsView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_by_runs, "field 'bowlingByRunsView'");
        view = finder.findRequiredView(source, R.id.bowling_by_wkts, "field 'bowlingByWktsView'");
        target.bowlingByWktsView = (NumberIntFormEditTextView) finder.castView(view, R.id.bowling_by_wkts, "field 'bowlingByWktsView'");
        view = finder.findRequiredView(source, R.id.bowling_format, "field 'bowlingFormatView'");
        target.bowlingFormatView = (FormSpinnerView) finder.castView(view, R.id.bowling_format, "field 'bowlingFormatView'");
        // The date picker is the last view bound, so every view lookup finishes before any string
        // is read.
        view = finder.findRequiredView(source, R.id.bowling_date, "field 'bowlingDateView'");
        target.bowlingDateView = (FormDateView) finder.castView(view, R.id.bowling_date, "field 'bowlingDateView'");

        // Strings are read through the source's context resources, so they follow the current
        // configuration, such as the locale.
        Context context = finder.getContext(source);
        Resources res = context.getResources();
        // The title is passed to setTitle on each resume. The caught-at label is applied to every
        // spinner that is added for a catch.
        target.fragmentTitle = res.getString(R.string.create_bowling_inning_title);
        target.bowlingCaughtAtLabelMsg = res.getString(R.string.bowling_caught_at_label);
    }

    /**
     * Only view fields are cleared. The two strings stay set, because they hold no reference to
     * the view hierarchy.
     */
    @Override public void unbind(T target) {
        // The superclass clears its inherited fields first, mirroring the order used in bind.
        super.unbind(target);

        // Clearing every bound view lets the detached hierarchy be released while the fragment
        // object lives on. Any code that touches these fields after unbind sees null.
        target.bowlingOversView = null;
        target.bowlingDotBallsView = null;
        target.bowlingMaidensView = null;
        target.bowlingRunsView = null;
        target.bowlingWicketsView = null;
        target.bowlingOutCaughtContainer = null;
        target.bowlingBowledView = null;
        target.bowlingCaughtView = null;
        target.bowlingCaughtAtContainer = null;
        target.bowlingCaughtAndBowledView = null;
        target.bowlingLbwView = null;
        target.bowlingStumpedView = null;
        target.bowlingHitWicketView = null;
        target.bowlingWidesView = null;
        target.bowlingNoBallsView = null;
        target.bowlingPositionView = null;
        target.bowlingOppositionView = null;
        target.bowlingResultView = null;
        target.bowlingWinContainer = null;
        target.bowlingByRunsView = null;
        target.bowlingByWktsView = null;
        target.bowlingFormatView = null;
        target.bowlingDateView = null;
    }
}
