/*
 * Lists user genders; Gson maps the JSON names "0", "1" and "2" to MALE, FEMALE and UNKNOWN, and
 * each constant also holds that number in kind.
 */
package com.allero.model.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Enum that represents the genders of the users
 */
public enum Gender {


    @Expose
    @SerializedName("0")
    MALE(0),
    @Expose
    @SerializedName("1")
    FEMALE(1),
    @Expose
    @SerializedName("2")
    UNKNOWN(2);

    private final int kind;

    Gender(int kind) {
        this.kind = kind;
    }
}
