/*
 * Possible connectivity results; the interactor chooses LOGGED_USER ahead of the two connectivity
 * values.
 */
package com.allero.actions.network;

public enum  NetworkState {
    NOT_CONNECTED,
    CONNECTED,
    LOGGED_USER
}
