/*
 * Decides whether an ad is due from two stored values: enough clicks from the reduced to the full
 * scorecard, or enough time since the last ad.
 */
package com.allero.common.ads;

import java.util.Date;

public class CheckMoPubAdsConditionsResponse {
    public static int MAXIMUM_CLICKS_FROM_REDUCED_SC_TO_FULL_SC = 10;
    /**
     * 3*60*1000 = 180000 ms, which is three minutes.
     */
    public static int MAXIMUM_TIME_WITHOUT_ADS_IN_MILLISECONDS = 3*60*1000;

    private int clicksHomeTransition;
    private long timeSinceLastAdDisplayedInMilliseconds;

    public CheckMoPubAdsConditionsResponse(int clicksHomeTransition, long timeSinceLastAdDisplayedInMilliseconds) {
        this.clicksHomeTransition = clicksHomeTransition;
        this.timeSinceLastAdDisplayedInMilliseconds = timeSinceLastAdDisplayedInMilliseconds;
    }

    public boolean isPreparedToShowAd() {
        // Either condition is enough: 4 clicks, with a last ad 200000 ms ago, still returns true.
        return validateMaximumTime() || validateMaximumClicks();
    }

    public boolean validateMaximumClicks() {
        return clicksHomeTransition >= MAXIMUM_CLICKS_FROM_REDUCED_SC_TO_FULL_SC;
    }

    public boolean validateMaximumTime() {
        Date now = new Date();
        return now.getTime() - timeSinceLastAdDisplayedInMilliseconds >= MAXIMUM_TIME_WITHOUT_ADS_IN_MILLISECONDS;
    }
}
