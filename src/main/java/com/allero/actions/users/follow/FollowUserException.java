/*
 * Failure of a follow request; the message-only constructor uses the FOLLOW_USER_NETWORK_ERROR
 * code, and the other uses the given error and its message.
 */
package com.allero.actions.users.follow;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class FollowUserException extends InteractorException {

  public FollowUserException(AppError appError) {
    super(appError, appError.getMessage());
  }

  public FollowUserException(String errorMsg) {
    super(AppError.FOLLOW_USER_NETWORK_ERROR, errorMsg);
  }
}
