/*
 * Empty result returned once the review-app timestamp has been saved.
 */
package com.allero.actions.tips;

public class ResetReviewAppDialogTimestampResponse {
}
