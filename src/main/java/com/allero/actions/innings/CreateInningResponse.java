/*
 * Result of creating an inning: the stored inning, whether it was created locally, and a
 * first-inning flag.
 */
package com.allero.actions.innings;

import com.allero.model.innings.Inning;

public class CreateInningResponse {

    private final Inning inning;
    private final boolean createdLocally;
    /**
     * This field is not final and defaults to false; the create interactor sets it after
     * construction, once it has updated the session count.
     */
    private boolean isFirstInning;


    public CreateInningResponse(Inning inning, boolean createdLocally) {
        this.inning = inning;
        this.createdLocally = createdLocally;
    }


    public Inning getInning() {
        return inning;
    }

    public boolean isCreatedLocally() {
        return createdLocally;
    }

    public boolean isFirstInning() {
        return isFirstInning;
    }

    public void setIsFirstInning(boolean isFirstInning) {
        this.isFirstInning = isFirstInning;
    }
}
