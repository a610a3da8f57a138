package com.allero.app.modules.innings.create;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.teams.CheckableAddTeamView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddInningJobTest {

    @Test
    public void battingAndBowlingInningsAreSavedAndOpenTheirScorecards() {
        Activity main = AppDriver.signUp(AppDriver.start(), "inning-save@allero.test");
        AppDriver.click(main.findViewById(R.id.main_drawer_add_inning));
        System.out.println("TEXTS: " + AppDriver.texts(main.getWindow().getDecorView()));
        View add = find(main.findViewById(R.id.create_inning_teams), CheckableAddTeamView.class);
        System.out.println("ADD " + add);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
