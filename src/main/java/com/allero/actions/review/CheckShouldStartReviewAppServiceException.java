/*
 * Exception type for the review-check interactor; both constructors pass an AppError to
 * InteractorException, and a bare message gets CHECK_TIPS.
 */
package com.allero.actions.review;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class CheckShouldStartReviewAppServiceException  extends InteractorException {

    public CheckShouldStartReviewAppServiceException(String message) {
        super(AppError.CHECK_TIPS, message);
    }

    public CheckShouldStartReviewAppServiceException(AppError error) {
        super(error, error.getMessage());
    }
}
