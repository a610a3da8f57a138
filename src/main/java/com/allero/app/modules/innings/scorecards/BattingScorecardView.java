/*
 * Shows one batting scorecard as a set of labelled values filled from a BattingScorecard model.
 * Construction inflates the layout, binds the fields and loads three label arrays. setData then
 * maps each model value to its view and turns coded kinds into labels by array index. It also
 * shows or hides the bowler-type and caught-at rows according to the dismissal kind.
 */
package com.allero.app.modules.innings.scorecards;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;
import com.allero.app.modules.innings.create.BattingBowlerVisibility;
import com.allero.app.modules.innings.create.BattingCaughtAtVisibility;
import com.allero.model.innings.BowlerType;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.InningOutKind;
import com.allero.model.innings.scorecards.BattingScorecard;

public class BattingScorecardView extends FrameLayout {

    /**
     * Label tables loaded from string-array resources; the out-kind, caught-at and bowler-type
     * codes are used as indexes into them.
     */
    private String[] outArray, caughtAtArray, bowlerTypeArray;

    @Bind(R.id.scorecard_batting_position)
    LabeledInningValue positionView;

    @Bind(R.id.scorecard_batting_balls)
    LabeledInningValue ballsView;

    @Bind(R.id.scorecard_batting_sr)
    LabeledInningValue srView;

    @Bind(R.id.stat_batting_scoring_shot)
    LabeledInningValue shotView;

    @Bind(R.id.scorecard_batting_dismissal)
    LabeledInningValue dismissalView;

    @Bind(R.id.scorecard_batting_bowler_type)
    LabeledInningValue bowlerTypeView;

    @Bind(R.id.scorecard_batting_caught_at)
    LabeledInningValue caughtAtView;

    @Bind(R.id.scorecard_batting_fours)
    LabeledInningValue foursView;

    @Bind(R.id.scorecard_batting_sixs)
    LabeledInningValue sixsView;


    public BattingScorecardView(Context context) {
        super(context);
        init();
    }

    public BattingScorecardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BattingScorecardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BattingScorecardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Binding must come after inflation, because the bound fields are found among the children
     * that inflate has just added to this view.
     */
    private void init() {
        inflate(getContext(), R.layout.batting_scorecard, this);
        ButterKnife.bind(this);
        outArray = getResources().getStringArray(R.array.batting_out);
        caughtAtArray = getResources().getStringArray(R.array.inning_caught_at);
        bowlerTypeArray = getResources().getStringArray(R.array.bowler_type);
    }

    public void setData(BattingScorecard battingScorecard) {
        positionView.setValue(battingScorecard.getOrderPosition());
        ballsView.setValue(battingScorecard.getBalls());
        // The value is passed with the format pattern %.2f, which in standard Java formatting
        // rounds 133.3333 to 133.33.
        srView.setValue(battingScorecard.getStrikeRate(), "%.2f");
        shotView.setValuePercentage(battingScorecard.getScoringShot());
        InningOutKind outKind = battingScorecard.getOutKind();
        // Catching RuntimeException covers both a null kind and a code outside the label array,
        // for example code 9 against a shorter array; in either case the view shows its null value
        // instead.
        try {
            dismissalView.setValue(outArray[outKind.getKind()]);
        } catch (RuntimeException e) {
            dismissalView.setNullValue();
        }

        BowlerType bowlerType = battingScorecard.getBowlerType();
        try {
            bowlerTypeView.setValue(bowlerTypeArray[bowlerType.getKind()]);
        } catch (RuntimeException e) {
            bowlerTypeView.setNullValue();
        }

        // Visibility comes from the dismissal kind alone, even when the bowler type itself was
        // missing.
        int battingOutBowlerVisibility = new BattingBowlerVisibility(outKind).getVisibility();
        bowlerTypeView.setVisibility(battingOutBowlerVisibility);

        InningCaughtAt caughtAt = battingScorecard.getCaughtAt();
        try {
            caughtAtView.setValue(caughtAtArray[caughtAt.getKind()]);
        } catch (RuntimeException e) {
            caughtAtView.setNullValue();
        }

        // Like the bowler row, the caught-at row is shown or hidden according to the dismissal
        // kind rather than the caught-at value.
        int battingOutCaughtVisibility = new BattingCaughtAtVisibility(outKind).getVisibility();
        caughtAtView.setVisibility(battingOutCaughtVisibility);

        foursView.setValue(battingScorecard.getFours());
        sixsView.setValue(battingScorecard.getSixs());
    }
}
