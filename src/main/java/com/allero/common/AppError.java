/*
 * Enumerates the application's error kinds: network, database, synchronization and use-case
 * failures, plus OK. Each constant can also carry a numeric code and a message. Exceptions
 * elsewhere wrap a constant, and ApiNetworkError sets the server message on the constant it
 * returns, so the text travels with the error kind.
 */
package com.allero.common;

import com.google.gson.annotations.SerializedName;

public enum AppError {
    OK,
    UNKNOWN,
    UNAUTHORIZED_ERROR,
    SESSION_NETWORK_ERROR,
    NOT_FOUND_NETWORK_ERROR,
    GET_NETWORK_CONNECTION_ERROR,
    INCOMPATIBLE_APP_VERSION,
    CRITICAL_SERVER_ERROR,
    CREATE_TEAM_NETWORK_ERROR,
    DELETE_TEAM_NETWORK_ERROR,
    LOGIN_ERROR,
    FOLLOW_USER_NETWORK_ERROR,
    GET_EVENT_NETWORK_ERROR,
    GET_EVENTS_LIST_NETWORK_ERROR,
    GET_FEED_NETWORK_ERROR,
    GET_SCORECARD_LIST_ERROR,
    NETWORK_NOT_AVAILABLE_ERROR,
    SEARCH_PEOPLE_LIST_NETWORK_ERROR,
    SEND_TEAM_NETWORK_ERROR,
    SEND_FEEDBACK_NETWORK_ERROR,
    UNFOLLOW_USER_NETWORK_ERROR,
    UNKNOWN_NETWORK_ERROR,
    UPDATE_USER_ERROR,
    UPDATE_TEAM_NETWORK_ERROR,
    UPLOAD_IMAGE_PROFILE_ERROR,
    CREATE_TARGET_NETWORK_ERROR,
    UPDATE_TARGET_NETWORK_ERROR,
    GET_TARGETS_NETWORK_ERROR,

    //DATABASE
    GET_EVENT_DB_ERROR,
    GET_EVENTS_LIST_DB_ERROR,
    CREATE_USER_IN_DATABASE_ERROR,
    CREATE_EVENTS_LIST_DB_ERROR,
    DELETE_EVENT_DB_ERROR,
    DELETE_EVENTS_LIST_DB_ERROR,
    DELETE_TEAM_DB_ERROR,
    CREATE_INNING_DB_ERROR,
    CREATE_TARGET_DB_ERROR,
    UPDATE_TARGET_DB_ERROR,
    GET_TARGETS_DB_ERROR,
    GET_FEED_ITEM_DATABASE_ERROR,
    UPDATE_FEED_ITEM_DATABASE_ERROR,
    CREATE_FEED_ITEM_ERROR,
    PURGE_FEED_UNFOLLOWED_USER_ERROR,
    CREATE_TEAM_ERROR,
    GET_TEAMS_ERROR,
    GET_STATS_ERROR,
    GET_INNINGS_BY_FORMATS_ERROR,
    GET_DATA_TO_DRAW_ERROR,
    GET_USER_PROFILE_ERROR,
    GET_USER_ERROR,
    GET_PROFILE_SHARE_IMAGE_ERROR,
    GET_INNINGS_DB_ERROR,

    //SYNCHRONIZE
    SYNCHRONIZE_INNINGS_ERROR,

    //USE CASES
    UPDATE_INNING_ERROR,
    GET_SCORECARD_ERROR,
    GET_SCORECARD_SHARE_IMAGE_ERROR,
    LIKE_SCORECARD_ERROR,
    UPLOAD_PHOTO_ERROR,
    DELETE_INNING_ERROR,
    EDIT_INNING_ERROR,
    GET_INNING_ERROR,
    LOGOUT_ERROR,
    CLEAR_SESSION_ERROR,
    REGISTER_TO_PUSH_NOTIFICATIONS_ERROR,
    SIGN_IN_ERROR,
    SIGN_UP_ERROR,
    RECOVER_PASSWORD_ERROR,
    CHECK_TIPS,
    GET_SHOW_SHARE_APP_DIALOG_ERROR,
    SET_SHOW_SHARE_APP_DIALOG_ERROR,
    SET_SHOW_REVIEW_APP_DIALOG_ERROR,
    MARK_FIRST_INNING_CREATED_ERROR,
    MARK_USER_SESSION_AMOUNT_ERROR,
    CHECK_MOPUB_ADS_ERROR,
    UPDATE_MOPUB_ADS_ERROR;

    /**
     * Enum constants are single shared instances, so a code or message set through the setters is
     * seen by every holder of that constant, and the last write wins.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    /**
     * Every constant listed above is built by this constructor, so its code starts at 0 and its
     * message at null until setCode or setMessage runs.
     */
    AppError() {
    }

    AppError(int code) {
        this.code = code;
    }

    AppError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * ApiNetworkError.ApiError writes the server's message here before returning the constant, so
     * a later 400 response replaces the text an earlier one left.
     */
    public void setMessage(String message) {
        this.message = message;
    }
}
