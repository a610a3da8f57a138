/*
 * A FrameLayout that holds a single stat view chosen by inning kind. initialize and setInningType
 * both store the kind and rebuild the child, and setUpStatsData forwards a BaseStat to that child.
 * Only BATTING adds a child. For other kinds the layout stays empty, getChildAt(0) returns null,
 * and setUpStatsData does nothing. The child is cast to BaseStatView, so any view added in
 * setUpStatView must be of that type.
 */
package com.allero.app.modules.profile.view.alerts;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allero.app.modules.profile.view.stats.BaseStatView;
import com.allero.model.innings.InningKind;
import com.allero.model.stats.BaseStat;

public class InningDetailAlertView extends FrameLayout {
    private InningKind inningType;

    public InningDetailAlertView(Context context) {
        super(context);
    }

    public InningDetailAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InningDetailAlertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InningDetailAlertView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Must be called before setUpStatsData, because without it no child view exists.
     */
    public void initialize(InningKind inningKind) {
        this.inningType = inningKind;
        setUpStatView();
    }

    private void setUpStatView() {
        // Clearing first keeps at most one child, so repeated calls replace the stat view rather
        // than stacking views.
        removeAllViews();
        // inningType must be set before this runs; both callers assign it immediately beforehand.
        switch (inningType) {
            case BATTING:
                addView(new BattingDetailAlertView(getContext()));
                break;
            default:
                break;
        }
    }

    public void setUpStatsData(BaseStat stats) {
        BaseStatView StatView = (BaseStatView) (getChildAt(0));

        if (StatView != null) {
            StatView.setUpViewData(stats);
        }
    }

    private void refresh() {

    }

    /**
     * Has the same effect as initialize: it stores the kind and rebuilds the child view, which
     * discards any data shown before.
     */
    public void setInningType(InningKind inningType) {
        this.inningType = inningType;
        setUpStatView();
    }


}
