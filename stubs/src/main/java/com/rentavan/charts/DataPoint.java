// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// DataPoint: one x, y pair of a series.
package com.rentavan.charts;

public class DataPoint<Tx, Ty> {
    private final Tx x;
    private final Ty y;

    public DataPoint(Tx x, Ty y) {
        this.x = x;
        this.y = y;
    }

    public Tx getX() {
        return x;
    }

    public Ty getY() {
        return y;
    }
}
