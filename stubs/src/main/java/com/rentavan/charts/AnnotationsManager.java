// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// AnnotationsManager: adds annotations to a chart and measures and places their views.
package com.rentavan.charts;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AnnotationsManager {
    private final ChartModel chart;
    private final List<Annotation> annotations = new ArrayList<>();

    AnnotationsManager(ChartModel chart) {
        this.chart = chart;
    }

    /**
     * A line across the plot at the y value, thickness in dp, drawn behind the series.
     */
    public Annotation addHorizontalLineAnnotation(Object yValue, float thickness, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        int pixels = Math.max(1, Math.round(thickness * chart.density));
        return add(new Annotation(new View(chart.context), Annotation.Position.BEHIND_DATA, xAxis, yAxis, null, yValue, pixels));
    }

    /**
     * A text centred on the point (x value, y value), drawn in front of the series.
     */
    public Annotation addTextAnnotation(String text, Object xValue, Object yValue, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        TextView view = new TextView(chart.context);
        view.setText(text);
        return add(new Annotation(view, Annotation.Position.IN_FRONT_OF_DATA, xAxis, yAxis, xValue, yValue, 0));
    }

    private Annotation add(Annotation annotation) {
        annotations.add(annotation);
        chart.layoutView.addAnnotationView(annotation.view, annotation.position);
        return annotation;
    }

    void removeAnnotationsOn(Axis<?, ?> axis) {
        for (Annotation annotation : new ArrayList<>(annotations)) {
            if (annotation.xAxis == axis || annotation.yAxis == axis) {
                annotations.remove(annotation);
                chart.layoutView.removeAnnotationView(annotation.view, annotation.position);
            }
        }
    }

    void measure(int widthMeasureSpec, int heightMeasureSpec, Annotation.Position position) {
        for (Annotation annotation : annotations) {
            if (annotation.position != position) {
                continue;
            }
            if (annotation.thickness > 0) {
                annotation.view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(0, chart.layoutView.plotWidth), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(annotation.thickness, View.MeasureSpec.EXACTLY));
            } else {
                annotation.view.measure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Places the views of the given layer inside the plot bounds l, t, r, b.
     */
    void layout(int l, int t, int r, int b, Annotation.Position position) {
        Rect plot = new Rect(l, t, r, b);
        for (Annotation annotation : annotations) {
            if (annotation.position != position) {
                continue;
            }
            View view = annotation.view;
            int y = Math.round(annotation.yAxis.pixel(annotation.yAxis.toInternal(annotation.yValue), plot));
            int top = y - view.getMeasuredHeight() / 2;
            int left = annotation.thickness > 0 ? l
                    : Math.round(annotation.xAxis.pixel(annotation.xAxis.toInternal(annotation.xValue), plot)) - view.getMeasuredWidth() / 2;
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
        }
    }

    void refresh() {
        chart.layoutView.requestBackgroundLayout();
        chart.layoutView.requestForegroundLayout();
    }
}
