/*
 * Declares backend user calls: follow and unfollow answer with a Boolean, follower, following and
 * search lists come back paged by maximum size and page number, and update and photo upload return
 * the user.
 */
package com.allero.model.users;

import com.allero.actions.users.search.SearchPeopleListInteractor;
import com.allero.common.DataResponse;

public interface UserApiDatasource {

    DataResponse<Boolean> followUser(int userId);

    DataResponse<GetUsersListResponse> getFollowers(int userId, int maxUsers, int pageNumber);

    DataResponse<GetUsersListResponse> getFollowings(int userId, int maxUsers, int pageNumber);

    DataResponse<User> updateUser(User user);

    DataResponse<User> uploadUserProfileImage(User user);

    DataResponse<GetUsersListResponse> searchPeople(int max, int page, SearchPeopleListInteractor.SearchCriteria criteria, String searchText);

    DataResponse<Boolean> unfollowUser(int userId);

    User getUserById(int userId);
}
