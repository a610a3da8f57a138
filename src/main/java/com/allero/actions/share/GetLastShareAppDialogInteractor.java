/*
 * Reads two stored preferences, whether a first inning was created and the last share-app dialog
 * timestamp, and returns them in a response that decides whether the dialog is due. Every failure
 * leaves run as a GetLastShareAppDialogException.
 */
package com.allero.actions.share;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class GetLastShareAppDialogInteractor
        extends Interactor<GetLastShareAppDialogResponse, GetLastShareAppDialogException>{

    public static final String ERROR_SHOWING_SHARE_APP_DIALOG = "Error showing share app dialog";
    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;

    public GetLastShareAppDialogInteractor(PreferencesDatasource preferencesDatasource,
                                           Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override
    protected GetLastShareAppDialogResponse run() {
        try {
            boolean firstInningIsCreated = preferencesDatasource.getFirstInningIsCreated();
            long lastShareAppDialogTimestamp = preferencesDatasource.getLastShareAppDialogTimestamp();

            return new GetLastShareAppDialogResponse(firstInningIsCreated,
                    lastShareAppDialogTimestamp);
        } catch (GetLastShareAppDialogException gsade) {
            // An exception already of this interactor's type is logged as an error and rethrown
            // unchanged.
            logger.error(ERROR_SHOWING_SHARE_APP_DIALOG, gsade);
            throw  gsade;
        } catch (Exception e) {
            // Any other failure is logged only as a warning and wrapped, with just its message
            // passed to the new exception.
            logger.warning(ERROR_SHOWING_SHARE_APP_DIALOG, e);
            throw new GetLastShareAppDialogException(e.getMessage());
        }
    }
}
