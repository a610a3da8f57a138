/*
 * Starts the app three times: without a session it lands on login, signing up from there reaches
 * the main screen, and a later start goes straight to the main screen.
 */
package com.allero.app.modules.splash;

import android.app.Activity;

import com.allero.app.AppDriver;
import com.allero.app.modules.login.activity.LoginActivity;
import com.allero.app.modules.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * The launcher goes to login without a session and to the main screen with one.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensLoginWithoutSessionAndMainScreenWithOne() {
        Activity login = AppDriver.start();
        assertTrue(login instanceof LoginActivity);

        Activity main = AppDriver.signUp(login, "start@allero.test");
        assertTrue(main instanceof MainActivity);

        // No sign-in precedes this start; the session left by the sign-up above is what sends it
        // to the main screen.
        assertTrue(AppDriver.start() instanceof MainActivity);
    }
}
