/*
 * Holds who is logged in and whether the session is a trial, together with mutable counts of the
 * user's teams and innings. NONE and TRIAL are shared sessions using INVALID_USER_ID. The counts
 * start at 0 unless the five-argument constructor sets them.
 */
package com.allero.model.session;

public final class UserSession {

    public static final int INVALID_USER_ID = 0;
    public static final UserSession NONE = new UserSession(INVALID_USER_ID, false, false);
    public static final UserSession TRIAL = new UserSession(INVALID_USER_ID, true, false);
    private final int userId;
    private final boolean trial;
    private final boolean tutorialAcknowledged;
    private int numberTeams = 0;
    private int numberInnings = 0;

    public UserSession(int userId, boolean trial, boolean tutorialAcknowledged) {
        this.userId = userId;
        this.trial = trial;
        this.tutorialAcknowledged = tutorialAcknowledged;

    }

    /**
     * The innings count comes before the teams count in the argument order.
     */
    public UserSession(int userId, boolean trial, boolean tutorialAcknowledged, int numberInnings, int numberTeams) {
        this.userId = userId;
        this.trial = trial;
        this.tutorialAcknowledged = tutorialAcknowledged;
        this.numberInnings = numberInnings;
        this.numberTeams = numberTeams;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isTrial() {
        return trial;
    }

    public boolean isTutorialAcknowledged() {
        return tutorialAcknowledged;
    }

    /**
     * Equality uses only userId and trial, so the tutorial flag and both counts are ignored; for
     * example, TRIAL equals new UserSession(0, true, true).
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserSession that = (UserSession) o;
        return userId == that.userId &&
                trial == that.trial;
    }

    /**
     * Matches equals by hashing only userId and trial; for example, userId 7 with trial true gives
     * 31 * 7 + 1 = 218.
     */
    @Override
    public int hashCode() {
        int result = userId;
        result = 31 * result + (trial ? 1 : 0);
        return result;
    }

    public boolean hasTeams() {
        return numberTeams > 0;
    }

    public boolean hasInnings() {
        return numberInnings > 0;
    }

    public void incrementNumberTeams(int inc) {
        numberTeams += inc;
    }

    public void incrementNumberInnings(int inc) {
        numberInnings += inc;
    }

    /**
     * No lower bound is kept: decrementing 1 team by 2 leaves -1, and hasTeams then reports false.
     */
    public void decrementNumberTeams(int inc) {
        numberTeams -= inc;
    }

    public void decrementNumberInnings(int inc) {
        numberInnings -= inc;
    }

    public int getNumberTeams() {
        return numberTeams;
    }

    public int getNumberInnings() {
        return numberInnings;
    }
}
