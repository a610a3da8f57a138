/*
 * Carries the single decision about whether the prompt should show after a line chart visit is
 * recorded.
 */
package com.allero.actions.graphdata.series;

public class MarkLineChartVisitsResponse {

    private final boolean shouldShow;

    public MarkLineChartVisitsResponse(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public boolean getShouldShow() {
        return shouldShow;
    }
}
