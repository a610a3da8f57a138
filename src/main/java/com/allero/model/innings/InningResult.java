/*
 * Enumerates the possible outcomes of an inning's match, each tied to a fixed integer code. Gson
 * reads and writes each constant as that code in string form, and fromKind turns a stored integer
 * back into a constant.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Describes the result of an innings.
 */

public enum InningResult {
    @Expose
    @SerializedName("0")
    WON(0),
    @Expose
    @SerializedName("1")
    LOSS(1),
    @Expose
    @SerializedName("2")
    DRAW(2),
    @Expose
    @SerializedName("3")
    WINNING_DRAW(3),
    @Expose
    @SerializedName("4")
    LOSING_DRAW(4),
    @Expose
    @SerializedName("5")
    TIE(5),
    @Expose
    @SerializedName("6")
    ABANDONED(6),
    @Expose
    @SerializedName("7")
    AWARDED(7),
    @Expose
    @SerializedName("8")
    CONCEDED(8),
    @Expose
    @SerializedName("9")
    NO_RESULT(9),
    ;

    private final int kind;

    InningResult(final int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    /**
     * Linear search over values(); a code of 4, for example, returns LOSING_DRAW.
     */
    public static InningResult fromKind(final int fromKind) {
        for (final InningResult kind : InningResult.values()) {
            if (kind.getKind() == fromKind) {
                return kind;
            }
        }
        // Reached for any unmatched code such as 10 or -1, so the result may be null.
        return null;
    }

}
