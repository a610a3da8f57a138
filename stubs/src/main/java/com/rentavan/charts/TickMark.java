// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// TickMark: holds the orientations of tick label text.
package com.rentavan.charts;

public final class TickMark {
    public enum Orientation { HORIZONTAL, VERTICAL }

    private TickMark() {
    }
}
