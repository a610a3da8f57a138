/*
 * Loads and updates user profiles, choosing per call between local preferences and the remote user
 * API based on the active session from SessionRepository. Trial sessions stay local: reads come
 * from the preferences user, which is created with default names the first time it is needed, and
 * writes go straight to preferences. Registered sessions call UserApiDatasource, cache the active
 * user's own profile in preferences, and wrap API errors in a DataResponse. A database datasource
 * keeps a per-user last-sync timestamp, creating the row on the first sync and updating it after
 * that.
 */
package com.allero.model.users;

import com.allero.actions.users.GetUserProfileResponse;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;

import java.util.Date;

public class UserRepository {

    private final PreferencesDatasource preferencesDatasource;

    private final UserApiDatasource userApiDatasource;

    private final UserMessagesRetriever userMessagesRetriever;

    private final UserDatabaseDatasource userDatabaseDatasource;

    private final SessionRepository sessionRepository;

    public UserRepository(final PreferencesDatasource preferencesDatasource,
                          final SessionRepository sessionRepository,
                          final UserApiDatasource userApiDatasource,
                          final UserMessagesRetriever userMessagesRetriever,
                          final UserDatabaseDatasource userDatabaseDatasource) {
        this.preferencesDatasource = preferencesDatasource;
        this.sessionRepository = sessionRepository;
        this.userApiDatasource = userApiDatasource;
        this.userMessagesRetriever = userMessagesRetriever;
        this.userDatabaseDatasource = userDatabaseDatasource;
    }

    /**
     * Builds the fallback user with id 0 and names from the message retriever, then saves it so
     * the next preferences read finds it instead of creating another one.
     */
    private User createDefaultTrialUser() {
        final User user = new User(0);
        user.setName(userMessagesRetriever.getDefaultTrialUsername());
        user.setLastName(userMessagesRetriever.getDefaultTrialLastname());
        preferencesDatasource.saveUser(user);
        return user;
    }

    /**
     * Answers from preferences alone, with no session check or network call, and always marks the
     * result as the current user.
     */
    public DataResponse<GetUserProfileResponse> getCurrentUserInfo() {
        DataResponse<GetUserProfileResponse> response;

        User currentUser = preferencesDatasource.getUser();
        if (currentUser == null) {
            currentUser = createDefaultTrialUser();
        }

        final GetUserProfileResponse userProfileResponse = new GetUserProfileResponse(currentUser, true);
        response = new DataResponse<>(userProfileResponse);

        return response;
    }

    public DataResponse<GetUserProfileResponse> getUserInfo(final int externalUserId) {
        DataResponse<GetUserProfileResponse> response;
        // Assumes an active session exists; if getData returned null, the first getUserId call
        // below would throw.
        final DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        final UserSession activeUserSession = sessionResponse.getData();

        int userId = externalUserId;
        // NO_USER_ID means the active user, so getUserInfo(User.NO_USER_ID) loads the session's
        // own profile.
        if (externalUserId == User.NO_USER_ID) {
            userId = activeUserSession.getUserId();
        }

        final boolean isCurrentUser = userId == activeUserSession.getUserId();

        // Trial sessions ignore the requested id and return the locally stored user, flagged as
        // current even when another id was asked for.
        if (activeUserSession.isTrial()) {
            User currentUser = preferencesDatasource.getUser();
            if (currentUser == null) {
                currentUser = createDefaultTrialUser();
            }

            final GetUserProfileResponse userProfileResponse = new GetUserProfileResponse(currentUser, true);
            response = new DataResponse<>(userProfileResponse);
        } else {
            try {
                final User userInfo = userApiDatasource.getUserById(userId);

                // Only the active user's own profile is cached, so viewing another user never
                // overwrites the stored one.
                if (userId == activeUserSession.getUserId()) {
                    preferencesDatasource.saveUser(userInfo);
                }

                final GetUserProfileResponse userProfileResponse = new GetUserProfileResponse(userInfo, isCurrentUser);
                response = new DataResponse<>(userProfileResponse);

            } catch (ApiException e) {
                // A network failure is returned as an error response; any other API error falls
                // back to the stored or default user, flagged as current.
                if (e.isInvalidNetworkError()) {
                    response = new DataResponse<>(e.getAppError());
                } else {
                    User currentUser = preferencesDatasource.getUser();
                    if (currentUser == null) {
                        currentUser = createDefaultTrialUser();
                    }

                    final GetUserProfileResponse userProfileResponse = new GetUserProfileResponse(currentUser, true);
                    response = new DataResponse<>(userProfileResponse);
                }
            }
        }

        return response;
    }

    public DataResponse<User> updateUser(final User user) {
        DataResponse<User> response;

        // Starts as an empty response so that if the API call throws, the catch below still has an
        // object to set the error on.
        DataResponse<User> userResponse = new DataResponse<>();
        final DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        final UserSession activeUserSession = sessionResponse.getData();

        // An unset id is filled from the session; this, like the photo URL clearing below, changes
        // the caller's own User object.
        if (user.getId() == User.NO_USER_ID) {
            user.setId(activeUserSession.getUserId());
        }

        if (activeUserSession.isTrial()) {
            preferencesDatasource.saveUser(user);
            response = new DataResponse<>(user);
        } else {
            try {

                // The image has its own call, uploadUserProfileImage, and this update sends the
                // user with no photo URL.
                user.setPhotoUrl(null);

                userResponse = userApiDatasource.updateUser(user);

            } catch (ApiException e) {
                userResponse.setError(e.getAppError());
            }

            response = userResponse;
        }

        return response;
    }

    public DataResponse<User> uploadUserProfileImage(final User user) {
        DataResponse<User> response;

        DataResponse<User> userResponse = new DataResponse<>();
        final DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        final UserSession activeUserSession = sessionResponse.getData();

        if (user.getId() == User.NO_USER_ID) {
            user.setId(activeUserSession.getUserId());
        }

        // Trial sessions store the whole user, image fields included, in preferences and report
        // success without calling the API.
        if (activeUserSession.isTrial()) {
            preferencesDatasource.saveUser(user);
            response = new DataResponse<>(user);
        } else {
            try {
                userResponse = userApiDatasource.uploadUserProfileImage(user);
            } catch (ApiException e) {
                userResponse.setError(e.getAppError());
            }

            response = userResponse;
        }

        return response;
    }

    /**
     * findByExternalId reports absence with the User.NULL sentinel, compared by reference, not
     * with null. An existing row gets its timestamp updated; otherwise a new row is created with
     * the id and the current epoch milliseconds.
     */
    private void updateLastSyncTimestamp(final int userId) {
        User user = userDatabaseDatasource.findByExternalId(userId);
        if (user != User.NULL) {
            userDatabaseDatasource.updateUserTimestamp(userId, new Date().getTime());
        } else {
            user = new User();
            user.setId(userId);
            user.setLastTimestamp(new Date().getTime());
            userDatabaseDatasource.create(user);
        }
    }

    /**
     * Does the same find-or-create timestamp update, keyed by the active session's user id, so it
     * needs an active session to read that id.
     */
    public void updateTimeStampForSynchro() {
        final DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        final UserSession activeUserSession = sessionResponse.getData();
        final int userId = activeUserSession.getUserId();
        User user = userDatabaseDatasource.findByExternalId(userId);
        if (user != User.NULL) {
            userDatabaseDatasource.updateUserTimestamp(userId, new Date().getTime());
        } else {
            user = new User();
            user.setId(userId);
            user.setLastTimestamp(new Date().getTime());
            userDatabaseDatasource.create(user);
        }
    }
}
