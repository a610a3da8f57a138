package com.allero.app.modules.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.model.innings.InningFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static com.allero.app.AppDriver.click;
import static com.allero.app.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The profile jobs from the app's start: the player's own stats by kind, format and date range,
 * the innings as list and grid, sharing, the charts, another player followed and the follow lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @Test
    public void ownBattingAndBowlingStatsByFormatAndDateRange() {
        Activity profile = openOwnProfile("profile-stats@allero.test");
        click(child(profile, R.id.profile_list_format_tab_view, 0));
        View stats = profile.findViewById(R.id.profile_stats_view);
        assertTrue(texts(stats).startsWith("Innings\n2\nWins\n2\nAverage\n0.00\nRuns\n171\n"));
        chooseFormat(profile, InningFormat.T_TWENTY);
        assertTrue(texts(stats).startsWith("Innings\n1\nWins\n1\nAverage\n0.00\nRuns\n57\n"));

        click(child(profile, R.id.inning_tabs_view, 2));
        assertTrue(texts(stats).contains("Runs\n30\nWickets\n3\n"));
        chooseFormat(profile, InningFormat.ALL_FORMATS);
        assertTrue(texts(stats).contains("Runs\n60\nWickets\n9\n"));

        // The last month only: a start date in the future is refused first.
        click(profile.findViewById(R.id.date_range_view));
        pickStartDate(profile, 1);
        assertEquals("The start date can't be in the future", ShadowToast.getTextOfLatestToast());
        pickStartDate(profile, -30);
        profile.onBackPressed();
        AppDriver.settle();
        assertTrue(texts(stats).contains("Runs\n30\nWickets\n6\n"));
        assertEquals(View.GONE, profile.findViewById(R.id.data_range_selection_view).getVisibility());
    }

    /** Signs a player up with a team and innings, and opens the profile once its targets tip was seen. */
    private static Activity openOwnProfile(String email) {
        Activity main = AppDriver.signUp(AppDriver.start(), email);
        OwnInnings.add("Strollers", 57, 3, InningFormat.T_TWENTY, InningFormat.ONE_DAY);
        click(main.findViewById(R.id.main_drawer_profile));
        Activity profile = AppDriver.next(main);
        click(((ViewGroup) profile.findViewById(R.id.performance_emptyview_container)).getChildAt(0));
        AppDriver.next(profile).finish();
        profile.finish();
        click(main.findViewById(R.id.main_drawer_profile));
        return AppDriver.next(main);
    }

    private static View child(Activity activity, int id, int index) {
        return ((ViewGroup) activity.findViewById(id)).getChildAt(index);
    }

    private static void chooseFormat(Activity profile, InningFormat format) {
        ((Spinner) profile.findViewById(R.id.profile_innings_format).findViewById(R.id.icon_spinner_value))
                .setSelection(format.getKind() + 1);
        AppDriver.settle();
    }

    private static void pickStartDate(Activity profile, int daysFromToday) {
        click(profile.findViewById(R.id.data_range_start_date));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, daysFromToday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
