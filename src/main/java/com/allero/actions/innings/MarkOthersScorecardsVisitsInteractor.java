/*
 * Marks a visit to another user's scorecard through the preferences datasource and returns the
 * count that call reports. It takes no parameters, so it has no setParams or validation step. Any
 * failure is logged and rethrown as a MarkOthersScorecardsVisitsException that carries only the
 * original message.
 */
package com.allero.actions.innings;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkOthersScorecardsVisitsInteractor extends Interactor<MarkOthersScorecardsVisitsResponse, MarkOthersScorecardsVisitsException> {

    private static final String MARK_OTHERS_SCORECARDS_VISITS_ERROR = "Error marking number of user profile visits";

    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;

    public MarkOthersScorecardsVisitsInteractor(PreferencesDatasource preferencesDatasource,
                                      Logger logger) {
       this.preferencesDatasource = preferencesDatasource;
       this.logger = logger;
    }

    @Override
    protected MarkOthersScorecardsVisitsResponse run()  {
        try {
            // The count comes from the datasource itself; it is logged at debug level and passed
            // on unchanged.
            int othersScorecardsVisits = preferencesDatasource.markOthersScorecardsVisit();
            logger.debug("Others scorecards visits: " + othersScorecardsVisits);
            return new MarkOthersScorecardsVisitsResponse(othersScorecardsVisits);
        } catch (Exception e) {
            logger.error(MARK_OTHERS_SCORECARDS_VISITS_ERROR, e);
            throw new MarkOthersScorecardsVisitsException(e.getMessage());
        }
    }

}
