/*
 * Gson model of an action result: a success flag plus an optional action, whose only value,
 * FOLLOW_USER_AUTO_ACCEPTED, is read from the JSON string "1".
 */
package com.allero.common.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiResultNetworkResponse {

    public static final String ACTION = "action";
    public static final String SUCCESS = "success";

    @Expose
    @SerializedName(ACTION)
    private Action action;

    @Expose
    @SerializedName(SUCCESS)
    private boolean success;

    public ApiResultNetworkResponse(Action action, boolean success) {
        this.action = action;
        this.success = success;
    }

    public Action getAction() {
        return action;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Gson's enum handling turns any other action string into null.
     */
    public enum Action {
        @SerializedName("1") @Expose
        FOLLOW_USER_AUTO_ACCEPTED
    }
}
