/*
 * Declares the display operations a charts screen offers: setting up batting or bowling charts,
 * drawing results, modes of dismissal and line series, showing tips and a scorecard dialog, and
 * switching between the chart view and no-data states.
 */
package com.allero.presentation.modules.profile.charts;

import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.ChartPoint;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.bowling.BowlingStatModesOfDismissal;
import com.allero.presentation.common.PresenterView;

import java.util.List;

public interface ChartsView extends PresenterView {

    void initChartsView();
    /**
     * Takes the selector index to restore.
     */
    void setChartSelectorToPreviousPosition(int position);
    void initBatingCharts();
    void initBowlingCharts();
    void drawResultsGraph(StatInningsResult results);
    /**
     * This method and the one below are overloads, so the compiler picks one from the argument's
     * static type.
     */
    void drawModesOfDismissalGraph(BattingStatModesOfDismissal modes);
    void drawModesOfDismissalGraph(BowlingStatModesOfDismissal modes);
    /**
     * The target is a boxed Float and may be null, while value is a primitive float.
     */
    void drawFloatSeriesGraph(List<ChartPoint> upperList,int title,float value,Float target);
    void drawTargetLineInGraph(Float target, InningKind kind, int title);
    void drawCurrentLineInGraph(InningKind kind, float currentValue, int title);
    void showClickIntoPointTip();
    void showKeepAddingInningsTip();
    void showDialog(Scorecard sc);
    void showNotDataAvailableView();
    void showChartView();
    void showNotDataAvilableWithPerformancesTip();
}
