package com.allero.app.modules.profile.view.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allero.model.innings.InningKind;
import com.allero.model.stats.BaseStat;

/**
 * Stats tab of the profile: holds the batting or the bowling stats view, chosen by inning kind.
 * Other kinds hold none.
 */
public class StatsView extends FrameLayout {

    private InningKind inningType;

    public StatsView(Context context) {
        super(context);
    }

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A new kind replaces the child, which starts with its progress ring until data arrives.
     */
    public void setInningType(InningKind inningType) {
        if (inningType == this.inningType) {
            return;
        }
        this.inningType = inningType;
        removeAllViews();
        switch (inningType) {
            case BATTING:
                addView(new BattingStatsView(getContext()));
                break;
            case BOWLING:
                addView(new BowlingStatsView(getContext()));
                break;
            default:
                break;
        }
    }

    public void setUpStatsData(BaseStat stats) {
        BaseStatView statView = (BaseStatView) getChildAt(0);
        if (statView != null) {
            statView.setUpViewData(stats);
        }
    }
}
