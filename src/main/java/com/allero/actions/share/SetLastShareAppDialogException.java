/*
 * Failure of storing the share-app dialog time, coded SET_SHOW_SHARE_APP_DIALOG_ERROR unless an
 * AppError is given, whose message is then used.
 */
package com.allero.actions.share;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class SetLastShareAppDialogException extends InteractorException {
    public SetLastShareAppDialogException(String message) {
        super(AppError.SET_SHOW_SHARE_APP_DIALOG_ERROR, message);
    }

    public SetLastShareAppDialogException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
