/*
 * Holds one player's batting totals for Gson serialization and derives average, strike rate and
 * scoring-shot percentage from them. Callers either set aggregate values directly through the
 * setters or build counts up with the increment methods, as the repository does for dismissals.
 * The calculate methods read the counts and never write the stored average, strikeRate or
 * scoringShot fields. The dismissal counters feed both getOuts and the BattingStatModesOfDismissal
 * snapshot. The result getters used by getResults are inherited from BaseStat.
 */
package com.allero.model.stats.batting;

import com.allero.model.stats.BaseStat;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.StatInningsResult;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BattingStat extends BaseStat {

    /**
     * Stored value as received or set through setAverage; it is not kept in step with runs and
     * outs, and calculateAverage gives the derived figure instead.
     */
    @Expose @SerializedName(AVERAGE) private float average;

    @Expose @SerializedName(RUNS) private int runs;
    @Expose @SerializedName(STRIKE_RATE) private float strikeRate;
    /**
     * Boxed, so it can be null, matching calculateScoringShot, which returns null when no ball
     * total is known.
     */
    @Expose @SerializedName(SCORING_SHOT) private Float scoringShot;

    @Expose @SerializedName(HIGH_SCORE) private int highScore;
    @Expose @SerializedName(FIFTYS) private int fiftys;
    @Expose @SerializedName(HUNDREDS) private int hundreds;
    /**
     * Counted separately from the dismissal fields and left out of getOuts, so not-out innings do
     * not lower the calculated average.
     */
    @Expose @SerializedName(NOT_OUT) private int notOut;
    @Expose @SerializedName(BOWLED) private int bowled;
    @Expose @SerializedName(CAUGHT) private int caught;
    @Expose @SerializedName(CAUGHT_BOWLED) private int caughtBowled;
    @Expose @SerializedName(LBW) private int lbw;
    @Expose @SerializedName(STUMPED) private int stumped;
    @Expose @SerializedName(RUN_OUT) private int runOut;
    @Expose @SerializedName(HIT_WICKET) private int hitWicket;
    @Expose @SerializedName(TIMED_OUT) private int timedOut;
    @Expose @SerializedName(OTHER) private int other;
    @Expose @SerializedName(BALLS) private int balls;

    @Expose @SerializedName(FOURS) private int fours;
    @Expose @SerializedName(SIXS) private int sixs;

    private int ballsScoredFrom;

    private Integer totalBallsForScoringShot;

    public Integer getTotalBallsForScoringShot() {
        return totalBallsForScoringShot;
    }

    public void setTotalBallsForScoringShot(Integer totalBallsForScoringShot) {
        this.totalBallsForScoringShot = totalBallsForScoringShot;
    }

    /**
     * Treats a null running total as empty: the first call stores the increment as is and later
     * calls add to it, e.g. null, then 6, then 4 gives 10.
     */
    public void incrementTotalBallsForScoringShot(Integer increment) {
        if(getTotalBallsForScoringShot() == null) {
            setTotalBallsForScoringShot(increment);
        }
        else {
            setTotalBallsForScoringShot(getTotalBallsForScoringShot() + increment);
        }
    }

    public int getBallsScoredFrom() {
        return ballsScoredFrom;
    }

    public float getAverage() {
        return average;
    }

    public int getRuns() {
        return runs;
    }

    public int getBalls() {
        return balls;
    }

    public float getStrikeRate() {
        return strikeRate;
    }

    public Float getScoringShot() {
        return scoringShot;
    }

    public int getHighScore() {
        return highScore;
    }

    public int getFours() {
        return fours;
    }

    public int getSixs() {
        return sixs;
    }

    public int getFiftys() {
        return fiftys;
    }

    public int getHundreds() {
        return hundreds;
    }

    public int getNotOut() {
        return notOut;
    }

    public int getRunOut() {
        return runOut;
    }

    public int getBowled() {
        return bowled;
    }

    public int getCaught() {
        return caught;
    }

    public int getCaughtBowled() {
        return caughtBowled;
    }

    public int getLbw() {
        return lbw;
    }

    public int getStumped() {
        return stumped;
    }

    public int getHitWicket() {
        return hitWicket;
    }

    public int getTimedOut() {
        return timedOut;
    }

    public int getOther() {
        return other;
    }

    public void incrementNotOut() {
        notOut++;
    }

    public void incrementBowled() {
        bowled++;
    }

    public void incrementCaught() {
        caught++;
    }

    public void incrementCaughtBowled() {
        caughtBowled++;
    }

    public void incrementLbw() {
        lbw++;
    }

    public void incrementStumped() {
        stumped++;
    }

    public void incrementRunOut() {
        runOut++;
    }

    public void incrementHitWicket() {
        hitWicket++;
    }

    public void incrementTimedOut() {
        timedOut++;
    }

    public void incrementOther() {
        other++;
    }

    public void setAverage(float average) {
        this.average = average;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public void setBalls(int balls) {
        this.balls = balls;
    }

    public void setStrikeRate(float strikeRate) {
        this.strikeRate = strikeRate;
    }

    public void setScoringShot(Float scoringShot) {
        this.scoringShot = scoringShot;
    }

    public void setHighScore(int highScore) {
        this.highScore = highScore;
    }

    public void setFours(int fours) {
        this.fours = fours;
    }

    public void setSixs(int sixs) {
        this.sixs = sixs;
    }

    public void setFiftys(int fiftys) {
        this.fiftys = fiftys;
    }

    public void setHundreds(int hundreds) {
        this.hundreds = hundreds;
    }

    public static final String AVERAGE = "average";
    public static final String RUNS = "runs";
    public static final String BALLS = "balls";
    public static final String STRIKE_RATE = "strike_rate";
    public static final String SCORING_SHOT = "scoring_shot";
    public static final String HIGH_SCORE = "high_score";
    public static final String FOURS = "fours";
    public static final String SIXS = "sixs";
    public static final String FIFTYS = "fifty";
    public static final String HUNDREDS = "hundred";

    public static final String NOT_OUT = "not_out";
    public static final String BOWLED = "bowled";
    public static final String CAUGHT = "caught";
    public static final String CAUGHT_BOWLED = "caught_bowled";
    public static final String LBW = "lbw";
    public static final String STUMPED = "stumped";
    public static final String RUN_OUT = "run_out";
    public static final String HIT_WICKET = "hit_wicket";
    public static final String TIMED_OUT = "timed_out";
    public static final String OTHER = "other";

    /**
     * Sums every dismissal counter except notOut, e.g. bowled 2, caught 3 and runOut 1 give 6
     * outs.
     */
    public int getOuts() {
        return getBowled() + getCaught() + getCaughtBowled() + getLbw() + getStumped() + getRunOut() + getHitWicket() + getTimedOut() + getOther();
    }

    /**
     * Runs per dismissal, returning 0 when there are no outs instead of dividing by zero; e.g. 150
     * runs and 3 outs give 50.0.
     */
    public float calculateAverage() {
        return getOuts() != 0 ? ((float) getRuns() / getOuts()) : 0.0f;
    }
    /**
     * Runs per 100 balls, or 0 when no balls were faced; e.g. 45 runs off 30 balls give 100 * 45 /
     * 30 = 150.0, and multiplying by 100f first keeps the division in float rather than integer
     * arithmetic.
     */
    public float calculateStrikeRate() {
        return getBalls() != 0 ? 100f * getRuns() / getBalls() : 0.0f;
    }
    /**
     * Percentage of balls scored from: null when the ball total is unknown, 0.0 when it is zero,
     * otherwise e.g. 12 scoring balls out of 40 give 30.0.
     */
    public Float calculateScoringShot() {
        return (totalBallsForScoringShot != null && totalBallsForScoringShot != 0) ? Float.valueOf((float)getBallsScoredFrom() * 100f / (float)getTotalBallsForScoringShot()) : (totalBallsForScoringShot == null ? null : Float.valueOf(0.0f));
    }

    /**
     * Packs the result counts inherited from BaseStat into a new StatInningsResult on each call.
     */
    public StatInningsResult getResults() {
        return new StatInningsResult(getWins(), getLosses(), getDraws(), getWinningDraws(), getLosingDraws(), getTies(), getAbandoned(), getAwarded(), getConceded(), getNoResults());
    }

    /**
     * Reads the ten counters at call time into a newly built BattingStatModesOfDismissal; it
     * passes them as int values, so later increments here do not alter a snapshot already
     * returned.
     */
    public BattingStatModesOfDismissal getModesOfDismissal() {
        return new BattingStatModesOfDismissal.Builder()
                .notOut(getNotOut()).bowled(getBowled()).caught(getCaught()).caughtAndBowled(getCaughtBowled()).lbw(getLbw()).stumped(getStumped()).runOut(getRunOut()).hitWicket(getHitWicket()).timedOut(getTimedOut()).other(getOther())
                .build();
    }

    public void setBallsScoredFrom(int ballsScoredFrom) {
        this.ballsScoredFrom = ballsScoredFrom;
    }
}
