/*
 * A form view for bowling targets: it reads and writes an economy rate and a wickets total. init
 * inflates the layout and binds both inputs, and every other method needs that first. initValues
 * copies a Target into the inputs, and getTarget parses them into a new Target marked as bowling.
 * The containing view asks isValidForm and isEmpty about the inputs' state.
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
 * The constructors only forward to BaseTargetForm. init is not called here, so it has to be called
 * from the base class or by whoever creates the form.
 */
public class BowlingTargetForm extends BaseTargetForm {

    /**********************************************************************************************/
    /***** Constructors ***************************************************************************/
    /**********************************************************************************************/

    public BowlingTargetForm(Context context) {
        super(context);
    }

    public BowlingTargetForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BowlingTargetForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BowlingTargetForm(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**********************************************************************************************/
    /***** Views ***************************************************************************/
    /**********************************************************************************************/

    @Bind(R.id.bowling_econ_rate_target)
    NumberFloatFormEditTextView bowlingEconRateView;

    /**********************************************************************************************/
    /***** Views ***************************************************************************/
    /**********************************************************************************************/

    @Bind(R.id.bowling_total_wickets_target)
    NumberIntFormEditTextView bowlingTotalWicketsView;

    /**********************************************************************************************/
    /***** Members ***************************************************************************/
    /**********************************************************************************************/

    String[] inningKindStrings;

    /**********************************************************************************************/
    /***** Methods ***************************************************************************/
    /**********************************************************************************************/

    @Override
    public void init() {
        // Inflation must come before bind, because ButterKnife looks up the two ids among the
        // children this line attaches to the form.
        inflate(getContext(), R.layout.bowling_targets_form, this);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isValidForm() {
        // The single & calls both isValid methods whatever the first returns, so both inputs are
        // always checked.
        boolean res = (bowlingEconRateView.isValid() & bowlingTotalWicketsView.isValid());
        return res;
    }

    @Override
    public void initValues(Target target) {
        // The economy rate is shown through the pattern %.2f, two decimals in String.format terms
        // (4.5 gives 4.50). The wickets count is passed as an integer.
        bowlingEconRateView.setValue(target.getEconRate(), "%.2f");
        bowlingTotalWicketsView.setValue(target.getTotalWickets());
    }

    @Override
    public boolean isEmpty() {
        // Both inputs must hold empty text for the form to count as empty; entering only a wicket
        // count makes it non-empty.
        return (bowlingEconRateView.getValue().isEmpty() && bowlingTotalWicketsView.getValue().isEmpty());
    }


    @Override
    public Target getTarget() {
        // A new Target is created each time, so nothing read earlier from this form is shared with
        // it.
        Target target = new Target();
        try {
            // Text such as "4.75" parses to 4.75f.
            target.setEconRate(Float.valueOf(bowlingEconRateView.getValue()));
        } catch (NumberFormatException e) {
            // An entry that cannot be parsed, including empty text, is kept as null rather than
            // failing the whole form.
            target.setEconRate(null);
        }
        try {
            // Integer.valueOf takes whole numbers only, so "3" gives 3 while "3.5" ends in the
            // null branch below.
            target.setTotalWickets(Integer.valueOf(bowlingTotalWicketsView.getValue()));
        } catch (NumberFormatException e) {
            target.setTotalWickets(null);
        }
        // The inning format is not set here; ViewTargetsEdition.getTarget fills it in after this
        // returns.
        target.setInningType(InningKind.BOWLING);
        return target;
    }


}
