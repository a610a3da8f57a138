/*
 * Wraps a failed feedback send: either with a given AppError and its message, or with the
 * network-error code and a free-text message.
 */
package com.allero.actions.feedback;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class SendFeedbackException  extends InteractorException {
    public SendFeedbackException(AppError appError){
        super(appError, appError.getMessage());
    }

    public SendFeedbackException(String message) {
        super(AppError.SEND_FEEDBACK_NETWORK_ERROR, message);
    }
}
