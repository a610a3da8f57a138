/*
 * Exception for the rotate-device acknowledgement: a bare message is tagged AppError.CHECK_TIPS,
 * while an AppError supplies its own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkClickIntoRotateDeviceAcknowledgeException extends InteractorException {
  public MarkClickIntoRotateDeviceAcknowledgeException(String message) {
    super(AppError.CHECK_TIPS, message);
  }

  public MarkClickIntoRotateDeviceAcknowledgeException(AppError error) {
    super(error, error.getMessage());
  }
}
