/*
 * Result of a session mark: the count the store reported after any reset, and whether the share
 * tip is due.
 */
package com.allero.actions.share;

public class MarkUserSessionsResponse {
    private int currentAmmountSet;
    private boolean shouldShowShareTip;

    public int getCurrentAmmountSet() {
        return currentAmmountSet;
    }

    public boolean shouldShowShareTip() {

        return shouldShowShareTip;
    }

    public MarkUserSessionsResponse(int currentAmmountSet, boolean shouldShowShareTip) {
        this.currentAmmountSet = currentAmmountSet;
        this.shouldShowShareTip = shouldShowShareTip;
    }
}
