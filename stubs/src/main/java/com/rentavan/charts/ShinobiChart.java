// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// ShinobiChart: what a chart view offers to its users.
package com.rentavan.charts;

import android.graphics.PointF;

import java.util.List;

public interface ShinobiChart {
    ChartStyle getStyle();

    void setSeriesSelectionSingle(boolean single);

    Crosshair getCrosshair();

    void setOnSeriesAnimationListener(OnSeriesAnimationListener listener);

    void setOnSeriesSelectionListener(OnSeriesSelectionListener listener);

    List<Axis<?, ?>> getAllXAxes();

    List<Axis<?, ?>> getAllYAxes();

    // Sets the default x axis, replacing the previous default one.
    void setXAxis(Axis<?, ?> axis);

    void setYAxis(Axis<?, ?> axis);

    Axis<?, ?> getXAxis();

    Axis<?, ?> getYAxis();

    // Removing an axis also removes the annotations placed on it.
    void removeXAxis(Axis<?, ?> axis);

    void removeYAxis(Axis<?, ?> axis);

    void addSeries(Series<?> series);

    void removeSeries(Series<?> series);

    // A copy: the chart may be changed while iterating it.
    List<Series<?>> getSeries();

    void redrawChart();

    AnnotationsManager getAnnotationsManager();

    interface OnGestureListener {
        // position is in plot coordinates (0,0 is the top left of the plot area).
        void onSingleTouchUp(ShinobiChart chart, PointF position);
    }

    interface OnSeriesSelectionListener {
        void onSeriesSelectionStateChanged(Series<?> series);

        void onPointSelectionStateChanged(Series<?> series, int pointIndex);
    }

    interface OnSeriesAnimationListener {
        void onSeriesAnimationFinished(Series<?> series);
    }
}
