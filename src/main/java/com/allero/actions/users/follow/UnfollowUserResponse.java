/*
 * Result of an unfollow call, carrying the id of the user that was unfollowed.
 */
package com.allero.actions.users.follow;

public class UnfollowUserResponse {

    private final int userId;

    public UnfollowUserResponse(int userId) {
        this.userId = userId;
    }

    public int getUserId() {
        return userId;
    }
}
