// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// AxisInsetCalculator: the room that the axes on one side of the plot take.
package com.rentavan.charts;

final class AxisInsetCalculator {
    private AxisInsetCalculator() {
    }

    static int calculateInset(AxisList axisList, Axis.Position position) {
        int inset = 0;
        for (Axis<?, ?> axis : axisList.axes) {
            if (axis.position == position) {
                inset += axis.size;
            }
        }
        return inset;
    }
}
