/*
 * Builds the chart series shown on a profile's statistics graphs, using the held Context to
 * resolve label strings and colors. Column builders turn innings results or dismissal counts into
 * labelled points, and the line builders plot values against an inning index. Every styled series
 * gets a flat fill or a 3px line in the group-0 color. Selected points use the brand color from
 * getSelectedPointColor. No state is kept between calls except the Context, so each builder
 * returns a fresh series.
 */
package com.allero.app.modules.profile.graphs;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.allero.R;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.ChartPoint;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.bowling.BowlingStatModesOfDismissal;
import com.rentavan.charts.ColumnSeries;
import com.rentavan.charts.ColumnSeriesStyle;
import com.rentavan.charts.DataAdapter;
import com.rentavan.charts.DataPoint;
import com.rentavan.charts.LineSeries;
import com.rentavan.charts.LineSeriesStyle;
import com.rentavan.charts.PointStyle;
import com.rentavan.charts.Series;
import com.rentavan.charts.SeriesStyle;
import com.rentavan.charts.SimpleDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChartsSeriesManager {

	/**
	 * Every builder depends on this for getString label lookups and for ContextCompat color
	 * resolution, so it must stay valid while series are being built.
	 */
	private final Context context;

	public ChartsSeriesManager(Context context) {
		this.context = context;
	}

	/**
	 * Returns ten separate column series, one per result category, each holding a single point, in
	 * the order wins, losses, draws, winning draws, losing draws, ties, abandoned, awarded,
	 * conceded, no results. No style is applied here, so each series keeps whatever default style
	 * the chart library gives it.
	 */
	public List<ColumnSeries> getSeriesForResultsChart(StatInningsResult results) {
		List<ColumnSeries> descibaleRss = new ArrayList<>();
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_wins_label), results.wins));
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_losses_label), results.losses));
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_draws_label), results.draws));
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_winning_draws_label), results.winningDraws));
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_losing_draws_label), results.losingDraws));
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_ties_label), results.ties));
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_abandoned_label), results.abandoned));
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_awarded_label), results.awarded));
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_conceded_label), results.conceded));
		descibaleRss.add(createNewSerieFomDiscreteResult(context.getString(R.string.stat_no_results_label), results.noResults));
		return descibaleRss;
	}

	/**
	 * Wraps one label/value pair in its own series. For example, a "Wins" label with 5 gives a
	 * series whose only point is ("Wins", 5.0).
	 */
	private ColumnSeries createNewSerieFomDiscreteResult(String label, float value) {
		ColumnSeries resultsSeries = new ColumnSeries();
		DataAdapter<String, Float> data = new SimpleDataAdapter<>();
		data.add(new DataPoint(label, value));
		resultsSeries.setDataAdapter(data);
		return resultsSeries;
	}

	/**
	 * Puts all ten result categories into one series as labelled points, in the same order as
	 * getSeriesForResultsChart, so each category becomes one column of a single series.
	 */
	public ColumnSeries getColumnSeriesFromStatsResults(StatInningsResult results) {
		ColumnSeries series = new ColumnSeries();
		DataAdapter<String, Integer> resultsData = new SimpleDataAdapter<>();
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_wins_label), results.wins));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_losses_label), results.losses));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_draws_label), results.draws));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_winning_draws_label), results.winningDraws));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_losing_draws_label), results.losingDraws));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_ties_label), results.ties));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_abandoned_label), results.abandoned));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_awarded_label), results.awarded));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_conceded_label), results.conceded));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_no_results_label), results.noResults));
		series.setDataAdapter(resultsData);
		// The cast assumes a ColumnSeries reports a ColumnSeriesStyle. Setting a flat fill, the
		// group-0 area color and no outline line matches the two dismissal builders below.
		ColumnSeriesStyle style = (ColumnSeriesStyle) series.getStyle();
		style.setFillStyle(SeriesStyle.FillStyle.FLAT);
		style.setAreaColor(getDataColorForGroup(0));
		style.setLineShown(false);
		return series;
	}

	/**
	 * Plots eight fixed (x, y) pairs whose x values run 1, 3, 4 … 9, with no point at x = 2.
	 * Styling is the same as in getLineSeriesForFloatValues.
	 */
	public LineSeries getLineSeriesForBattingAverage() {
		SimpleDataAdapter<Integer, Integer> dataAdapter = new SimpleDataAdapter<>();
		dataAdapter.add(new DataPoint<>(1, 10));
		dataAdapter.add(new DataPoint<>(3, 20));
		dataAdapter.add(new DataPoint<>(4, 4));
		dataAdapter.add(new DataPoint<>(5, 15));
		dataAdapter.add(new DataPoint<>(6, 30));
		dataAdapter.add(new DataPoint<>(7, 40));
		dataAdapter.add(new DataPoint<>(8, 25));
		dataAdapter.add(new DataPoint<>(9, 30));
		int dataColor = getDataColorForGroup(0);
		LineSeries series = new LineSeries();
		series.setDataAdapter(dataAdapter);
		LineSeriesStyle style = (LineSeriesStyle) series.getStyle();
		PointStyle pointStyle = new PointStyle();
		pointStyle.setPointsShown(true);
		pointStyle.setInnerRadius(3.0f);
		pointStyle.setColor(dataColor);
		// The selected-point style is taken from the series style, edited, and written back. Both
		// point styles use radius 3, so only the color tells a selected point (brand color) from
		// an unselected one (group-0 color).
		PointStyle selectedPointStyle = style.getSelectedPointStyle();
		selectedPointStyle.setPointsShown(true);
		selectedPointStyle.setColor(getSelectedPointColor());
		selectedPointStyle.setInnerRadius(3.0f);
		style.setSelectedPointStyle(selectedPointStyle);
		style.setPointStyle(pointStyle);
		style.setLineColor(dataColor);
		style.setLineWidth(3.0f);
		// POINT_SINGLE selection lets one point at a time take on the selected style configured
		// above.
		series.setSelectionMode(Series.SelectionMode.POINT_SINGLE);
		return series;
	}

	/**
	 * Each ChartPoint becomes one point, added in list order. An empty list still returns a fully
	 * styled series that simply has no points.
	 */
	public LineSeries getLineSeriesForFloatValues(List<ChartPoint> values) {
		SimpleDataAdapter<Integer, Float> dataAdapter = new SimpleDataAdapter<>();
		int index = 1;
		for (ChartPoint value : values) {
			// The x coordinate is the point's own inning index, not its position in the list. Two
			// entries with the same inning index therefore land on the same x.
			dataAdapter.add(new DataPoint<>(value.getInningIndex(), value.getValue()));
			index++;
		}
		int dataColor = getDataColorForGroup(0);
		int selectedDataColor = getSelectedPointColor();
		LineSeries series = new LineSeries();
		series.setDataAdapter(dataAdapter);
		LineSeriesStyle style = (LineSeriesStyle) series.getStyle();
		PointStyle pointStyle = new PointStyle();
		pointStyle.setPointsShown(true);
		pointStyle.setInnerRadius(3.0f);
		pointStyle.setColor(dataColor);
		PointStyle selectedPointStyle = style.getSelectedPointStyle();
		selectedPointStyle.setPointsShown(true);
		selectedPointStyle.setColor(selectedDataColor);
		selectedPointStyle.setInnerRadius(3.0f);
		style.setSelectedPointStyle(selectedPointStyle);
		style.setPointStyle(pointStyle);
		style.setLineColor(dataColor);
		style.setLineWidth(3.0f);
		series.setSelectionMode(Series.SelectionMode.POINT_SINGLE);
		return series;
	}

	/**
	 * Ten batting dismissal categories, with not out first and other last. Each getter's count
	 * becomes the height of one labelled column.
	 */
	public ColumnSeries getColumnSeriesFromStatsBattingModesOfDismissal(BattingStatModesOfDismissal results) {
		ColumnSeries series = new ColumnSeries();
		DataAdapter<String, Integer> resultsData = new SimpleDataAdapter<>();
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_not_out_label), results.getNotOut()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_bowled_label), results.getBowled()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_caught_label), results.getCaught()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_caught_bowled_label), results.getCaughtAndBowled()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_lbw_label), results.getLbw()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_stumped_label), results.getStumped()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_run_out_label), results.getRunOut()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_hit_wicket_label), results.getHitWicket()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_timed_out_label), results.getTimedOut()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_other_label), results.getOther()));
		series.setDataAdapter(resultsData);
		ColumnSeriesStyle style = (ColumnSeriesStyle) series.getStyle();
		style.setFillStyle(SeriesStyle.FillStyle.FLAT);
		style.setAreaColor(getDataColorForGroup(0));
		style.setLineShown(false);
		return series;
	}

	/**
	 * Only five bowling categories are charted: bowled, caught, lbw, stumped and hit wicket. Any
	 * other counts the model may hold are not shown.
	 */
	public ColumnSeries getColumnSeriesFromStatsBowlingModesOfDismissal(BowlingStatModesOfDismissal results) {
		ColumnSeries series = new ColumnSeries();
		DataAdapter<String, Integer> resultsData = new SimpleDataAdapter<>();
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_bowled_label), results.getBowled()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_caught_label), results.getCaught()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_lbw_label), results.getLbw()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_stumped_label), results.getStumped()));
		resultsData.add(new DataPoint<>(context.getString(R.string.stat_hit_wicket_label), results.getHitWicket()));
		series.setDataAdapter(resultsData);
		ColumnSeriesStyle style = (ColumnSeriesStyle) series.getStyle();
		style.setFillStyle(SeriesStyle.FillStyle.FLAT);
		style.setAreaColor(getDataColorForGroup(0));
		style.setLineShown(false);
		return series;
	}

	/**
	 * Only group 0 maps to chart_column_color_one; any other value, such as 1 or -1, falls back to
	 * brand_color.
	 */
	public int getDataColorForGroup(int group) {
		if (group == 0) {
			return ContextCompat.getColor(context, R.color.chart_column_color_one);
		} else {
			return ContextCompat.getColor(context, R.color.brand_color);
		}
	}

	/**
	 * This is the same color that getDataColorForGroup returns for any non-zero group.
	 */
	public int getSelectedPointColor() {
		return ContextCompat.getColor(context, R.color.brand_color);
	}

}
