/*
 * Exception for the click-into-plots acknowledgement: a bare message is tagged
 * AppError.CHECK_TIPS, while an AppError supplies its own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkClickIntoPlotsAcknowledgeException extends InteractorException {
  public MarkClickIntoPlotsAcknowledgeException(String message) {
    super(AppError.CHECK_TIPS, message);
  }

  public MarkClickIntoPlotsAcknowledgeException(AppError error) {
    super(error, error.getMessage());
  }
}
