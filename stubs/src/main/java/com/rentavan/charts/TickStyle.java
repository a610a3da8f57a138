// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// TickStyle: the look of an axis's tick labels; text size in sp.
package com.rentavan.charts;

import android.graphics.Color;

public class TickStyle {
    int labelColor = Color.BLACK;
    TickMark.Orientation labelOrientation = TickMark.Orientation.HORIZONTAL;
    float labelTextSize = 12;

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelOrientation(TickMark.Orientation labelOrientation) {
        this.labelOrientation = labelOrientation;
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }
}
