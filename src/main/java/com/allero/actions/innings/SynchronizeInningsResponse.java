/*
 * Immutable totals from one synchronization run: innings synchronized across the backend, pending
 * and pending-photo steps, and targets synchronized across the backend and pending steps.
 */
package com.allero.actions.innings;

public final class SynchronizeInningsResponse {

    private final int numSynchronized;
    private final int numTargetsSynchronized;

    public SynchronizeInningsResponse(int numSynchronized, int numTargetsSynchronized) {
        this.numSynchronized = numSynchronized;
        this.numTargetsSynchronized = numTargetsSynchronized;
    }

    public int getNumSynchronized() {
        return numSynchronized;
    }

    public int getNumTargetsSynchronized() {
        return numTargetsSynchronized;
    }
}
