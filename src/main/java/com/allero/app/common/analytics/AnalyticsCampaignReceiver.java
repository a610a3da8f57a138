package com.allero.app.common.analytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.allero.modules.analytics.AnalyticsDimension;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class helps to capture Utm parameters that came in via App installation
 * by parsing  data from referrer in broadcast receiver.
 */
public class AnalyticsCampaignReceiver extends CampaignTrackingReceiver {
    private static final String ANALYTICS_TAG = "ANALYTICS";

    public static final String UTM_CAMPAIGN = "utm_campaign";
    public static final String UTM_SOURCE = "utm_source";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String UTM_CONTENT = "utm_content";
    public static final String UTM_TERM = "utm_term";

    public static final String REFERRER = "REF";

    /**
     * Maps each utm key in the referrer to the custom dimension it fills. Keys that are absent
     * from the referrer are skipped.
     */
    private final InstallationDimension[] sources = {
            new InstallationDimension(UTM_CAMPAIGN, AnalyticsDimension.INSTALL_CAMPAIGN),
            new InstallationDimension(UTM_SOURCE, AnalyticsDimension.INSTALL_SOURCE),
            new InstallationDimension(UTM_MEDIUM, AnalyticsDimension.INSTALL_MEDIUM),
            new InstallationDimension(UTM_TERM, AnalyticsDimension.INSTALL_TERM),
            new InstallationDimension(UTM_CONTENT, AnalyticsDimension.INSTALL_CONTENT)
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        // handelIntent forwards the intent to a new CampaignTrackingReceiver in its finally block.
        handelIntent(context, intent);
        Log.d(ANALYTICS_TAG, "New intent received. " + intent);
    }

    /**
     * This method retrieves utm data from referrer and send tracking event to
     * google analytics.
     */
    private void handelIntent(Context context, Intent intent) {
        // A missing extras bundle throws here, before the try, so the finally block does not
        // forward the intent.
        Bundle bundle = intent.getExtras();

        // Referrer data
        String referrer = bundle.getString("referrer");

        try {
            Map<String, String> dataMap = getHashMapFromQuery(referrer);

            Log.d(ANALYTICS_TAG, "campaign data:");

            // Add event to referrer data
            HitBuilders.EventBuilder referrerEvent = new HitBuilders.EventBuilder();
            referrerEvent.setCategory("Installation").setAction("Install");

            // Create tracker
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
            // Hits are actually sent, not only validated.
            googleAnalytics.setDryRun(false);
            // Verbose logging
            googleAnalytics.getLogger().setLogLevel(0);

            Tracker tracker = googleAnalytics.newTracker("YOUR_GA_TRACKING_ID");

            for (InstallationDimension source : sources) {
                String value = dataMap.get(source.getSourceKey());

                // Only keys present in the referrer set a dimension. An empty value, as in
                // "utm_term=", is still set.
                if (value != null) {
                    Log.d(ANALYTICS_TAG, "+ " + source + " - " + value);
                    // Add custom dimension
                    referrerEvent.setCustomDimension(source.getAnalyticsDimension().getDimenIndex(), value);
                }
            }

            // Add installation date
            referrerEvent.setCustomDimension(AnalyticsDimension.INSTALL_DATE.getDimenIndex(),
                    String.valueOf(System.currentTimeMillis()));

            // Send referrer data tracking
            tracker.send(referrerEvent.build());
        } catch (UnsupportedEncodingException e) {
            // Only decoding failures are caught, and then no event is sent, though the intent is
            // still forwarded. A null referrer throws from split, which is not caught here, and it
            // propagates after the finally block runs.
            Log.e(ANALYTICS_TAG, "Referrer error" + e.getMessage());
        } finally {
            // Continue with the native functionality
            CampaignTrackingReceiver campaignTrackingReceiver = new CampaignTrackingReceiver();
            campaignTrackingReceiver.onReceive(context, intent);
        }
    }

    /**
     * Util method
     *
     * @param query referrer data
     * @return parsed map of utm parameters along with it's value
     */
    public static Map<String, String> getHashMapFromQuery(String query) throws UnsupportedEncodingException {
        Log.d(ANALYTICS_TAG, "query: " + query);
        Map<String, String> query_pairs = new LinkedHashMap<>();
        // For example, "utm_source=google&utm_medium=cpc&x" gives {utm_source=google,
        // utm_medium=cpc}, and x is dropped because it has no '='.
        String[] pairs = query.split("&");
        for (String pair : pairs) {
            int idx = pair.indexOf("=");
            // Skip parameters without a value
            if (idx < 0) {
                continue;
            }
            // Splits on the first '=', so "a=b=c" maps a to "b=c". A repeated key keeps its first
            // position but takes the last value.
            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
        }
        return query_pairs;
    }

    /**
     * Inner class to hold Analytics source and Analytics dimension information.
     */
    private class InstallationDimension {
        String sourceKey;
        AnalyticsDimension analyticsDimension;

        public InstallationDimension(String sourceKey, AnalyticsDimension analyticsDimension) {
            this.sourceKey = sourceKey;
            this.analyticsDimension = analyticsDimension;
        }

        public String getSourceKey() {
            return sourceKey;
        }

        public AnalyticsDimension getAnalyticsDimension() {
            return analyticsDimension;
        }
    }
}
