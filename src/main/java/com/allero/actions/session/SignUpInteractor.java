/*
 * Registers a new email account and fills in the resulting user's profile. run calls
 * LoginRepository.signUp, then reads the active session to get the user id, builds a User with the
 * request's name, last name and email, and saves it through UserRepository. After that it clears
 * trial data as login does and registers for push notifications on a best-effort basis. Response
 * errors and ApiException keep their AppError, other exceptions are wrapped under SIGN_UP_ERROR,
 * and all are logged before leaving as SignUpException.
 */
package com.allero.actions.session;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.api.ApiException;
import com.allero.common.util.Logger;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.InningsRepository;
import com.allero.model.notifications.NotificationsRepository;
import com.allero.model.session.LoginRepository;
import com.allero.model.session.LoginResponse;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;
import com.allero.model.users.User;
import com.allero.model.users.UserRepository;

public class SignUpInteractor extends ValidatableInteractor<SignUpResponse, SignUpException> {

    private static final String SIGN_UP_ERROR = "Error doing sign up";

    private Request request;

    private final LoginRepository loginRepository;

    private final UserRepository userRepository;

    private final SessionRepository sessionRepository;

    private final InningsRepository inningsRepository;

    private final FeedRepository feedRepository;

    private final NotificationsRepository notificationsRepository;

    private final Logger logger;

    public SignUpInteractor(LoginRepository loginRepository,
                            UserRepository userRepository,
                            SessionRepository sessionRepository,
                            InningsRepository inningsRepository,
                            FeedRepository feedRepository,
                            NotificationsRepository notificationsRepository,
                            Logger logger) {
        this.loginRepository = loginRepository;
        this.userRepository = userRepository;
        this.sessionRepository = sessionRepository;
        this.inningsRepository = inningsRepository;
        this.feedRepository = feedRepository;
        this.notificationsRepository = notificationsRepository;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        // Only the request itself is checked; email, password, name and last name pass to the
        // repositories as given.
        if (request == null) {
            throw new SignUpException("The request cannot be null. Call setParams method");
        }
    }

    @Override
    protected SignUpResponse run() {
        try {
            DataResponse<LoginResponse> signUpResponse = loginRepository.signUp(request.email, request.password);
            if (signUpResponse.hasError()) {
                throw new SignUpException(signUpResponse.getError());
            } else {
                // The user id is taken from the session active after signUp, so this read has to
                // follow the signUp call.
                UserSession userSession = sessionRepository.getActiveSession().getData();
                User user = new User(userSession.getUserId());
                user.setName(request.name);
                user.setLastName(request.lastName);
                user.setEmail(request.email);

                // Profile saving happens before trial clearing; if updateUser throws, trial data
                // is left in place and sign-up is reported as failed.
                userRepository.updateUser(user);
                clearTrialData();
                // A push registration failure is only a warning and does not undo the sign-up.
                try {
                    notificationsRepository.registerToPushNotifications();
                } catch (Exception e) {
                    logger.warning("Error registering to push notifications", e);
                }
                return new SignUpResponse();
            }
        } catch (SignUpException e) {
            logger.error(SIGN_UP_ERROR, e);
            throw e;
        } catch (ApiException e) {
            logger.error(SIGN_UP_ERROR, e);
            throw new SignUpException(e.getAppError());
        } catch (Exception e) {
            logger.error(SIGN_UP_ERROR, e);
            throw new SignUpException(e.getMessage());
        }
    }

    /**
     * Same steps as in LoginInteractor: sync trial innings, then delete trial feed data.
     */
    private void clearTrialData() {
        inningsRepository.synchronizeTrial();
        feedRepository.deleteTrial();
    }

    /**
     * Package-private fields set once by the constructor; name and lastName are used only for the
     * profile update.
     */
    public static final class Request {

        String email;

        String password;

        String name;

        String lastName;

        public Request(String email, String password, String name, String lastName) {
            this.email = email;
            this.password = password;
            this.name = name;
            this.lastName = lastName;
        }
    }
}
