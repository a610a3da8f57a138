/*
 * Shows a player's batting statistics as a set of labelled values, with a progress overlay that
 * stays visible until data arrives. Both constructors inflate the batting_stats_view layout into
 * this view, bind its children through BattingStatsView$$ViewBinder, tint the spinner with the
 * brand colour and show the overlay. setUpViewData later hides the overlay and fills every stat
 * field from a BattingStat. showProgressRing and hideProgressRing only toggle the overlay
 * container, so callers can show it again before a reload.
 */
package com.allero.app.modules.profile.view.stats;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;
import com.allero.model.stats.BaseStat;
import com.allero.model.stats.batting.BattingStat;

public class BattingStatsView extends BaseStatView {

    /**
     * Filled from the brand colour resource during binding, and used only to tint the spinner in
     * init.
     */
    @BindColor(R.color.brand_color)
    int ringColor;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @Bind(R.id.progressBar_container)
    RelativeLayout progressBarContainer;

    /**
     * Each LabeledInningValue below is filled by the binder from the id in its annotation. They
     * stay package-private so the binder can assign them directly.
     */
    @Bind(R.id.stat_innings_ammount)
    LabeledInningValue inningsAmmountView;
    @Bind(R.id.stat_wins)
    LabeledInningValue winsView;
    @Bind(R.id.stat_losses)
    LabeledInningValue lossesView;
    @Bind(R.id.stat_draws)
    LabeledInningValue drawsView;
    @Bind(R.id.stat_winning_draws)
    LabeledInningValue winningView;
    @Bind(R.id.stat_losing_draws)
    LabeledInningValue losingDrawsView;
    @Bind(R.id.stat_ties)
    LabeledInningValue tiesView;
    @Bind(R.id.stat_abandoned)
    LabeledInningValue abandonedView;
    @Bind(R.id.stat_awarded)
    LabeledInningValue awardedView;
    @Bind(R.id.stat_conceded)
    LabeledInningValue concededView;
    @Bind(R.id.stat_no_results)
    LabeledInningValue noResultsView;
    @Bind(R.id.stat_average)
    LabeledInningValue averageView;
    @Bind(R.id.stat_runs)
    LabeledInningValue runsView;
    @Bind(R.id.stat_balls)
    LabeledInningValue ballsView;
    @Bind(R.id.stat_strike_rate)
    LabeledInningValue strikeRateView;
    @Bind(R.id.stat_scoring_shot)
    LabeledInningValue scoringShotView;
    @Bind(R.id.stat_high_score)
    LabeledInningValue highScoreView;
    @Bind(R.id.stat_fours)
    LabeledInningValue foursView;
    @Bind(R.id.stat_sixs)
    LabeledInningValue sixsView;
    @Bind(R.id.stat_fiftys)
    LabeledInningValue fiftysView;
    @Bind(R.id.stat_hundred)
    LabeledInningValue hundredView;
    @Bind(R.id.stat_not_out)
    LabeledInningValue notOutView;
    @Bind(R.id.stat_bowled)
    LabeledInningValue bowledView;
    @Bind(R.id.stat_caught)
    LabeledInningValue caughtView;
    @Bind(R.id.stat_caught_bowled)
    LabeledInningValue caughtBowledView;
    @Bind(R.id.stat_lbw)
    LabeledInningValue lbwView;
    @Bind(R.id.stat_stumped)
    LabeledInningValue stumpedView;
    @Bind(R.id.stat_run_out)
    LabeledInningValue runOutView;
    @Bind(R.id.stat_hit_wicket)
    LabeledInningValue hitWicketView;
    @Bind(R.id.stat_timed_out)
    LabeledInningValue timedOutView;
    @Bind(R.id.stat_other)
    LabeledInningValue otherView;

    /**
     * Used when the view is inflated from XML. Both constructors end in init, so either path
     * yields a bound view with the overlay visible.
     */
    public BattingStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BattingStatsView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout's children to this view. It must come
        // before ButterKnife.bind, whose required lookups would otherwise find nothing.
        inflate(getContext(), R.layout.batting_stats_view, this);
        ButterKnife.bind(this);

        // SRC_IN keeps the drawable's shape and replaces its colour with ringColor, so the
        // indeterminate spinner draws in the brand colour.
        progressBar.getIndeterminateDrawable().setColorFilter(ringColor, PorterDuff.Mode.SRC_IN);

        // The overlay starts visible, so a newly created view shows the spinner until
        // setUpViewData receives a BattingStat.
        showProgressRing();
    }

    @Override
    public void setUpViewData(BaseStat baseStat) {
        // Any other BaseStat subtype, or null, fails this check and leaves the view unchanged,
        // with the spinner still showing.
        if (baseStat instanceof BattingStat) {
            hideProgressRing();

            BattingStat data = (BattingStat) baseStat;

            inningsAmmountView.setValue(data.getInnings());
            // The match-result counts use setValueOrHideIfZero, while innings and all later
            // figures use setValue. A zero win count and a zero run count are therefore handled
            // differently.
            winsView.setValueOrHideIfZero(data.getWins());
            lossesView.setValueOrHideIfZero(data.getLosses());
            drawsView.setValueOrHideIfZero(data.getDraws());
            winningView.setValueOrHideIfZero(data.getWinningDraws());
            losingDrawsView.setValueOrHideIfZero(data.getLosingDraws());
            tiesView.setValueOrHideIfZero(data.getTies());
            abandonedView.setValueOrHideIfZero(data.getAbandoned());
            awardedView.setValueOrHideIfZero(data.getAwarded());
            concededView.setValueOrHideIfZero(data.getConceded());
            noResultsView.setValueOrHideIfZero(data.getNoResults());

            averageView.setValue(data.getAverage());
            runsView.setValue(data.getRuns());
            ballsView.setValue(data.getBalls());
            // Strike rate is the only value given a format pattern; "%.2f" asks for two decimal
            // places.
            strikeRateView.setValue(data.getStrikeRate(), "%.2f");
            scoringShotView.setValue(data.getScoringShot());
            highScoreView.setValue(data.getHighScore());

            foursView.setValue(data.getFours());
            sixsView.setValue(data.getSixs());
            fiftysView.setValue(data.getFiftys());
            hundredView.setValue(data.getHundreds());
            notOutView.setValue(data.getNotOut());

            bowledView.setValue(data.getBowled());
            caughtView.setValue(data.getCaught());
            caughtBowledView.setValue(data.getCaughtBowled());
            lbwView.setValue(data.getLbw());
            stumpedView.setValue(data.getStumped());

            runOutView.setValue(data.getRunOut());
            hitWicketView.setValue(data.getHitWicket());
            timedOutView.setValue(data.getTimedOut());
            otherView.setValue(data.getOther());
        }
    }

    @Override
    public void showProgressRing() {
        // The log tag names the class, and both ring methods log on each call.
        Log.d("BattingStatsView", "show progress");
        progressBarContainer.setVisibility(VISIBLE);
    }

    @Override
    public void hideProgressRing() {
        Log.d("BattingStatsView", "hide progress");
        // GONE rather than INVISIBLE also frees the overlay's layout space.
        progressBarContainer.setVisibility(GONE);
    }
}
