/*
 * Result of the review check, holding whether to start the service and its delay in milliseconds:
 * 180000 or 5000 when true, 0 when false.
 */
package com.allero.actions.review;

public class CheckShouldStartReviewAppServiceResponse {
    private  boolean shouldStartService;
    private int elapsedTime;

    public CheckShouldStartReviewAppServiceResponse(boolean shouldStartService, int elapsedTime) {
        this.shouldStartService = shouldStartService;
        this.elapsedTime = elapsedTime;
    }

    public int getElapsedTime() {
        return elapsedTime;
    }

    public boolean shouldStartService() {
        return shouldStartService;
    }
}
