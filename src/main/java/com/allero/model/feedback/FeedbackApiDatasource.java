/*
 * Sends a user's feedback with identity and token fields, returning a Boolean inside a
 * DataResponse.
 */
package com.allero.model.feedback;

import com.allero.common.DataResponse;

public interface FeedbackApiDatasource {

    DataResponse<Boolean> sendFeedback(int userId, String userName, String userEmail, String message,
            String accountKit, String facebookToken);

}
