// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// Tooltip: a tooltip view shown in the foreground. Nothing in this replacement opens one.
package com.rentavan.charts;

import android.content.Context;
import android.widget.TextView;

class Tooltip extends TextView {
    Tooltip(Context context) {
        super(context);
    }
}
