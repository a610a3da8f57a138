/*
 * Result of a follow call, holding the success flag that the datasource reported.
 */
package com.allero.actions.users.follow;

public class FollowUserResponse {

    private final boolean success;

    public FollowUserResponse(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
