// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// ChartModel: the chart's state (axes, series, annotations, style) and its point selection.
package com.rentavan.charts;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

class ChartModel implements ShinobiChart, ShinobiChart.OnGestureListener {
    // How far from a point, in dp, a tap still selects it.
    private static final float SELECTION_RADIUS_DP = 24;

    final Context context;
    final float density;
    ChartLayoutView layoutView;
    final AxisList xAxes = new AxisList();
    final AxisList yAxes = new AxisList();
    final Crosshair crosshair = new Crosshair();
    final AnnotationsManager annotations = new AnnotationsManager(this);
    final List<Series<?>> seriesList = new ArrayList<>();
    private final ChartStyle style = new ChartStyle();
    private boolean redraw = true;
    private boolean layout = true;
    private boolean seriesSelectionSingle;
    private OnSeriesAnimationListener animationListener;
    private OnSeriesSelectionListener selectionListener;

    ChartModel(Context context) {
        this.context = context;
        density = context.getResources().getDisplayMetrics().density;
    }

    boolean needsRedraw() {
        return redraw;
    }

    boolean needsLayout() {
        return layout;
    }

    void redrawDone() {
        redraw = false;
    }

    void layoutDone() {
        layout = false;
    }

    private void markDirty() {
        redraw = true;
        layout = true;
    }

    @Override
    public ChartStyle getStyle() {
        return style;
    }

    @Override
    public void setSeriesSelectionSingle(boolean single) {
        seriesSelectionSingle = single;
    }

    @Override
    public Crosshair getCrosshair() {
        return crosshair;
    }

    @Override
    public void setOnSeriesAnimationListener(OnSeriesAnimationListener listener) {
        animationListener = listener;
    }

    @Override
    public void setOnSeriesSelectionListener(OnSeriesSelectionListener listener) {
        selectionListener = listener;
    }

    @Override
    public List<Axis<?, ?>> getAllXAxes() {
        return xAxes.asList();
    }

    @Override
    public List<Axis<?, ?>> getAllYAxes() {
        return yAxes.asList();
    }

    @Override
    public void setXAxis(Axis<?, ?> axis) {
        setDefaultAxis(xAxes, axis, true);
    }

    @Override
    public void setYAxis(Axis<?, ?> axis) {
        setDefaultAxis(yAxes, axis, false);
    }

    private void setDefaultAxis(AxisList axisList, Axis<?, ?> axis, boolean horizontal) {
        if (axisList.hasAxes()) {
            removeAxis(axisList, axisList.firstAxis());
        }
        axisList.add(axis);
        axis.attach(this, horizontal);
        markDirty();
    }

    @Override
    public Axis<?, ?> getXAxis() {
        return xAxes.hasAxes() ? xAxes.firstAxis() : null;
    }

    @Override
    public Axis<?, ?> getYAxis() {
        return yAxes.hasAxes() ? yAxes.firstAxis() : null;
    }

    @Override
    public void removeXAxis(Axis<?, ?> axis) {
        removeAxis(xAxes, axis);
    }

    @Override
    public void removeYAxis(Axis<?, ?> axis) {
        removeAxis(yAxes, axis);
    }

    private void removeAxis(AxisList axisList, Axis<?, ?> axis) {
        axisList.remove(axis);
        annotations.removeAnnotationsOn(axis);
        markDirty();
    }

    // Series are drawn at once: an animated series reports its entry (and, when removed, its exit)
    // animation as finished straight away.
    @Override
    public void addSeries(Series<?> series) {
        seriesList.add(series);
        series.chart = this;
        markDirty();
        if (series.animationEnabled && animationListener != null) {
            animationListener.onSeriesAnimationFinished(series);
        }
    }

    @Override
    public void removeSeries(Series<?> series) {
        if (seriesList.remove(series)) {
            series.chart = null;
            markDirty();
            if (series.animationEnabled && animationListener != null) {
                animationListener.onSeriesAnimationFinished(series);
            }
        }
    }

    @Override
    public List<Series<?>> getSeries() {
        return new ArrayList<>(seriesList);
    }

    @Override
    public void redrawChart() {
        markDirty();
        layoutView.applyStyle(style);
        layoutView.updateIfDirty();
    }

    @Override
    public AnnotationsManager getAnnotationsManager() {
        return annotations;
    }

    /**
     * A tap toggles the nearest point, within reach, of a series that selects single points. With
     * single series selection, a selection elsewhere is cleared first.
     */
    @Override
    public void onSingleTouchUp(ShinobiChart chart, PointF position) {
        Axis<?, ?> xAxis = getXAxis();
        Axis<?, ?> yAxis = getYAxis();
        if (xAxis == null || yAxis == null) {
            return;
        }
        Rect plot = new Rect(0, 0, layoutView.plotWidth, layoutView.plotHeight);
        float best = SELECTION_RADIUS_DP * density;
        Series<?> bestSeries = null;
        int bestIndex = -1;
        for (Series<?> series : seriesList) {
            if (series.selectionMode != Series.SelectionMode.POINT_SINGLE || series.dataAdapter == null) {
                continue;
            }
            for (int i = 0; i < series.dataAdapter.size(); i++) {
                DataPoint<?, ?> point = series.dataAdapter.get(i);
                float distance = (float) Math.hypot(xAxis.pixel(xAxis.toInternal(point.getX()), plot) - position.x,
                        yAxis.pixel(yAxis.toInternal(point.getY()), plot) - position.y);
                if (distance <= best) {
                    best = distance;
                    bestSeries = series;
                    bestIndex = i;
                }
            }
        }
        if (bestSeries == null) {
            return;
        }
        boolean select = !bestSeries.isPointSelected(bestIndex);
        for (Series<?> series : seriesList) {
            if (series.selectedPoint >= 0 && (series == bestSeries || seriesSelectionSingle)) {
                int deselected = series.selectedPoint;
                series.selectedPoint = -1;
                notifyPointSelection(series, deselected);
            }
        }
        if (select) {
            bestSeries.selectedPoint = bestIndex;
            notifyPointSelection(bestSeries, bestIndex);
        }
        redraw = true;
        layoutView.invalidate();
    }

    private void notifyPointSelection(Series<?> series, int index) {
        if (selectionListener != null) {
            selectionListener.onPointSelectionStateChanged(series, index);
        }
    }
}
