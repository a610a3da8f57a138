// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// PointStyle: the dots drawn on a line's points; radius in dp.
package com.rentavan.charts;

import android.graphics.Color;

public class PointStyle {
    boolean pointsShown;
    float innerRadius = 3;
    int color = Color.DKGRAY;

    public void setPointsShown(boolean pointsShown) {
        this.pointsShown = pointsShown;
    }

    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
