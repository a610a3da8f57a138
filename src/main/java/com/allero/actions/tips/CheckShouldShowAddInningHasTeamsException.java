/*
 * Exception for the add-inning tip check: a bare message is tagged AppError.CHECK_TIPS, while an
 * AppError supplies its own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class CheckShouldShowAddInningHasTeamsException extends InteractorException {
  public CheckShouldShowAddInningHasTeamsException(String message) {
    super(AppError.CHECK_TIPS, message);
  }

  public CheckShouldShowAddInningHasTeamsException(AppError error) {
    super(error, error.getMessage());
  }
}
