/*
 * Immutable result of the innings check, holding whether innings exist, how many there are, and
 * whether the prompt about continuing to add innings has already been acknowledged.
 */
package com.allero.actions.innings;

public class CheckUserHasInningsResponse {

    /**
     * The interactor sets this to amountInnings > 0, so the two fields always agree when they come
     * from that interactor.
     */
    private final boolean hasInnings;
    private final int amountInnings;
    private final boolean keepAddingInningsAcknowledge;

    public CheckUserHasInningsResponse(boolean hasInnings, int amountInnings, boolean keepAddingInningsAcknowledge) {
        this.hasInnings = hasInnings;
        this.amountInnings = amountInnings;
        this.keepAddingInningsAcknowledge = keepAddingInningsAcknowledge;

    }

    public boolean hasInnings() {
        return hasInnings;
    }

    public int getAmountInnings() {
        return amountInnings;
    }

    public boolean hasKeedAddingInningsAcknowledge() {
        return keepAddingInningsAcknowledge;
    }
}
