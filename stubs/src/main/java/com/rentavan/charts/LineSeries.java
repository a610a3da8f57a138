// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// LineSeries: a line through the points in order, with a dot on each point when asked for.
package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public class LineSeries extends Series<LineSeriesStyle> {

    public LineSeries() {
        super(new LineSeriesStyle());
    }

    @Override
    void draw(Canvas canvas, Rect plot, Axis<?, ?> xAxis, Axis<?, ?> yAxis) {
        LineSeriesStyle style = getStyle();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(style.lineColor);
        paint.setStrokeWidth(style.lineWidth * chart.density);
        Path path = new Path();
        for (int i = 0; i < dataAdapter.size(); i++) {
            if (i == 0) {
                path.moveTo(xPixel(i, xAxis, plot), yPixel(i, yAxis, plot));
            } else {
                path.lineTo(xPixel(i, xAxis, plot), yPixel(i, yAxis, plot));
            }
        }
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < dataAdapter.size(); i++) {
            PointStyle pointStyle = isPointSelected(i) ? style.selectedPointStyle : style.pointStyle;
            if (pointStyle.pointsShown) {
                paint.setColor(pointStyle.color);
                canvas.drawCircle(xPixel(i, xAxis, plot), yPixel(i, yAxis, plot), pointStyle.innerRadius * chart.density, paint);
            }
        }
    }
}
