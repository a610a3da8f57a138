// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// GridlineStyle: whether some lines are drawn and their colour; width in dp.
package com.rentavan.charts;

public class GridlineStyle {
    boolean gridlinesShown;
    int color;
    float width = 1;

    GridlineStyle(boolean gridlinesShown, int color) {
        this.gridlinesShown = gridlinesShown;
        this.color = color;
    }

    public void setGridlinesShown(boolean gridlinesShown) {
        this.gridlinesShown = gridlinesShown;
    }
}
