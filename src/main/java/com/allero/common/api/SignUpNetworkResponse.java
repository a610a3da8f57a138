/*
 * Gson model of the sign-up reply, mapping token and id onto token and userId; with no setters,
 * only deserialization fills them.
 */
package com.allero.common.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpNetworkResponse {

    @Expose
    @SerializedName("token")
    private String token;

    @Expose
    @SerializedName("id")
    private int userId;

    public String getToken() {
        return token;
    }

    public int getUserId() {
        return userId;
    }

}
