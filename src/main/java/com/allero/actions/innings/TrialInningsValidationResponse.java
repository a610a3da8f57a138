/*
 * Immutable answer to the trial check: true when fewer trial innings exist than the limit.
 */
package com.allero.actions.innings;

public final class TrialInningsValidationResponse {

    private final boolean canAddMore;

    public TrialInningsValidationResponse(boolean canAddMore) {
        this.canAddMore = canAddMore;
    }

    public boolean isCanAddMore() {
        return canAddMore;
    }
}
