/*
 * Wraps a batting entry for display. The strike rate and the scoring-shot rate are computed once,
 * in the constructor, and stored in final fields. The other batting figures are read from the
 * wrapped entry on each call, and the shared inning details come from the Scorecard base class.
 */
package com.allero.model.innings.scorecards;

import com.allero.model.innings.Batting;
import com.allero.model.innings.BowlerType;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.InningOutKind;

public class BattingScorecard extends Scorecard {

    private final Batting batting;

    private final float strikeRate;

    private final Float scoringShot;

    public BattingScorecard(final Batting batting) {
        super(batting);
        this.batting = batting;

        final Integer totalScoringShots = this.batting.getBallsScoredFrom();
        final int balls = this.batting.getBalls();

        // Calculates the scoring shot rate unless there are no balls or no scoring shots data
        if (balls == 0) {
            // No balls faced gives null here, which also avoids dividing by zero; null means there
            // is no figure to show, which is not the same as 0.
            this.scoringShot = null;
        } else if (totalScoringShots == null) {
            // Null when the entry never recorded how many balls were scored from.
            this.scoringShot = null;
        } else {
            // Percentage of balls scored from: 12 scoring shots in 40 balls gives 30.0.
            this.scoringShot = totalScoringShots.intValue() * 100.0F / balls;
        }

        // Calculates the strike rate
        if (balls == 0) {
            // Unlike the scoring-shot rate, this falls back to 0 rather than null when no balls
            // were faced.
            this.strikeRate = 0F;
        } else {
            // Runs per 100 balls: 45 runs off 30 balls gives 150.0.
            this.strikeRate = this.batting.getRuns() * 100.0F / balls;
        }
    }

    public Float getScoringShot() {
        return scoringShot;
    }

    public float getStrikeRate() {
        return strikeRate;
    }

    public Integer getOrderPosition() {
        return batting.getOrderPosition();
    }

    public int getBalls() {
        return batting.getBalls();
    }

    public InningOutKind getOutKind() {
        return batting.getOutKind();
    }

    public BowlerType getBowlerType() {
        return batting.getBowlerType();
    }

    public InningCaughtAt getCaughtAt() {
        return batting.getCaughtAt();
    }

    public Integer getFours() {
        return batting.getFours();
    }

    public Integer getSixs() {
        return batting.getSixs();
    }
}
