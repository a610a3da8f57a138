/*
 * Fetches one page of a user's followers or followings from the user API datasource, chosen by the
 * followType in the Request passed to setParams. validateParams requires a request with a
 * non-negative page number, a positive page size, and a user id that is non-negative or
 * User.NO_USER_ID. run returns the datasource's GetUsersListResponse unchanged. It turns an error
 * in the DataResponse into a GetFollowPeopleListException with that error and wraps other
 * exceptions under the network error code, logging either case first.
 */
package com.allero.actions.users.follow;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.users.GetUsersListResponse;
import com.allero.model.users.User;
import com.allero.model.users.UserApiDatasource;
import com.allero.model.users.follow.FollowType;

/**
 * Interactor that gets followers and followings list
 */
public class GetFollowPeopleListInteractor
    extends ValidatableInteractor<GetUsersListResponse, GetFollowPeopleListException> {

  private static final String GET_FOLLOW_PEOPLE_ERROR = "Error getting follow people list";

  private UserApiDatasource userApiDatasource;
  private Logger logger;

  private Request request;

  public GetFollowPeopleListInteractor(UserApiDatasource userApiDatasource, Logger logger) {
    this.userApiDatasource = userApiDatasource;
    this.logger = logger;
  }

  public void setParams(Request request) {
    this.request = request;
  }

  @Override
  protected void validateParams() {
    if (request == null) {
      throw new GetFollowPeopleListException("The request cannot be null. Call setParams method");
    }

    if (request.pageNumber < 0) {
      throw new GetFollowPeopleListException("pageNumber cannot be < 0");
    }

    // Example: page 0 with size 20 passes, while size 0 is rejected, so page numbering may start
    // at zero but a page must hold at least one entry.
    if (request.pageSize <= 0) {
      throw new GetFollowPeopleListException("pageNumber must be > 0");
    }

    if (request.userId < 0 && request.userId != User.NO_USER_ID) {
      throw new GetFollowPeopleListException("userId cannot be < 0 or different to NO_USER_ID");
    }
  }

  @Override
  protected GetUsersListResponse run() {
    DataResponse<GetUsersListResponse> response = null;

    try {
      // Both branches pass the same page number, page size and user id; only the datasource method
      // differs.
      switch (request.followType) {
        case FOLLOWERS:
          response =
              userApiDatasource.getFollowers(request.pageNumber, request.pageSize, request.userId);
          break;
        case FOLLOWINGS:
          response =
              userApiDatasource.getFollowings(request.pageNumber, request.pageSize, request.userId);
          break;
      }

      if (response.hasError()) {
        AppError appError = response.getError();
        throw new GetFollowPeopleListException(appError);
      }
      return response.getData();
    } catch (GetFollowPeopleListException fue) {
      logger.error(GET_FOLLOW_PEOPLE_ERROR, fue);
      throw fue;
    } catch (Exception e) {
      logger.error(GET_FOLLOW_PEOPLE_ERROR, e);
      throw new GetFollowPeopleListException(e.getMessage());
    }
  }

  /**
   * Request object for this interactor
   */
  public static class Request {
    public int pageNumber;
    public int pageSize;
    public FollowType followType;
    public int userId;
  }
}
