// Stand-in for the MoPub interstitial ad (com.mopub.mobileads.MoPubInterstitial): a plain ad
// service with no ads. Each load is reported to the listener as failed (NO_FILL), so it is never
// ready and show() shows nothing.
package com.mopub.mobileads;

import android.app.Activity;

public class MoPubInterstitial {
    private final String adUnitId;
    private InterstitialAdListener interstitialAdListener;

    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        interstitialAdListener = listener;
    }

    public void load() {
        if (interstitialAdListener != null) {
            interstitialAdListener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
        }
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Returns whether an ad was shown: never, as none is ever loaded.
     */
    public boolean show() {
        return false;
    }

    public void destroy() {
        interstitialAdListener = null;
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
