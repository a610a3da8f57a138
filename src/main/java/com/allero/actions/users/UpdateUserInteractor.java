/*
 * Sends an edited user to the repository, either as a profile image upload or as a plain data
 * update depending on the request flag, and stores the returned user in preferences. The Request
 * must be set through setParams. validateParams rejects a missing request, a missing user, and a
 * negative id other than User.NO_USER_ID. run wraps the repository's returned user in a
 * GetUserProfileResponse with true as its second argument. An error in the DataResponse becomes an
 * UpdateUserException with that error, and every failure is logged before it is thrown.
 */
package com.allero.actions.users;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;
import com.allero.model.users.User;
import com.allero.model.users.UserRepository;

/**
 * Interactor that updates user information
 */
public class UpdateUserInteractor
        extends ValidatableInteractor<GetUserProfileResponse, UpdateUserException> {

    private static final String UPDATE_USER_PROFILE_ERROR = "Error updating user profile";

    private final PreferencesDatasource preferencesDatasource;
    private final UserRepository userRepository;
    private final Logger logger;
    private Request request;

    public UpdateUserInteractor(PreferencesDatasource preferencesDatasource,
                                UserRepository userRepository, Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.userRepository = userRepository;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected GetUserProfileResponse run() {
        try {
            DataResponse<User> userResponse;
            // The flag selects exactly one repository call, so an image upload never also performs
            // the plain data update.
            if (request.isUpdatingImageProfile()) {
                userResponse = userRepository.uploadUserProfileImage(request.getUser());
            } else {
                userResponse = userRepository.updateUser(request.getUser());
            }

            if (userResponse.hasError()) {
                throw new UpdateUserException(userResponse.getError());
            }

            // Saving comes after the error check, so preferences only receive the user the
            // repository returned from a response without an error.
            preferencesDatasource.saveUser(userResponse.getData());
            return new GetUserProfileResponse(userResponse.getData(), true);
        } catch (UpdateUserException ue) {
            logger.error(UPDATE_USER_PROFILE_ERROR, ue);
            throw ue;
        } catch (Exception e) {
            logger.error(UPDATE_USER_PROFILE_ERROR, e);
            throw new UpdateUserException(e.getMessage());
        }
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new UpdateUserException("The request cannot be null. Call setParams method");
        }

        if (request.getUser() == null) {
            throw new UpdateUserException("User cannot be null. Call setParams method");
        }

        if (request.getUser().getId() < 0 && request.getUser().getId() != User.NO_USER_ID) {
            throw new UpdateUserException("userId cannot be < 0 or different to NO_USER_ID");
        }
    }

    /**
     * Request object for this interactor
     */
    public static final class Request {
        private User user;
        /**
         * True routes the user through uploadUserProfileImage; false routes it through updateUser.
         */
        private boolean updatingImageProfile;

        public Request(User user, boolean updatingImageProfile) {
            this.user = user;
            this.updatingImageProfile = updatingImageProfile;
        }

        public User getUser() {
            return user;
        }

        public boolean isUpdatingImageProfile() {
            return updatingImageProfile;
        }
    }
}
