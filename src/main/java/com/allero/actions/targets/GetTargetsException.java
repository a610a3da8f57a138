/*
 * Carries failures of loading the targets list: a free-text message gets the network-error code,
 * while an AppError keeps its own message.
 */
package com.allero.actions.targets;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetTargetsException extends InteractorException {
    public  GetTargetsException(String errorMessage) {
        super(AppError.GET_TARGETS_NETWORK_ERROR, errorMessage);
    }

    public GetTargetsException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
