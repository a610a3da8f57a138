/*
 * Failure raised while updating a user; the message-only constructor uses the UPDATE_USER_ERROR
 * code, and the other reuses the given error's message.
 */
package com.allero.actions.users;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class UpdateUserException extends InteractorException {

  public UpdateUserException(String message) {
    super(AppError.UPDATE_USER_ERROR, message);
  }

  public UpdateUserException(AppError error) {
    super(error, error.getMessage());
  }
}
