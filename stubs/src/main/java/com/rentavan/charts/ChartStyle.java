// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// ChartStyle: the look of the chart: its background, the plot area, the plot border and the
// gridlines (drawn for the axes whose own gridline style shows them).
package com.rentavan.charts;

import android.graphics.Color;

public class ChartStyle {
    private int canvasBackgroundColor = Color.WHITE;
    private int plotAreaBackgroundColor = Color.WHITE;
    private final GridlineStyle borderStyle = new GridlineStyle(false, Color.BLACK);
    private final GridlineStyle gridStyle = new GridlineStyle(true, Color.LTGRAY);

    public void setBackgroundColor(int color) {
        canvasBackgroundColor = color;
    }

    public int getCanvasBackgroundColor() {
        return canvasBackgroundColor;
    }

    public void setPlotAreaBackgroundColor(int color) {
        plotAreaBackgroundColor = color;
    }

    public int getPlotAreaBackgroundColor() {
        return plotAreaBackgroundColor;
    }

    public GridlineStyle getBorderStyle() {
        return borderStyle;
    }

    public GridlineStyle getGridStyle() {
        return gridStyle;
    }
}
