/*
 * Sends one feedback report through FeedbackApiDatasource and returns the datasource's boolean as
 * a SendFeedbackResponse. A caller first stores a Request with setParams. validateParams rejects a
 * run with no request set, and run passes the request's six fields to the datasource. Error
 * replies and thrown exceptions are logged and surface as SendFeedbackException.
 */
package com.allero.actions.feedback;

import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.feedback.FeedbackApiDatasource;

public class SendFeedbackInteractor extends ValidatableInteractor<SendFeedbackResponse, SendFeedbackException> {


    private static final String SEND_FEEDBACK_ERROR = "Error sending feedback";

    private Request request;

    private FeedbackApiDatasource feedbackApiDatasource;
    private Logger logger;

    public SendFeedbackInteractor(FeedbackApiDatasource feedbackApiDatasource, Logger logger) {
        this.feedbackApiDatasource = feedbackApiDatasource;
        this.logger = logger;
    }

    /**
     * The request is kept as given and read later by validateParams and run, so it must be set
     * before either is called.
     */
    public void setParams(Request request){
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (this.request == null) {
            throw new SendFeedbackException("The request cannot be null. Call setParams method");
        }
    }

    @Override
    protected SendFeedbackResponse run() {
        try {

            DataResponse<Boolean> response = feedbackApiDatasource.sendFeedback(
                    request.composerType,
                    request.comment,
                    request.deviceModel,
                    request.osVersion,
                    request.cricketVersion,
                    request.compilationNumber
            );

            // An error reply becomes an exception carrying the datasource's own AppError, so that
            // code reaches the caller.
            if (response.hasError()) {
                AppError error = response.getError();
                throw new SendFeedbackException(error);
            } else {
                return new SendFeedbackResponse(response.getData());
            }

        } catch (SendFeedbackException e) {
            // Rethrown unchanged after logging, so the datasource's error code is not replaced by
            // the network-error default.
            logger.error(SEND_FEEDBACK_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(SEND_FEEDBACK_ERROR, e);
            // Any other exception keeps only its message, and the String constructor tags it as a
            // network error.
            throw new SendFeedbackException(e.getMessage());
        }
    }

    /**
     * Plain holder whose fields are passed in this order as the datasource's arguments.
     */
    public static class Request {

        public int composerType;
        public String comment;
        public String deviceModel;
        public String osVersion;
        public String cricketVersion;
        public String compilationNumber;
    }
}
