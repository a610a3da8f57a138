/*
 * Asks the preferences store to mark a first inning as created and returns an empty response on
 * success. An exception of its own type is logged as an error and rethrown as is; any other
 * exception is logged as a warning and wrapped in a MarkFirtsInningCreatedException that keeps
 * only the original message.
 */
package com.allero.actions.share;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class MarkFirstInningCreatedInteractor
        extends Interactor<MarkFirstInningCreatedResponse, MarkFirtsInningCreatedException> {

    public static final String ERROR_MARKING_FIRST_INNING_CREATED = "Error marking creation of first inning";
    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;

    public MarkFirstInningCreatedInteractor(PreferencesDatasource preferencesDatasource,
                                            Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override
    protected MarkFirstInningCreatedResponse run() {
        try {

            preferencesDatasource.markFirstInningCreated();

            return new MarkFirstInningCreatedResponse();
        } catch (MarkFirtsInningCreatedException mficre) {
            logger.error(ERROR_MARKING_FIRST_INNING_CREATED, mficre);
            throw mficre;
        } catch (Exception e) {
            logger.warning(ERROR_MARKING_FIRST_INNING_CREATED, e);
            throw new MarkFirtsInningCreatedException(e.getMessage());
        }
    }
}
