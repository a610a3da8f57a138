/*
 * Records one visit to another user's profile through the preferences datasource and returns the
 * count that the datasource reports. The count is logged at debug level. Any exception is logged
 * and rethrown as MarkOthersProfileVisitsException with AppError.UNKNOWN and the cause's message.
 */
package com.allero.actions.profile;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkOthersProfileVisitsInteractor
        extends Interactor<MarkOthersProfileVisitsResponse, MarkOthersProfileVisitsException> {

    private static final String MARK_OTHERS_PROFILE_VISITS_ERROR = "Error marking number of user profile visits";

    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;

    public MarkOthersProfileVisitsInteractor(PreferencesDatasource preferencesDatasource,
                                             Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override
    protected MarkOthersProfileVisitsResponse run() {
        try {
            // The returned value passes unchanged into both the debug log and the response.
            int othersProfileVisits = this.preferencesDatasource.markOthersProfileVisit();
            logger.debug("Profile visits: " + othersProfileVisits);
            return new MarkOthersProfileVisitsResponse(othersProfileVisits);
        } catch (Exception e) {
            logger.error(MARK_OTHERS_PROFILE_VISITS_ERROR, e);
            throw new MarkOthersProfileVisitsException(e.getMessage());
        }
    }

}
