/*
 * Carries failures from reading the share-app dialog state, tagged GET_SHOW_SHARE_APP_DIALOG_ERROR
 * unless a specific AppError is supplied.
 */
package com.allero.actions.share;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetLastShareAppDialogException extends InteractorException {
    public GetLastShareAppDialogException(String message) {
        super(AppError.GET_SHOW_SHARE_APP_DIALOG_ERROR, message);
    }

    public GetLastShareAppDialogException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
