package com.allero.app.common.analytics;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.allero.modules.analytics.AnalyticsDimension;
import com.google.android.gms.analytics.CampaignTrackingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The install referrer that Google Play broadcasts reaches the app's campaign receiver, which
 * records the install's source, medium and campaign as an Installation event of Google Analytics.
 * Analytics keeps one instance a process, set up by the first app that uses it (a phone grants the
 * manifest's permissions at install, a test has to): this class runs in a sandbox of its own
 * (instrumentedPackages makes one), where the app below is the first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.analytics")
public class AnalyticsCampaignReceiverTest {

    @Test
    public void installReferrerIsRecordedAsAnInstallationEventWithItsSource() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted at install, as the manifest asks.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);

        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=newsletter&utm_medium=e%2Dmail&utm_campaign=spring"));
        ShadowLooper.idleMainLooper();

        // The stock receiver hands the referrer to the campaign service once.
        assertEquals(1, campaignServiceStarts(app));
        String hit = storedHit(app);
        assertTrue(hit, hit.contains("ec=Installation") && hit.contains("ea=Install"));
        assertTrue(hit, hit.contains("cd" + AnalyticsDimension.INSTALL_SOURCE.getDimenIndex() + "=newsletter"));
        assertTrue(hit, hit.contains("cd" + AnalyticsDimension.INSTALL_MEDIUM.getDimenIndex() + "=e-mail"));
        assertTrue(hit, hit.contains("cd" + AnalyticsDimension.INSTALL_CAMPAIGN.getDimenIndex() + "=spring"));
        assertFalse(hit, hit.contains("cd" + AnalyticsDimension.INSTALL_TERM.getDimenIndex() + "="));
    }

    @Test
    public void referrerQueryKeepsPairsWithAValueSplitOnTheFirstEqualsSign() throws Exception {
        Map<String, String> pairs = AnalyticsCampaignReceiver.getHashMapFromQuery("utm_source=a%20b&x&utm_term=&k=b=c");

        assertEquals(3, pairs.size());
        assertEquals("a b", pairs.get("utm_source"));
        assertEquals("", pairs.get("utm_term"));
        assertEquals("b=c", pairs.get("k"));
    }

    private static int campaignServiceStarts(Application app) {
        int starts = 0;
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(CampaignTrackingService.class.getName())) {
                starts++;
            }
        }
        return starts;
    }

    /**
     * The hit that Google Analytics keeps in its local store until it is dispatched.
     */
    private static String storedHit(Application app) throws InterruptedException {
        String path = app.getDatabasePath("google_analytics_v4.db").getPath();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(50);
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
                 Cursor hits = db.rawQuery("SELECT hit_string FROM hits2", null)) {
                if (hits.moveToFirst()) {
                    return hits.getString(0);
                }
            } catch (SQLiteException notYetWritten) {
                // Analytics writes its store on its own thread.
            }
        }
        throw new AssertionError("no hit recorded");
    }
}
