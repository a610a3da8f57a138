// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// ChartView: the View that holds a ShinobiChart and shows it.
package com.rentavan.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChartView extends FrameLayout {
    private final ChartModel chart;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        chart = new ChartModel(context);
        ChartLayoutView layoutView = new ChartLayoutView(context, chart);
        chart.layoutView = layoutView;
        layoutView.createViews();
        layoutView.addGestureTarget(chart);
        layoutView.applyStyle(chart.getStyle());
        addView(layoutView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ShinobiChart getShinobiChart() {
        return chart;
    }
}
