// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// AxisStyle: the look of an axis: line colour, title, ticks and gridlines.
package com.rentavan.charts;

import android.graphics.Color;

public class AxisStyle {
    int lineColor = Color.BLACK;
    private AxisTitleStyle titleStyle = new AxisTitleStyle();
    private final TickStyle tickStyle = new TickStyle();
    private final GridlineStyle gridlineStyle = new GridlineStyle(false, Color.LTGRAY);

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public AxisTitleStyle getTitleStyle() {
        return titleStyle;
    }

    public void setTitleStyle(AxisTitleStyle titleStyle) {
        this.titleStyle = titleStyle;
    }

    public TickStyle getTickStyle() {
        return tickStyle;
    }

    public GridlineStyle getGridlineStyle() {
        return gridlineStyle;
    }
}
