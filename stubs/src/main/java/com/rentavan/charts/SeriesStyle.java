// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// SeriesStyle: the base of the series styles.
package com.rentavan.charts;

public abstract class SeriesStyle {
    public enum FillStyle { NONE, FLAT }
}
