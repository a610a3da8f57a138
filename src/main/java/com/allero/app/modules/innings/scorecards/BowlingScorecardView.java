/*
 * Shows one bowler's scorecard as a grid of labeled values inflated from a layout resource. Every
 * constructor runs init, which inflates the layout, binds the annotated fields, and loads the
 * caught-at labels from a string array. setData then pushes each statistic from a BowlingScorecard
 * into its view. The caught-at list is shown through ten fixed slots: each slot is shown or hidden
 * by its position in the list, and its text is looked up in the loaded array by the entry's kind.
 */
package com.allero.app.modules.innings.scorecards;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.widgets.LabeledInningValue;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.scorecards.BowlingScorecard;

import java.util.List;

public class BowlingScorecardView extends FrameLayout
{

    /**
     * Labels for the caught-at slots, loaded once in init. Each entry's kind is used directly as
     * an index here, so every kind must be a valid index into this array.
     */
    private String[] caughtAtArray;

    @Bind(R.id.scorecard_bowling_overs)
    LabeledInningValue oversView;

    @Bind(R.id.scorecard_bowling_maidens)
    LabeledInningValue maidensView;

    @Bind(R.id.scorecard_bowling_runs)
    LabeledInningValue runsView;

    @Bind(R.id.scorecard_bowling_econ_rate)
    LabeledInningValue econRateView;

    @Bind(R.id.scorecard_bowling_sr)
    LabeledInningValue srView;

    @Bind(R.id.scorecard_bowling_dot_ball_percentage)
    LabeledInningValue dotBallView;

    @Bind(R.id.scorecard_bowling_ave)
    LabeledInningValue aveView;

    @Bind(R.id.scorecard_bowling_bowled)
    LabeledInningValue bowledView;

    @Bind(R.id.scorecard_bowling_caught)
    LabeledInningValue caughtView;

    /**
     * Ten slots in position order. Only the first ten entries of a caught-at list can be
     * displayed, and any later entries are ignored.
     */
    @Bind(R.id.scorecard_bowling_caught_at_1)
    LabeledInningValue caughtAt1View;
    @Bind(R.id.scorecard_bowling_caught_at_2)
    LabeledInningValue caughtAt2View;
    @Bind(R.id.scorecard_bowling_caught_at_3)
    LabeledInningValue caughtAt3View;
    @Bind(R.id.scorecard_bowling_caught_at_4)
    LabeledInningValue caughtAt4View;
    @Bind(R.id.scorecard_bowling_caught_at_5)
    LabeledInningValue caughtAt5View;
    @Bind(R.id.scorecard_bowling_caught_at_6)
    LabeledInningValue caughtAt6View;
    @Bind(R.id.scorecard_bowling_caught_at_7)
    LabeledInningValue caughtAt7View;
    @Bind(R.id.scorecard_bowling_caught_at_8)
    LabeledInningValue caughtAt8View;
    @Bind(R.id.scorecard_bowling_caught_at_9)
    LabeledInningValue caughtAt9View;
    @Bind(R.id.scorecard_bowling_caught_at_10)
    LabeledInningValue caughtAt10View;

    @Bind(R.id.scorecard_bowling_caught_and_bowled)
    LabeledInningValue caughtAndBowledView;

    @Bind(R.id.scorecard_bowling_lbw)
    LabeledInningValue lbwView;

    @Bind(R.id.scorecard_bowling_stumped)
    LabeledInningValue stumpedView;

    @Bind(R.id.scorecard_bowling_hit_wicket)
    LabeledInningValue hitWicketView;

    @Bind(R.id.scorecard_bowling_wides)
    LabeledInningValue widesView;

    @Bind(R.id.scorecard_bowling_no_balls)
    LabeledInningValue noBallsView;

    /**
     * Each constructor calls init, so the fields are bound no matter how the view is created, in
     * code or from XML.
     */
    public BowlingScorecardView(Context context)
    {
        super(context);
        init();
    }

    public BowlingScorecardView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BowlingScorecardView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This four-argument constructor calls a superclass constructor that exists only from API
     * level 21.
     */
    @TargetApi(21)
    public BowlingScorecardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating with this as the root attaches the layout's children to this view, which bind then
     * needs in order to find the ids. The fields stay null until bind runs, so setData must not be
     * called before init has finished.
     */
    private void init()
    {
        inflate(getContext(), R.layout.bowling_scorecard, this);
        ButterKnife.bind(this);

        caughtAtArray = getResources().getStringArray(R.array.inning_caught_at);
    }

    /**
     * Overwrites every statistic on each call, so the view can be refilled with a new scorecard. A
     * null scorecard throws on the first getter call, and so does a null caught-at list once it
     * reaches setCaughtAt.
     */
    public void setData(BowlingScorecard scorecard)
    {
        // The format gives one decimal place, so an overs value of 4.3 is shown as "4.3" and 10 is
        // shown as "10.0".
        oversView.setValue(Float.valueOf(scorecard.getOvers()), "%.1f");
        maidensView.setValue(scorecard.getMaidens());
        runsView.setValue(Integer.valueOf(scorecard.getRuns()));
        econRateView.setValue(Float.valueOf(scorecard.getEconRate()));
        srView.setValue(Float.valueOf(scorecard.getStrikeRate()), "%.1f");

        dotBallView.setValue(scorecard.getDotBallRate());

        aveView.setValue(Float.valueOf(scorecard.getBowlingAverage()));

        bowledView.setValue(scorecard.getBowled());
        caughtView.setValue(scorecard.getCaught());

        List<InningCaughtAt> caughtAtList = scorecard.getCaughtAtList();
        // Done between the caught count and the dismissal types so that every slot's visibility is
        // reset on each call.
        setCaughtAtList(caughtAtList);

        caughtAndBowledView.setValue(scorecard.getCaughtAndBowled());
        lbwView.setValue(scorecard.getLbw());
        stumpedView.setValue(scorecard.getStumped());
        hitWicketView.setValue(scorecard.getHitWicket());
        widesView.setValue(scorecard.getWides());
        noBallsView.setValue(scorecard.getNoBalls());
    }

    private void setCaughtAtList(List<InningCaughtAt> caughtAtList)
    {
        setCaughtAt(1, caughtAtList, caughtAt1View);
        setCaughtAt(2, caughtAtList, caughtAt2View);
        setCaughtAt(3, caughtAtList, caughtAt3View);
        setCaughtAt(4, caughtAtList, caughtAt4View);
        setCaughtAt(5, caughtAtList, caughtAt5View);
        setCaughtAt(6, caughtAtList, caughtAt6View);
        setCaughtAt(7, caughtAtList, caughtAt7View);
        setCaughtAt(8, caughtAtList, caughtAt8View);
        setCaughtAt(9, caughtAtList, caughtAt9View);
        setCaughtAt(10, caughtAtList, caughtAt10View);
    }

    /**
     * index is 1-based: index 1 reads element 0. A null element still takes up its slot and is
     * shown as a null value. A slot past the end of the list is hidden, and shown again once a
     * later call fills it.
     */
    private void setCaughtAt(int index, List<InningCaughtAt> caughtAtList, LabeledInningValue caughtAtView)
    {
        // Example: for a list of three entries, slots 1 to 3 pass this test and slots 4 to 10 are
        // hidden.
        if (index <= caughtAtList.size())
        {
            caughtAtView.setVisibility(View.VISIBLE);
            InningCaughtAt caughtAt = caughtAtList.get(index - 1);
            if (caughtAt != null)
            {
                // A kind outside the bounds of caughtAtArray throws ArrayIndexOutOfBoundsException
                // here, with no check beforehand.
                caughtAtView.setValue(caughtAtArray[caughtAt.getKind()]);
            }
            else
            {
                caughtAtView.setNullValue();
            }
        }
        else
        {
            caughtAtView.setVisibility(View.GONE);
        }
    }
}
