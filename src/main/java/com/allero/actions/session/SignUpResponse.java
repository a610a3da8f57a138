/*
 * Empty marker returned once sign-up and the profile update succeeded.
 */
package com.allero.actions.session;

public class SignUpResponse {
}
