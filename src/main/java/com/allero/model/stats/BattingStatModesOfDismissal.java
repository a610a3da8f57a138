/*
 * Counts of how a batter's innings ended, one int per dismissal mode plus not out and other,
 * serialized by Gson under snake_case keys. Instances expose only getters: the values come either
 * from Gson filling the fields directly or from the nested Builder, whose fields the private
 * constructor copies once. To change one count, start a Builder from an existing object with
 * fromPrototype, override the fields you need, and build a new instance. getMaxValue gives the
 * largest single count across all ten modes.
 */
package com.allero.model.stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final public class BattingStatModesOfDismissal {

    /**
     * Counts default to 0, so a JSON object that omits a key leaves that mode at zero.
     */
    @Expose
    @SerializedName("not_out")
    private int notOut = 0;

    @Expose
    @SerializedName("bowled")
    private int bowled = 0;

    @Expose
    @SerializedName("caught")
    private int caught = 0;

    @Expose
    @SerializedName("caught_and_bowled")
    private int caughtAndBowled = 0;

    @Expose
    @SerializedName("lbw")
    private int lbw = 0;

    @Expose
    @SerializedName("stumped")
    private int stumped = 0;

    @Expose
    @SerializedName("run_out")
    private int runOut = 0;

    @Expose
    @SerializedName("hit_wicket")
    private int hitWicket = 0;

    @Expose
    @SerializedName("timed_out")
    private int timedOut = 0;

    @Expose
    @SerializedName("other")
    private int other = 0;

    /**
     * Only reachable through Builder.build, which copies all ten builder fields here.
     */
    private BattingStatModesOfDismissal(Builder builder) {
        notOut = builder.notOut;
        bowled = builder.bowled;
        caught = builder.caught;
        caughtAndBowled = builder.caughtAndBowled;
        lbw = builder.lbw;
        stumped = builder.stumped;
        runOut = builder.runOut;
        hitWicket = builder.hitWicket;
        timedOut = builder.timedOut;
        other = builder.other;
    }

    public int getNotOut() {
        return notOut;
    }

    public int getBowled() {
        return bowled;
    }

    public int getCaught() {
        return caught;
    }

    public int getCaughtAndBowled() {
        return caughtAndBowled;
    }

    public int getLbw() {
        return lbw;
    }

    public int getStumped() {
        return stumped;
    }

    public int getRunOut() {
        return runOut;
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

    /**
     * Boxes the ten counts into a fixed, never-empty list, so Collections.max cannot throw; for
     * example notOut 3, caught 7 and every other mode 0 returns 7, and all zeros return 0.
     */
    public int getMaxValue() {
        List<Integer> values = Arrays.asList(notOut, bowled, caught, caughtAndBowled, lbw, stumped, runOut, hitWicket, timedOut, other);
        return Collections.max(values);
    }

    /**
     * Unset builder fields stay at 0; every setter returns the builder so calls can be chained.
     */
    public static class Builder {
        private int notOut;
        private int bowled;
        private int caught;
        private int caughtAndBowled;
        private int lbw;
        private int stumped;
        private int runOut;
        private int hitWicket;
        private int timedOut;
        private int other;

        public Builder notOut(int notOut) {
            this.notOut = notOut;
            return this;
        }

        public Builder bowled(int bowled) {
            this.bowled = bowled;
            return this;
        }

        public Builder caught(int caught) {
            this.caught = caught;
            return this;
        }

        public Builder caughtAndBowled(int caughtAndBowled) {
            this.caughtAndBowled = caughtAndBowled;
            return this;
        }

        public Builder lbw(int lbw) {
            this.lbw = lbw;
            return this;
        }

        public Builder stumped(int stumped) {
            this.stumped = stumped;
            return this;
        }

        public Builder runOut(int runOut) {
            this.runOut = runOut;
            return this;
        }

        public Builder hitWicket(int hitWicket) {
            this.hitWicket = hitWicket;
            return this;
        }

        public Builder timedOut(int timedOut) {
            this.timedOut = timedOut;
            return this;
        }

        public Builder other(int other) {
            this.other = other;
            return this;
        }

        /**
         * Overwrites all ten builder fields, so any setter called before it is lost; call it first
         * and then override individual counts.
         */
        public Builder fromPrototype(BattingStatModesOfDismissal prototype) {
            notOut = prototype.notOut;
            bowled = prototype.bowled;
            caught = prototype.caught;
            caughtAndBowled = prototype.caughtAndBowled;
            lbw = prototype.lbw;
            stumped = prototype.stumped;
            runOut = prototype.runOut;
            hitWicket = prototype.hitWicket;
            timedOut = prototype.timedOut;
            other = prototype.other;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several objects.
         */
        public BattingStatModesOfDismissal build() {
            return new BattingStatModesOfDismissal(this);
        }
    }
}
