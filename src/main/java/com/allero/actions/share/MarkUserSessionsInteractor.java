/*
 * Increments the stored session count and, when the incremented value reaches the threshold of 5,
 * resets it and flags that the share tip should be shown. The response carries the count after any
 * reset plus that flag. Own-type exceptions are logged as errors and rethrown; others are logged
 * as warnings and wrapped with their message.
 */
package com.allero.actions.share;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkUserSessionsInteractor
        extends Interactor<MarkUserSessionsResponse, MarkUserSessionsException> {

    public static final String ERROR_MARKING_FIRST_INNING_CREATED = "Error marking creation of first inning";
    private static int NUMBER_OF_SESSIONS_BEFORE_SHOWING_SHARE_TIP = 5;
    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;

    public MarkUserSessionsInteractor(PreferencesDatasource preferencesDatasource,
                                      Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override
    protected MarkUserSessionsResponse run() {
        try {
            int currentAmmountSet = preferencesDatasource.incrementUserSessions();
            boolean shouldShowShareTip = false;

            // Only an exact match triggers; e.g. increments returning 4 then 5 give false then
            // true, and on the 5th the reported count becomes whatever the reset returns.
            if (currentAmmountSet == NUMBER_OF_SESSIONS_BEFORE_SHOWING_SHARE_TIP) {
                currentAmmountSet = preferencesDatasource.resetAmountOfUserSessions();
                shouldShowShareTip = true;
            }

            // Logs the count after any reset, not the value the increment returned.
            logger.debug("SESSIONS and timer : " + currentAmmountSet);

            return new MarkUserSessionsResponse(currentAmmountSet, shouldShowShareTip);
        } catch (MarkUserSessionsException musre) {
            logger.error(ERROR_MARKING_FIRST_INNING_CREATED, musre);
            throw musre;
        } catch (Exception e) {
            logger.warning(ERROR_MARKING_FIRST_INNING_CREATED, e);
            throw new MarkUserSessionsException(e.getMessage());
        }
    }
}
