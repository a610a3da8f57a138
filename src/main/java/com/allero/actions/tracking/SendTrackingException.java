/*
 * Exception for screen tracking failures, pairing an application error code with a message; the
 * message-only form uses the UNKNOWN code.
 */
package com.allero.actions.tracking;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class SendTrackingException extends InteractorException {

  public SendTrackingException(String message) {
    super(AppError.UNKNOWN, message);
  }

  public SendTrackingException(AppError error) {
    super(error, error.getMessage());
  }
}
