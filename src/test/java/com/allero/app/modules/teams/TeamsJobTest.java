package com.allero.app.modules.teams;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.allero.R;
import com.allero.app.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamsJobTest {

    @Test
    public void firstTeamFromTheHomeTip() {
        Activity main = AppDriver.signUp(AppDriver.start(), "teams-first@allero.test");
        System.out.println("HOME:\n" + AppDriver.texts(main.getWindow().getDecorView()));
        AppDriver.click(main.findViewById(R.id.home_cta_button));
        Activity edit = AppDriver.next(main);
        System.out.println("EDIT " + edit + ":\n" + AppDriver.texts(edit.getWindow().getDecorView()) + " toast " + ShadowToast.getTextOfLatestToast());
        AppDriver.type(edit, R.id.team_detail_name, "Strollers");
        shadowOf(edit).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        System.out.println("after done finishing=" + edit.isFinishing() + " toast " + ShadowToast.getTextOfLatestToast());
    }
}
