/*
 * Loads the current user's profile from the user repository and takes no request parameters. run
 * unwraps the repository's DataResponse: an error inside it becomes a GetUserProfileException
 * carrying that error, and otherwise the contained response is returned as is. Every failure is
 * logged with one fixed message before it is thrown, and unexpected exceptions are wrapped under
 * the profile error code.
 */
package com.allero.actions.users;

import com.allero.common.DataResponse;
import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.users.UserRepository;

/**
 * Interactor that gets the current user's profile information
 */
public class GetLocalUserProfileInteractor
        extends Interactor<GetUserProfileResponse, GetUserProfileException> {

    private static final String GET_USER_PROFILE_ERROR = "Error getting user profile";

    private final UserRepository userRepository;
    private final Logger logger;

    public GetLocalUserProfileInteractor(UserRepository userRepository, Logger logger) {
        this.userRepository = userRepository;
        this.logger = logger;
    }

    @Override
    protected GetUserProfileResponse run() {
        try {
            DataResponse<GetUserProfileResponse> userResponse = userRepository.getCurrentUserInfo();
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
}
