/*
 * Records a visit to the user's own profile. It returns the count reported by the preferences
 * datasource together with the stored rotate-device acknowledgement flag. Both values come from
 * the same datasource, read in that order. Any exception is logged and rethrown as
 * MarkUserProfileVisitsException with AppError.UNKNOWN.
 */
package com.allero.actions.profile;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkUserProfileVisitsInteractor
        extends Interactor<MarkUserProfileVisitsResponse, MarkUserProfileVisitsException> {

    private static final String MARK_USER_PROFILE_VISITS_ERROR = "Error marking number of user profile visits";

    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;

    public MarkUserProfileVisitsInteractor(PreferencesDatasource preferencesDatasource,
                                           Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override
    protected MarkUserProfileVisitsResponse run() {
        try {
            int profileVisits = this.preferencesDatasource.markProfileVisit();
            logger.debug("Profile visits: " + profileVisits);
            // Read after the visit is marked, so if this read fails the response is lost, but
            // nothing here reverts the earlier call.
            boolean rotateDeviceAckNowledge = this.preferencesDatasource.getRotateDeviceAcknowledge();
            return new MarkUserProfileVisitsResponse(profileVisits, rotateDeviceAckNowledge);
        } catch (Exception e) {
            logger.error(MARK_USER_PROFILE_VISITS_ERROR, e);
            throw new MarkUserProfileVisitsException(e.getMessage());
        }
    }

}
