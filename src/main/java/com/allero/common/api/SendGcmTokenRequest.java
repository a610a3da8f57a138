/*
 * Gson request body for sendGcmToken, holding one token serialized under the JSON key gcm_token.
 */
package com.allero.common.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendGcmTokenRequest {

    @Expose
    @SerializedName("gcm_token")
    private String gcmToken;

    public SendGcmTokenRequest(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    public String getGcmToken() {
        return gcmToken;
    }
}
