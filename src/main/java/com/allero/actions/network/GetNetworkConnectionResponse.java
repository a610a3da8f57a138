/*
 * Immutable result of the connectivity lookup, holding the single NetworkState that
 * GetNetworkConnectionInteractor computes.
 */
package com.allero.actions.network;

public class GetNetworkConnectionResponse {
    private final NetworkState state;

    public GetNetworkConnectionResponse(NetworkState state) {
        this.state = state;
    }

    public NetworkState getState() {
        return state;
    }
}
