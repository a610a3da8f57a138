/*
 * Exception for resetting the review-app dialog timestamp. A bare message is tagged
 * AppError.SET_SHOW_REVIEW_APP_DIALOG_ERROR rather than CHECK_TIPS, while an AppError supplies its
 * own message.
 */
package com.allero.actions.tips;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class ResetReviewAppDialogTimestampException extends InteractorException {
  public ResetReviewAppDialogTimestampException(String message) {
    super(AppError.SET_SHOW_REVIEW_APP_DIALOG_ERROR, message);
  }

  public ResetReviewAppDialogTimestampException(AppError error) {
    super(error, error.getMessage());
  }
}
