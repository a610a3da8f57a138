// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// ForegroundView: the top layer: annotations in front of the data, foreground series, the
// crosshair, and taps.
package com.rentavan.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
class ForegroundView extends ViewGroup {
    private final ChartLayoutView owner;
    private final List<ShinobiChart.OnGestureListener> gestureTargets = new ArrayList<>();
    private final List<ShinobiChart.OnGestureListener> gestureListeners = new ArrayList<>();
    // Added to a touch position to give it in plot coordinates.
    private int horizontalOffset;
    private int verticalOffset;

    ForegroundView(Context context, ChartLayoutView owner) {
        super(context);
        setWillNotDraw(false);
        this.owner = owner;
    }

    void setHorizontalOffset(int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    // Targets act on a gesture (the chart selects points); listeners are told of it after them.
    void addGestureTarget(ShinobiChart.OnGestureListener target) {
        gestureTargets.add(target);
    }

    void removeGestureTarget(ShinobiChart.OnGestureListener target) {
        gestureTargets.remove(target);
    }

    void addGestureListener(ShinobiChart.OnGestureListener listener) {
        gestureListeners.add(listener);
    }

    void removeGestureListener(ShinobiChart.OnGestureListener listener) {
        gestureListeners.remove(listener);
    }

    void clear() {
        removeAllViews();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        owner.chart.annotations.measure(
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST),
                Annotation.Position.IN_FRONT_OF_DATA);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        owner.chart.annotations.layout(owner.plotBounds.left, owner.plotBounds.top, owner.plotBounds.right, owner.plotBounds.bottom, Annotation.Position.IN_FRONT_OF_DATA);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Series<?> series : owner.chart.seriesList) {
            if (series.foreground) {
                series.draw(canvas, owner.plotBounds);
            }
        }
        owner.drawCrosshair(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureTargets.isEmpty() && gestureListeners.isEmpty()) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            PointF position = new PointF(event.getX() + horizontalOffset, event.getY() + verticalOffset);
            for (ShinobiChart.OnGestureListener target : new ArrayList<>(gestureTargets)) {
                target.onSingleTouchUp(owner.chart, position);
            }
            for (ShinobiChart.OnGestureListener listener : new ArrayList<>(gestureListeners)) {
                listener.onSingleTouchUp(owner.chart, position);
            }
        }
        return true;
    }
}
