/*
 * Failure of a followers or followings fetch; the message-only constructor uses the
 * SEARCH_PEOPLE_LIST_NETWORK_ERROR code, and the other uses the given error.
 */
package com.allero.actions.users.follow;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetFollowPeopleListException extends InteractorException {

  public GetFollowPeopleListException(AppError appError) {
    super(appError, appError.getMessage());
  }

  public GetFollowPeopleListException(String errorMsg) {
    super(AppError.SEARCH_PEOPLE_LIST_NETWORK_ERROR, errorMsg);
  }
}
