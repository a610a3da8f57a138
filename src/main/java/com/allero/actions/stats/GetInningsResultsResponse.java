/*
 * Wraps one StatInningsResult, fixed at construction and returned as given.
 */
package com.allero.actions.stats;

import com.allero.model.stats.StatInningsResult;

public class GetInningsResultsResponse {

    private final StatInningsResult results;

    public GetInningsResultsResponse(StatInningsResult results) {
        this.results = results;
    }

    public StatInningsResult getResults() {
        return results;
    }
}
