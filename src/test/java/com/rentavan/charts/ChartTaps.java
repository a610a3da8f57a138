package com.rentavan.charts;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * What a user sees of and does on the chart replacement in the job tests: the values of the drawn
 * series, and a tap on one of their points.
 */
public final class ChartTaps {

    private ChartTaps() {
    }

    /** Each series as its class name and the y values of its points, e.g. "LineSeries[57.0, 171.0]". */
    public static String drawn(ShinobiChart chart) {
        StringBuilder drawn = new StringBuilder();
        for (Series<?> series : chart.getSeries()) {
            drawn.append(series.getClass().getSimpleName()).append('[');
            for (int i = 0; i < series.dataAdapter.size(); i++) {
                drawn.append(i == 0 ? "" : ", ").append(series.dataAdapter.get(i).getY());
            }
            drawn.append(']');
        }
        return drawn.toString();
    }

    /** Taps, on the screen, the point of that index of the chart's first series. */
    public static void tapPoint(ShinobiChart chart, int index) {
        ChartModel model = (ChartModel) chart;
        ChartLayoutView layout = model.layoutView;
        Series<?> series = model.seriesList.get(0);
        Rect plot = new Rect(0, 0, layout.plotWidth, layout.plotHeight);
        float x = series.xPixel(index, model.getXAxis(), plot) + layout.plotBounds.left;
        float y = series.yPixel(index, model.getYAxis(), plot) + layout.plotBounds.top;
        View foreground = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ForegroundView) {
                foreground = layout.getChildAt(i);
            }
        }
        long now = SystemClock.uptimeMillis();
        foreground.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        foreground.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
