/*
 * Reports the device's connectivity as a NetworkState, and a signed-in user takes precedence over
 * raw connectivity. Callers must pass the user id through setParams before run. Because
 * validateParams checks nothing, a missing request shows up only as a wrapped failure inside run.
 * Every failure is logged and rethrown as GetNetworkConnectionException.
 */
package com.allero.actions.network;

import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.device.Network;
import com.allero.model.session.SessionRepository;

public class GetNetworkConnectionInteractor
        extends ValidatableInteractor<GetNetworkConnectionResponse, GetNetworkConnectionException> {

    private static final String GET_NETWORK_CONNECTION_ERROR = "Error getting network connection";
    /**
     * Set by setParams and read by run for its userId, so it must be set first.
     */
    private Request request;

    private final Network network;
    private final SessionRepository sessionRepository;
    private final Logger logger;

    public GetNetworkConnectionInteractor(Network network, SessionRepository sessionRepository,
                                          Logger logger) {
        this.network = network;
        this.sessionRepository = sessionRepository;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        //Nothing to do here
    }

    @Override
    protected GetNetworkConnectionResponse run() {
        try {
            // Queried before the session check, so a failure here aborts the call even for a
            // logged-in user.
            boolean isNetworkConnected = this.network.isNetworkConnected();

            NetworkState state;
            // The order of these branches decides precedence. A logged user yields LOGGED_USER
            // even when isNetworkConnected is false; otherwise connectivity picks CONNECTED or
            // NOT_CONNECTED.
            if (this.sessionRepository.isLoggedUser(this.request.userId)) {
                state = NetworkState.LOGGED_USER;
            } else if (isNetworkConnected) {
                state = NetworkState.CONNECTED;
            } else {
                state = NetworkState.NOT_CONNECTED;
            }
            return new GetNetworkConnectionResponse(state);
        } catch (GetNetworkConnectionException e) {
            logger.error(GET_NETWORK_CONNECTION_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(GET_NETWORK_CONNECTION_ERROR, e);
            throw new GetNetworkConnectionException(e.getMessage());
        }
    }

    public static class Request {
        private int userId;

        public Request(int userId) {
            this.userId = userId;
        }
    }
}
