/*
 * Abstract FrameLayout base for stat widgets. Subclasses draw a BaseStat in setUpViewData and show
 * or hide a progress ring while data loads. The two constants are format patterns for one and two
 * decimal places.
 */
package com.allero.app.modules.profile.view.stats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allero.model.stats.BaseStat;

public abstract class BaseStatView extends FrameLayout {

    public static final String ONE_DECIMALS_FORMAT = "%.1f";
    public static final String TWO_DECIMALS_FORMAT = "%.2f";

    public BaseStatView(Context context) {
        super(context);
    }

    public BaseStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setUpViewData(BaseStat stat);

    public abstract void showProgressRing();

    public abstract void hideProgressRing();

}
