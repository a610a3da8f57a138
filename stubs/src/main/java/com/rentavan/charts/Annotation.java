// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// Annotation: a view placed on the plot at data values: a horizontal line across the plot or a
// text centred on a point.
package com.rentavan.charts;

import android.view.View;

public class Annotation {
    public enum Position { BEHIND_DATA, IN_FRONT_OF_DATA }

    final View view;
    final Position position;
    final Axis<?, ?> xAxis;
    final Axis<?, ?> yAxis;
    final Object xValue;
    final Object yValue;
    // Line thickness in pixels; 0 for a text.
    final int thickness;
    private final AnnotationStyle style;

    Annotation(View view, Position position, Axis<?, ?> xAxis, Axis<?, ?> yAxis, Object xValue, Object yValue, int thickness) {
        this.view = view;
        this.position = position;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.xValue = xValue;
        this.yValue = yValue;
        this.thickness = thickness;
        style = new AnnotationStyle(view);
    }

    public AnnotationStyle getStyle() {
        return style;
    }
}
