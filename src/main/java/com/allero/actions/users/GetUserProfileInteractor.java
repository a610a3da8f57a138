/*
 * Loads a given user's profile from the user repository, identified by the userId in a Request
 * passed through setParams. validateParams accepts non-negative ids and User.NO_USER_ID and
 * rejects other negative ids. run asks the repository for that id and unwraps its DataResponse. An
 * error in the response becomes a GetUserProfileException with that same error, other exceptions
 * are wrapped under the profile error code, and both are logged before being thrown.
 */
package com.allero.actions.users;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.users.User;
import com.allero.model.users.UserRepository;

/**
 * Interactor that gets user information
 */
public class GetUserProfileInteractor
        extends ValidatableInteractor<GetUserProfileResponse, GetUserProfileException> {

    private static final String GET_USER_PROFILE_ERROR = "Error getting user profile";

    private final UserRepository userRepository;
    private final Logger logger;
    private Request request;

    public GetUserProfileInteractor(UserRepository userRepository, Logger logger) {
        this.userRepository = userRepository;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new GetUserProfileException("The request cannot be null. Call setParams method");
        }

        // Example: userId 0 or 42 passes; -5 is rejected unless it equals User.NO_USER_ID, the
        // only negative value let through.
        if (request.userId < 0 && request.userId != User.NO_USER_ID) {
            throw new GetUserProfileException("userId cannot be < 0 or different to NO_USER_ID");
        }
    }

    @Override
    protected GetUserProfileResponse run() {
        try {
            DataResponse<GetUserProfileResponse> userResponse =
                    userRepository.getUserInfo(request.getUserId());
            if (userResponse.hasError()) {
                throw new GetUserProfileException(userResponse.getError());
            }
            return userResponse.getData();
        } catch (GetUserProfileException ge) {
            logger.error(GET_USER_PROFILE_ERROR, ge);
            throw ge;
        } catch (Exception e) {
            logger.error(GET_USER_PROFILE_ERROR, e);
            throw new GetUserProfileException(e.getMessage());
        }
    }

    /**
     * Request object for this interactor
     */
    public static final class Request {
        /**
         * Id of the user whose profile is requested; may be User.NO_USER_ID as well as any
         * non-negative value.
         */
        private int userId;

        public Request(int userId) {
            this.userId = userId;
        }

        public int getUserId() {
            return userId;
        }
    }
}
