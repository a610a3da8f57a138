/*
 * Exception for the keep-adding-innings acknowledgement: a bare message is tagged
 * AppError.CHECK_TIPS, while an AppError supplies its own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkClickIntoKeepAddingAcknowledgeException extends InteractorException {
  public MarkClickIntoKeepAddingAcknowledgeException(String message) {
    super(AppError.CHECK_TIPS, message);
  }

  public MarkClickIntoKeepAddingAcknowledgeException(AppError error) {
    super(error, error.getMessage());
  }
}
