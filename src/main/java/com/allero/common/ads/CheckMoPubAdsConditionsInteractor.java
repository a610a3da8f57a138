/*
 * Reads the stored last-ad timestamp and the count of clicks from the reduced to the full
 * scorecard from preferences. It packs them into a CheckMoPubAdsConditionsResponse, which decides
 * whether an ad may be shown. Any failure is logged and surfaced as
 * CheckMoPubAdsConditionsException.
 */
package com.allero.common.ads;

import com.allero.common.Interactor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;

public class CheckMoPubAdsConditionsInteractor extends Interactor<CheckMoPubAdsConditionsResponse, CheckMoPubAdsConditionsException> {

    public static final String ERROR_CHECKING_MOPUB_ADS_CONDITION = "Error checking MoPub Ads conditions";
    private final PreferencesDatasource preferencesDatasource;
    private final Logger logger;

    public CheckMoPubAdsConditionsInteractor(PreferencesDatasource preferencesDatasource, Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override
    protected CheckMoPubAdsConditionsResponse run() {
        try {
            // Despite the local name, this holds the stored timestamp of the last ad; the response
            // subtracts it from the current time.
            long timeInMillisecondsSinceAdDisplayed = preferencesDatasource.getLastAdDisplayedTimestamp();
            int clicksFromReducedSCToFullSC = preferencesDatasource.getClicksFromReducedScorecardToFullScorecard();
            return new CheckMoPubAdsConditionsResponse(clicksFromReducedSCToFullSC, timeInMillisecondsSinceAdDisplayed);
        } catch (CheckMoPubAdsConditionsException e) {
            logger.error(ERROR_CHECKING_MOPUB_ADS_CONDITION, e);
            throw e;
        } catch (Exception e) {
            logger.error(ERROR_CHECKING_MOPUB_ADS_CONDITION, e);
            throw new CheckMoPubAdsConditionsException(e.getMessage());
        }
    }
}
