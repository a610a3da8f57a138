/*
 * Result of a series query: the points to plot, a single average value and a target that may be
 * null because it is a boxed Float.
 */
package com.allero.actions.graphdata.series;

import com.allero.model.stats.ChartPoint;

import java.util.List;

public class GetFloatSeriesResponse {

    private final List<ChartPoint> points;
    private final float average;
    private final Float target;

    public GetFloatSeriesResponse(List<ChartPoint> points, float current, Float target) {
        this.points = points;
        // The constructor parameter named current is stored as the average that getAverage
        // returns.
        this.average = current;
        this.target = target;
    }

    public List<ChartPoint> getPoints() {
        return points;
    }

    public float getAverage() {
        return average;
    }

    public Float getTarget() {
        return target;
    }

    /**
     * Sums the values of the points passed in and divides by their number, so 2, 4 and 6 give 4;
     * an empty list gives 0/0, which is NaN in float arithmetic.
     */
    public float calculateCurrentAverage(List<ChartPoint> points) {
        float current = 0;
        for (ChartPoint point : points) {
            current = current + point.getValue();
        }

        return current / points.size();
    }
}
