/*
 * Empty marker returned on successful authentication; failure arrives as AuthenticateException.
 */
package com.allero.actions.session;

public class AuthenticateResponse {
}
