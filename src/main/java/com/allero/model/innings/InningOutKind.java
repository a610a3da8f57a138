/*
 * Enumerates the ways a batter can be dismissed, each tied to a fixed integer code. Gson reads and
 * writes each constant as that code in string form, through its SerializedName annotation.
 * fromKind maps a raw integer back to its constant.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Describes the ways a player can get out.
 */

public enum InningOutKind {
    @Expose
    @SerializedName("0")
    NOT_OUT(0),
    @Expose
    @SerializedName("1")
    BOWLED(1),
    @Expose
    @SerializedName("2")
    CAUGHT(2),
    @Expose
    @SerializedName("3")
    CAUGHT_AND_BOWLED(3),
    @Expose
    @SerializedName("4")
    LBW(4),
    @Expose
    @SerializedName("5")
    STUMPED(5),
    @Expose
    @SerializedName("6")
    RUN_OUT(6),
    @Expose
    @SerializedName("7")
    HIT_WICKET(7),
    @Expose
    @SerializedName("8")
    TIMED_OUT(8),
    @Expose
    @SerializedName("9")
    OTHER(9),
    ;

    private final int kind;

    InningOutKind(final int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    /**
     * Scans values() one by one and returns the first constant whose code matches, so the cost
     * grows with the number of constants.
     */
    public static InningOutKind fromKind(final int fromKind) {
        for (final InningOutKind kind : InningOutKind.values()) {
            if (kind.getKind() == fromKind) {
                return kind;
            }
        }
        // Any code outside 0 to 9 ends here, so callers get null rather than an exception and must
        // handle it.
        return null;
    }

}
