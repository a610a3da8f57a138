/*
 * Immutable result holding the visit count that the preferences datasource reports for other
 * users' profiles.
 */
package com.allero.actions.profile;

public class MarkOthersProfileVisitsResponse {
    private final int othersProfileVisits;

    public MarkOthersProfileVisitsResponse(int profileVisits) {
        this.othersProfileVisits = profileVisits;
    }


    public int getOthersProfileVisits() {
        return othersProfileVisits;
    }
}
