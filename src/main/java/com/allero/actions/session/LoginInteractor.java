/*
 * Logs a user in by email, Facebook or as a trial user and returns whether the login response
 * reports success. A caller fills a Request and passes it to setParams; validateParams checks the
 * credentials the chosen mode needs, and run sends them to LoginRepository. Email and Facebook
 * logins also run clearTrialData on the innings and feed repositories, and a successful login
 * registers for push notifications without letting that step fail the login. Errors from the
 * response, from ApiException and from anything else all leave as LoginException after being
 * logged.
 */
package com.allero.actions.session;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.api.ApiException;
import com.allero.common.util.Logger;
import com.allero.common.util.StringUtil;
import com.allero.model.feeds.FeedRepository;
import com.allero.model.innings.InningsRepository;
import com.allero.model.notifications.NotificationsRepository;
import com.allero.model.session.LoginRepository;
import com.allero.model.session.LoginResponse;

public class LoginInteractor extends ValidatableInteractor<Boolean, LoginException> {

    private static final String LOGIN_ERROR = "Error doing login";

    private Request request;

    private final LoginRepository loginRepository;

    private final InningsRepository inningsRepository;

    private final FeedRepository feedRepository;

    private final NotificationsRepository notificationsRepository;

    private final Logger logger;

    public LoginInteractor(LoginRepository loginRepository,
                           InningsRepository inningsRepository,
                           FeedRepository feedRepository,
                           NotificationsRepository notificationsRepository,
                           Logger logger) {
        this.loginRepository = loginRepository;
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
        // Checks run in order and the first failure wins; TRIAL needs no fields, EMAIL needs a
        // non-empty username and password, FACEBOOK a non-empty user id and access token.
        if (request == null) {
            throw new LoginException("The request cannot be null. Call setParams method");
        } else if (request.loginMode == null) {
            throw new LoginException("login Mode should be set in Login request");
        } else if (request.loginMode == LoginMode.EMAIL && StringUtil.isEmpty(request.username)) {
            throw new LoginException("username cannot be null");
        } else if (request.loginMode == LoginMode.EMAIL && StringUtil.isEmpty(request.password)) {
            throw new LoginException("password cannot be null");
        } else if (request.loginMode == LoginMode.FACEBOOK && StringUtil.isEmpty(request.facebookUserId)) {
            throw new LoginException("facebookUserId cannot be null");
        } else if (request.loginMode == LoginMode.FACEBOOK && StringUtil.isEmpty(request.facebookAccessToken)) {
            throw new LoginException("facebookAccessToken cannot be null");
        }
    }

    @Override
    protected Boolean run() {
        try {
            DataResponse<LoginResponse> loginResponse = null;

            // validateParams rejects a null mode, and each of the three modes assigns
            // loginResponse, so it is set once the switch ends.
            switch (request.loginMode) {
                case EMAIL:
                    loginResponse = loginRepository.doLoginEmail(request.username, request.password);
                    clearTrialData();
                    break;
                case FACEBOOK:
                    loginResponse = loginRepository.doLoginFacebook(request.facebookUserId, request.facebookAccessToken);
                    clearTrialData();
                    break;
                case TRIAL:
                    loginResponse = loginRepository.trialLogin();
                    break;
            }
            if (loginResponse.hasError()) {
                throw new LoginException(loginResponse.getError());
            } else {
                // Push registration is best effort: its failure is only a warning and the login
                // result stands.
                try {
                    notificationsRepository.registerToPushNotifications();
                } catch (Exception e) {
                    logger.warning("Error registering to push notifications", e);
                }
                // The Boolean comes from LoginResponse.isSuccess, so a response without an error
                // can still yield false.
                return loginResponse.getData().isSuccess();
            }
        } catch (LoginException e) {
            logger.error(LOGIN_ERROR, e);
            throw e;
        } catch (ApiException e) {
            logger.error(LOGIN_ERROR, e);
            throw new LoginException(e.getAppError());
        } catch (Exception e) {
            logger.error(LOGIN_ERROR, e);
            throw new LoginException(e.getMessage());
        }
    }

    /**
     * Syncs trial innings, then deletes trial feed data; called only for email and Facebook
     * logins.
     */
    private void clearTrialData() {
        inningsRepository.synchronizeTrial();
        feedRepository.deleteTrial();
    }

    /**
     * Public mutable fields with no constructor; callers set only those their mode needs.
     */
    public static final class Request {
        public LoginMode loginMode;
        public String username;
        public String password;
        public String facebookUserId;
        public String facebookAccessToken;
    }

    public enum LoginMode {
        EMAIL,
        FACEBOOK,
        TRIAL
    }
}
