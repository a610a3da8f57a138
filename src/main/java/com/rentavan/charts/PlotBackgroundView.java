/*
 * Bottom child of ChartLayoutView: it paints the plot-area color and the axes inside the owner's
 * plotBounds, and measures and lays out the behind-data annotations. A bitmap handed in through
 * setPendingBitmap is stretched over the plot area on the next draw and then dropped.
 */
package com.rentavan.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;

@SuppressLint("ViewConstructor")
class PlotBackgroundView extends ViewGroup {
    private final Paint paint = new Paint();
    private Bitmap pendingBitmap;

    final ChartLayoutView owner;

    PlotBackgroundView(Context context, ChartLayoutView owner) {
        super(context);
        // ViewGroup skips onDraw by default; this turns it back on so the plot background and axes
        // get painted.
        setWillNotDraw(false);
        this.owner = owner;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Annotations are measured against AT_MOST of this view's full size.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

        owner.chart.annotations.measure(widthMeasureSpec, heightMeasureSpec, Annotation.Position.BEHIND_DATA);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Behind-data annotations are placed within the owner's plot rectangle, whatever bounds
        // this view itself receives.
        owner.chart.annotations.layout(owner.plotBounds.left, owner.plotBounds.top, owner.plotBounds.right, owner.plotBounds.bottom, Annotation.Position.BEHIND_DATA);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Draw background-color for plot-area
        paint.setColor(owner.chart.getStyle().getPlotAreaBackgroundColor());
        // plotBounds is in the owner's coordinates, which match this view's because the owner lays
        // it out at (0, 0) with its full size.
        canvas.drawRect(owner.plotBounds, paint);

        // Draw the axes
        owner.drawAxes(canvas);

        // Clip to the plot-area
        canvas.clipRect(owner.plotBounds);
    }

    @Override
    public void draw(Canvas canvas) {
        // The bitmap is drawn after super.draw, so it covers the axes and behind-data annotations;
        // clearing it means it appears for one frame only.
        super.draw(canvas);
        if (pendingBitmap != null) {
            canvas.drawBitmap(pendingBitmap, null, owner.plotBounds, paint);
            pendingBitmap = null;
        }
    }

    void setPendingBitmap(Bitmap bitmap) {
        this.pendingBitmap = bitmap;
    }
}
