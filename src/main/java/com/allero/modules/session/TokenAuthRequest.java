/*
 * Gson body for the token request sent by the login and session datasources; each credential is
 * serialized under the JSON key of the same name.
 */
package com.allero.modules.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class TokenAuthRequest {

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("password")
    @Expose
    private String password;

    public TokenAuthRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
