// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// Crosshair: the chart's crosshair. This replacement has no gesture that shows it, so it stays
// hidden and has nothing to track or draw.
package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Rect;

public class Crosshair {
    public enum State { HIDDEN, SHOWN }

    public enum OutOfRangeBehavior { HIDE, KEEP_AT_EDGE }

    State state = State.HIDDEN;
    private OutOfRangeBehavior outOfRangeBehavior = OutOfRangeBehavior.HIDE;

    public void setOutOfRangeBehavior(OutOfRangeBehavior outOfRangeBehavior) {
        this.outOfRangeBehavior = outOfRangeBehavior;
    }

    boolean isActive() {
        return state == State.SHOWN;
    }

    void refresh() {
    }

    void reposition() {
    }

    void draw(Canvas canvas, Rect plotBounds) {
    }
}
