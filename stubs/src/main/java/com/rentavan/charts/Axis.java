// Part of a small replacement for the com.rentavan.charts chart library (the library itself is
// not available): it keeps the series, points and axis ranges it is given and draws lines and
// columns plainly on a Canvas. ChartLayoutView and PlotBackgroundView come from the library.
// Axis: maps data values onto one side of the plot and draws its line, ticks, labels and title.
// T is the type of the data values, U that of the tick spacing.
package com.rentavan.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import java.util.List;

public abstract class Axis<T, U> {
    public enum Position { NORMAL, REVERSE }

    private static final float TICK_LENGTH_DP = 4;
    private static final float LABEL_GAP_DP = 2;
    // The spacing aimed at between automatic ticks.
    private static final float TICK_SPACING_DP = 50;

    // NORMAL x axes sit below the plot, NORMAL y axes left of it; REVERSE ones on the other side.
    Position position = Position.NORMAL;
    // The room the axis takes beside the plot, and its distance from the plot edge.
    int size;
    int offset;

    ChartModel chart;
    boolean horizontal;
    private AxisStyle style = new AxisStyle();
    private String titleText;
    private Title title;
    private int availableSize;
    private boolean measured;
    private List<Double> ticks;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    // The axis position of a data value.
    abstract double toInternal(Object value);

    abstract NumberRange computeDataRange();

    public abstract NumberRange getCurrentDisplayedRange();

    abstract List<Double> majorTickValues(NumberRange range, int length);

    abstract String formatLabel(double value);

    /**
     * The range of the values of the chart's series on this axis; null without points.
     */
    public NumberRange getDataRange() {
        return computeDataRange();
    }

    public AxisStyle getStyle() {
        return style;
    }

    public void setStyle(AxisStyle style) {
        this.style = style;
        refreshStyle();
    }

    public void setTitle(String titleText) {
        this.titleText = titleText;
        if (chart != null) {
            makeTitle();
        }
    }

    public Title getTitle() {
        return title;
    }

    // This replacement neither pans nor zooms.
    public void enableGesturePanning(boolean enable) {
    }

    void attach(ChartModel chart, boolean horizontal) {
        this.chart = chart;
        this.horizontal = horizontal;
        makeTitle();
        refreshStyle();
    }

    private void makeTitle() {
        if (titleText != null) {
            if (title == null) {
                title = new Title(chart.context);
            }
            title.setText(titleText);
        }
    }

    void refreshStyle() {
        if (chart == null) {
            return;
        }
        linePaint.setColor(style.lineColor);
        linePaint.setStrokeWidth(chart.density);
        TickStyle tickStyle = style.getTickStyle();
        labelPaint.setColor(tickStyle.labelColor);
        labelPaint.setTextSize(tickStyle.labelTextSize * chart.context.getResources().getDisplayMetrics().scaledDensity);
        if (title != null) {
            AxisTitleStyle titleStyle = style.getTitleStyle();
            int padding = Math.round(titleStyle.padding * chart.density);
            title.setTextColor(titleStyle.textColor);
            title.setPadding(padding, padding, padding, padding);
        }
    }

    void setAvailableSize(int availableSize) {
        this.availableSize = availableSize;
        ticks = majorTickValues(getCurrentDisplayedRange(), availableSize);
        size = Math.round(labelsDepth() + titleDepth());
    }

    void setMeasured(boolean measured) {
        this.measured = measured;
    }

    void layoutInBounds(Rect plotBounds, int width, int height) {
        ticks = majorTickValues(getCurrentDisplayedRange(), horizontal ? plotBounds.width() : plotBounds.height());
    }

    int tickSpacingCount(int length) {
        return Math.max(2, Math.round(length / (TICK_SPACING_DP * (chart != null ? chart.density : 1))));
    }

    // The pixel, in the given plot bounds, of an axis position.
    float pixel(double value, Rect plot) {
        NumberRange range = getCurrentDisplayedRange();
        double span = range.getMaximum() - range.getMinimum();
        double fraction = span == 0 ? 0.5 : (value - range.getMinimum()) / span;
        return horizontal ? (float) (plot.left + fraction * plot.width()) : (float) (plot.bottom - fraction * plot.height());
    }

    private boolean labelsAlongAxis() {
        return (style.getTickStyle().labelOrientation == TickMark.Orientation.HORIZONTAL) == horizontal;
    }

    private float labelsDepth() {
        float depth = (TICK_LENGTH_DP + LABEL_GAP_DP) * chart.density;
        if (labelsAlongAxis()) {
            return depth + labelPaint.getFontSpacing();
        }
        float widest = 0;
        for (double tick : ticks) {
            widest = Math.max(widest, labelPaint.measureText(formatLabel(tick)));
        }
        return depth + widest;
    }

    private float titleDepth() {
        if (title == null || title.getVisibility() == View.GONE) {
            return 0;
        }
        return style.getTitleStyle().margin * chart.density + title.getMeasuredHeight();
    }

    void draw(Canvas canvas, Rect plot) {
        if (!measured || ticks == null) {
            return;
        }
        float edge;
        int direction;
        if (horizontal) {
            edge = (position == Position.NORMAL ? plot.bottom : plot.top) + offset;
            direction = position == Position.NORMAL ? 1 : -1;
            canvas.drawLine(plot.left, edge, plot.right, edge, linePaint);
        } else {
            edge = (position == Position.NORMAL ? plot.left : plot.right) - offset;
            direction = position == Position.NORMAL ? -1 : 1;
            canvas.drawLine(edge, plot.top, edge, plot.bottom, linePaint);
        }
        float tickLength = TICK_LENGTH_DP * chart.density;
        float labelDistance = tickLength + LABEL_GAP_DP * chart.density;
        for (double tick : ticks) {
            float along = pixel(tick, plot);
            if (horizontal) {
                canvas.drawLine(along, edge, along, edge + direction * tickLength, linePaint);
            } else {
                canvas.drawLine(edge, along, edge + direction * tickLength, along, linePaint);
            }
            if (labelsAlongAxis()) {
                drawAlong(canvas, formatLabel(tick), labelPaint, along, edge + direction * labelDistance, direction, Paint.Align.CENTER);
            } else {
                drawAcross(canvas, formatLabel(tick), along, edge + direction * labelDistance, direction);
            }
        }
        if (titleDepth() > 0) {
            float across = edge + direction * (labelsDepth() + style.getTitleStyle().margin * chart.density + title.getPaddingTop());
            Paint titlePaint = title.getPaint();
            titlePaint.setColor(title.getCurrentTextColor());
            if (style.getTitleStyle().position == Title.Position.CENTER) {
                drawAlong(canvas, titleText, titlePaint, horizontal ? plot.exactCenterX() : plot.exactCenterY(), across, direction, Paint.Align.CENTER);
            } else {
                drawAlong(canvas, titleText, titlePaint, horizontal ? plot.left : plot.bottom, across, direction, Paint.Align.LEFT);
            }
        }
    }

    // Text running along the axis, its near side at across; on y axes it reads upwards.
    private void drawAlong(Canvas canvas, String text, Paint paint, float along, float across, int direction, Paint.Align align) {
        float baseline = direction > 0 ? paint.getFontSpacing() - paint.descent() : -paint.descent();
        canvas.save();
        if (horizontal) {
            canvas.translate(along, across);
        } else {
            canvas.translate(across, along);
            canvas.rotate(-90);
        }
        paint.setTextAlign(align);
        canvas.drawText(text, 0, baseline, paint);
        canvas.restore();
    }

    // Text running away from the axis, starting at across; on x axes it reads upwards.
    private void drawAcross(Canvas canvas, String text, float along, float across, int direction) {
        float baseline = labelPaint.getFontSpacing() / 2 - labelPaint.descent();
        canvas.save();
        if (horizontal) {
            canvas.translate(along, across);
            canvas.rotate(-90);
            labelPaint.setTextAlign(direction > 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
        } else {
            canvas.translate(across, along);
            labelPaint.setTextAlign(direction > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        }
        canvas.drawText(text, 0, baseline, labelPaint);
        canvas.restore();
    }

    void drawGridlines(Canvas canvas, Rect plot, Paint paint) {
        if (!style.getGridlineStyle().gridlinesShown || ticks == null) {
            return;
        }
        for (double tick : ticks) {
            float along = pixel(tick, plot);
            if (horizontal) {
                canvas.drawLine(along, plot.top, along, plot.bottom, paint);
            } else {
                canvas.drawLine(plot.left, along, plot.right, along, paint);
            }
        }
    }
}
