/*
 * Clears the active session through SessionRepository and returns an empty ClearSessionResponse.
 * Any exception from the repository is logged at error level and rethrown as ClearSessionException
 * carrying AppError.CLEAR_SESSION_ERROR and the original message.
 */
package com.allero.actions.session;

import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.session.SessionRepository;

public class ClearSessionInteractor extends Interactor<ClearSessionResponse, ClearSessionException> {

    private static final String ERROR_CLEAR_SESSION = "Error clearing active session";

    private final SessionRepository sessionRepository;

    private final Logger logger;

    public ClearSessionInteractor(SessionRepository sessionRepository, Logger logger) {
        this.sessionRepository = sessionRepository;
        this.logger = logger;
    }

    @Override
    protected ClearSessionResponse run() throws ClearSessionException {
        try {
            sessionRepository.clearActiveSession();
            return new ClearSessionResponse();
        } catch (Exception e) {
            logger.error(ERROR_CLEAR_SESSION, e);
            throw new ClearSessionException(e.getMessage());
        }
    }
}
