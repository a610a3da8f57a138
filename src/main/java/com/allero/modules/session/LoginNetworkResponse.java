/*
 * Gson model of the login reply, adding the user's id, read from the JSON field "id", and a
 * created flag to the token inherited from ApiTokenNetworkResponse.
 */
package com.allero.modules.session;

import com.allero.common.api.ApiTokenNetworkResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginNetworkResponse extends ApiTokenNetworkResponse {

    @SerializedName("id")
    @Expose
    private int userSessionId;

    /**
     * Read by the Facebook login to decide whether to send a sign-up event.
     */
    @SerializedName("created")
    @Expose
    private boolean created;

    public LoginNetworkResponse(int userSessionId, boolean created, String token) {
        super(token);
        this.userSessionId = userSessionId;
        this.created = created;
    }

    public int getUserSessionId() {
        return userSessionId;
    }

    public boolean isCreated() {
        return created;
    }
}
