/*
 * Mutable tally of how matches ended, with public int fields that Gson maps to the same snake_case
 * keys BaseStat uses; BaseStat.setStatInningResult copies nine of them and leaves out noResults.
 */
package com.allero.model.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StatInningsResult {

    @Expose
    @SerializedName("wins")
    public int wins;

    @Expose
    @SerializedName("losses")
    public int losses;

    @Expose
    @SerializedName("draws")
    public int draws;

    @Expose
    @SerializedName("winning_draws")
    public int winningDraws;

    @Expose
    @SerializedName("losing_draws")
    public int losingDraws;

    @Expose
    @SerializedName("ties")
    public int ties;

    @Expose
    @SerializedName("abandoned")
    public int abandoned;

    @Expose
    @SerializedName("awarded")
    public int awarded;

    @Expose
    @SerializedName("conceded")
    public int conceded;

    @Expose
    @SerializedName("no_result")
    public int noResults;

    /**
     * Zeroes every counter; StatsRepository returns such an empty result when a database read
     * fails.
     */
    public StatInningsResult() {
        wins = 0;
        losses = 0;
        draws = 0;
        winningDraws = 0;
        losingDraws = 0;
        ties = 0;
        abandoned = 0;
        awarded = 0;
        conceded = 0;
        noResults = 0;
    }

    /**
     * Arguments follow field order: wins, losses, draws, winningDraws, losingDraws, ties,
     * abandoned, awarded, conceded, noResults; all are int, so a swapped pair still compiles.
     */
    public StatInningsResult(int wins, int losses, int draws, int winningDraws,
                             int losingDraws, int ties, int abandoned, int awarded, int conceded, int noResults) {
        this.wins = wins;
        this.losses = losses;
        this.draws = draws;
        this.winningDraws = winningDraws;
        this.losingDraws = losingDraws;
        this.ties = ties;
        this.abandoned = abandoned;
        this.awarded = awarded;
        this.conceded = conceded;
        this.noResults = noResults;
    }

    /**
     * Largest of the ten counters, taken from a fixed non-empty list; for example wins 4, losses 9
     * and the rest 0 gives 9.
     */
    public int getMaxValue() {
        List<Integer> values = Arrays.asList(wins, losses, draws, winningDraws, losingDraws, ties, abandoned, awarded, conceded, noResults);
        return Collections.max(values);
    }
}
