/*
 * Asks SessionRepository to authenticate and turns the outcome into an AuthenticateResponse or an
 * AuthenticateException. An error carried in the DataResponse becomes an exception with that same
 * AppError, while any other thrown exception is wrapped with only its message under
 * AppError.UNKNOWN; both paths are logged at error level before rethrowing.
 */
package com.allero.actions.session;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.session.SessionRepository;

public class AuthenticateInteractor extends Interactor<AuthenticateResponse, AuthenticateException> {

    private static final String AUTHENTICATION_ERROR = "Authentication error";

    private final SessionRepository sessionRepository;

    private final Logger logger;

    public AuthenticateInteractor(SessionRepository sessionRepository, Logger logger) {
        this.sessionRepository = sessionRepository;
        this.logger = logger;
    }

    @Override
    protected AuthenticateResponse run() {
        try {
            DataResponse<Void> response = sessionRepository.authenticate();
            // No data is expected back; hasError alone decides success.
            if (response.hasError()) {
                AppError error = response.getError();
                throw new AuthenticateException(error);
            } else {
                return new AuthenticateResponse();
            }
        } catch (AuthenticateException e) {
            logger.error(AUTHENTICATION_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(AUTHENTICATION_ERROR, e);
            throw new AuthenticateException(e.getMessage());
        }
    }

}
