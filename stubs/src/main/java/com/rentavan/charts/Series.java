// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// Series: points on the chart's default axes, drawn with a style; a tapped point may be selected.
package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class Series<T extends SeriesStyle> {
    public enum SelectionMode { NONE, POINT_SINGLE }

    private final T style;
    DataAdapter<?, ?> dataAdapter;
    SelectionMode selectionMode = SelectionMode.NONE;
    int selectedPoint = -1;
    boolean animationEnabled;
    private final SeriesAnimation exitAnimation = new SeriesAnimation();
    // Foreground series are drawn by the foreground layer, others by the overlay.
    boolean foreground;
    ChartModel chart;

    Series(T style) {
        this.style = style;
    }

    public T getStyle() {
        return style;
    }

    public void setDataAdapter(DataAdapter<?, ?> dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    public void setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
    }

    public boolean isPointSelected(int index) {
        return index == selectedPoint;
    }

    public void enableAnimation(boolean enable) {
        animationEnabled = enable;
    }

    public SeriesAnimation getExitAnimation() {
        return exitAnimation;
    }

    void draw(Canvas canvas, Rect plot) {
        if (chart != null && dataAdapter != null && chart.getXAxis() != null && chart.getYAxis() != null) {
            draw(canvas, plot, chart.getXAxis(), chart.getYAxis());
        }
    }

    abstract void draw(Canvas canvas, Rect plot, Axis<?, ?> xAxis, Axis<?, ?> yAxis);

    float xPixel(int index, Axis<?, ?> xAxis, Rect plot) {
        return xAxis.pixel(xAxis.toInternal(dataAdapter.get(index).getX()), plot);
    }

    float yPixel(int index, Axis<?, ?> yAxis, Rect plot) {
        return yAxis.pixel(yAxis.toInternal(dataAdapter.get(index).getY()), plot);
    }
}
