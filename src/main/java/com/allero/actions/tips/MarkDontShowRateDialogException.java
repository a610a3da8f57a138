/*
 * Exception for the rate-dialog opt-out: a bare message is tagged AppError.CHECK_TIPS, while an
 * AppError supplies its own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class MarkDontShowRateDialogException extends InteractorException {
  public MarkDontShowRateDialogException(String message) {
    super(AppError.CHECK_TIPS, message);
  }

  public MarkDontShowRateDialogException(AppError error) {
    super(error, error.getMessage());
  }
}
