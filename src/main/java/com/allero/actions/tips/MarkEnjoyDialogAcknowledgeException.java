/*
 * Exception for the enjoy-dialog acknowledgement: a bare message is tagged AppError.CHECK_TIPS,
 * while an AppError supplies its own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkEnjoyDialogAcknowledgeException extends InteractorException {
  public MarkEnjoyDialogAcknowledgeException(String message) {
    super(AppError.CHECK_TIPS, message);
  }

  public MarkEnjoyDialogAcknowledgeException(AppError error) {
    super(error, error.getMessage());
  }
}
