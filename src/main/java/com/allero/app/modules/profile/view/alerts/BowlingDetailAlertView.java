/*
 * Shows the statistics of one bowling innings inside a dialog. Each constructor loads three string
 * arrays from resources. The layout is supplied through getLayoutResId, and setUpViewData copies
 * values from a BowlingScorecard into the bound text views and LabeledInningValue widgets.
 * setUpViewData relies on the @Bind fields and the injected userMessagesRetriever being set
 * beforehand, and InningAlertDialog calls it right after the view becomes the dialog content.
 */
package com.allero.app.modules.profile.view.alerts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.model.innings.scorecards.BowlingScorecard;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.users.UserMessagesRetriever;

import java.util.Date;

import javax.inject.Inject;

public class BowlingDetailAlertView extends BaseInningDetailAlertView {

    @Bind(R.id.bowling_detail_bowler)
    TextView bowlingBowler;
    @Bind(R.id.bowling_detail_oponents)
    TextView bowlingOpponents;
    @Bind(R.id.bowling_detail_format)
    TextView bowlingFormat;
    @Bind(R.id.bowling_detail_date)
    TextView bowlingDate;
    @Bind(R.id.bowling_detail_result)
    TextView bowlingResult;
    @Bind(R.id.bowling_detail_figures)
    LabeledInningValue bowlingFigures;
    @Bind(R.id.bowling_detail_overs)
    LabeledInningValue bowlingOvers;
    @Bind(R.id.bowling_detail_maidens)
    LabeledInningValue bowlingMaidens;
    @Bind(R.id.bowling_detail_econ_rate)
    LabeledInningValue bowlingEconRate;
    @Bind(R.id.bowling_detail_sr)
    LabeledInningValue bowlingSR;
    @Bind(R.id.bowling_detail_average)
    LabeledInningValue bowlingAverage;
    @Bind(R.id.bowling_detail_dot_ball)
    LabeledInningValue bowlingDotBalls;
    @Bind(R.id.bowling_detail_wickets)
    LabeledInningValue bowlingWickets;
    @Bind(R.id.bowling_detail_bowled)
    LabeledInningValue bowlingBowled;
    @Bind(R.id.bowling_detail_caught)
    LabeledInningValue bowlingCaught;
    @Bind(R.id.bowling_detail_caught_and_bowled)
    LabeledInningValue bowlingCaughtAndBowled;
    @Bind(R.id.bowling_detail_runs)
    LabeledInningValue bowlingRuns;
    @Bind(R.id.bowling_detail_lbw)
    LabeledInningValue bowlingLbw;
    @Bind(R.id.bowling_stumped)
    LabeledInningValue bowlingStumped;
    @Bind(R.id.bowling_hit_wicket)
    LabeledInningValue bowlingHitWicket;


    private String[] caughtAtArray;
    private String[] bowlerTypeArray;
    private String[] formatArray;

    /**
     * Joins the four parts of the figures string shown in bowlingFigures.
     */
    private final String figuresSeparation = "-";

    @Inject
    UserMessagesRetriever userMessagesRetriever;

    public BowlingDetailAlertView(Context context) {
        super(context);
        init();
    }

    public BowlingDetailAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from both constructors, so the view's Context must provide all three array resources.
     */
    private void init() {
        caughtAtArray = getResources().getStringArray(R.array.inning_caught_at);
        bowlerTypeArray = getResources().getStringArray(R.array.bowler_type);
        formatArray = getResources().getStringArray(R.array.inning_formats);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bowling_detail_dialog;
    }

    @Override
    public void setUpViewData(Scorecard data, String playername, String teamname) {
        // The cast throws ClassCastException for any other Scorecard type; InningAlertDialog only
        // routes scorecards of kind BOWLING here.
        BowlingScorecard scorecard = (BowlingScorecard) data;
        // The text helper is built anew on each call from the current resources and the injected
        // message retriever.
        DisplayFeedTextUtils displayFeedUtils = new DisplayFeedTextUtils(getContext().getResources(),
                userMessagesRetriever);

        bowlingBowler.setText(playername);
        // The format string receives the player's team name first and the opposition second.
        bowlingOpponents.setText(getContext().getResources().getString(R.string.stat_detail_opponents, teamname,
                scorecard.getOpposition()));
        bowlingFormat.setText(getContext().getResources().getString(R.string.stat_detail_format,
                displayFeedUtils.getInningFormatText(
                        data.getFormat())));

        // dateFormat comes from the base class, and the scorecard date is passed to new Date as
        // epoch milliseconds.
        bowlingDate.setText(dateFormat.format(new Date(scorecard.getDate())));
        // Missing margins are treated as 0 so that unboxing a null Integer cannot throw before the
        // result text is built.
        final int byRuns = scorecard.getByRuns() == null ? 0 : scorecard.getByRuns();
        final int byWkts = scorecard.getByWkts() == null ? 0 : scorecard.getByWkts();
        String result = displayFeedUtils.getInningResultText(scorecard.getResult(), byRuns, byWkts);
        bowlingResult.setText(result);

        // Overs, maidens, runs and wickets are joined with "-". For example, overs printing as
        // 10.0 with 2 maidens, 35 runs and 3 wickets gives "10.0-2-35-3". Null maidens show as 0.
        final int maidens = scorecard.getMaidens() == null ? 0 : scorecard.getMaidens();
        String figures =
                scorecard.getOvers() + figuresSeparation + maidens + figuresSeparation + scorecard.getRuns() +
                        figuresSeparation +
                        scorecard.getResultAmount();
        bowlingFigures.setValue(figures);

        // Overs are shown with one decimal place and the dot-ball rate (below) with two; the other
        // values use setValue's default formatting.
        bowlingOvers.setValue(scorecard.getOvers(), "%.1f");
        // This passes the raw getter, not the zero-defaulted local above, so setValue receives
        // whatever the scorecard holds.
        bowlingMaidens.setValue(scorecard.getMaidens());
        bowlingRuns.setValue(scorecard.getRuns());
        // The scorecard's result amount is what the view shows as the wicket count.
        bowlingWickets.setValue(scorecard.getResultAmount());

        bowlingEconRate.setValue(scorecard.getEconRate());
        bowlingSR.setValue(scorecard.getStrikeRate());
        bowlingAverage.setValue(scorecard.getBowlingAverage());

        bowlingDotBalls.setValue(scorecard.getDotBallRate(), "%.2f");

        // These six widgets break the wickets down by type of dismissal.
        bowlingBowled.setValue(scorecard.getBowled());
        bowlingCaught.setValue(scorecard.getCaught());
        bowlingCaughtAndBowled.setValue(scorecard.getCaughtAndBowled());
        bowlingLbw.setValue(scorecard.getLbw());
        bowlingStumped.setValue(scorecard.getStumped());
        bowlingHitWicket.setValue(scorecard.getHitWicket());
    }
}
