/*
 * Failure while fetching a scorecard share image. A plain message is tagged
 * GET_SCORECARD_SHARE_IMAGE_ERROR, while an AppError supplies its own code and message.
 */
package com.allero.actions.innings;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetScorecardShareImageException extends InteractorException {

    public GetScorecardShareImageException(String message) {
        super(AppError.GET_SCORECARD_SHARE_IMAGE_ERROR, message);
    }

    public GetScorecardShareImageException(AppError error) {
        super(error, error.getMessage());
    }
}
