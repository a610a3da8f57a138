/*
 * Holds a fixed set of five dismissal counts for a bowler, serialized to JSON under snake-case
 * keys. Instances are made only through the nested Builder, whose fields start at zero, so any
 * count not set stays 0. The object has no setters after build. getMaxValue gives the largest of
 * the five counts.
 */
package com.allero.model.stats.bowling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BowlingStatModesOfDismissal {

    @Expose
    @SerializedName("bowled")
    private int bowled;

    @Expose
    @SerializedName("caught")
    private int caught;

    @Expose
    @SerializedName("lbw")
    private int lbw;

    @Expose
    @SerializedName("stumped")
    private int stumped;

    @Expose
    @SerializedName("hit_wicket")
    private int hitWicket;

    private BowlingStatModesOfDismissal(Builder builder) {
        this.bowled = builder.bowled;
        this.caught = builder.caught;
        this.lbw = builder.lbw;
        this.stumped = builder.stumped;
        this.hitWicket = builder.hitWicket;
    }

    public int getBowled() {
        return bowled;
    }

    public int getCaught() {
        return caught;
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

    /**
     * Boxes the five counts into a list and takes the largest, e.g. 3, 7, 1, 0 and 2 give 7; all
     * zeros give 0, and the list is never empty so max cannot throw.
     */
    public int getMaxValue() {
        List<Integer> values = Arrays.asList(this.bowled, this.caught, this.lbw,
                                             this.stumped, this.hitWicket);
        return Collections.max(values);
    }

    public static class Builder {
        private int bowled;
        private int caught;
        private int lbw;
        private int stumped;
        private int hitWicket;

        public Builder() {

        }

        public Builder bowled(int bowled) {
            this.bowled = bowled;
            return this;
        }

        public Builder caught(int caught) {
            this.caught = caught;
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

        public Builder hitWicket(int hitWicket) {
            this.hitWicket = hitWicket;
            return this;
        }

        /**
         * Copies all five counts from an existing instance; setters called afterwards override
         * single values, so call this first when mixing the two.
         */
        public Builder fromPrototype(BowlingStatModesOfDismissal prototype) {
            this.bowled = prototype.bowled;
            this.caught = prototype.caught;
            this.lbw = prototype.lbw;
            this.stumped = prototype.stumped;
            this.hitWicket = prototype.hitWicket;
            return this;
        }

        public BowlingStatModesOfDismissal build() {
            return new BowlingStatModesOfDismissal(this);
        }
    }

}
