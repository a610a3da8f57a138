/*
 * Asks the user API datasource to follow the user whose id is in the Request given to setParams.
 * validateParams rejects a missing request or a negative id. run then calls followUser and turns
 * its Boolean data into a FollowUserResponse. An error in the DataResponse becomes a
 * FollowUserException with that error, and any other exception is wrapped under the follow network
 * error code. Both paths are logged before the exception is thrown.
 */
package com.allero.actions.users.follow;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.users.UserApiDatasource;

/**
 * Interactor that follows a given user
 */
public class FollowUserInteractor
    extends ValidatableInteractor<FollowUserResponse, FollowUserException> {

  private static final String FOLLOW_USER_ERROR = "Error following user";

  private UserApiDatasource userApiDatasource;
  private Logger logger;

  private Request request;

  public FollowUserInteractor(UserApiDatasource userApiDatasource, Logger logger) {
    this.userApiDatasource = userApiDatasource;
    this.logger = logger;
  }

  public void setParams(Request request) {
    this.request = request;
  }

  @Override
  protected void validateParams() {
    if (request == null) {
      throw new FollowUserException("The request cannot be null. Call setParams method");
    }

    if (request.userId < 0) {
      throw new FollowUserException("pageNumber cannot be < 0");
    }
  }

  @Override
  protected FollowUserResponse run() {
    try {
      DataResponse<Boolean> response = userApiDatasource.followUser(request.userId);
      if (response.hasError()) {
        AppError appError = response.getError();
        throw new FollowUserException(appError);
      }
      // The Boolean from the datasource becomes the response's success flag.
      return new FollowUserResponse(response.getData());
    } catch (FollowUserException fue) {
      logger.error(FOLLOW_USER_ERROR, fue);
      throw fue;
    } catch (Exception e) {
      logger.error(FOLLOW_USER_ERROR, e);
      throw new FollowUserException(e.getMessage());
    }
  }

  /**
   * Request object for this interactor
   */
  public static final class Request {
    public int userId;

    public Request(int userId) {
      this.userId = userId;
    }
  }
}
