/*
 * Turns a Retrofit failure into an ApiNetworkError that later maps to an AppError. Connection
 * failures become ApiNetworkNotAvailableError. Failures with an HTTP response record the status
 * and reason, plus the whole body text for JSON bodies, which toAppError parses for 400 responses.
 * A null cause or any other failure yields a bare ApiNetworkError with status 0, which maps to
 * UNKNOWN_NETWORK_ERROR.
 */
package com.allero.common.api;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedInput;

public class AlleRoApiErrorHandler implements ErrorHandler {

    private static final String JSON_ENCODING = "UTF-8";

    @Override
    public Throwable handleError(RetrofitError cause) {

        ApiNetworkError apiNetworkError = new ApiNetworkError();

        if (cause != null) {
            Log.d(AlleRoApiErrorHandler.class.getSimpleName(), "RetrofitError. Cause: " + cause.getKind() + " , " + cause.getMessage());
            if (RetrofitError.Kind.NETWORK.equals(cause.getKind())) {
                apiNetworkError = new ApiNetworkNotAvailableError();
            } else if (cause.getResponse() != null) {
                Response response = cause.getResponse();
                apiNetworkError.setStatusCode(cause.getResponse().getStatus());
                apiNetworkError.setReason(response.getReason());
                TypedInput body = response.getBody();
                // The mime type must be application/json, parameters allowed; if it is not, json stays
                // null and a 400 maps to UNKNOWN_NETWORK_ERROR.
                if (body != null && body.mimeType() != null && body.mimeType().startsWith("application/json")) {
                    // The reader is closed when the block ends, also after a failed read.
                    try (BufferedReader in = new BufferedReader(new InputStreamReader(body.in(), JSON_ENCODING))) {
                        String inputLine;
                        StringBuilder jsonBuffer = new StringBuilder();
                        // readLine drops line breaks, so a multi-line body is joined into one
                        // line; JSON parsing is unaffected because line breaks between JSON tokens
                        // are only whitespace.
                        while ((inputLine = in.readLine()) != null) {
                            jsonBuffer.append(inputLine);
                        }
                        apiNetworkError.setJson(jsonBuffer.toString());
                    } catch (IOException e) {
                        // A failed read leaves json unset, so a 400 then maps to
                        // UNKNOWN_NETWORK_ERROR.
                        e.printStackTrace();
                    }
                }
            }
        }
        return apiNetworkError;
    }
}
