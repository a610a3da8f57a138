/*
 * Empty marker returned when the recovery request reported no error.
 */
package com.allero.actions.session;

public class RecoverPasswordResponse {
}
