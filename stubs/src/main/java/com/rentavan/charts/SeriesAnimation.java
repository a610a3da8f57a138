// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// SeriesAnimation: an entry or exit animation of a series. This replacement shows series at
// once, so only the duration asked for is kept.
package com.rentavan.charts;

public class SeriesAnimation {
    private float duration = 1;

    public void setDuration(float duration) {
        this.duration = duration;
    }
}
