package com.allero.model.session;

/**
 * Outcome of a login or sign-up: the id of the user the session belongs to, and whether it
 * succeeded. A trial login gives user id -1.
 */
public class LoginResponse {

    private final int userId;
    private final boolean success;

    public LoginResponse(int userId, boolean success) {
        this.userId = userId;
        this.success = success;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isSuccess() {
        return success;
    }
}
