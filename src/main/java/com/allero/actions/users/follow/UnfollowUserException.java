/*
 * Failure of an unfollow request; the message-only constructor uses the
 * UNFOLLOW_USER_NETWORK_ERROR code, and the other uses the given error and its message.
 */
package com.allero.actions.users.follow;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class UnfollowUserException extends InteractorException {

  public UnfollowUserException(AppError appError) {
    super(appError, appError.getMessage());
  }

  public UnfollowUserException(String errorMsg) {
    super(AppError.UNFOLLOW_USER_NETWORK_ERROR, errorMsg);
  }
}
