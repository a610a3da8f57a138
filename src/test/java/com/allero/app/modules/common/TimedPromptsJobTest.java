/*
 * Robolectric tests for the app's two timers, driven by moving the main looper's clock forward
 * with idleFor instead of waiting. Each test signs a new player up through AppDriver, starts the
 * service that the app asked for, advances time in steps, and checks that nothing shows before the
 * deadline and the right thing shows after it: a tip toast, or a share dialog. The started helper
 * finds a service start by taking requests off the application's queue one at a time. Requests for
 * other classes are dropped as it goes, so which calls come first decides what a later call can
 * still find.
 */
package com.allero.app.modules.common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.main.MainActivity;
import com.allero.app.modules.splash.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The timers of the app: the tip timers run while the app is in front, and the main screen shows
 * the home tips again when one runs out; the fifth start of the app with a session starts the
 * countdown of the prompts service, and when it runs out the main screen asks the player to share
 * the app.
 */
@RunWith(RobolectricTestRunner.class)
public class TimedPromptsJobTest {

    @Test
    public void homeTipShowsAgainWhenTheTwoMinuteTimerRunsOut() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.signUp(AppDriver.start(), "prompts-tips@allero.test");
        // The intent comes from the tip service start that sign-up asked for; creating the service
        // is what posts its timer on the main looper.
        Robolectric.buildService(UserTimmingService.class, started(app, UserTimmingService.class)).create();
        // Sign-up may have shown toasts of its own, so the count below has to start from zero here
        // for the first-minute check to mean anything.
        ShadowToast.reset();

        // Two one-minute steps bound the timer: after one minute no tip has shown yet, and after
        // two it has.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES);
        assertEquals(0, ShadowToast.shownToastCount());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES);
        // Settling lets the main screen act on the finished timer before the toast is looked for.
        AppDriver.settle();
        assertTrue(ShadowToast.showedToast(app.getString(R.string.tip_add_first_team)));
    }

    @Test
    public void fifthSessionPromptsToShareTheAppWhenItsCountdownRunsOut() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.signUp(AppDriver.start(), "prompts-share@allero.test");
        // Four splash launches with a live session (sessions 1 to 4), none of which may ask for
        // the countdown.
        for (int session = 1; session < 5; session++) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            AppDriver.settle();
        }
        // Besides checking that the countdown was not asked for, this empties the service queue,
        // so the lookup after the fifth start only sees requests made by that start.
        assertNull(started(app, UserTimmingReviewPropmtsService.class));

        Activity main = AppDriver.start();
        assertTrue(main instanceof MainActivity);
        Intent countdown = started(app, UserTimmingReviewPropmtsService.class);
        assertNotNull(countdown);
        // The countdown runs only once it is sent a start command (flags 0, start id 1); creating
        // the service alone is not enough.
        Robolectric.buildService(UserTimmingReviewPropmtsService.class, countdown).create().startCommand(0, 1);
        // At two minutes there is still no dialog; one more minute brings it, so the countdown
        // ends between two and three minutes.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.MINUTES);
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(prompt.getWindow().getDecorView())
                .contains(app.getString(R.string.invite_friends_message)));

        // Accepting the prompt opens a system chooser that wraps the share intent in its
        // EXTRA_INTENT extra, and the shared text carries the tracking string.
        AppDriver.click(((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app.getString(R.string.invite_friends_tracking)));
    }

    /**
     * The start of that service that the app asked for, if any.
     */
    private static Intent started(Application app, Class<?> service) {
        // Each getNextStartedService call takes one request off the queue, and the loop ends when
        // it returns null.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(service.getName())) {
                return started;
            }
        }
        // Null means the queue emptied without a match for that class, which is what the
        // assertNull checks rely on.
        return null;
    }
}
