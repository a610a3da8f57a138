/*
 * Failure of marking the first inning, coded MARK_FIRST_INNING_CREATED_ERROR unless an AppError is
 * given, whose message is then used.
 */
package com.allero.actions.share;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkFirtsInningCreatedException extends InteractorException {
    public MarkFirtsInningCreatedException(String message) {
        super(AppError.MARK_FIRST_INNING_CREATED_ERROR, message);
    }

    public MarkFirtsInningCreatedException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
