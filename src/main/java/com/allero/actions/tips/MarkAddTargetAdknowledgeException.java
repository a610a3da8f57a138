/*
 * Exception for the add-targets acknowledgement: a bare message is tagged AppError.CHECK_TIPS,
 * while an AppError supplies its own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkAddTargetAdknowledgeException extends InteractorException {
  public MarkAddTargetAdknowledgeException(String message) {
    super(AppError.CHECK_TIPS, message);
  }

  public MarkAddTargetAdknowledgeException(AppError error) {
    super(error, error.getMessage());
  }
}
