/*
 * Logs the user out through SessionRepository and returns an empty LogoutResponse. Whatever the
 * repository throws is logged at error level and rethrown as LogoutException, which carries
 * AppError.LOGOUT_ERROR and the original message; no other failure signal is checked.
 */
package com.allero.actions.session;

import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.session.SessionRepository;

public class LogoutInteractor extends Interactor<LogoutResponse, LogoutException> {

    private static final String ERROR_LOGOUT = "Error logging out";

    private final Logger logger;

    private final SessionRepository sessionRepository;

    public LogoutInteractor(SessionRepository sessionRepository,
                            Logger logger) {
        this.sessionRepository = sessionRepository;
        this.logger = logger;
    }

    @Override
    protected LogoutResponse run() {
        try {
            sessionRepository.doLogout();
            return new LogoutResponse();
        } catch (Exception e) {
            logger.error(ERROR_LOGOUT, e);
            throw new LogoutException(e.getMessage());
        }
    }
}
