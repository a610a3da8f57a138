// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// ColumnSeries: a column from zero (or the bottom of the y range) up to each point's value.
package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ColumnSeries extends Series<ColumnSeriesStyle> {
    // The share of the space between two x positions that a column takes.
    private static final float COLUMN_WIDTH = 0.6f;

    public ColumnSeries() {
        super(new ColumnSeriesStyle());
    }

    @Override
    void draw(Canvas canvas, Rect plot, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        ColumnSeriesStyle style = getStyle();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(chart.density);
        float halfWidth = Math.abs(xAxis.pixel(1, plot) - xAxis.pixel(0, plot)) * COLUMN_WIDTH / 2;
        float base = yAxis.pixel(Math.max(0, yAxis.getCurrentDisplayedRange().getMinimum()), plot);
        for (int i = 0; i < dataAdapter.size(); i++) {
            float x = xPixel(i, xAxis, plot);
            float y = yPixel(i, yAxis, plot);
            if (style.fillStyle == SeriesStyle.FillStyle.FLAT) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(style.areaColor);
                canvas.drawRect(x - halfWidth, Math.min(y, base), x + halfWidth, Math.max(y, base), paint);
            }
            if (style.lineShown) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(style.lineColor);
                canvas.drawRect(x - halfWidth, Math.min(y, base), x + halfWidth, Math.max(y, base), paint);
            }
        }
    }
}
