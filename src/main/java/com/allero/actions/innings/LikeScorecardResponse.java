/*
 * Outcome of a like request: whether it succeeded, and the like count reported with it.
 */
package com.allero.actions.innings;

public class LikeScorecardResponse {

    private final boolean success;
    private final int likes;

    public LikeScorecardResponse(boolean success, int likes) {
        this.success = success;
        this.likes = likes;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getLikes() {
        return likes;
    }
}
