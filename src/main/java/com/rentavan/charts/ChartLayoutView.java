/*
 * Lays out a chart as three full-size stacked children: a background view that paints the plot
 * area and axes, an overlay container fitted to the plot rectangle, and a foreground view that
 * takes gestures, tooltips and front annotations. Measuring sizes the axes, stacks them into
 * offsets and derives four insets; layout subtracts those insets from the view's own bounds to get
 * plotBounds, which the children and the draw helpers all read. Drawing is skipped while
 * plotBounds is empty. createViews must run before measuring, styling or overlay calls, since
 * those use the children without null checks.
 */
package com.rentavan.charts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

@SuppressLint("ViewConstructor")
class ChartLayoutView extends ViewGroup {
    private OverlayContainer overlayContainer;
    private ForegroundView foregroundView;
    private PlotBackgroundView backgroundView;
    final ChartModel chart;
    /**
     * Rectangle of the plot area in this view's local coordinates, rebuilt on each onLayout and
     * read by the children and the axis, series and crosshair drawing.
     */
    final Rect plotBounds;

    // The amount of space below the bottom of the plot bounds
    int bottomInset;
    // The amount of space above the top of the plot bounds
    int topInset;
    // The amount of space at the left side of the plot bounds
    int leftInset;
    // The amount of space at the right side of the plot bounds
    int rightInset;
    // The width of the chart's plot part
    int plotWidth;
    // The height of the chart's plot part
    int plotHeight;

    ChartLayoutView(Context context, ChartModel chart) {
        super(context);
        plotBounds = new Rect();
        this.chart = chart;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // ViewGroup's default sizing picks this view's size from the parent specs; the axes and
        // children are then sized from that measured result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        measureAxes(width, height);

        // Example: width 400, leftInset 40, rightInset 0 gives plotWidth 360; the value goes
        // negative if the insets exceed the view.
        plotWidth = width - leftInset - rightInset;
        plotHeight = height - topInset - bottomInset;
        // Measure foregroundView to take all the space
        int exactWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int exactHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        // The foreground gets the whole view, not just the plot area, because onLayout places it
        // at the full bounds and shifts its content by the insets instead.
        foregroundView.measure(exactWidthMeasureSpec, exactHeightMeasureSpec);

        // Measure backgroundView to take all the space
        backgroundView.measure(exactWidthMeasureSpec, exactHeightMeasureSpec);
    }

    private void measureAxes(int width, int height) {
        // AT_MOST lets each axis title take up to the full view size but no more.
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);

        // A zero width skips the x-axes entirely, so their available size and measured flag keep
        // their earlier values.
        if (width > 0) {
            for (int i = 0; i < chart.xAxes.axes.length; i++) {
                Axis axis = chart.xAxes.axes[i];
                measureAxisTitle(axis, widthMeasureSpec, heightMeasureSpec);
                axis.setAvailableSize(width);
                axis.setMeasured(true);
            }
        }
        if (height > 0) {
            for (int i = 0; i < chart.yAxes.axes.length; i++) {
                Axis axis = chart.yAxes.axes[i];
                measureAxisTitle(axis, widthMeasureSpec, heightMeasureSpec);
                axis.setAvailableSize(height);
                axis.setMeasured(true);
            }
        }

        // Positioning and insets are recomputed even when measuring was skipped, using each axis's
        // current size.
        positionAxes(chart.xAxes);
        positionAxes(chart.yAxes);
        computeInsets();
    }

    /**
     * GONE titles are not measured; measureChildWithMargins expects the title's layout params to
     * be MarginLayoutParams.
     */
    private void measureAxisTitle(Axis<?, ?> axis, int widthSpec, int heightSpec) {
        Title title = axis.getTitle();
        if (null != title && title.getVisibility() != GONE) {
            measureChildWithMargins(title, widthSpec, 0, heightSpec, 0);
        }
    }

    /**
     * The first axis keeps its existing offset and only seeds one running total; later NORMAL axes
     * get growing positive offsets and REVERSE axes negative ones. Example: sizes 30 (first,
     * NORMAL), 20 NORMAL, 10 REVERSE give the second axis offset 30 and the third offset 0, ending
     * with offsetDown 50 and offsetUp -10.
     */
    private static void positionAxes(AxisList axisList) {
        int offsetDown = 0;
        int offsetUp = 0;

        if (axisList.hasAxes()) {
            Axis leftmostAxis = axisList.firstAxis();

            if (leftmostAxis.position == Axis.Position.REVERSE) {
                offsetUp -= leftmostAxis.size;
            } else {
                offsetDown += leftmostAxis.size;
            }

            for (int i = 1; i < axisList.axes.length; i++) {
                Axis axis = axisList.axes[i];

                if (axis.position == Axis.Position.REVERSE) {
                    axis.offset = offsetUp;
                    offsetUp -= axis.size;
                } else {
                    axis.offset = offsetDown;
                    offsetDown += axis.size;
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Ignore inverted bounds
        if (l > r || t > b) {
            return;
        }

        // Example: l=0, t=0, r=400, b=300 with leftInset 40 and bottomInset 30 gives plotBounds
        // (40, 0, 400, 270).
        plotBounds.set(0, 0, r - l, b - t);
        plotBounds.left += leftInset;
        plotBounds.top += topInset;
        plotBounds.right -= rightInset;
        plotBounds.bottom -= bottomInset;

        // With no plot area nothing is laid out, and dispatchDraw draws nothing either.
        if (plotBounds.isEmpty()) {
            return;
        }

        refreshCrosshair();

        backgroundView.layout(0, 0, r - l, b - t);

        LayoutUtils.fitToRect(overlayContainer.getView(), plotBounds);

        // The negated left and top insets equal -plotBounds.left and -plotBounds.top, the shift
        // between the full-size foreground and the plot origin.
        foregroundView.setHorizontalOffset(-leftInset);
        foregroundView.setVerticalOffset(-topInset);

        // Axes are laid out against the fresh plotBounds only when the chart reports its layout is
        // stale.
        if (chart.needsLayout()) {
            layoutAxesInBounds(l, t, r, b);
        }

        // The overlay is updated after the axes so it sees their new layout; the foreground is
        // laid out last.
        updateOverlay();
        foregroundView.layout(0, 0, r - l, b - t);
    }

    private void refreshCrosshair() {
        Crosshair crosshair = chart.crosshair;
        if (crosshair != null && crosshair.isActive()) {
            crosshair.refresh();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if(plotBounds.isEmpty()) {
            return;
        }
        super.dispatchDraw(canvas);
    }

    // Applies the given style to the chart's views and axes.
    void applyStyle(ChartStyle style) {
        // Clearing the backgrounds of this view and the foreground leaves backgroundView's canvas
        // color as the only fill behind the plot.
        backgroundView.setBackgroundColor(style.getCanvasBackgroundColor());
        ViewSupport.setBackground(this, null);
        ViewSupport.setBackground(foregroundView, null);
        overlayContainer.setBackgroundColor(style.getPlotAreaBackgroundColor());
        overlayContainer.setBorderStyle(style.getBorderStyle());
        overlayContainer.setGridStyle(style.getGridStyle());

        for (Axis axis : chart.getAllXAxes()) {
            axis.refreshStyle();
        }
        for (Axis axis : chart.getAllYAxes()) {
            axis.refreshStyle();
        }
    }

    /**
     * Children are added back to front, so the background draws first, then the overlay, then the
     * foreground on top.
     */
    void createViews() {
        backgroundView = new PlotBackgroundView(getContext(), this);
        backgroundView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(backgroundView);

        overlayContainer = createOverlayContainer();
        // These params only satisfy addView; the overlay's real bounds come from fitToRect in
        // onLayout.
        MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        overlayContainer.setLayoutParams(layoutParams);
        addView(overlayContainer.getView());

        foregroundView = new ForegroundView(getContext(), this);
        foregroundView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(foregroundView);
    }

    private OverlayContainer createOverlayContainer() {
        return ViewSupport.createOverlayContainer(getContext(), chart);
    }

    /**
     * Either dirty flag triggers both a redraw and a layout request, plus a crosshair reposition
     * and an annotation refresh.
     */
    void updateIfDirty() {
        if (chart.needsRedraw() || chart.needsLayout()) {
            invalidate(); // Triggers a redraw
            requestLayout(); // May trigger a relayout
            Crosshair crosshair = chart.crosshair;
            if (crosshair != null && crosshair.isActive()) {
                crosshair.reposition();
            }
            chart.annotations.refresh();
        }
    }

    /**
     * Invalidating this view also invalidates both children; the null checks allow calls before
     * createViews.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        invalidateBackground();
        invalidateForeground();
    }

    void invalidateBackground() {
        if (backgroundView != null) {
            backgroundView.invalidate();
        }
    }
    void invalidateForeground() {
        if (foregroundView != null) {
            foregroundView.invalidate();
        }
    }

    public void clearOverlay() {
        overlayContainer.clear();
    }

    void updateOverlay() {
        overlayContainer.update();
    }

    void requestForegroundLayout() {
        if (foregroundView != null) {
            foregroundView.forceLayout();
        }
    }

    void requestBackgroundLayout() {
        if (backgroundView != null) {
            backgroundView.forceLayout();
        }
    }

    void pauseOverlay() {
        overlayContainer.pause();
    }
    void resumeOverlay() {
        overlayContainer.resume();
    }

    /**
     * x-axes set the bottom (NORMAL) and top (REVERSE) insets, and y-axes set the left (NORMAL)
     * and right (REVERSE) insets.
     */
    void computeInsets() {
        bottomInset = AxisInsetCalculator.calculateInset(chart.xAxes, Axis.Position.NORMAL);
        topInset = AxisInsetCalculator.calculateInset(chart.xAxes, Axis.Position.REVERSE);
        leftInset = AxisInsetCalculator.calculateInset(chart.yAxes, Axis.Position.NORMAL);
        rightInset = AxisInsetCalculator.calculateInset(chart.yAxes, Axis.Position.REVERSE);
    }

    /**
     * Called from the background view's onDraw, so the axes sit under the overlay and foreground.
     */
    void drawAxes(Canvas canvas) {
        for (int i = 0; i < chart.xAxes.axes.length; i++) {
            chart.xAxes.axes[i].draw(canvas, plotBounds);
        }
        for (int i = 0; i < chart.yAxes.axes.length; i++) {
            chart.yAxes.axes[i].draw(canvas, plotBounds);
        }
    }

    /**
     * Series flagged as foreground are skipped here.
     */
    void drawSeries(Canvas canvas) {
        for (Series mSeries : chart.seriesList) {
            if (!mSeries.foreground) {
                mSeries.draw(canvas, plotBounds);
            }
        }
    }

    /**
     * The crosshair draws only when it is SHOWN and the chart is not waiting for a redraw.
     */
    void drawCrosshair(Canvas canvas) {
        Crosshair crosshair = chart.crosshair;
        if (crosshair == null || chart.needsRedraw() || !(crosshair.state == Crosshair.State.SHOWN)) {
            return;
        }
        crosshair.draw(canvas, plotBounds);
    }

    /**
     * Gesture listeners and targets are all held by the foreground view.
     */
    void addGestureListener(ShinobiChart.OnGestureListener listener)    {
        foregroundView.addGestureListener(listener);
    }

    void removeGestureListener(ShinobiChart.OnGestureListener listener) {
        foregroundView.removeGestureListener(listener);
    }

    void addGestureTarget(ShinobiChart.OnGestureListener listener) {
        foregroundView.addGestureTarget(listener);
    }

    void removeGestureTarget(ShinobiChart.OnGestureListener listener) {
        foregroundView.removeGestureTarget(listener);
    }

    /**
     * Each axis gets the plot rectangle plus the full view width and height.
     */
    private void layoutAxesInBounds(int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        for (int i = 0; i < chart.xAxes.axes.length; i++) {
            chart.xAxes.axes[i].layoutInBounds(plotBounds, w, h);
        }
        for (int i = 0; i < chart.yAxes.axes.length; i++) {
            chart.yAxes.axes[i].layoutInBounds(plotBounds, w, h);
        }
    }

    void addTooltip(Tooltip tooltip) {
        foregroundView.addView(tooltip);
    }

    void removeTooltip(Tooltip tooltip) {
        foregroundView.removeView(tooltip);
    }

    /**
     * Only BEHIND_DATA annotations go to the background view; every other position goes to the
     * foreground.
     */
    void addAnnotationView(View view, Annotation.Position position) {
        if (position == Annotation.Position.BEHIND_DATA) {
            backgroundView.addView(view);
        } else {
            foregroundView.addView(view);
        }
    }

    void removeAnnotationView(View view, Annotation.Position position) {
        if (position == Annotation.Position.BEHIND_DATA) {
            backgroundView.removeView(view);
        } else {
            foregroundView.removeView(view);
        }
    }

    void stopOverlayAnimations() {
        overlayContainer.stopAnimations();
    }

    /**
     * The bitmap is drawn once, on the background view's next draw pass.
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        backgroundView.setPendingBitmap(bitmap);
    }

    void clearForeground() {
        foregroundView.clear();
    }
}
