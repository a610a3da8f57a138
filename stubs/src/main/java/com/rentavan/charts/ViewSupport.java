// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// ViewSupport: makes the overlay that draws the series, and sets view backgrounds.
package com.rentavan.charts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

final class ViewSupport {
    private ViewSupport() {
    }

    static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    static OverlayContainer createOverlayContainer(Context context, ChartModel chart) {
        return new OverlayContainer(context, chart);
    }
}
