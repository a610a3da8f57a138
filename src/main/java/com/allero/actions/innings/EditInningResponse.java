/*
 * Immutable result of an inning edit, holding the inning as the repository returned it.
 */
package com.allero.actions.innings;

import com.allero.model.innings.Inning;

public class EditInningResponse {

    private final Inning inning;

    public EditInningResponse(Inning inning) {
        this.inning = inning;
    }

    public Inning getInning() {
        return inning;
    }
}
