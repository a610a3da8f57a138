/*
 * Immutable result of an inning lookup, holding the inning the repository returned.
 */
package com.allero.actions.innings;

import com.allero.model.innings.Inning;

public class GetInningResponse {

    private final Inning inning;

    public GetInningResponse(Inning inning) {
        this.inning = inning;
    }

    public Inning getInning() {
        return inning;
    }
}
