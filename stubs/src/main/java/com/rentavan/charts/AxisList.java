// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// AxisList: the x or the y axes of a chart, the default one first.
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class AxisList {
    Axis<?, ?>[] axes = new Axis<?, ?>[0];

    boolean hasAxes() {
        return axes.length > 0;
    }

    Axis<?, ?> firstAxis() {
        return axes[0];
    }

    void add(Axis<?, ?> axis) {
        axes = Arrays.copyOf(axes, axes.length + 1);
        axes[axes.length - 1] = axis;
    }

    void remove(Axis<?, ?> axis) {
        List<Axis<?, ?>> kept = asList();
        kept.remove(axis);
        axes = kept.toArray(new Axis<?, ?>[0]);
    }

    List<Axis<?, ?>> asList() {
        return new ArrayList<>(Arrays.asList(axes));
    }
}
