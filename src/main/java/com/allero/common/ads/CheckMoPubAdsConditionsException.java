/*
 * Exception for failures while reading the ad display conditions; the string constructor tags it
 * CHECK_MOPUB_ADS_ERROR, and the other takes the code and message from a given AppError.
 */
package com.allero.common.ads;

import com.allero.common.AppError;
import com.allero.common.InteractorException;

public class CheckMoPubAdsConditionsException extends InteractorException {

    public CheckMoPubAdsConditionsException(String message) {
        super(AppError.CHECK_MOPUB_ADS_ERROR, message);
    }

    public CheckMoPubAdsConditionsException(AppError appError) {
        super(appError, appError.getMessage());
    }
}
