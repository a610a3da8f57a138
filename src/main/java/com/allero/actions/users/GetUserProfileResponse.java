package com.allero.actions.users;

import com.allero.model.users.User;

/**
 * A user's profile, and whether it is the profile of the current user.
 */
public class GetUserProfileResponse {

    private final User user;
    private final boolean isCurrentUser;

    public GetUserProfileResponse(User user, boolean isCurrentUser) {
        this.user = user;
        this.isCurrentUser = isCurrentUser;
    }

    public User getUser() {
        return user;
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }
}
