/*
 * Exception for failures while updating the ad conditions; the string constructor tags it
 * UPDATE_MOPUB_ADS_ERROR, and the other takes the code and message from a given AppError.
 */
package com.allero.common.ads;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class UpdateMoPubAdsConditionsException extends InteractorException {

    public UpdateMoPubAdsConditionsException(String message) {
        super(AppError.UPDATE_MOPUB_ADS_ERROR, message);
    }

    public UpdateMoPubAdsConditionsException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
