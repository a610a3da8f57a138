/*
 * Shows one player's bowling statistics as a grid of labeled values, and displays a progress ring
 * until data arrives. Both constructors inflate the layout and bind the views through the
 * generated binder, then show the ring. A later setUpViewData call with a BowlingStat hides the
 * ring and fills every field. Any other input, null included, leaves the ring showing and the
 * values unchanged.
 */
package com.allero.app.modules.profile.view.stats;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;
import com.allero.model.stats.BaseStat;
import com.allero.model.stats.bowling.BowlingStat;

public class BowlingStatsView extends BaseStatView {


    /**
     * Each annotated field is filled in by the generated binder during ButterKnife.bind. The
     * fields stay null until init has run, so no method may touch them before that.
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
    @Bind(R.id.stat_abandoned)
    LabeledInningValue abandonedView;
    @Bind(R.id.stat_awarded)
    LabeledInningValue awardedView;
    @Bind(R.id.stat_conceded)
    LabeledInningValue concededView;
    @Bind(R.id.stat_no_results)
    LabeledInningValue noResultsView;
    @Bind(R.id.stat_ties)
    LabeledInningValue tiesView;
    @Bind(R.id.stat_overs)
    LabeledInningValue oversView;
    @Bind(R.id.stat_maidens)
    LabeledInningValue maidensView;
    @Bind(R.id.stat_runs)
    LabeledInningValue runsView;
    @Bind(R.id.stat_wickets)
    LabeledInningValue wicketsView;
    @Bind(R.id.stat_fivew)
    LabeledInningValue fivewView;
    @Bind(R.id.stat_fourw)
    LabeledInningValue fourwView;
    @Bind(R.id.stat_econ_rate)
    LabeledInningValue econRateView;
    @Bind(R.id.stat_sr)
    LabeledInningValue strikeRateView;
    @Bind(R.id.stat_dot_ball)
    LabeledInningValue dotBallView;
    @Bind(R.id.stat_average)
    LabeledInningValue averageView;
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
    @Bind(R.id.stat_hit_wicket)
    LabeledInningValue hitWicketView;
    @Bind(R.id.stat_wides)
    LabeledInningValue widesView;
    @Bind(R.id.stat_not_balls)
    LabeledInningValue noBalls;
    @Bind(R.id.progressBar_container)
    RelativeLayout progressBarContainer;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * The brand color is resolved at bind time and used only to tint the indeterminate progress
     * drawable.
     */
    @BindColor(R.color.brand_color)
    int ringColor;


    /**
     * This is the constructor layout inflation uses when the view is declared in XML. Like the
     * code-only constructor, it goes through init, so both paths end up bound.
     */
    public BowlingStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public BowlingStatsView(Context context) {
        super(context);
        init();
    }


    /**
     * The order of steps matters: the layout must be inflated before binding, because binding
     * looks up ids among the inflated children. Binding must finish before the progress bar and
     * ringColor are used, or the tint call would hit a null field.
     */
    private void init() {
        // The third argument attaches the inflated children directly under this view.
        inflate(getContext(), R.layout.bowling_stats_view, this);
        ButterKnife.bind(this);
        // SRC_IN keeps the drawable's own shape and alpha and swaps its color for ringColor.
        progressBar.getIndeterminateDrawable().setColorFilter(ringColor, PorterDuff.Mode.SRC_IN);
        // The ring starts visible, so an empty view shows loading until a matching stat is
        // supplied.
        showProgressRing();

    }


    @Override
    public void setUpViewData(BaseStat base_stat) {
         // The instanceof test lets callers pass any BaseStat. A null or non-bowling stat is
         // ignored without error.
         if(base_stat instanceof BowlingStat) {
             // The ring is hidden before the values are filled, and only after the type check
             // passes.
             hideProgressRing();
             BowlingStat stat = (BowlingStat) base_stat;

             inningsAmmountView.setValue(stat.getInnings());
             // The match result counts go through setValueOrHideIfZero, while innings and every
             // bowling figure below go through setValue.
             winsView.setValueOrHideIfZero(stat.getWins());
             lossesView.setValueOrHideIfZero(stat.getLosses());
             drawsView.setValueOrHideIfZero(stat.getDraws());
             winningView.setValueOrHideIfZero(stat.getWinningDraws());
             losingDrawsView.setValueOrHideIfZero(stat.getLosingDraws());
             tiesView.setValueOrHideIfZero(stat.getTies());
             abandonedView.setValueOrHideIfZero(stat.getAbandoned());
             awardedView.setValueOrHideIfZero(stat.getAwarded());
             concededView.setValueOrHideIfZero(stat.getConceded());
             noResultsView.setValueOrHideIfZero(stat.getNoResults());
             runsView.setValue(stat.getRuns());
             // In Java Formatter syntax, the pattern "%.1f" means one digit after the decimal
             // point, so 12.34 would be shown as 12.3. Strike rate passes the same pattern.
             oversView.setValue(stat.getOvers(), "%.1f");
             maidensView.setValue(stat.getMaidens());
             wicketsView.setValue(stat.getWickets());
             fivewView.setValue(stat.getFivew());
             fourwView.setValue(stat.getFourw());
             econRateView.setValue(stat.getEconRate());
             strikeRateView.setValue(stat.getStrikeRate(), "%.1f");
             dotBallView.setValue(stat.getDotBallPerc());
             averageView.setValue(stat.getAverage());
             bowledView.setValue(stat.getBowled());
             caughtView.setValue(stat.getCaught());
             caughtBowledView.setValue(stat.getCaughtBowled());
             lbwView.setValue(stat.getLbw());
             stumpedView.setValue(stat.getStumped());
             hitWicketView.setValue(stat.getHitWicket());
             widesView.setValue(stat.getWides());
             noBalls.setValue(stat.getNoBalls());
         }

    }

    @Override
    public void showProgressRing() {
        // Showing and hiding only toggle the container's visibility. GONE also frees the
        // container's layout space, which INVISIBLE would keep.
        Log.d("BowlingStatsView", "show progress");
        progressBarContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressRing() {
        Log.d("BattingStatsView", "hide progress");
        progressBarContainer.setVisibility(View.GONE);
    }
}
