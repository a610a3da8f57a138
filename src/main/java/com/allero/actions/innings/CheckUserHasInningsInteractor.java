/*
 * Reports whether the signed-in user has any innings by reading the innings count from the current
 * user session. It also reads the stored acknowledgement about continuing to add innings from the
 * preferences. Both values are packed into one response, and any failure, such as a missing
 * session, is logged and surfaced as CheckUserHasInningsException.
 */
package com.allero.actions.innings;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;
import com.allero.model.session.UserSessionWrapper;

public class CheckUserHasInningsInteractor extends Interactor<CheckUserHasInningsResponse, CheckUserHasInningsException> {

    private static final String GET_INNING_ERROR = "Error getting inning";

    private final UserSessionWrapper userSessionWrapper;
    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;


    public CheckUserHasInningsInteractor(UserSessionWrapper userSessionWrapper, PreferencesDatasource preferencesDatasource,
                                         final Logger logger) {
        this.userSessionWrapper = userSessionWrapper;
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override protected CheckUserHasInningsResponse run() {
        try {

            // Reads the count kept on the in-memory session, which the create and delete
            // interactors increment and decrement, so no repository query is made here.
            int amountInnings = userSessionWrapper.getUserSession().getNumberInnings();
            boolean keedAddingInningsAcknowledge = preferencesDatasource.getKeepAddingInningsAcknowledge();
            // hasInnings is derived from the count: 0 gives false and 3 gives true, with the count
            // itself passed along unchanged.
            return new CheckUserHasInningsResponse(amountInnings > 0, amountInnings, keedAddingInningsAcknowledge);

        } catch (CheckUserHasInningsException e) {
            // Rethrown as it is to keep its AppError; any other exception is wrapped below using
            // only its message.
            logger.error(GET_INNING_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(GET_INNING_ERROR, e);
            throw new CheckUserHasInningsException(e.getMessage());
        }
    }
}
