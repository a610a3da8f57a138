/*
 * Empty marker returned after a logout that threw nothing.
 */
package com.allero.actions.session;

public class LogoutResponse {
}
