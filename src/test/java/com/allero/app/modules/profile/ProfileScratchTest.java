package com.allero.app.modules.profile;

import android.app.Activity;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.Players;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileScratchTest {
    @Test
    public void scratch() {
        Activity main = AppDriver.signUp(AppDriver.start(), "profile-scratch" + System.nanoTime() + "@allero.test");
        new Players().addInning("Strollers", 57);
        AppDriver.click(main.findViewById(R.id.main_drawer_profile));
        Activity profile = AppDriver.next(main);
        System.out.println("SCREEN " + profile);
        System.out.println(AppDriver.texts(profile.getWindow().getDecorView()));
    }
}
