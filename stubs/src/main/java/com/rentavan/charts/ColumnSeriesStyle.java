// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// ColumnSeriesStyle: the look of a column series.
package com.rentavan.charts;

import android.graphics.Color;

public class ColumnSeriesStyle extends SeriesStyle {
    FillStyle fillStyle = FillStyle.FLAT;
    int areaColor = Color.GRAY;
    boolean lineShown = true;
    int lineColor = Color.DKGRAY;

    public void setFillStyle(FillStyle fillStyle) {
        this.fillStyle = fillStyle;
    }

    public void setAreaColor(int areaColor) {
        this.areaColor = areaColor;
    }

    public void setLineShown(boolean lineShown) {
        this.lineShown = lineShown;
    }
}
