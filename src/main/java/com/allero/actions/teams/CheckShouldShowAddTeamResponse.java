/*
 * Holds the single yes-or-no answer to whether the add-first-team prompt should be shown.
 */
package com.allero.actions.teams;

public class CheckShouldShowAddTeamResponse {

    private final boolean shouldShow;

    public CheckShouldShowAddTeamResponse(boolean show) {
        this.shouldShow = show;
    }

    public boolean shouldShow() {
        return shouldShow;
    }
}
