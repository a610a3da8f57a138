/*
 * Wraps a bowling entry for display. The constructor turns the overs figure into a ball count and
 * a true fractional over count, and from these it derives economy, average, strike rate, dot-ball
 * rate and the four- and five-wicket flags, all stored in final fields. The remaining getters read
 * straight from the wrapped entry, and the shared inning details come from Scorecard.
 */
package com.allero.model.innings.scorecards;

import com.allero.model.innings.Bowling;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.stats.StatsUtils;

import java.util.List;

public class BowlingScorecard extends Scorecard {

    private final Bowling bowling;

    private final float econRate;

    private final float bowlingAverage;

    private final Float dotBallRate;

    private final float strikeRate;

    private final float a5W;

    private final float a4W;

    public BowlingScorecard(final Bowling bowling) {
        super(bowling);
        this.bowling = bowling;
        // Gets fixed values
        final int runs = bowling.getRuns();
        final float overs = bowling.getOvers();
        // Calculates balls
        final int fullOver = (int) Math.floor(overs);
        // The fractional part from StatsUtils.getDecimalPart is scaled by ten and truncated, so
        // the digit after the point counts extra balls, not tenths of an over.
        final int partsOver = (int) (10.0F * StatsUtils.getDecimalPart(overs));
        // If getDecimalPart gives 0.4 for 3.4 overs, then fullOver is 3, partsOver is 4 and balls
        // is 3 * 6 + 4 = 22.
        final int balls = fullOver * 6 + partsOver;
        // Calculates dot ball rate
        final Integer dotBalls = bowling.getDotBalls();
        if (dotBalls == null) {
            // Null when dot balls were never recorded, so callers can tell missing data apart from
            // a rate of zero.
            this.dotBallRate = null;
        } else if (balls == 0) {
            // No balls bowled gives 0 rather than a division by zero.
            this.dotBallRate = 0F;
        } else {
            // Percentage of dot balls: 11 dots in 22 balls gives 50.0.
            this.dotBallRate = 100.0F * dotBalls / balls;
        }
        // Calculates overs
        final float converOvers = fullOver + partsOver / 6.0F;
        final float econBowling;

        // Calculates the econ rate
        if (converOvers == 0) {
            econBowling = 0F;
        } else {
            // Runs per real over: 33 runs over 3.667 overs gives 9.0.
            econBowling = runs / converOvers;
        }
        this.econRate = econBowling;

        final float bowlAverage;
        final int wickets = bowling.getWickets();
        // With no wickets the average is reported as 0 rather than undefined.
        if (wickets == 0) {
            bowlAverage = 0F;
        } else {
            // Runs per wicket: 30 runs for 3 wickets gives 10.0.
            bowlAverage = runs * 1.0F / wickets;
        }
        this.bowlingAverage = bowlAverage;

        // Calculates 5W
        final float a5W;
        // Works as a 0 or 1 flag kept as a float: 5 or more wickets gives 1.0, and 4 wickets gives
        // 0.8 / 1, which is below 1, so 0.0.
        if ((wickets * 1.0F / 5.0F) < 1.0F) {
            a5W = 0.0F;
        } else {
            a5W = 1.0F;
        }
        this.a5W = a5W;

        // Calculates 4W
        final float a4W;
        // Same flag with a threshold of four, so a five-wicket haul sets both this flag and a5W.
        if ((wickets * 1.0F / 4.0F) < 1.0F) {
            a4W = 0.0F;
        } else {
            a4W = 1.0F;
        }
        this.a4W = a4W;

        // Calculates the strike rate
        final float strikeRate;
        if (wickets == 0) {
            strikeRate = 0F;
        } else {
            // Balls per wicket, using the ball count rather than the overs figure: 22 balls for 2
            // wickets gives 11.0.
            strikeRate = balls * 1.0F / wickets;
        }
        this.strikeRate = strikeRate;
    }

    public float getEconRate() {
        return econRate;
    }

    public float getBowlingAverage() {
        return bowlingAverage;
    }


    public float get5W() {
        return a5W;
    }

    public float get4W() {
        return a4W;
    }

    public Float getDotBallRate() {
        return dotBallRate;
    }

    public float getStrikeRate() {
        return strikeRate;
    }

    /**
     * Returns the raw overs figure in cricket notation, not the converted fractional value used
     * for the economy rate.
     */
    public float getOvers() {
        return bowling.getOvers();
    }

    public Integer getMaidens() {
        return bowling.getMaidens();
    }

    public int getRuns() {
        return bowling.getRuns();
    }

    public Integer getBowled() {
        return bowling.getBowled();
    }

    public Integer getCaught() {
        return bowling.getCaught();
    }

    public List<InningCaughtAt> getCaughtAtList() {
        return bowling.getCaughtAtList();
    }

    public Integer getCaughtAndBowled() {
        return bowling.getCaughtAndBowled();
    }

    public Integer getLbw() {
        return bowling.getLbw();
    }

    public Integer getStumped() {
        return bowling.getStumped();
    }

    public Integer getHitWicket() {
        return bowling.getHitWicket();
    }

    public Integer getWides() {
        return bowling.getWides();
    }

    public Integer getNoBalls() {
        return bowling.getNoBalls();
    }
}
