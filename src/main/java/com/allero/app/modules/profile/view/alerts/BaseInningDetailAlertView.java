/*
 * Abstract base for inning detail alert views. It holds shared number format patterns and a date
 * formatter, and each subclass fills its widgets from a Scorecard through setUpViewData.
 */
package com.allero.app.modules.profile.view.alerts;

import android.content.Context;
import android.util.AttributeSet;

import com.allero.app.common.view.widgets.InjectableFrameLayout;
import com.allero.model.innings.scorecards.Scorecard;

import java.text.SimpleDateFormat;

public abstract class BaseInningDetailAlertView extends InjectableFrameLayout {

    public static final String ONE_DECIMALS_FORMAT = "%.1f";
    public static final String TWO_DECIMALS_FORMAT = "%.2f";

    /**
     * The pattern gives the full month name, a two-digit day and a four-digit year, with month
     * names in the default locale.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM, dd, yyyy");

    public BaseInningDetailAlertView(Context context) {
        super(context);
    }

    public BaseInningDetailAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setUpViewData(Scorecard data, String userName, String teamName);
}
