/*
 * Builds and styles the axes for the profile's column and line stat charts, and adds coloured
 * horizontal-line and text annotations marking a current average and a target. Both axis builders
 * compute a Y range from zero to the largest value plus a 10% margin. They then pass each axis
 * through shared style helpers, all of which take their colour from the Context's chart axis
 * colour. shouldShowIntegerValues picks, from the inning kind and graph position, whether labels
 * are whole numbers or two decimals. It also decides whether line charts get integer Y ticks. The
 * text annotations place their labels from the X axis data range, so they expect the NumberAxis
 * pair that getAxisForLinesGraph returns.
 */
package com.allero.app.modules.profile.graphs;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.allero.R;
import com.allero.model.graphs.BattingGraph;
import com.allero.model.graphs.BowlingGraph;
import com.allero.model.innings.InningKind;
import com.allero.model.stats.ChartPoint;
import com.rentavan.charts.Annotation;
import com.rentavan.charts.AnnotationsManager;
import com.rentavan.charts.Axis;
import com.rentavan.charts.AxisStyle;
import com.rentavan.charts.AxisTitleStyle;
import com.rentavan.charts.CategoryAxis;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.NumberRange;
import com.rentavan.charts.TickMark;
import com.rentavan.charts.TickStyle;
import com.rentavan.charts.Title;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartsFormatManager {
    /**
     * Headroom added above the largest value: a maximum of 20 gives a Y range ending at 22.
     */
    private static final double Y_AXIS_LIMITS_MARGIN_PERCENTAGE = 0.1;
    /**
     * Line charts whose largest Y value is at or below this get one tick at each whole number from
     * 0 up.
     */
    private static final int LINE_SERIES_Y_AXIS_MAGIC_NUMBER = 4;
    /**
     * Column charts whose maxValue is at or below this get one tick at each whole number from 0 to
     * maxValue.
     */
    private static final int COLUMN_SERIES_Y_AXIS_MAGIC_NUMBER = 3;
    /**
     * At most this many X units are in the initial line chart range; 20 points still give a range
     * of 0.5 to 15.5.
     */
    private static final double X_AXIS_RIGHT_LIMIT = 15.0;
    /**
     * The X range starts here and ends this far past the point count: 10 points give 0.5 to 10.5.
     */
    private static final double X_AXIS_LIMITS_MARGIN_VALUE = 0.5;
    /**
     * Fraction of the X data maximum that the target label is shifted left of the current label.
     */
    private static final double CURRENT_LABEL_AND_TARGET_LABEL_DISTANCE_PERCENTAGE_IN_AXIS = 0.5;
    private static final int STRING_TICK_TEXT_SIZE = 12;
    private static final int NUMBER_TICK_TEXT_SIZE =10;
    private static final int AXIS_TITLE_PADDING = 2;
    private static final int AXIS_TITLE_MARGIN = 2;

    private final Context context;

    public ChartsFormatManager(Context context) {
        this.context = context;
    }

    /**
     * Returns the category X axis at index 0 and the numeric Y axis at index 1. The Y range is 0
     * to maxValue × 1.1, so maxValue 30 gives 0 to 33.
     */
    public Axis[] getAxisForColumnGraph(String xTitle, String yTitle, int maxValue) {
        Axis[] axises = new Axis[2];
        double min = 0.0;
        double max = maxValue + (maxValue - min) * Y_AXIS_LIMITS_MARGIN_PERCENTAGE;
        // With maxValue 0 the range would have zero length, so it becomes 0 to 1.
        if (min == max)
            max = min + 1;

        CategoryAxis xAxis = new CategoryAxis();

        NumberAxis yAxis = new NumberAxis(new NumberRange(min, max));

        // For maxValue 3 the ticks are 0, 1, 2 and 3, printed with the "#" pattern so they show no
        // decimals.
        if (maxValue <= COLUMN_SERIES_Y_AXIS_MAGIC_NUMBER) {
            List<Double> tickMarkValues = new ArrayList<>();
            for (int i = 0; i <= maxValue; i++) {
                tickMarkValues.add((double) i);
            }
            yAxis.setMajorTickMarkValues(tickMarkValues);
            DecimalFormat formatY = new DecimalFormat("#");
            yAxis.setLabelFormat(formatY);
        }

        setCategorySeriesXAxisStyle(xAxis);
        xAxis.enableGesturePanning(true);
        setBaseAxisTitleStyle(xAxis);
        setAxisTitle(xAxis, xTitle);

        setColumChartYAxisStyle(yAxis);
        setAxisTitle(yAxis, yTitle);
        yAxis.enableGesturePanning(true);
        yAxis.allowPanningOutOfDefaultRange(true);
        yAxis.allowPanningOutOfMaxRange(true);
        yAxis.setRangePaddingLow(0);
        yAxis.allowPanningOutOfDefaultRange(false);
        yAxis.setMinorTickFrequency(1);

        axises[0] = xAxis;
        axises[1] = yAxis;
        return axises;
    }

    /**
     * points must not be empty, since Collections.max throws NoSuchElementException on an empty
     * list. Example: values peaking at 40, average 35 and target 50 give maxValue 50 and a Y range
     * of 0 to 55.
     */
    public Axis[] getAxisForLinesGraph(final String xTitle, final String yTitle, final List<ChartPoint> points, final int currentGraphPosition, final InningKind selectedInningKind, float average, Float target) {
        List<Float> values = new ArrayList<>();
        for (ChartPoint point : points) {
            values.add(point.getValue());
        }
        Axis[] axises = new Axis[2];
        double maxX = points.size() > X_AXIS_RIGHT_LIMIT ? X_AXIS_RIGHT_LIMIT : points.size();
        NumberAxis xAxis = new NumberAxis(new NumberRange(X_AXIS_LIMITS_MARGIN_VALUE, X_AXIS_LIMITS_MARGIN_VALUE + maxX));


        // A null target counts as 0, so it never raises the Y range above the data and average.
        double targetValue = target != null ? target : 0.0F;
        double min = 0.0;
        double maxYValue = (Math.max(average, targetValue));
        double maxValue = Collections.max(values) > maxYValue ? Collections.max(values) : maxYValue;
        double max = maxValue + (maxValue - min) * Y_AXIS_LIMITS_MARGIN_PERCENTAGE;
        if (min == max)
            max = min + 1;
        NumberAxis yAxis = new NumberAxis(new NumberRange(min, max));

        if (shouldShowIntegerValues(selectedInningKind, currentGraphPosition)) {
            // The loop bound is inclusive and compares against a double: maxValue 2.5 gives ticks
            // 0, 1 and 2.
            if (maxValue <= LINE_SERIES_Y_AXIS_MAGIC_NUMBER) {
                List<Double> tickMarkValues = new ArrayList<>();
                for (int i = 0; i <= maxValue; i++) {
                    tickMarkValues.add((double) i);
                }
                yAxis.setMajorTickMarkValues(tickMarkValues);
                DecimalFormat formatY = new DecimalFormat("#");
                yAxis.setLabelFormat(formatY);
            }
        }

        int axisColor = getAxisColor();
        xAxis.getStyle().setLineColor(axisColor);
        setAxisTitle(xAxis, xTitle);
        setLineSeriesXAxisStyle(xAxis);
        xAxis.enableGesturePanning(true);
        // One major tick per X unit, so each whole-number position gets a tick label.
        xAxis.setMajorTickFrequency(1);

        setLineChartYAxisStyle(yAxis);
        setAxisTitle(yAxis, yTitle);
        yAxis.enableGesturePanning(true);
        yAxis.enableGestureZooming(true);
        yAxis.setMinorTickFrequency(1);
        yAxis.allowPanningOutOfMaxRange(true);

        yAxis.setRangePaddingLow(0);
        yAxis.allowPanningOutOfDefaultRange(false);

        axises[0] = xAxis;
        axises[1] = yAxis;
        return axises;
    }

    public int getAxisColor() {
        return ContextCompat.getColor(context, R.color.chart_axis_color);
    }

    public int getCurrentAverageColor() {
        return ContextCompat.getColor(context, R.color.brand_color);
    }

    public int getTargetAnnotationColor() {
        return ContextCompat.getColor(context, R.color.congrats_red);
    }

    public void addCurrentHorizontalLineAnnotation(AnnotationsManager annotationsManager, float average, NumberAxis xAxis, NumberAxis yAxis) {
        Annotation averageLine = annotationsManager.addHorizontalLineAnnotation(average, 2, xAxis, yAxis);
        averageLine.getStyle().setBackgroundColor(getCurrentAverageColor());
    }

    /**
     * The label sits at y = average and reads, for example, "Avg: 12" when integers are shown (the
     * cast truncates 12.8) or "Avg: 12.80" otherwise. String.format uses the default locale, so
     * the decimal separator can vary.
     */
    public void addCurrentTextAnnotation(AnnotationsManager annotationsManager, String label, float average, NumberAxis xAxis, NumberAxis yAxis, InningKind inningKind, int position) {
        NumberRange xRange = (NumberRange) xAxis.getDataRange();
        NumberRange currentDisplayedRange = (NumberRange) yAxis.getCurrentDisplayedRange();
        float labelYposition = average;
        float labelXposition = getCurrentLabelXPosition(xRange);

        Annotation currentLabelAnnotation;
        if (shouldShowIntegerValues(inningKind, position)) {
            currentLabelAnnotation = annotationsManager.addTextAnnotation(label + ": " + (int) average, labelXposition, labelYposition, xAxis, yAxis);
        } else {
            currentLabelAnnotation = annotationsManager.addTextAnnotation(label + ": " + String.format("%.2f", average), labelXposition, labelYposition, xAxis, yAxis);
        }

        currentLabelAnnotation.getStyle().setTextColor(getCurrentAverageColor());
        currentLabelAnnotation.getStyle().setBackgroundColor(ContextCompat.getColor(context, R.color.pure_white));
    }

    /**
     * Line-chart X axis: centred title, horizontal tick labels at the smaller numeric text size.
     */
    public void setLineSeriesXAxisStyle(Axis axis) {
        AxisStyle style = axis.getStyle();
        int axisColor = getAxisColor();

        style.getTitleStyle().setPosition(Title.Position.CENTER);
        style.getTitleStyle().setTextColor(axisColor);

        setBaseTickStyle(axis, axisColor, TickMark.Orientation.HORIZONTAL);
        style.getTickStyle().setLabelTextSize(NUMBER_TICK_TEXT_SIZE);
        axis.setStyle(style);
    }

    /**
     * Category X axis: title at BOTTOM_OR_LEFT, vertical tick labels at the larger text size used
     * for category names.
     */
    public void setCategorySeriesXAxisStyle(Axis axis) {
        AxisStyle style = axis.getStyle();
        int axisColor = getAxisColor();

        style.setLineColor(axisColor);
        style.getTitleStyle().setPosition(Title.Position.BOTTOM_OR_LEFT);
        style.getTitleStyle().setTextColor(axisColor);

        style.getTickStyle().setLabelTextSize(STRING_TICK_TEXT_SIZE);
        setBaseTickStyle(axis, axisColor, TickMark.Orientation.VERTICAL);
        axis.setStyle(style);
    }

    public void setLineChartYAxisStyle(Axis axis) {
        AxisStyle style = axis.getStyle();
        int axisColor = getAxisColor();
        style.setLineColor(axisColor);
        style.getTitleStyle().setTextColor(axisColor);
        style.getGridlineStyle().setGridlinesShown(true);
        setBaseTickStyle(axis, axisColor, TickMark.Orientation.HORIZONTAL);
        axis.setStyle(style);
    }

    public void setColumChartYAxisStyle(Axis axis) {
        AxisStyle style = axis.getStyle();
        int axisColor = getAxisColor();
        style.setLineColor(axisColor);
        style.getGridlineStyle().setGridlinesShown(true);
        style.getTitleStyle().setTextColor(axisColor);
        setBaseTickStyle(axis, axisColor, TickMark.Orientation.VERTICAL);
        axis.setStyle(style);
    }

    /**
     * Changes the axis's existing TickStyle in place: label colour and label orientation.
     */
    public void setBaseTickStyle(Axis axis, int color, TickMark.Orientation orientation) {
        TickStyle tickStyle = axis.getStyle().getTickStyle();
        tickStyle.setLabelColor(color);
        tickStyle.setLabelOrientation(orientation);
        axis.getStyle().getTickStyle();
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so such titles leave the axis untitled and
     * its title style untouched.
     */
    public void setAxisTitle(Axis axis, String title) {
        if (!TextUtils.isEmpty(title)) {
            axis.setTitle(title);
            setBaseAxisTitleStyle(axis);
        }
    }

    /**
     * Sets margin, padding and colour on the axis's title style, then sets that style back on the
     * axis.
     */
    public void setBaseAxisTitleStyle(Axis axis) {
        int axisColor = getAxisColor();
        AxisTitleStyle titleStyle = axis.getStyle().getTitleStyle();
        titleStyle.setMargin(AXIS_TITLE_MARGIN);
        titleStyle.setPadding(AXIS_TITLE_PADDING);
        titleStyle.setTextColor(axisColor);
        axis.getStyle().setTitleStyle(titleStyle);
    }

    /**
     * Returns false for batting average and strike rate, and for bowling average, strike rate and
     * economy rate. It returns true for every other batting or bowling graph, and false for any
     * other inning kind.
     */
    public boolean shouldShowIntegerValues(InningKind inningKind, int position) {
        boolean result = false;
        if (inningKind == InningKind.BATTING) {
            switch (BattingGraph.fromInt(position)) {
                case BATTING_AVERAGE:
                case STRIKE_RATE:
                    result=false;
                    break;


                default:
                    result = true;
                    break;
            }
        } else if (inningKind == InningKind.BOWLING) {
            switch (BowlingGraph.fromInt(position)) {
                case BOWLING_AVERAGE:
                case STRIKE_RATE:
                case ECON_RATE:
                    result=false;
                    break;

                default:
                    result = true;
                    break;
            }
        }
        return result;
    }

    public void addTargetLineAnnotation(AnnotationsManager annotationsManager, Float target, NumberAxis xAxis, NumberAxis yAxis) {
        Annotation targetLine = annotationsManager.addHorizontalLineAnnotation(target, 2, xAxis, yAxis);
        targetLine.getStyle().setBackgroundColor(getTargetAnnotationColor());
    }

    /**
     * target must be non-null: assigning it to a float unboxes it and throws NullPointerException
     * on null.
     */
    public void addTargetTextAnnotation(AnnotationsManager annotationsManager, String label, Float target, NumberAxis xAxis, NumberAxis yAxis, InningKind inningKind, int position) {
        NumberRange xRange = (NumberRange) xAxis.getDataRange();
        NumberRange currentDisplayedRange = (NumberRange) yAxis.getCurrentDisplayedRange();
        float labelYposition = target;

        // With an X data maximum of 10.5, the current label sits at 0.75 × 11.5 = 8.625. The
        // offset is 5.25, so this label goes at 3.375, to the left of the current label.
        float labelXposition = getCurrentLabelXPosition(xRange) - getTargetXPositionOffset(xRange.getMaximum());
        Annotation labelAnnotation;
        if (shouldShowIntegerValues(inningKind, position))
            labelAnnotation = annotationsManager.addTextAnnotation(label + ": " + (target).intValue(), labelXposition, labelYposition, xAxis, yAxis);
        else
            labelAnnotation = annotationsManager.addTextAnnotation(label + ": " + String.format("%.2f", (target)), labelXposition, labelYposition, xAxis, yAxis);

        labelAnnotation.getStyle().setTextColor(getTargetAnnotationColor());
        labelAnnotation.getStyle().setBackgroundColor(ContextCompat.getColor(context, R.color.pure_white));
    }

    /**
     * Shared by both text annotations. A maximum of 1 gives 1.25; otherwise the result is 0.75 ×
     * (max + 1), so a maximum of 5.5 gives 4.875.
     */
    private float getCurrentLabelXPosition(NumberRange xRange) {
        float labelXposition;
        if (xRange.getMaximum() == 1) {
            labelXposition = 1.25f;
        } else {
            labelXposition = (float) (0.75 * (xRange.getMaximum() + 1));
        }
        return labelXposition;
    }

    /**
     * A maximum of 1 gives 0.25, which puts the target label at 1.0 against the current label's
     * 1.25. Otherwise the result is half the maximum.
     */
    private float getTargetXPositionOffset(double maxXrange) {
        float labelXposition;
        if (maxXrange == 1) {
            labelXposition = 0.25f;
        } else {
            labelXposition = (float) ((maxXrange) * CURRENT_LABEL_AND_TARGET_LABEL_DISTANCE_PERCENTAGE_IN_AXIS);
        }
        return labelXposition;
    }
}
