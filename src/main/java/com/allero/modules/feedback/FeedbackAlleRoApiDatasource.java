/*
 * Sends a feedback report through the API service and reports the outcome as a DataResponse
 * instead of throwing.
 */
package com.allero.modules.feedback;

import com.allero.common.DataResponse;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.AlleRoApiService;
import com.allero.model.feedback.FeedbackApiDatasource;

public class FeedbackAlleRoApiDatasource implements FeedbackApiDatasource {

    private static final String TAG = FeedbackAlleRoApiDatasource.class.getSimpleName();

    private final AlleRoApiService api;

    public FeedbackAlleRoApiDatasource(AlleRoApiService api) {
        this.api = api;
    }

    @Override
    public DataResponse<Boolean> sendFeedback(
            int type, String comment, String deviceModel, String osVersion, String cricketVersion, String compilationNumber) {

        DataResponse<Boolean> response = new DataResponse<>();

        // On success the data is set to true; a network error instead fills the error with its
        // app-level form, so callers must check which of the two was set.
        try {
            api.sendFeedback(type, comment, deviceModel, osVersion, cricketVersion, compilationNumber);
            response.setData(true);
        } catch (ApiNetworkError apiNetworkError) {
            response.setError(apiNetworkError.toAppError());
        }

        return response;
    }
}
