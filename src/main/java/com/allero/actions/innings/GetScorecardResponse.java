/*
 * Immutable result of a scorecard lookup: the scorecard, plus whether its user id matched the
 * signed-in user's id when it was loaded.
 */
package com.allero.actions.innings;

import com.allero.model.innings.scorecards.Scorecard;

public class GetScorecardResponse {

    private final Scorecard scorecard;
    private final boolean isMine;

    public GetScorecardResponse(Scorecard scorecard, boolean isMine) {
        this.scorecard = scorecard;
        this.isMine = isMine;
    }

    public Scorecard getScorecard() {
        return scorecard;
    }

    public boolean isMine() {
        return isMine;
    }
}
