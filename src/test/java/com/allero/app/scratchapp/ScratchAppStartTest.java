package com.allero.app.scratchapp;

import android.os.Looper;

import com.allero.app.AlleRoApplication;
import com.allero.app.modules.targets.activity.TargetsActivity;
import com.allero.app.modules.feedback.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchAppStartTest {
    @Test
    public void starts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AlleRoApplication);
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("FEEDBACK OK " + a.getSupportFragmentManager().getFragments());
        TargetsActivity t = Robolectric.buildActivity(TargetsActivity.class).setup().get();
        System.out.println("TARGETS OK " + t.getSupportFragmentManager().getFragments());
    }
}
