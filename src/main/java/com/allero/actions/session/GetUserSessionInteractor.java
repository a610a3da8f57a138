/*
 * Loads the active UserSession from SessionRepository and wraps it in a GetSessionResponse. A
 * DataResponse error becomes GetSessionException with that AppError; any other exception,
 * including one thrown while building the response, is wrapped with its message under
 * AppError.UNKNOWN. Both kinds are logged at error level before being thrown.
 */
package com.allero.actions.session;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.Interactor;
import com.allero.common.util.Logger;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;

public class GetUserSessionInteractor extends Interactor<GetSessionResponse, GetSessionException> {

    private static final String GET_SESSION_ERROR = "Error getting active session";

    private final SessionRepository sessionRepository;

    private final Logger logger;

    public GetUserSessionInteractor(SessionRepository sessionRepository, Logger logger) {
        this.sessionRepository = sessionRepository;
        this.logger = logger;
    }

    @Override
    protected GetSessionResponse run() {
        try {
            DataResponse<UserSession> activeSession = sessionRepository.getActiveSession();
            if (activeSession.hasError()) {
                AppError error = activeSession.getError();
                throw new GetSessionException(error);
            } else {
                // Reached only when hasError is false; whether the user counts as logged in is
                // decided inside GetSessionResponse, not here.
                return new GetSessionResponse(activeSession.getData());
            }
        } catch (GetSessionException e) {
            logger.error(GET_SESSION_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(GET_SESSION_ERROR, e);
            throw new GetSessionException(e.getMessage());
        }
    }
}
