/*
 * Shows one batting inning's statistics and match details in a frame layout. The constructors load
 * three string arrays that serve as lookup tables, injection supplies the UserMessagesRetriever,
 * and view binding fills the widget fields. setUpViewData then reads a BattingScorecard and writes
 * its numbers, dismissal details, header texts, date and result into those widgets. It turns model
 * kinds into display text by using each integer kind as an array index.
 */
package com.allero.app.modules.profile.view.alerts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.model.innings.BowlerType;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.InningOutKind;
import com.allero.model.innings.scorecards.BattingScorecard;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.users.UserMessagesRetriever;

import java.util.Date;

import javax.inject.Inject;

public class BattingDetailAlertView extends BaseInningDetailAlertView {

    @Bind(R.id.batting_detail_batsman)
    TextView battingbatsman;
    @Bind(R.id.batting_detail_oponents)
    TextView battingOpponents;
    @Bind(R.id.batting_detail_format)
    TextView battingFormat;
    @Bind(R.id.batting_detail_date)
    TextView battingDate;
    @Bind(R.id.batting_detail_result)
    TextView battingResult;
    @Bind(R.id.batting_detail_runs)
    LabeledInningValue battingRuns;
    @Bind(R.id.batting_detail_balls)
    LabeledInningValue battingBalls;
    @Bind(R.id.batting_detail_sr)
    LabeledInningValue battingSr;
    @Bind(R.id.batting_detail_fours)
    LabeledInningValue battingFours;
    @Bind(R.id.batting_detail_sixs)
    LabeledInningValue battingSixs;

    @Bind(R.id.batting_detail_modes_dismissal)
    LabeledInningValue battingModesDismissal;
    @Bind(R.id.batting_detail_scoring_shot)
    LabeledInningValue battingScoringShot;
    @Bind(R.id.batting_detail_bowler_type)
    LabeledInningValue battingBowlerType;
    @Bind(R.id.batting_detail_caught_at)
    LabeledInningValue battingCaughtAt;

    /**
     * setUpViewData hands this to DisplayFeedTextUtils, so it must be injected before data is
     * shown.
     */
    @Inject
    UserMessagesRetriever userMessagesRetriever;

    private String[] outArray;
    private String[] caughtAtArray;
    private String[] bowlerTypeArray;

    public BattingDetailAlertView(Context context) {
        super(context);
        init();
    }

    public BattingDetailAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.batting_detail_dialog;
    }

    /**
     * Both constructors call this, so the lookup tables exist before any setUpViewData call.
     */
    private void init() {
        outArray = getResources().getStringArray(R.array.batting_out);
        caughtAtArray = getResources().getStringArray(R.array.inning_caught_at);
        bowlerTypeArray = getResources().getStringArray(R.array.bowler_type);
    }

    @Override
    public void setUpViewData(Scorecard data, String userName, String teamName) {
        // Only batting scorecards may be passed here; any other Scorecard subtype throws a
        // ClassCastException.
        BattingScorecard batting = (BattingScorecard) data;
        battingRuns.setValue(batting.getResultAmount());
        battingBalls.setValue(batting.getBalls());
        // The two-decimal pattern turns a strike rate of 133.333 into 133.33.
        battingSr.setValue(batting.getStrikeRate(), TWO_DECIMALS_FORMAT);
        battingFours.setValue(batting.getFours());
        battingSixs.setValue(batting.getSixs());

        InningOutKind outKind = batting.getOutKind();
        // This lookup has no fallback: outKind must be non-null, and its kind must be a valid
        // index into batting_out.
        battingModesDismissal.setValue(outArray[outKind.getKind()]);

        Float scoringShot = batting.getScoringShot();
        if (scoringShot == null) {
            battingScoringShot.setNullValue();
        } else {
            battingScoringShot.setValue(scoringShot, TWO_DECIMALS_FORMAT);
        }

        BowlerType bowlerType = batting.getBowlerType();
        // A null bowler type, or a kind past the end of bowlerTypeArray, throws a RuntimeException
        // here. The catch then shows the null value; for example, kind 3 against three entries
        // lands in the catch.
        try {
            battingBowlerType.setValue(bowlerTypeArray[bowlerType.getKind()]);
        } catch (RuntimeException e) {
            battingBowlerType.setNullValue();
        }

        InningCaughtAt caughtAt = batting.getCaughtAt();
        // This uses the same fallback as the bowler type: a null caught-at or an out-of-range kind
        // leaves the widget on its null value.
        try {
            battingCaughtAt.setValue(caughtAtArray[caughtAt.getKind()]);

        } catch (RuntimeException e) {
            battingCaughtAt.setNullValue();
        }

        // Built on each call from the current resources and the injected retriever, and used for
        // both the format text and the result text.
        DisplayFeedTextUtils displayFeedTextUtils = new DisplayFeedTextUtils(
                getContext().getResources(), userMessagesRetriever);
        battingbatsman.setText(getContext().getResources().
                getString(R.string.stat_detail_batsman, userName));
        battingOpponents.setText(getContext().getResources().getString(R.string.stat_detail_opponents,
                teamName, batting.getOpposition()));
        battingFormat.setText(getContext().getResources().getString(R.string.stat_detail_format,
                displayFeedTextUtils.getInningFormatText(data.getFormat())));
        // The scorecard date is treated as milliseconds since the epoch and formatted with the
        // base class pattern.
        battingDate.setText(dateFormat.format(new Date(batting.getDate())));

        Integer rawByRuns = batting.getByRuns();
        // Null margins become zero, so 25 runs with a null wickets value reaches
        // getInningResultText as 25 and 0.
        int byRuns = (rawByRuns == null) ? 0 : rawByRuns;
        Integer rawByWkts = batting.getByWkts();
        int byWkts = (rawByWkts == null) ? 0 : rawByWkts;
        String resultDesc = displayFeedTextUtils.getInningResultText(batting.getResult(), byRuns, byWkts);
        battingResult.setText(resultDesc);

    }

}
