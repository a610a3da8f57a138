/*
 * Carries the HTTP status, reason and JSON body of a failed request, and maps them to an AppError
 * in toAppError. A 400 body is parsed with Gson as {error, message}. 'critical' and 'deprecated'
 * map to specific errors and anything else to UNKNOWN_NETWORK_ERROR, with the server message
 * written onto the returned constant. AlleRoApiErrorHandler fills the fields through the setters.
 */
package com.allero.common.api;

import com.allero.common.AppError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.logging.Logger;

public class ApiNetworkError extends RuntimeException {
    private final Logger logger = Logger.getLogger(ApiNetworkError.class.getSimpleName());
    private int statusCode;
    private String reason;
    private String json;

    public AppError toAppError() {
        AppError appError;
        // statusCode is 0 when no response was recorded, which falls to the default branch.
        switch (statusCode) {
            case 403:
                appError = AppError.SESSION_NETWORK_ERROR;
                break;
            case 400:
                appError = jsonToAppError();
                break;
            case 401:
                appError = AppError.UNAUTHORIZED_ERROR;
                break;
            case 404:
                appError = AppError.NOT_FOUND_NETWORK_ERROR;
                break;
            default:
                // Only unmapped statuses are logged, together with all three recorded fields.
                logger.info("statusCode: " + statusCode + "; reason: " + reason + "; json: " + json);
                appError = AppError.UNKNOWN_NETWORK_ERROR;
                break;
        }
        return appError;
    }

    private AppError jsonToAppError() {
        // Gson throws JsonSyntaxException for malformed JSON, which maps to the unknown error.
        ApiError apiError;
        try {
            apiError = new Gson().fromJson(json, ApiError.class);
        } catch (JsonSyntaxException e) {
            return AppError.UNKNOWN_NETWORK_ERROR;
        }
        // No JSON body was read for this response
        if (apiError == null) {
            return AppError.UNKNOWN_NETWORK_ERROR;
        }
        return apiError.toAppError();
    }

    class ApiError {
        public static final String DEPRECATED_ERROR = "deprecated";
        public static final String CRITICAL_ERROR = "critical";

        @Expose
        @SerializedName("error")
        private final String error;
        @Expose
        @SerializedName("message")
        private final String message;

        public ApiError(String error, String message) {
            this.error = error;
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        public AppError toAppError() {
            // Example: {"error":"deprecated","message":"m"} gives INCOMPATIBLE_APP_VERSION with
            // message m; a null or other error string keeps UNKNOWN_NETWORK_ERROR.
            AppError appError = AppError.UNKNOWN_NETWORK_ERROR;
            if (error != null) {
                switch (error) {
                    case CRITICAL_ERROR:
                        appError = AppError.CRITICAL_SERVER_ERROR;
                        break;
                    case DEPRECATED_ERROR:
                        appError = AppError.INCOMPATIBLE_APP_VERSION;
                        break;
                }
            }
            // Runs in every branch, so even the unknown constant gets the server message, or null
            // when none was sent, replacing any earlier text on that shared constant.
            appError.setMessage(message);
            return appError;
        }
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setJson(String json) {
        this.json = json;
    }
}
