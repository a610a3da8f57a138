/*
 * Lists where an inning is played, home or away, each with an integer code that matches the string
 * Gson writes for that constant.
 */
package com.allero.model.innings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Representation of where the inning is played
 */
public enum InningPlace {
    @Expose
    @SerializedName("0")
    HOME(0),
    @Expose
    @SerializedName("1")
    AWAY(1),
    ;

    private final int kind;

    InningPlace(final int kind) {
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }
}
