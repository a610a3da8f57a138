// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// NumberAxis: an axis of numbers, showing its default range when it has one and the range of
// the data otherwise.
package com.rentavan.charts;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class NumberAxis extends Axis<Double, Double> {
    private final NumberRange defaultRange;
    private List<Double> majorTickMarkValues;
    private Double majorTickFrequency;
    private double rangePaddingLow;
    private NumberFormat labelFormat = new DecimalFormat("0.##");

    public NumberAxis(NumberRange defaultRange) {
        this.defaultRange = defaultRange;
    }

    @Override
    double toInternal(Object value) {
        return ((Number) value).doubleValue();
    }

    @Override
    NumberRange computeDataRange() {
        if (chart == null) {
            return null;
        }
        double min = Double.MAX_VALUE;
        double max = -Double.MAX_VALUE;
        for (Series<?> series : chart.seriesList) {
            for (int i = 0; series.dataAdapter != null && i < series.dataAdapter.size(); i++) {
                DataPoint<?, ?> point = series.dataAdapter.get(i);
                double value = toInternal(horizontal ? point.getX() : point.getY());
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        return min > max ? null : new NumberRange(min, max);
    }

    @Override
    public NumberRange getCurrentDisplayedRange() {
        if (defaultRange != null) {
            return defaultRange;
        }
        NumberRange dataRange = computeDataRange();
        if (dataRange == null) {
            return new NumberRange(0, 1);
        }
        return new NumberRange(dataRange.getMinimum() - rangePaddingLow, dataRange.getMaximum());
    }

    // Ticks at the given values, else every majorTickFrequency, else at a round spacing.
    @Override
    List<Double> majorTickValues(NumberRange range, int length) {
        List<Double> ticks = new ArrayList<>();
        if (majorTickMarkValues != null) {
            for (Double value : majorTickMarkValues) {
                if (value >= range.getMinimum() && value <= range.getMaximum()) {
                    ticks.add(value);
                }
            }
            return ticks;
        }
        double span = range.getMaximum() - range.getMinimum();
        double step = majorTickFrequency != null ? majorTickFrequency : roundStep(span / tickSpacingCount(length));
        if (step <= 0) {
            return ticks;
        }
        for (double value = Math.ceil(range.getMinimum() / step) * step; value <= range.getMaximum() + step * 1e-9; value += step) {
            ticks.add(value);
        }
        return ticks;
    }

    private static double roundStep(double rough) {
        if (rough <= 0) {
            return 0;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(rough)));
        double leading = rough / magnitude;
        return (leading <= 1 ? 1 : leading <= 2 ? 2 : leading <= 5 ? 5 : 10) * magnitude;
    }

    @Override
    String formatLabel(double value) {
        return labelFormat.format(value);
    }

    public void setMajorTickMarkValues(List<Double> majorTickMarkValues) {
        this.majorTickMarkValues = majorTickMarkValues;
    }

    public void setMajorTickFrequency(double majorTickFrequency) {
        this.majorTickFrequency = majorTickFrequency;
    }

    public void setLabelFormat(NumberFormat labelFormat) {
        this.labelFormat = labelFormat;
    }

    public void setRangePaddingLow(double rangePaddingLow) {
        this.rangePaddingLow = rangePaddingLow;
    }

    // Minor ticks are not drawn, and this replacement neither pans nor zooms.
    public void setMinorTickFrequency(double minorTickFrequency) {
    }

    public void enableGestureZooming(boolean enable) {
    }

    public void allowPanningOutOfDefaultRange(boolean allow) {
    }

    public void allowPanningOutOfMaxRange(boolean allow) {
    }
}
