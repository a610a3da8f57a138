// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// LayoutUtils: view layout helpers.
package com.rentavan.charts;

import android.graphics.Rect;
import android.view.View;

final class LayoutUtils {
    private LayoutUtils() {
    }

    static void fitToRect(View view, Rect rect) {
        view.measure(View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY));
        view.layout(rect.left, rect.top, rect.right, rect.bottom);
    }
}
