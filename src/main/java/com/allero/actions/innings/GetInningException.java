/*
 * Failure of an inning lookup. A plain message is tagged GET_INNING_ERROR, while an AppError
 * supplies both its code and its message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetInningException extends InteractorException {

    public GetInningException(String message) {
        super(AppError.GET_INNING_ERROR, message);
    }

    public GetInningException(AppError error) {
        super(error, error.getMessage());
    }
}
