/*
 * Binds BattingFormFragment's views after the InningFormFragment ones. bind looks up each required
 * view by its id in the source, casts it to the field's widget type, stores it on the target, and
 * then loads the form title string. unbind clears those view fields again. The target type
 * parameter lets subclasses of the fragment reuse this binder. bind must run before any field is
 * used, and after unbind the fields are null.
 */
package com.allero.app.modules.innings.create;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.FormDateView;
import com.allero.app.common.view.widgets.FormSpinnerView;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.app.common.view.widgets.TextFormEditTextView;

/**
 * A class calling methods to bind the fields for BattingFormFragment class
 * that extend of the android objects (views, resources, etc).
 */
public class BattingFormFragment$$ViewBinder<T extends BattingFormFragment> extends InningFormFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Inherited fields are bound first, so the base-class lookups run before these, and a failure
    // there stops the rest.
    super.bind(finder, target, source);

    //noinspection ALL
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field
    // description goes into that error; castView reports the same text if the widget is not of the
    // field's type.
    view = (View) finder.findRequiredView(source, R.id.batting_runs, "field 'battingRunsView'");
    //noinspection ALL
    target.battingRunsView = (NumberIntFormEditTextView) finder.castView(view, R.id.batting_runs, "field 'battingRunsView'");

    view = (View) finder.findRequiredView(source, R.id.batting_balls, "field 'battingBallsView'");
    //noinspection ALL
    target.battingBallsView = (NumberIntFormEditTextView) finder.castView(view, R.id.batting_balls, "field 'battingBallsView'");

    view = (View) finder.findRequiredView(source, R.id.batting_balls_scored_from, "field 'battingBallsScoredFromView'");
    //noinspection ALL
    target.battingBallsScoredFromView = (NumberIntFormEditTextView) finder.castView(view, R.id.batting_balls_scored_from, "field 'battingBallsScoredFromView'");

    // The out-kind spinner controls the two containers bound next: the fragment shows the
    // caught-at container only for caught, and hides the bowler container for run out, timed out
    // and not out.
    view = (View) finder.findRequiredView(source, R.id.batting_out, "field 'battingOutView'");
    //noinspection ALL
    target.battingOutView = (FormSpinnerView) finder.castView(view, R.id.batting_out, "field 'battingOutView'");

    view = (View) finder.findRequiredView(source, R.id.batting_out_caught_container, "field 'battingOutCaughtContainer'");
    //noinspection ALL
    target.battingOutCaughtContainer = (LinearLayout) finder.castView(view, R.id.batting_out_caught_container, "field 'battingOutCaughtContainer'");

    view = (View) finder.findRequiredView(source, R.id.batting_caught_at, "field 'battingCaughtAtView'");
    //noinspection ALL
    target.battingCaughtAtView = (FormSpinnerView) finder.castView(view, R.id.batting_caught_at, "field 'battingCaughtAtView'");

    view = (View) finder.findRequiredView(source, R.id.batting_bowler_container, "field 'battingBowlerContainer'");
    //noinspection ALL
    target.battingBowlerContainer = (LinearLayout) finder.castView(view, R.id.batting_bowler_container, "field 'battingBowlerContainer'");

    view = (View) finder.findRequiredView(source, R.id.batting_bowler_type, "field 'battingBowlerTypeView'");
    //noinspection ALL
    target.battingBowlerTypeView = (FormSpinnerView) finder.castView(view, R.id.batting_bowler_type, "field 'battingBowlerTypeView'");

    view = (View) finder.findRequiredView(source, R.id.batting_fours, "field 'battingFoursView'");
    //noinspection ALL
    target.battingFoursView = (NumberIntFormEditTextView) finder.castView(view, R.id.batting_fours, "field 'battingFoursView'");

    view = (View) finder.findRequiredView(source, R.id.batting_sixs, "field 'battingSixsView'");
    //noinspection ALL
    target.battingSixsView = (NumberIntFormEditTextView) finder.castView(view, R.id.batting_sixs, "field 'battingSixsView'");

    view = (View) finder.findRequiredView(source, R.id.batting_order_position, "field 'battingOrderPositionView'");
    //noinspection ALL
    target.battingOrderPositionView = (NumberIntFormEditTextView) finder.castView(view, R.id.batting_order_position, "field 'battingOrderPositionView'");

    view = (View) finder.findRequiredView(source, R.id.batting_opposition, "field 'battingOppositionView'");
    //noinspection ALL
    target.battingOppositionView = (TextFormEditTextView) finder.castView(view, R.id.batting_opposition, "field 'battingOppositionView'");

    // The result spinner's choice decides whether the container below, holding the by-runs and
    // by-wickets fields, is shown; the fragment shows it only for a won or lost result.
    view = (View) finder.findRequiredView(source, R.id.batting_result, "field 'battingResultView'");
    //noinspection ALL
    target.battingResultView = (FormSpinnerView) finder.castView(view, R.id.batting_result, "field 'battingResultView'");

    // The field name differs from its id: battingWinContainer is bound to
    // batting_result_container.
    view = (View) finder.findRequiredView(source, R.id.batting_result_container, "field 'battingWinContainer'");
    //noinspection ALL
    target.battingWinContainer = (LinearLayout) finder.castView(view, R.id.batting_result_container, "field 'battingWinContainer'");

    // The by-runs and by-wickets fields hide each other: text in one sets the other GONE, and
    // clearing that text shows the other again.
    view = (View) finder.findRequiredView(source, R.id.batting_by_runs, "field 'battingByRunsView'");
    //noinspection ALL
    target.battingByRunsView = (NumberIntFormEditTextView) finder.castView(view, R.id.batting_by_runs, "field 'battingByRunsView'");

    view = (View) finder.findRequiredView(source, R.id.batting_by_wkts, "field 'battingByWktsView'");
    //noinspection ALL
    target.battingByWktsView = (NumberIntFormEditTextView) finder.castView(view, R.id.batting_by_wkts, "field 'battingByWktsView'");

    view = (View) finder.findRequiredView(source, R.id.batting_format, "field 'battingFormatView'");
    //noinspection ALL
    target.battingFormatView = (FormSpinnerView) finder.castView(view, R.id.batting_format, "field 'battingFormatView'");

    // The date widget is a FormDateView rather than a spinner or text field, and the fragment
    // reads it through getSelectedDate when it builds the model.
    view = (View) finder.findRequiredView(source, R.id.batting_date, "field 'battingDateView'");
    //noinspection ALL
    target.battingDateView = (FormDateView) finder.castView(view, R.id.batting_date, "field 'battingDateView'");

    // The title is a resource string, not a view, so it is read from the resources of the source's
    // context; the fragment applies it as the screen title in onResume.
    target.fragmentTitle = finder.getContext(source).getResources().getString(R.string.create_batting_inning_title);
  }

  @Override
  public void unbind(T target) {
    // Base-class view fields are cleared through the parent binder before this class's own fields.
    super.unbind(target);

    // Nulling each field drops the fragment's references to the unbound view hierarchy;
    // fragmentTitle is a plain string and is not reset.
    target.battingRunsView = null;
    target.battingBallsView = null;
    target.battingBallsScoredFromView = null;
    target.battingOutView = null;
    target.battingOutCaughtContainer = null;
    target.battingCaughtAtView = null;
    target.battingBowlerContainer = null;
    target.battingBowlerTypeView = null;
    target.battingFoursView = null;
    target.battingSixsView = null;
    target.battingOrderPositionView = null;
    target.battingOppositionView = null;
    target.battingResultView = null;
    target.battingWinContainer = null;
    target.battingByRunsView = null;
    target.battingByWktsView = null;
    target.battingFormatView = null;
    target.battingDateView = null;
  }
}
