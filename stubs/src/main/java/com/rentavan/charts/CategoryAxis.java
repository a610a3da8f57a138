// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// CategoryAxis: an axis of named categories, one unit apart in the order the series give them.
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

public class CategoryAxis extends Axis<String, Integer> {

    private List<Object> categories() {
        List<Object> categories = new ArrayList<>();
        for (int s = 0; chart != null && s < chart.seriesList.size(); s++) {
            Series<?> series = chart.seriesList.get(s);
            for (int i = 0; series.dataAdapter != null && i < series.dataAdapter.size(); i++) {
                DataPoint<?, ?> point = series.dataAdapter.get(i);
                Object category = horizontal ? point.getX() : point.getY();
                if (!categories.contains(category)) {
                    categories.add(category);
                }
            }
        }
        return categories;
    }

    @Override
    double toInternal(Object value) {
        return categories().indexOf(value);
    }

    @Override
    NumberRange computeDataRange() {
        int count = categories().size();
        return count == 0 ? null : new NumberRange(0, count - 1);
    }

    @Override
    public NumberRange getCurrentDisplayedRange() {
        return new NumberRange(-0.5, Math.max(1, categories().size()) - 0.5);
    }

    @Override
    List<Double> majorTickValues(NumberRange range, int length) {
        List<Double> ticks = new ArrayList<>();
        for (int i = 0; i < categories().size(); i++) {
            ticks.add((double) i);
        }
        return ticks;
    }

    @Override
    String formatLabel(double value) {
        return String.valueOf(categories().get((int) value));
    }
}
