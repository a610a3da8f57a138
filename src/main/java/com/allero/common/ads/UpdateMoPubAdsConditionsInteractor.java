/*
 * Updates the stored ad conditions that CheckMoPubAdsConditionsInteractor reads. INCREASE bumps
 * the scorecard click count, and RESET resets it and stamps the current time as the last ad shown.
 * Callers must call setParams before call, because validateParams rejects a missing request.
 * Failures are logged and rethrown as UpdateMoPubAdsConditionsException.
 */
package com.allero.common.ads;

import com.allero.common.ValidatableInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

import java.util.Calendar;

public class UpdateMoPubAdsConditionsInteractor extends ValidatableInteractor<UpdateMoPubAdsConditionsResponse, UpdateMoPubAdsConditionsException> {

    public static final String ERROR_UPDATING_MOPUB_ADS_CONDITIONS = "Error updating MoPub Ads conditions";
    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;
    /**
     * Set by setParams and kept between calls, so an instance reused without a new setParams
     * repeats the previous update.
     */
    private Request request;

    public UpdateMoPubAdsConditionsInteractor(PreferencesDatasource preferencesDatasource, Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new UpdateMoPubAdsConditionsException("The request cannot be null. Call setParams method");
        }
    }

    @Override
    protected UpdateMoPubAdsConditionsResponse run() {
        try {
            // A request whose type is null makes this switch throw NullPointerException, which the
            // generic catch below wraps.
            switch (request.type){
                case INCREASE:{
                    preferencesDatasource.increaseClicksFromReducedScorecardToFullScorecard();
                    break;
                }
                case RESET:{
                    preferencesDatasource.resetClicksFromReducedScorecardToFullScorecard();
                    // validateMaximumTime later subtracts this stamp from the current time, which
                    // restarts the three-minute window.
                    long now = Calendar.getInstance().getTimeInMillis();
                    preferencesDatasource.setLastAdDisplayedTimestamp(now);
                    break;
                }
            }
            return new UpdateMoPubAdsConditionsResponse();
        } catch (UpdateMoPubAdsConditionsException e) {
            logger.error(ERROR_UPDATING_MOPUB_ADS_CONDITIONS, e);
            throw e;
        } catch (Exception e) {
            logger.error(ERROR_UPDATING_MOPUB_ADS_CONDITIONS, e);
            throw new UpdateMoPubAdsConditionsException(e.getMessage());
        }
    }

    public enum UpdateType{
        RESET, INCREASE
    }

    public static class Request{

        public UpdateType type;

        public Request(UpdateType type) {
            this.type = type;
        }
    }
}
