/*
 * Fetches and changes user data through the remote API service and reports each outcome as a
 * DataResponse. Most methods follow one pattern: call api, put the result into the response, or
 * catch ApiNetworkError and store its toAppError() value as the response error, so these methods
 * never throw network failures. getUserById differs and rethrows the failure as ApiException. The
 * three list methods wrap a page of users plus the server's hasMorePages flag in a
 * GetUsersListResponse, and they turn the generic unknown network error into a list-specific one.
 * Followers and followings resolve the NO_USER_ID marker to the session user through getUserId
 * before calling the API.
 */
package com.allero.modules.users;

import com.allero.actions.users.search.SearchPeopleListInteractor;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.ApiResultNetworkResponse;
import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.cache.ApiNetworkResponse;
import com.allero.common.api.cache.DiskHttpCache;
import com.allero.common.api.cache.InMemoryHttpCache;
import com.allero.common.util.CompressedImageFile;
import com.allero.common.util.StringUtil;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.users.GetUsersListResponse;
import com.allero.model.users.User;
import com.allero.model.users.UserApiDatasource;

import java.util.List;

import retrofit.mime.TypedFile;

public class UserAlleRoApiDatasource implements UserApiDatasource {

    private static final String TAG = UserAlleRoApiDatasource.class.getSimpleName();
    /**
     * Passed as both the width and the height arguments of CompressedImageFile, and
     * BITMAP_ENCODED_QUALITY as its quality argument, so every uploaded profile image is reduced
     * before sending.
     */
    private static final int BITMAP_DECODED_SIZE = 500;
    private static final int BITMAP_ENCODED_QUALITY = 50;
    private final AlleRoApiService api;
    private final InMemoryHttpCache  inMemoryHttpCache;
    private final DiskHttpCache  diskHttpCache;
    private final UserSessionWrapper userSessionWrapper;

    public UserAlleRoApiDatasource(AlleRoApiService api, InMemoryHttpCache inMemoryHttpCache, DiskHttpCache diskHttpCache, UserSessionWrapper userSessionWrapper) {
        this.api = api;
        this.inMemoryHttpCache = inMemoryHttpCache;
        this.diskHttpCache = diskHttpCache;
        this.userSessionWrapper = userSessionWrapper;
    }

    @Override
    public DataResponse<Boolean> followUser(int userId) {
        DataResponse<Boolean> response = new DataResponse<Boolean>();
        try {
             // The data is the success flag the server reports, so a call that completes without a
             // network error can still yield false; unfollowUser, by contrast, sets true whenever
             // no error is thrown.
             ApiResultNetworkResponse apiResultNetworkResponse = api.followUser(userId, "");
             response.setData(apiResultNetworkResponse.isSuccess());
        } catch (ApiNetworkError error) {
            response.setError(error.toAppError());
        }
        return response;
    }

    @Override
    public User getUserById(int userId) {
        User user;

        try {
            user = api.getUser(userId);
        } catch (ApiNetworkError error) {
            // Unlike the other methods this one has no DataResponse, so failures reach the caller
            // as an ApiException that carries the mapped AppError and must be caught there.
            throw new ApiException(error.toAppError());
        }
        return user;
    }

    @Override
    public DataResponse<GetUsersListResponse>  searchPeople(int pageNumber, int pageSize, SearchPeopleListInteractor.SearchCriteria searchCriteria, String userName) {
        DataResponse<GetUsersListResponse> response = new DataResponse<GetUsersListResponse>();
        GetUsersListResponse getUsersListResponse;
        try {
            // True only for the FACEBOOK_FRIENDS criterion; any other value, and null, sends
            // false, so searchPeople then searches by userName alone.
            boolean facebookFriends = (searchCriteria == SearchPeopleListInteractor.SearchCriteria.FACEBOOK_FRIENDS);
            ApiNetworkResponse<List<User>> apiResponse = api.searchPeople(pageNumber, pageSize, facebookFriends, userName);
            List<User> users = apiResponse.getResults();
            boolean hasMorePages = apiResponse.hasMorePages();
            getUsersListResponse = new GetUsersListResponse(users, hasMorePages);
            response.setData(getUsersListResponse);

        } catch (ApiNetworkError error) {
            AppError networkError = error.toAppError();
            // Only the generic unknown error is replaced; a more specific AppError from
            // toAppError() passes through unchanged, so callers see the list error only when
            // nothing better is known.
            networkError = networkError.equals(AppError.UNKNOWN_NETWORK_ERROR) ? AppError.SEARCH_PEOPLE_LIST_NETWORK_ERROR : networkError;
            response.setError(networkError);
        }
        return response;
    }

    @Override
    public DataResponse<Boolean> unfollowUser(int userId) {
        DataResponse<Boolean> response = new DataResponse<Boolean>();
        try {
            api.unfollowUser(userId, "");
            response.setData(true);
        } catch (ApiNetworkError error) {
            response.setError(error.toAppError());
        }
        return response;
    }

    @Override
    public DataResponse<User> updateUser(User userToBeUpdated) {
        DataResponse<User> response = new DataResponse<User>();
        User updatedUser;
        try {
            updatedUser = api.updateUser(userToBeUpdated.getId(), userToBeUpdated);
            response.setData(updatedUser);

        } catch (ApiNetworkError error) {
            response.setError(error.toAppError());
        }
        return response;
    }

    @Override
    public DataResponse<GetUsersListResponse> getFollowers(int pageNumber, int pageSize, int userId) {
        DataResponse<GetUsersListResponse> response = new DataResponse<GetUsersListResponse>();
        GetUsersListResponse getUsersListResponse;
        try {

            // getUserId runs first, so a NO_USER_ID argument fetches the logged-in user's
            // followers rather than sending the marker itself to the server.
            ApiNetworkResponse<List<User>> apiResponse = api.getFollowers(getUserId(userId), pageNumber, pageSize);
            List<User> users = apiResponse.getResults();
            boolean hasMorePages = apiResponse.hasMorePages();
            getUsersListResponse = new GetUsersListResponse(users, hasMorePages);
            response.setData(getUsersListResponse);

        } catch (ApiNetworkError error) {
            AppError networkError = error.toAppError();
            // The followers list reuses the search list's error code, so a failure here looks the
            // same to callers as a failed people search.
            networkError = networkError.equals(AppError.UNKNOWN_NETWORK_ERROR) ? AppError.SEARCH_PEOPLE_LIST_NETWORK_ERROR : networkError;
            response.setError(networkError);
        }
        return response;
    }

    @Override
    public DataResponse<User> uploadUserProfileImage(User userToBeUpdated) {
        DataResponse<User> response = new DataResponse<User>();
        String photoUri = userToBeUpdated.getPhotoUrl();
        // Only a non-empty photo URL that does not contain http is treated as a local file to
        // upload; an empty one or a remote address skips the network and returns the given user as
        // the data, unchanged.
        if (!StringUtil.isEmpty(photoUri) && !StringUtil.containsHttp(photoUri)) {
            try {
                // The file is decoded and re-encoded with the size and quality constants before
                // upload, and that compressed copy is sent instead of the original.
                CompressedImageFile compressedImageFile = new CompressedImageFile(photoUri, BITMAP_DECODED_SIZE, BITMAP_DECODED_SIZE, BITMAP_ENCODED_QUALITY);
                // The wildcard image MIME type is sent whatever the real format of the compressed
                // file is.
                TypedFile photoTypedFile = new TypedFile("image/*", compressedImageFile.getFile());
                // The data is the user object the server returns after the upload, not the
                // userToBeUpdated argument.
                response.setData(api.uploadUserProfileImage(userToBeUpdated.getId(), photoTypedFile));
            } catch (ApiNetworkError error) {
                response.setError(error.toAppError());
            }
        } else {
            response = new DataResponse<User>(userToBeUpdated);
        }
        return response;
    }

    @Override
    public DataResponse<GetUsersListResponse> getFollowings(int pageNumber, int pageSize, int userId) {
        DataResponse<GetUsersListResponse> response = new DataResponse<GetUsersListResponse>();
        GetUsersListResponse getUsersListResponse;
        try {
            ApiNetworkResponse<List<User>> apiResponse = api.getFollowings(getUserId(userId), pageNumber, pageSize);
            List<User> users = apiResponse.getResults();
            boolean hasMorePages = apiResponse.hasMorePages();
            getUsersListResponse = new GetUsersListResponse(users, hasMorePages);
            response.setData(getUsersListResponse);

        } catch (ApiNetworkError error) {
            AppError networkError = error.toAppError();
            networkError = networkError.equals(AppError.UNKNOWN_NETWORK_ERROR) ? AppError.SEARCH_PEOPLE_LIST_NETWORK_ERROR : networkError;
            response.setError(networkError);
        }
        return response;
    }

    // -1 stands for the logged-in user
    public int getUserId(int userId) {
        // Any other id passes through as is; for example getUserId(7) returns 7, while
        // getUserId(NO_USER_ID) with session user 42 returns 42, so that case needs a session to
        // be present.
        userId = (userId == User.NO_USER_ID) ? userSessionWrapper.getUserSession().getUserId() : userId;
        return userId;
    }
}
