// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// OverlayContainer: the view over the plot area that draws the gridlines, the series and the
// plot border.
package com.rentavan.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

@SuppressLint("ViewConstructor")
class OverlayContainer extends View {
    private final ChartModel chart;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GridlineStyle borderStyle;
    private GridlineStyle gridStyle;
    private boolean cleared;

    OverlayContainer(Context context, ChartModel chart) {
        super(context);
        this.chart = chart;
        paint.setStyle(Paint.Style.STROKE);
    }

    View getView() {
        return this;
    }

    void setBorderStyle(GridlineStyle borderStyle) {
        this.borderStyle = borderStyle;
    }

    void setGridStyle(GridlineStyle gridStyle) {
        this.gridStyle = gridStyle;
    }

    // Shows an empty plot until the next update.
    void clear() {
        cleared = true;
        invalidate();
    }

    void update() {
        cleared = false;
        chart.layoutDone();
        invalidate();
    }

    // Nothing runs in the background here: series are drawn at once, with no animation to pause
    // or stop.
    void pause() {
    }

    void resume() {
    }

    void stopAnimations() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ChartLayoutView owner = (ChartLayoutView) getParent();
        // Draw in the owner's coordinates, where the plot bounds are given.
        canvas.translate(-getLeft(), -getTop());
        if (gridStyle != null && gridStyle.gridlinesShown) {
            paint.setColor(gridStyle.color);
            paint.setStrokeWidth(gridStyle.width * chart.density);
            for (Axis<?, ?> axis : chart.getAllXAxes()) {
                axis.drawGridlines(canvas, owner.plotBounds, paint);
            }
            for (Axis<?, ?> axis : chart.getAllYAxes()) {
                axis.drawGridlines(canvas, owner.plotBounds, paint);
            }
        }
        if (!cleared) {
            owner.drawSeries(canvas);
        }
        if (borderStyle != null && borderStyle.gridlinesShown) {
            paint.setColor(borderStyle.color);
            paint.setStrokeWidth(borderStyle.width * chart.density);
            canvas.drawRect(owner.plotBounds, paint);
        }
        chart.redrawDone();
    }
}
