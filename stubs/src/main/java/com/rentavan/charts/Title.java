// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// Title: an axis title. The axis measures it as a view and draws its text beside its labels.
package com.rentavan.charts;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

public class Title extends TextView {
    public enum Position { CENTER, BOTTOM_OR_LEFT }

    Title(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
