/*
 * Flattens a UserSession into four values for callers: login state, trial flag, tutorial
 * acknowledgement and user id.
 */
package com.allero.actions.session;

import com.allero.model.session.UserSession;

public class GetSessionResponse {

    private final boolean loggedIn;
    private final boolean isTrial;
    private final boolean tutorialAcknowledged;
    private final int userId;

    public GetSessionResponse(UserSession userSession) {
        // Logged in means anything other than the UserSession.NONE sentinel by equals; the other
        // fields are still copied from NONE, and a null session throws NullPointerException here.
        this.loggedIn = !userSession.equals(UserSession.NONE);
        this.isTrial = userSession.isTrial();
        this.tutorialAcknowledged = userSession.isTutorialAcknowledged();
        this.userId = userSession.getUserId();
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public boolean isTrial() {
        return isTrial;
    }

    public boolean isTutorialAcknowledged() {
        return tutorialAcknowledged;
    }

    public int getUserId() {
        return userId;
    }
}
