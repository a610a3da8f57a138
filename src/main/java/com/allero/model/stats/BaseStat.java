/*
 * Aggregated counters for one stats query: the number of innings and how their matches ended
 * (wins, losses, draws split into winning and losing draws, ties, awarded, conceded, abandoned, no
 * result), tagged with the inning kind they describe. The public string constants are the JSON
 * keys Gson uses for the exposed fields, so the object can be read from and written to API
 * responses. Counters start at zero and can be filled in three ways: all at once from a
 * StatInningsResult, one field at a time through setters, or by incrementing while tallying inning
 * by inning.
 */
package com.allero.model.stats;

import com.allero.model.innings.InningKind;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseStat {

    public final static String INNINGS = "innings";
    public final static String WINS = "wins";
    public final static String LOSSES = "losses";
    public final static String DRAWS = "draws";
    public final static String WINNING_DRAWS = "winning_draws";
    public final static String LOSING_DRAWS = "losing_draws";
    public final static String TIES = "ties";
    public final static String AWARDED = "awarded";
    public final static String CONCEDED = "conceded";
    public final static String ABANDONED = "abandoned";
    /**
     * The key is singular, no_result, the same key StatInningsResult uses for its noResults field.
     */
    public final static String NO_RESULTS = "no_result";

    @Expose
    @SerializedName(INNINGS)
    private int innings;
    @Expose
    @SerializedName(WINS)
    private int wins;
    @Expose
    @SerializedName(LOSSES)
    private int losses;
    @Expose
    @SerializedName(DRAWS)
    private int draws;
    @Expose
    @SerializedName(WINNING_DRAWS)
    private int winningDraws;
    @Expose
    @SerializedName(LOSING_DRAWS)
    private int losingDraws;
    @Expose
    @SerializedName(TIES)
    private int ties;
    @Expose
    @SerializedName(AWARDED)
    private int awarded;
    @Expose
    @SerializedName(CONCEDED)
    private int conceded;
    @Expose
    @SerializedName(NO_RESULTS)
    private int noResults;
    @Expose
    @SerializedName(ABANDONED)
    private int abandoned;

    private InningKind inningType;

    /**
     * Copies nine of the result counters; noResults and innings are not touched, so they keep
     * whatever values they had and must be set through setNoResults and setInnings.
     */
    public void setStatInningResult(StatInningsResult statInningsResult) {
        wins = statInningsResult.wins;
        losses = statInningsResult.losses;
        draws = statInningsResult.draws;
        winningDraws = statInningsResult.winningDraws;
        losingDraws = statInningsResult.losingDraws;
        ties = statInningsResult.ties;
        abandoned = statInningsResult.abandoned;
        awarded = statInningsResult.awarded;
        conceded = statInningsResult.conceded;
    }

    public void setInningType(InningKind inningType) {
        this.inningType = inningType;
    }

    public void setInnings(int innings) {
        this.innings = innings;
    }

    public InningKind getInningType() {
        return inningType;
    }

    public int getWins() {
        return wins;
    }

    public int getLosses() {
        return losses;
    }

    public int getDraws() {
        return draws;
    }

    public int getWinningDraws() {
        return winningDraws;
    }

    public int getLosingDraws() {
        return losingDraws;
    }

    public int getTies() {
        return ties;
    }

    public int getAwarded() {
        return awarded;
    }

    public int getConceded() {
        return conceded;
    }

    public int getAbandoned() {
        return abandoned;
    }

    public int getNoResults() {
        return noResults;
    }

    public int getInnings() {
        return innings;
    }

    public void setWins(int wins) {
        this.wins = wins;
    }

    public void setLosses(int losses) {
        this.losses = losses;
    }

    public void setDraws(int draws) {
        this.draws = draws;
    }

    public void setWinningDraws(int winningDraws) {
        this.winningDraws = winningDraws;
    }

    public void setLosingDraws(int losingDraws) {
        this.losingDraws = losingDraws;
    }

    public void setTies(int ties) {
        this.ties = ties;
    }

    public void setAwarded(int awarded) {
        this.awarded = awarded;
    }

    public void setConceded(int conceded) {
        this.conceded = conceded;
    }

    public void setNoResults(int noResults) {
        this.noResults = noResults;
    }

    public void setAbandoned(int abandoned) {
        this.abandoned = abandoned;
    }

    /**
     * Each increment adds one to a single counter with no bound check, so a tally can be built up
     * from the zero defaults.
     */
    public void incrementWins() {
        wins++;
    }

    public void incrementLosses() {
        losses++;
    }

    public void incrementDraws() {
        draws++;
    }

    public void incrementWinningDraws() {
        winningDraws++;
    }

    public void incrementLosingDraws() {
        losingDraws++;
    }

    public void incrementTies() {
        ties++;
    }

    public void incrementAwarded() {
        awarded++;
    }

    public void incrementConceded() {
        conceded++;
    }

    public void incrementNoResults() {
        noResults++;
    }

    public void incrementAbandoned() {
        abandoned++;
    }
}
