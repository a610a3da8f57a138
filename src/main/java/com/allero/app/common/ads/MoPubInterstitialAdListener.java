/*
 * Logs interstitial ad events and passes two of them to the owner's Callback: showing the ad
 * resets the ad conditions, and dismissing it opens the scorecard detail. Load, failure and click
 * only log.
 */
package com.allero.app.common.ads;

import android.util.Log;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class MoPubInterstitialAdListener implements MoPubInterstitial.InterstitialAdListener {
    public static final String TAG = MoPubInterstitialAdListener.class.getSimpleName();

    /**
     * Used without a null check, so it must be non-null by the time the ad is shown or dismissed.
     */
    private Callback callback;

    public MoPubInterstitialAdListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.e(TAG, "Interstitial loaded.");
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // A null error code is logged as an empty string, not the text null.
        String errorCodeString = errorCode != null ? errorCode.toString() : "";
        Log.e(TAG, "Interstitial failed to load: " + errorCodeString);
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
        Log.e(TAG, "Interstitial shown.");
        callback.resetMoPubAdsConditions();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
        Log.e(TAG, "Interstitial clicked.");
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        Log.e(TAG, "Interstitial dismissed.");
        // Navigation is tied to dismissal, so the scorecard detail opens only once the user closes
        // the ad.
        callback.navigateToScorecardDetail();
    }

    public interface Callback {
        void resetMoPubAdsConditions();

        void navigateToScorecardDetail();
    }
}
