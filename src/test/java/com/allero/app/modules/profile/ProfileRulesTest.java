/*
 * Drives a freshly signed-up user into the profile screen through the drawer and reads which
 * empty-state prompt it shows as the user gains a team and then sees the targets tip, and that the
 * chart areas stay empty in both orientations. The second test puts a bare date-range view in a
 * plain activity and feeds its end-date picker refused and accepted dates, reading back toasts and
 * the range text. The profile is reopened from the main activity after each change rather than
 * reused.
 */
package com.allero.app.modules.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.profile.view.datarange.DateRangeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.GregorianCalendar;

import static com.allero.app.AppDriver.click;
import static com.allero.app.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules under the profile jobs: what the own profile asks for before it has stats, and the
 * date range's checks.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileRulesTest {

    @Test
    public void ownProfileAsksForATeamThenForInningsAndChartsNothingYet() {
        Activity main = AppDriver.signUp(AppDriver.start(), "profile-rules@allero.test");
        Activity profile = openProfile(main);
        assertEquals("You have no teams yet.\nTap here to add your first team.\n", texts(empty(profile)));
        // With no stats yet, the performances container is hidden rather than empty.
        assertEquals(View.GONE, profile.findViewById(R.id.performances_container).getVisibility());
        // The chart placeholder is checked in landscape; turn applies the qualifier to this same
        // activity instance.
        turn(profile, "+land");
        assertEquals("Add innings to see your charts\n", texts(profile.findViewById(R.id.no_chart_container)));
        // Portrait again before the team is added, so the rest of the test runs in the default
        // orientation.
        turn(profile, "+port");

        // With a team, the targets tip comes first; once seen, the profile asks for innings.
        OwnInnings.add("Strollers", 0, 0);
        // The profile opened above predates the team, so a new one is opened to see the next
        // prompt.
        profile = openProfile(main);
        assertTrue(texts(empty(profile)).startsWith("You have no targets yet."));
        // Tapping the tip opens another screen, which AppDriver.next takes; after that the
        // reopened profile moves on to the innings prompt.
        click(empty(profile).getChildAt(0));
        AppDriver.next(profile);
        profile = openProfile(main);
        assertEquals("You have no innings yet.\nTap here to add your first inning.\n", texts(empty(profile)));
    }

    @Test
    public void dateRangeRefusesAnEndBeforeItsStartOrInTheFutureAndCanEndToday() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DateRangeView range = new DateRangeView(activity);
        activity.setContentView(range);
        // GregorianCalendar months are zero-based: 5 is June and 8 is September, giving Jun 1 to
        // Sep 1, 2020 as the text below shows.
        range.initialize(new GregorianCalendar(2020, 5, 1).getTimeInMillis(),
                new GregorianCalendar(2020, 8, 1).getTimeInMillis());
        // Month 4 is May, so May 1, 2020 falls before the Jun 1 start.
        pickEndDate(range, 2020, 4, 1);
        assertEquals("The end date must be after the start date", ShadowToast.getTextOfLatestToast());
        pickEndDate(range, 2999, 0, 1);
        assertEquals("The end date can't be in the future", ShadowToast.getTextOfLatestToast());
        // Neither refused pick changed the end, which is still Sep 1.
        assertEquals("Date range: Jun 1, 2020 - Sep 1, 2020", range.getSelectedRangeText());
        // Month 10 is November: after the start and in the past, so it is accepted.
        pickEndDate(range, 2020, 10, 1);
        assertEquals("Date range: Jun 1, 2020 - Nov 1, 2020", range.getSelectedRangeText());

        click(range.findViewById(R.id.data_range_select_current_date));
        assertEquals("Date range: Jun 1, 2020 - Present", range.getSelectedRangeText());
        assertFalse(range.findViewById(R.id.data_range_end_date).isClickable());
        // The end is taken as the current time, within 60000 ms (one minute) of now.
        assertTrue(System.currentTimeMillis() - range.getEndSelectedDate().getTime() < 60000);
    }

    private static Activity openProfile(Activity main) {
        click(main.findViewById(R.id.main_drawer_profile));
        return AppDriver.next(main);
    }

    private static ViewGroup empty(Activity profile) {
        return (ViewGroup) profile.findViewById(R.id.performance_emptyview_container);
    }

    private static void turn(Activity profile, String orientation) {
        // setQualifiers changes the configuration, and onConfigurationChanged is called by hand so
        // the same activity lays out again instead of being recreated.
        RuntimeEnvironment.setQualifiers(orientation);
        profile.onConfigurationChanged(profile.getResources().getConfiguration());
        AppDriver.settle();
    }

    private static void pickEndDate(DateRangeView range, int year, int month, int day) {
        click(range.findViewById(R.id.data_range_end_date));
        // The tap on the end field shows the picker, so it is the latest dialog; the cast relies
        // on that.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // The positive button applies the date; the view then either shows a toast or updates its
        // range text.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
