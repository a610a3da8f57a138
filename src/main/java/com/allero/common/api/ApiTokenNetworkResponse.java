/*
 * Gson model of a response that holds the API token string under the JSON key token.
 */
package com.allero.common.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiTokenNetworkResponse {

    @Expose
    @SerializedName("token")
    private String token;

    public ApiTokenNetworkResponse(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
