/*
 * Draws a player's statistics as charts and acts as the view for ChartsPresenter. Once the layout
 * exists, onViewCreated attaches the presenter and passes it the injected filter and two argument
 * flags; the presenter then calls back through ChartsView to set up the chart, fill the graph
 * spinner, draw line or column graphs, add target and current-value lines, or swap in a no-data
 * panel. Spinner picks and tapped points go back to the presenter, while pop-ups and tips go to
 * the host activity through Callback. Each draw disables the spinner and clears the chart first;
 * the animation listener turns the spinner back on.
 */
package com.allero.app.modules.profile.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.BindString;

import com.allero.R;
import com.allero.app.common.activity.BaseActivity;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.modules.profile.adapter.ChartSpinnerAdapter;
import com.allero.app.modules.profile.graphs.ChartsFormatManager;
import com.allero.app.modules.profile.graphs.ChartsSeriesManager;
import com.allero.app.modules.profile.graphs.DisplayChartTextUtils;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.ChartPoint;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.bowling.BowlingStatModesOfDismissal;
import com.allero.presentation.modules.profile.charts.ChartsPresenter;
import com.allero.presentation.modules.profile.charts.ChartsView;
import com.rentavan.charts.AnnotationsManager;
import com.rentavan.charts.Axis;
import com.rentavan.charts.ChartView;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.Crosshair;
import com.rentavan.charts.LineSeries;
import com.rentavan.charts.NumberAxis;
import com.rentavan.charts.Series;
import com.rentavan.charts.ShinobiChart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class ChartFragment extends InjectableFragment implements ChartsView, ShinobiChart.OnSeriesSelectionListener {

    public static final String TAG = ChartFragment.class.getSimpleName();
    /**
     * Boolean argument keys read in onViewCreated; both default to false when absent.
     */
    public static final String CHART_AVAILABLE_EXTRA = "chart_available";
    public static final String USER_IS_ME_EXTRA = "is_me";

    @Inject
    StatsFilter statsFilter;

    @Inject
    ChartsPresenter chartsPresenter;

    @Bind(R.id.charts_toolbar)
    Toolbar toolbar;
    @Bind(R.id.chart_test)
    ChartView chartView;
    @Bind(R.id.toolbar_graph_spinner)
    Spinner chartSpinner;
    @Bind(R.id.chart_container)
    LinearLayout chartContainer;
    @Bind(R.id.no_chart_container)
    LinearLayout noChartContainer;
    @Bind(R.id.no_graph_my_profile_profile_msg)
    LinearLayout noGraphDataMyProfileMsg;
    @Bind(R.id.no_graph_others_profile_msg)
    LinearLayout noGraphDataOthersProfileMsg;

    @BindColor(R.color.secondary_brand_color)
    int backgroundColor;

    @BindString(R.string.innings_ammount_label)
    String inningsLabel;
    @BindString(R.string.chart_x_axis_freq)
    String freqLabel;

    private Callback callback;
    private ShinobiChart shinobiChart;
    /**
     * Axes last returned by the format manager, x at index 0 and y at index 1.
     */
    private Axis[] axises;
    private ChartsFormatManager chartsFormatManager;
    private DisplayChartTextUtils displayChartTextUtils;
    /**
     * Flips on each finished series animation; starting at false makes the first finish count as
     * an entry.
     */
    private boolean entryAnimation = false;

    public static ChartFragment newInstance(Bundle args) {
        ChartFragment fragment = new ChartFragment();
        // A null bundle leaves the fragment without arguments, which onViewCreated needs.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected void refresh() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentActivity activity = getActivity();
        // The host activity must implement Callback; otherwise creation fails at once instead of
        // later, when a tip or pop-up is shown.
        if (activity instanceof Callback) {
            callback = (Callback) activity;
        } else {
            throw new IllegalStateException("Activity must implement Callback interface");
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        displayChartTextUtils = new DisplayChartTextUtils(getResources());

        // Attached before init so the presenter can call back into this view during init.
        chartsPresenter.attachView(this);

        boolean chartAvailable = getArguments().getBoolean(CHART_AVAILABLE_EXTRA, false);

        boolean userIsMe = getArguments().getBoolean(USER_IS_ME_EXTRA, false);

        chartsPresenter.init(statsFilter, chartAvailable, userIsMe);

        chartsFormatManager = new ChartsFormatManager(getActivity().getApplicationContext());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.graph_layout;
    }

    @Override
    public void initChartsView() {
        shinobiChart = chartView.getShinobiChart();
        shinobiChart.getStyle().setBackgroundColor(backgroundColor);
        shinobiChart.getStyle().setPlotAreaBackgroundColor(backgroundColor);
        // Only one series can be selected at a time.
        shinobiChart.setSeriesSelectionSingle(true);
        chartSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The spinner position is the graph index the presenter works with.
                chartsPresenter.onGraphSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });

        // Keeps the crosshair pinned at the plot edge when the touch leaves the data range.
        shinobiChart.getCrosshair().setOutOfRangeBehavior(Crosshair.OutOfRangeBehavior.KEEP_AT_EDGE);

        shinobiChart.setOnSeriesAnimationListener(new ShinobiChart.OnSeriesAnimationListener() {
            @Override
            public void onSeriesAnimationFinished(Series<?> series) {

                // Entry and exit animations alternate; the spinner is enabled only after an entry animation
                entryAnimation = !entryAnimation;

                if (entryAnimation) {
                    setSpinnerAvailability(true);
                } else {
                    setSpinnerAvailability(false);
                }

            }
        });

        setUpActionBar();
    }

    /**
     * Needs the host to be a BaseActivity; the empty title clears any default title text on the
     * toolbar.
     */
    private void setUpActionBar() {
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitle("");
    }

    @Override
    public void initBatingCharts() {
        // Batting and bowling setup differ only in which string array fills the spinner; the array
        // is copied into an ArrayList for the adapter.
        String[] myResArray = getResources().getStringArray(R.array.batting_graphs);
        List<String> array = Arrays.asList(myResArray);
        ArrayList<String> chartsArray = new ArrayList<>(array);
        ChartSpinnerAdapter spinnerAdapter = new ChartSpinnerAdapter(getActivity(), chartsArray);
        chartSpinner.setAdapter(spinnerAdapter);
    }

    @Override
    public void initBowlingCharts() {
        String[] myResArray = getResources().getStringArray(R.array.bowling_graphs);
        List<String> array = Arrays.asList(myResArray);
        ArrayList<String> chartsArray = new ArrayList<>(array);
        ChartSpinnerAdapter spinnerAdapter = new ChartSpinnerAdapter(getActivity(), chartsArray);
        chartSpinner.setAdapter(spinnerAdapter);
    }

    @Override
    public void drawFloatSeriesGraph(List<ChartPoint> points, int currentGraphPosition, float average, Float target) {

        // Stays disabled until an entry animation of the new series finishes, so another graph
        // cannot be picked mid-draw.
        setSpinnerAvailability(false);

        clearChart();
        // The y-axis title comes from the spinner's current selection, while axis scaling uses
        // currentGraphPosition from the presenter.
        int positionSelected = chartSpinner.getSelectedItemPosition();

        /*****************Axis**********************/
        axises = chartsFormatManager.getAxisForLinesGraph(inningsLabel, displayChartTextUtils.getYAxisTitle(statsFilter.getSelectedInningKind(), positionSelected), points, currentGraphPosition, statsFilter.getSelectedInningKind(), average, target);
        Log.d("AXIS", "Axises: " + axises[0] + " , " + axises[1]);
        Log.d("AXIS", "shinobichartAxis: " + shinobiChart.getAllYAxes());
        shinobiChart.setXAxis(axises[0]);
        shinobiChart.setYAxis(axises[1]);

        shinobiChart.setSeriesSelectionSingle(true);
        // Registering this fragment routes point taps to onPointSelectionStateChanged.
        shinobiChart.setOnSeriesSelectionListener(this);

        /*****************Series**********************/
        ChartsSeriesManager chartManager = new ChartsSeriesManager(getActivity());
        LineSeries series = chartManager.getLineSeriesForFloatValues(points);

        series.enableAnimation(true);
        // A zero-length exit animation makes the old series vanish at once, so only the entry
        // animation takes visible time.
        series.getExitAnimation().setDuration(0);

        shinobiChart.addSeries(series);

        shinobiChart.redrawChart();

    }

    @Override
    public void drawResultsGraph(StatInningsResult results) {

        setSpinnerAvailability(false);

        clearChart();

        // No x-axis title; the y-axis is titled with the frequency label and sized from the
        // largest value in the results.
        axises = chartsFormatManager.getAxisForColumnGraph(null, freqLabel, results.getMaxValue());
        shinobiChart.setXAxis(axises[0]);
        shinobiChart.setYAxis(axises[1]);

        ChartsSeriesManager chartManager = new ChartsSeriesManager(getActivity().getApplicationContext());
        ColumnSeries series = chartManager.getColumnSeriesFromStatsResults(results);

        series.enableAnimation(true);
        series.getExitAnimation().setDuration(0);

        shinobiChart.addSeries(series);

        shinobiChart.redrawChart();

    }

    public void clearChart() {

        // Removes every series and both axes so the next draw starts from an empty chart; a
        // missing axis is skipped.
        List<Series<?>> addedSeries = shinobiChart.getSeries();
        Axis xAxis = shinobiChart.getXAxis();
        Axis yAxis = shinobiChart.getYAxis();

        for (Series<?> series : addedSeries) {
            shinobiChart.removeSeries(series);
        }

        if (xAxis != null) {
            shinobiChart.removeXAxis(xAxis);
        }

        if (yAxis != null) {
            shinobiChart.removeYAxis(yAxis);
        }

    }

    @Override
    public void onSeriesSelectionStateChanged(Series<?> series) {
        Log.d("SELECTION", "select serie");
    }

    @Override
    public void onPointSelectionStateChanged(Series<?> series, int pointIndex) {
        // Only a selection reaches the presenter; deselecting a point does nothing.
        if (series.isPointSelected(pointIndex)) {
            chartsPresenter.selectPoint(pointIndex);
        }
    }

    @Override
    public void showDialog(Scorecard scorecard) {
        callback.showChartPopUp(scorecard);
    }

    @Override
    public void drawModesOfDismissalGraph(BattingStatModesOfDismissal response) {

        setSpinnerAvailability(false);

        clearChart();

        axises = chartsFormatManager.getAxisForColumnGraph(null, freqLabel, response.getMaxValue());
        shinobiChart.setXAxis(axises[0]);
        shinobiChart.setYAxis(axises[1]);

        ChartsSeriesManager chartManager = new ChartsSeriesManager(getActivity().getApplicationContext());

        ColumnSeries series = chartManager.getColumnSeriesFromStatsBattingModesOfDismissal(response);

        series.enableAnimation(true);
        series.getExitAnimation().setDuration(0);

        shinobiChart.addSeries(series);

    }

    @Override
    public void drawModesOfDismissalGraph(BowlingStatModesOfDismissal response) {

        setSpinnerAvailability(false);

        clearChart();

        // This overload builds its own format manager, shadowing the field, instead of reusing the
        // one made in onViewCreated.
        ChartsFormatManager chartsFormatManager = new ChartsFormatManager(getActivity().getApplicationContext());

        axises = chartsFormatManager.getAxisForColumnGraph(null, freqLabel, response.getMaxValue());
        shinobiChart.setXAxis(axises[0]);
        shinobiChart.setYAxis(axises[1]);

        ChartsSeriesManager chartManager = new ChartsSeriesManager(getActivity().getApplicationContext());

        ColumnSeries series = chartManager.getColumnSeriesFromStatsBowlingModesOfDismissal(response);

        series.enableAnimation(true);
        series.getExitAnimation().setDuration(0);

        shinobiChart.addSeries(series);

    }

    @Override
    public void showNotDataAvailableView() {

        // Both no-data methods hide the chart and differ only in which message shows: the
        // others-profile message here, the own-profile tip in the next method.
        chartContainer.setVisibility(View.GONE);
        noChartContainer.setVisibility(View.VISIBLE);

        noGraphDataMyProfileMsg.setVisibility(View.GONE);
        noGraphDataOthersProfileMsg.setVisibility(View.VISIBLE);

    }

    @Override
    public void showNotDataAvilableWithPerformancesTip() {

        chartContainer.setVisibility(View.GONE);
        noChartContainer.setVisibility(View.VISIBLE);

        noGraphDataMyProfileMsg.setVisibility(View.VISIBLE);
        noGraphDataOthersProfileMsg.setVisibility(View.GONE);

    }

    @Override
    public void showKeepAddingInningsTip() {

        callback.showKeepAddingTip();

    }

    @Override
    public void drawTargetLineInGraph(Float target, InningKind inningKind, int position) {

        // The current axes must be NumberAxis instances, or these casts throw; the line and its
        // label are placed against them.
        NumberAxis xAxis = (NumberAxis) shinobiChart.getXAxis();
        NumberAxis yAxis = (NumberAxis) shinobiChart.getYAxis();

        AnnotationsManager annotationsManager = shinobiChart.getAnnotationsManager();

        chartsFormatManager.addTargetLineAnnotation(annotationsManager, target, xAxis, yAxis);

        // The label text depends on the innings kind and the graph position.
        String label = displayChartTextUtils.getTargetLineLabel(inningKind, position);

        chartsFormatManager.addTargetTextAnnotation(annotationsManager, label, target, xAxis, yAxis, inningKind, position);

        shinobiChart.redrawChart();

    }

    @Override
    public void showChartView() {

        noChartContainer.setVisibility(View.GONE);
        chartContainer.setVisibility(View.VISIBLE);

    }

    @Override
    public void drawCurrentLineInGraph(InningKind inningKind, float average, int position) {

        NumberAxis xAxis = (NumberAxis) shinobiChart.getXAxis();
        NumberAxis yAxis = (NumberAxis) shinobiChart.getYAxis();

        AnnotationsManager annotationsManager = shinobiChart.getAnnotationsManager();

        chartsFormatManager.addCurrentHorizontalLineAnnotation(annotationsManager, average, xAxis, yAxis);

        String label = displayChartTextUtils.getCurrentLineLabel(inningKind, position);

        chartsFormatManager.addCurrentTextAnnotation(annotationsManager, label, average, xAxis, yAxis, inningKind, position);

        shinobiChart.redrawChart();

    }

    @Override
    public void setChartSelectorToPreviousPosition(int currentGraphPosition) {
        // If this position differs from the current one, the spinner's listener fires and reports
        // it to the presenter again.
        chartSpinner.setSelection(currentGraphPosition);
    }

    @Override
    public void showClickIntoPointTip() {

        callback.showClickIntoPointTip();

    }

    public void setSpinnerAvailability(boolean enable) {
        chartSpinner.setEnabled(enable);
    }

    @Override
    public void onDestroy() {
        // Detached before the parent teardown so the presenter stops calling into this view.
        chartsPresenter.detachView();
        super.onDestroy();
    }

    /**
     * Both acknowledgement methods only forward to the presenter.
     */
    public void markClickIntoPlotsAcknowledge() {
        chartsPresenter.markClickIntoPlotsAcknowledge();
    }

    public void markClickIntoKeepAddingAcknowledge() {
        chartsPresenter.markClickIntoKeepAddingAcknowledge();
    }

    /**
     * Implemented by the host activity, which onCreate checks.
     */
    public interface Callback {

        void showChartPopUp(Scorecard scorecard);

        void showClickIntoPointTip();

        void showKeepAddingTip();

    }

}
