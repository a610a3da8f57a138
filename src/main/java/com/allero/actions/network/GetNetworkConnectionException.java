/*
 * Exception for network-connection lookups that carries an AppError code plus its own message.
 * getMessage returns that message in place of anything the superclass stores.
 */
package com.allero.actions.network;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class GetNetworkConnectionException extends InteractorException {

    private String message;

    public GetNetworkConnectionException(AppError error, String message) {
        super(error);
        this.message = message;
    }

    /**
     * Uses GET_NETWORK_CONNECTION_ERROR as the code, so callers supply only the text.
     */
    public GetNetworkConnectionException(String message) {
        super(AppError.GET_NETWORK_CONNECTION_ERROR);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
