/*
 * Accumulates one bowler's figures across innings and derives the usual bowling rates from them.
 * Callers feed per-innings values through the increment methods, which add to running totals. The
 * calculate methods then compute strike rate, economy, dot-ball percentage and average from those
 * totals without storing them. The @Expose fields carry the JSON shape under the keys defined at
 * the top, while the four plain fields after them are working tallies only. Match results come
 * from the inherited counters, and a dismissal breakdown can be taken as a separate snapshot
 * object.
 */
package com.allero.model.stats.bowling;

import com.allero.model.stats.BaseStat;
import com.allero.model.stats.StatInningsResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BowlingStat extends BaseStat {

    public static final String OVERS = "overs";
    public static final String MAIDENS = "maidens";
    public static final String RUNS = "runs";
    public static final String WIDES = "wides";
    public static final String NO_BALLS = "no_balls";
    public static final String BOWLED = "bowled";
    public static final String CAUGHT = "caught";
    public static final String CAUGHT_BOWLED = "caught_and_bowled";
    public static final String LBW = "lbw";
    public static final String STUMPED = "stumped";
    public static final String HIT_WICKET = "hit_wicket";
    public static final String WICKETS = "wickets";
    public static final String FIVEW = "5w";
    public static final String FOURW = "4w";
    public static final String ECON_RATE = "econ_rate";
    public static final String STRIKE_RATE = "sr";
    public static final String DOT_BALL_PERCENTAGE = "dot_ball_%";
    public static final String AVERAGE = "average";

    @Expose
    @SerializedName(OVERS)
    private float overs;

    @Expose
    @SerializedName(MAIDENS)
    private int maidens;

    @Expose
    @SerializedName(RUNS)
    private int runs;

    @Expose
    @SerializedName(WIDES)
    private int wides;

    @Expose
    @SerializedName(NO_BALLS)
    private int noBalls;

    @Expose
    @SerializedName(BOWLED)
    private int bowled;

    @Expose
    @SerializedName(CAUGHT)
    private int caught;

    @Expose
    @SerializedName(CAUGHT_BOWLED)
    private int caughtBowled;

    @Expose
    @SerializedName(LBW)
    private int lbw;

    @Expose
    @SerializedName(STUMPED)
    private int stumped;

    @Expose
    @SerializedName(HIT_WICKET)
    private int hitWicket;

    @Expose
    @SerializedName(WICKETS)
    private int wickets;

    @Expose
    @SerializedName(FIVEW)
    private int fivew;

    @Expose
    @SerializedName(FOURW)
    private int fourw;

    @Expose
    @SerializedName(ECON_RATE)
    private float econRate;

    @Expose
    @SerializedName(STRIKE_RATE)
    private float strikeRate;

    /**
     * Boxed so that a missing dot-ball figure can be held as null rather than shown as 0.
     */
    @Expose
    @SerializedName(DOT_BALL_PERCENTAGE)
    private Float dotBallPerc;

    @Expose
    @SerializedName(AVERAGE)
    private float average;

    private int dotBalls;

    private int balls;

    private float decimalOvers;

    /**
     * Null means the ball total for dot balls is unknown, which calculateDotBallPercentage passes
     * on as a null result; zero means known but empty.
     */
    private Integer totalBallsForDotBalls;

    public Integer getTotalBallsForDotBalls() {
        return totalBallsForDotBalls;
    }

    public void setTotalBallsForDotBalls(Integer totalBallsForDotBalls) {
        this.totalBallsForDotBalls = totalBallsForDotBalls;
    }

    /**
     * Unlike most of the count increments below, this takes a primitive, so there is no null case
     * to skip.
     */
    public void incrementDecimalOvers(float incr) {
        this.decimalOvers += incr;
    }

    /**
     * A null increment is ignored, so an innings with a missing count adds nothing; the int
     * overloads further down have no such case.
     */
    public void incrementDotBalls(Integer incr) {
        if (incr != null) {
            this.dotBalls += incr;
        }
    }

    public void incrementMaidens(Integer incr) {
        if (incr != null) {
            this.maidens += incr;
        }
    }

    public void incrementBalls(int incr) {
        this.balls += incr;
    }

    public void incrementBowled(Integer incr) {
        if (incr != null) {
            this.bowled += incr;
        }
    }

    public void incrementCaught(Integer incr) {
        if (incr != null) {
            this.caught += incr;
        }
    }

    public void incrementCaughtBowled(Integer incr) {
        if (incr != null) {
            this.caughtBowled += incr;
        }
    }

    public void incrementLbw(Integer incr) {
        if (incr != null) {
            this.lbw += incr;
        }
    }

    public void incrementStumped(Integer incr) {
        if (incr != null) {
            this.stumped += incr;
        }
    }

    public void incrementHitWicket(Integer incr) {
        if (incr != null) {
            this.hitWicket += incr;
        }
    }

    public void incrementWickets(int incr) {
        this.wickets += incr;
    }

    public void incrementFiveW(int incr) {
        this.fivew += incr;
    }

    public void incrementFourW(int incr) {
        this.fourw += incr;
    }

    public void incrementWides(Integer incr) {
        if (incr != null) {
            this.wides += incr;
        }
    }

    public void incrementNoBalls(Integer incr) {
        if (incr != null) {
            this.noBalls += incr;
        }
    }

    public void incrementRuns(int incr) {
        this.runs += incr;
    }

    /**
     * Balls per wicket, e.g. 60 balls and 3 wickets give 20.0; with no wickets it returns 0
     * instead of dividing by zero. The cast to float keeps the fraction that int division would
     * drop.
     */
    public float calculateStrikeRate() {
        return this.getWickets() > 0 ? (float) this.getBalls() / this.getWickets() : 0.0f;
    }

    /**
     * Runs per decimal over, e.g. 30 runs over 6.5 gives about 4.62; returns 0 when no overs have
     * been added.
     */
    public float calculateEconRate() {
        return this.getDecimalOvers() > 0 ? this.getRuns() / this.getDecimalOvers() : 0.0f;
    }

    /**
     * Three cases: an unknown ball total gives null, a zero total gives 0, otherwise dots as a
     * share of that total, e.g. 12 of 48 gives 25.0. The 100.0f makes the product a float before
     * dividing.
     */
    public Float calculateDotBallPercentage() {
        return this.getTotalBallsForDotBalls() == null ? null :
                this.getTotalBallsForDotBalls() > 0 ? this.getDotBalls() * 100.0f / this.getTotalBallsForDotBalls() : 0.0f;
    }

    /**
     * Runs per wicket, e.g. 90 runs and 4 wickets give 22.5, and 0 when there are no wickets.
     */
    public float calculateAverage() {
        return this.getWickets() > 0 ? (float) this.getRuns() / this.getWickets() : 0.0f;
    }

    /**
     * Packs the result counters inherited from BaseStat into one object, in the order its
     * constructor takes them.
     */
    public StatInningsResult getResults() {
        return new StatInningsResult(getWins(), getLosses(), getDraws(), getWinningDraws(), getLosingDraws(), getTies(), getAbandoned(), getAwarded(), getConceded(), getNoResults());
    }

    /**
     * Copies the current dismissal counts into a new object, so later increments on this stat do
     * not change it.
     */
    public BowlingStatModesOfDismissal getModesOfDismissal() {
        return new BowlingStatModesOfDismissal.Builder()
                .bowled(this.getBowled())
                .caught(this.getCaught())
                .lbw(this.getLbw())
                .stumped(this.getStumped())
                .hitWicket(this.getHitWicket())
                .build();
    }

    public int getBowled() {
        return bowled;
    }

    public void setBowled(int bowled) {
        this.bowled = bowled;
    }

    public int getCaught() {
        return caught;
    }

    public void setCaught(int caught) {
        this.caught = caught;
    }

    public int getCaughtBowled() {
        return caughtBowled;
    }

    public int getLbw() {
        return lbw;
    }

    public void setLbw(int lbw) {
        this.lbw = lbw;
    }

    public int getStumped() {
        return stumped;
    }

    public void setStumped(int stumped) {
        this.stumped = stumped;
    }

    public int getHitWicket() {
        return hitWicket;
    }

    public float getOvers() {
        return overs;
    }

    public void setOvers(float overs) {
        this.overs = overs;
    }

    public int getMaidens() {
        return maidens;
    }

    public int getWickets() {
        return wickets;
    }

    public void setWickets(int wickets) {
        this.wickets = wickets;
    }

    public int getFivew() {
        return fivew;
    }

    public int getFourw() {
        return fourw;
    }

    /**
     * Returns whatever was last set or read from JSON; calculateEconRate does not write to this
     * field.
     */
    public float getEconRate() {
        return econRate;
    }

    public void setEconRate(float econRate) {
        this.econRate = econRate;
    }

    public float getStrikeRate() {
        return strikeRate;
    }

    public void setStrikeRate(float strikeRate) {
        this.strikeRate = strikeRate;
    }

    public Float getDotBallPerc() {
        return dotBallPerc;
    }

    public void setDotBallPerc(Float dotBallPerc) {
        this.dotBallPerc = dotBallPerc;
    }

    public float getAverage() {
        return average;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    public int getWides() {
        return wides;
    }

    public int getNoBalls() {
        return noBalls;
    }

    public int getBalls() {
        return balls;
    }

    public int getRuns() {
        return runs;
    }

    public int getDotBalls() {
        return dotBalls;
    }

    public float getDecimalOvers() {
        return decimalOvers;
    }

}
