/*
 * A form view for batting targets: it reads and writes an average and a total runs value. init
 * inflates the layout and binds the two inputs, and every other method needs that first because
 * each one dereferences them. initValues copies a Target into the inputs, and getTarget builds a
 * new Target from them and marks it as a batting target. isValidForm and isEmpty report the state
 * of the inputs to the container that holds this form.
 */
package com.allero.app.modules.targets.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.NumberFloatFormEditTextView;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.model.innings.InningKind;
import com.allero.model.targets.Target;

/**
 * Each constructor only forwards to BaseTargetForm, so any call to init must come from there or
 * from a caller.
 */
public class BattingTargetForm extends BaseTargetForm {

    /**********************************************************************************************/
    /***** Constructors ***************************************************************************/
    /**********************************************************************************************/

    public BattingTargetForm(Context context) {
        super(context);
    }

    public BattingTargetForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BattingTargetForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BattingTargetForm(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**********************************************************************************************/
    /***** Views ***************************************************************************/
    /**********************************************************************************************/

    @Bind(R.id.batting_average_target)
    NumberFloatFormEditTextView battingAverageView;

    @Bind(R.id.batting_total_runs_target)
    NumberIntFormEditTextView battingtotalRunsView;

    /**********************************************************************************************/
    /***** Members ***************************************************************************/
    /**********************************************************************************************/

    String[] inningKindStrings;

    /**********************************************************************************************/
    /***** Methods ***************************************************************************/
    /**********************************************************************************************/

    @Override
    public void init() {
        // The layout's children go into this view itself, and ButterKnife.bind then fills the two
        // annotated fields from them, so the order of these two lines must stay as it is.
        inflate(getContext(), R.layout.batting_targets_form, this);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isValidForm() {
        // The single & evaluates both isValid calls even when the first returns false, so both
        // inputs are always checked before the combined result is returned.
        boolean res = (battingAverageView.isValid() & battingtotalRunsView.isValid());
        return res;
    }

    @Override
    public boolean isEmpty() {
        // The form counts as empty only when both inputs hold empty text; one filled input makes
        // it non-empty even if the other is blank.
        return (battingAverageView.getValue().isEmpty() && battingtotalRunsView.getValue().isEmpty());
    }

    @Override
    public void initValues(Target target) {
        // The average goes in with the pattern %.2f, which in String.format terms is two decimals
        // (45.678 would read 45.68), and the run total goes in as an integer.
        battingAverageView.setValue(target.getBattingAverage(), "%.2f");
        battingtotalRunsView.setValue(target.getTotalRuns());
    }

    @Override
    public Target getTarget() {
        // A fresh Target is built on every call, so editing the returned object never changes what
        // the inputs show.
        Target target = new Target();
        try {
            // Float.valueOf parses the raw text, so "12.5" becomes 12.5f.
            target.setBattingAverage(Float.valueOf(battingAverageView.getValue()));
        } catch (NumberFormatException e) {
            // Text that does not parse, such as an empty field or "abc", stores null here instead
            // of failing the whole form.
            target.setBattingAverage(null);
        }
        try {
            // Integer.valueOf rejects a decimal such as "12.0", so that entry ends in the null
            // branch below.
            target.setTotalRuns(Integer.valueOf(battingtotalRunsView.getValue()));
        } catch (NumberFormatException e) {
            target.setTotalRuns(null);
        }
        // Only the inning kind is set here; ViewTargetsEdition.getTarget adds the inning format
        // afterwards.
        target.setInningType(InningKind.BATTING);
        return target;
    }


}
