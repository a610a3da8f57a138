/*
 * Saves the current time in epoch milliseconds as the last share-app dialog timestamp and returns
 * an empty response. An exception of its own type is logged as an error and rethrown; any other is
 * logged as a warning and wrapped with only its message.
 */
package com.allero.actions.share;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

import java.util.Date;

public class SetLastShareAppDialogInteractor
        extends Interactor<SetLastShareAppDialogResponse, SetLastShareAppDialogException>{

    public static final String ERROR_SETTING_LAST_SHARE_APP_DIALOG = "Error setting last share app dialog";
    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;

    public SetLastShareAppDialogInteractor(PreferencesDatasource preferencesDatasource,
                                           Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override
    protected SetLastShareAppDialogResponse run() {
        try {
            // The clock is read when run executes, not when the interactor is built, so each run
            // stores a fresh time.
            preferencesDatasource.saveLastShareAppDialogTimestamp(new Date().getTime());

            return new SetLastShareAppDialogResponse();
        } catch (SetLastShareAppDialogException sladee) {
            logger.error(ERROR_SETTING_LAST_SHARE_APP_DIALOG, sladee);
            throw sladee;
        } catch (Exception e) {
            logger.warning(ERROR_SETTING_LAST_SHARE_APP_DIALOG, e);
            throw new SetLastShareAppDialogException(e.getMessage());
        }
    }
}
