/*
 * Logs each banner ad event and sets the ad view's visibility: a loaded banner is shown and a
 * failed one is removed from the layout. Click, expand and collapse only log.
 */
package com.allero.app.common.ads;

import android.util.Log;
import android.view.View;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

public class MoPubBannerAdListener implements MoPubView.BannerAdListener {
    public static final String TAG = MoPubBannerAdListener.class.getSimpleName();

    @Override
    public void onBannerLoaded(MoPubView moPubView) {
        Log.e(TAG, "Banner loaded.");
        moPubView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        // A null error code is logged as an empty string, not the text null.
        String errorCodeString = moPubErrorCode != null ? moPubErrorCode.toString() : "";
        Log.e(TAG, "Banner failed to load: " + errorCodeString);
        // GONE rather than INVISIBLE, so a failed banner takes no layout space.
        moPubView.setVisibility(View.GONE);
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
        Log.e(TAG, "Banner clicked.");
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {
        Log.e(TAG, "Banner expanded.");
    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
        Log.e(TAG, "Banner collapsed.");
    }
}
