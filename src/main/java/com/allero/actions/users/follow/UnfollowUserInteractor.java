/*
 * Asks the user API datasource to unfollow the user whose id is in the Request given to setParams.
 * validateParams rejects a missing request or a negative id. run then calls unfollowUser and, when
 * the response has no error, returns an UnfollowUserResponse naming that same id. An error in the
 * DataResponse becomes an UnfollowUserException with that error, other exceptions are wrapped
 * under the unfollow network error code, and each failure is logged before it is thrown.
 */
package com.allero.actions.users.follow;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.users.UserApiDatasource;

/**
 * Interactor that unfollows a given user
 */
public class UnfollowUserInteractor
    extends ValidatableInteractor<UnfollowUserResponse, UnfollowUserException> {

  private static final String UNFOLLOW_USER_ERROR = "Error unfollowing user";

  private UserApiDatasource userApiDatasource;
  private Logger logger;

  private Request request;

  public UnfollowUserInteractor(UserApiDatasource userApiDatasource, Logger logger) {
    this.userApiDatasource = userApiDatasource;
    this.logger = logger;
  }

  public void setParams(Request request) {
    this.request = request;
  }

  @Override
  protected void validateParams() {
    if (request == null) {
      throw new UnfollowUserException("The request cannot be null. Call setParams method");
    }

    if (request.userId < 0) {
      throw new UnfollowUserException("pageNumber cannot be < 0");
    }
  }

  @Override
  protected UnfollowUserResponse run() {
    try {
      DataResponse<Boolean> response = userApiDatasource.unfollowUser(request.userId);
      if (response.hasError()) {
        AppError appError = response.getError();
        throw new UnfollowUserException(appError);
      }
      // The Boolean data is not read; the response echoes the requested id, so unfollowing 42
      // yields getUserId() 42.
      return new UnfollowUserResponse(request.userId);
    } catch (UnfollowUserException fue) {
      logger.error(UNFOLLOW_USER_ERROR, fue);
      throw fue;
    } catch (Exception e) {
      logger.error(UNFOLLOW_USER_ERROR, e);
      throw new UnfollowUserException(e.getMessage());
    }
  }

  /**
   * Request object for this interactor
   */
  public static class Request {
    public int userId;

    public Request(int userId) {
      this.userId = userId;
    }
  }
}
