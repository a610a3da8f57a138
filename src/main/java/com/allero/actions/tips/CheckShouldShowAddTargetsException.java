/*
 * Exception for the add-targets tip check: a bare message is tagged AppError.CHECK_TIPS, while an
 * AppError supplies its own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class CheckShouldShowAddTargetsException extends InteractorException {
  public CheckShouldShowAddTargetsException(String message) {
    super(AppError.CHECK_TIPS, message);
  }

  public CheckShouldShowAddTargetsException(AppError error) {
    super(error, error.getMessage());
  }
}
