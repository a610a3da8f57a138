/*
 * Counts a line chart visit through the preferences and decides whether the prompt about clicking
 * into plots should show. The datasource's markLineChartVisit returns the visit count, and the
 * prompt is shown while that count is within a fixed limit and the user has not yet acknowledged
 * it. Any exception is logged and rethrown as a MarkLineChartVisitsException with the original
 * message.
 */
package com.allero.actions.graphdata.series;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class CheckShouldShowClickIntoPointaInteractor
        extends Interactor<MarkLineChartVisitsResponse, MarkLineChartVisitsException> {

    private static final String MARK_LINE_CHART_VISITS_ERROR = "Error marking number of user profile visits";

    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;
    /**
     * Largest visit count at which the prompt can still show; the test is inclusive, so a count of
     * 6 shows it and 7 does not.
     */
    private int NUMBER_OF_PROFILE_VISITS_BEFORE_SHOWING_GRAPH_LINE_PROMPT = 6;


    public CheckShouldShowClickIntoPointaInteractor(PreferencesDatasource preferencesDatasource,
                                                    final Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override
    protected MarkLineChartVisitsResponse run() {
        try {
            int lineChartVisits = preferencesDatasource.markLineChartVisit();
            boolean shouldShow = false;
            boolean acknowledgeMarked = preferencesDatasource.getClickIntoPlotsAcknowledge();
            // Both conditions must hold: with a count of 3 and no acknowledgement the result is
            // true, but once the acknowledgement is stored the result is false whatever the count.
            if (lineChartVisits <= NUMBER_OF_PROFILE_VISITS_BEFORE_SHOWING_GRAPH_LINE_PROMPT && !acknowledgeMarked) {
                shouldShow = true;
            }

            logger.debug("Line chart visits: " + lineChartVisits);

            return new MarkLineChartVisitsResponse(shouldShow);
        } catch (Exception e) {
            logger.error(MARK_LINE_CHART_VISITS_ERROR, e);
            throw new MarkLineChartVisitsException(e.getMessage());
        }
    }
}
