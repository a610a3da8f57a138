/*
 * Exception for the full-screen dialog check: a bare message is tagged AppError.CHECK_TIPS, while
 * an AppError supplies its own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class CheckShouldShowAnyFullSCDialogException extends InteractorException {
  public CheckShouldShowAnyFullSCDialogException(String message) {
    super(AppError.CHECK_TIPS, message);
  }

  public CheckShouldShowAnyFullSCDialogException(AppError error) {
    super(error, error.getMessage());
  }
}
