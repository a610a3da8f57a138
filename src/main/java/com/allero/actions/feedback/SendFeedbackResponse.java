/*
 * Immutable result holding the boolean the feedback datasource returned for a send.
 */
package com.allero.actions.feedback;

public class SendFeedbackResponse {

    private final boolean success;

    public SendFeedbackResponse(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
