/*
 * Immutable result holding the visit count the preferences datasource returned when a visit to
 * others' scorecards was marked.
 */
package com.allero.actions.innings;

public class MarkOthersScorecardsVisitsResponse {

    private final int othersScorecardsVisits;

    public MarkOthersScorecardsVisitsResponse(int othersScorecardsVisits) {
        this.othersScorecardsVisits = othersScorecardsVisits;
    }

    public int getOthersScorecardsVisits() {
        return othersScorecardsVisits;
    }
}
