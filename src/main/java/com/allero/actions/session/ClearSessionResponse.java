/*
 * Empty marker returned once the active session has been cleared.
 */
package com.allero.actions.session;

public class ClearSessionResponse {
}
