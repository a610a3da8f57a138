// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// DataAdapter: the points of a series, in order.
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

public abstract class DataAdapter<Tx, Ty> {
    private final List<DataPoint<Tx, Ty>> points = new ArrayList<>();

    public void add(DataPoint<Tx, Ty> point) {
        points.add(point);
    }

    public DataPoint<Tx, Ty> get(int index) {
        return points.get(index);
    }

    public int size() {
        return points.size();
    }
}
