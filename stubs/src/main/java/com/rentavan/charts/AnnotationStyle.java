// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// AnnotationStyle: the colours of an annotation, applied to its view when set.
package com.rentavan.charts;

import android.view.View;
import android.widget.TextView;

public class AnnotationStyle {
    private final View view;

    AnnotationStyle(View view) {
        this.view = view;
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    public void setTextColor(int color) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }
}
