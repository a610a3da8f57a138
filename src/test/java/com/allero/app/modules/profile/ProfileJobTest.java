/*
 * Tests the profile from the player's side and from another player's side. openOwnProfile signs up
 * and uses OwnInnings to add a Strollers team with 57 runs and 3 wickets in T20 a year ago, then
 * 114 runs and 6 wickets in one-day now. Every figure asserted for the own profile follows from
 * those four innings. The format spinner, the tabs, the date range, the grid and the chart are
 * each driven through small helpers, and settle runs after each change. The follow test instead
 * uses a second player made by Players.signUp and reached through the people search.
 */
package com.allero.app.modules.profile;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.Players;
import com.allero.app.modules.innings.scorecards.ScorecardActivity;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.rentavan.charts.ChartTaps;
import com.rentavan.charts.ChartView;
import com.rentavan.charts.ShinobiChart;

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
import static org.junit.Assert.assertNotNull;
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
        // Tab 0 of the format tab view brings up the stats view read below.
        click(child(profile, R.id.profile_list_format_tab_view, 0));
        View stats = profile.findViewById(R.id.profile_stats_view);
        // Both batting innings were won and both ended bowled: 57 + 114 = 171 runs, and 171 / 2 =
        // 85.50 average.
        assertTrue(texts(stats).startsWith("Innings\n2\nWins\n2\nAverage\n85.50\nRuns\n171\n"));
        chooseFormat(profile, InningFormat.T_TWENTY);
        // T20 alone leaves the single 57-run inning.
        assertTrue(texts(stats).startsWith("Innings\n1\nWins\n1\nAverage\n57.00\nRuns\n57\n"));

        // Tab 2 switches to bowling. In T20 that is 30 runs conceded and 3 wickets.
        click(child(profile, R.id.inning_tabs_view, 2));
        assertTrue(texts(stats).contains("Runs\n30\nWickets\n3\n"));
        chooseFormat(profile, InningFormat.ALL_FORMATS);
        // Across both formats: 30 + 30 = 60 runs and 3 + 6 = 9 wickets.
        assertTrue(texts(stats).contains("Runs\n60\nWickets\n9\n"));

        // The last month only: a start date in the future is refused first.
        click(profile.findViewById(R.id.date_range_view));
        pickStartDate(profile, 1);
        assertEquals("The start date can't be in the future", ShadowToast.getTextOfLatestToast());
        // A start 30 days back keeps only the one-day innings dated today, since the T20 ones are
        // a year old. That leaves 30 runs and 6 wickets.
        pickStartDate(profile, -30);
        // Back closes the range selection, and the stats then reflect the chosen range.
        profile.onBackPressed();
        AppDriver.settle();
        assertTrue(texts(stats).contains("Runs\n30\nWickets\n6\n"));
        assertEquals(View.GONE, profile.findViewById(R.id.data_range_selection_view).getVisibility());
    }

    @Test
    public void inningsAsListAndGridByFormatAndTheProfileShared() {
        Activity profile = openOwnProfile("profile-innings@allero.test");
        View list = profile.findViewById(R.id.profile_scorecard_list);
        // (?s) lets .* cross lines. The 114-run one-day inning, dated today, has to come before
        // the year-old 57-run one.
        assertTrue(texts(list).matches("(?s).*batted\n114 runs\n.*batted\n57 runs\n.*"));
        chooseFormat(profile, InningFormat.T_TWENTY);
        assertTrue(texts(list).contains("57 runs") && !texts(list).contains("114 runs"));

        // Tab 4 swaps the list for the grid.
        click(child(profile, R.id.profile_list_format_tab_view, 4));
        View grid = profile.findViewById(R.id.profile_scorecard_grid);
        assertEquals(View.GONE, list.getVisibility());
        // The batting grid shows only the runs, and with T20 chosen that is just 57.
        assertEquals("57\n", texts(grid));
        chooseFormat(profile, InningFormat.ALL_FORMATS);
        click(child(profile, R.id.inning_tabs_view, 2));
        // Bowling cells read wickets/runs, newest first: the one-day 6/30, then the T20 3/30.
        assertEquals("6/30\n3/30\n", texts(grid));
        // Cell 1 is the T20 bowling inning, so the scorecard intent has to carry the BOWLING kind.
        click(((ViewGroup) grid.findViewById(R.id.feed_view)).getChildAt(1));
        // Only the started intent is checked. The scorecard screen itself is not opened.
        Intent scorecard = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScorecardActivity.class.getName(), scorecard.getComponent().getClassName());
        assertEquals(InningKind.BOWLING, scorecard.getSerializableExtra("inning_kind"));

        shadowOf(profile).clickMenuItem(R.id.action_share_profile);
        AppDriver.settle();
        // The chooser wraps the send intent, which carries the image as its stream.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Share profile", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void anotherPlayerFollowedAndUnfollowedThroughTheFollowLists() {
        Players.signUp("profile-bea@allero.test", "Bea", "Profiled", 2);
        Activity main = AppDriver.signUp(AppDriver.start(), "profile-follow@allero.test");
        click(main.findViewById(R.id.main_drawer_find_people));
        Activity search = AppDriver.next(main);
        ((SearchView) ((Toolbar) search.findViewById(R.id.search_people_toolbar)).getMenu()
                .findItem(R.id.action_search_people).getActionView()).setQuery("Profiled", true);
        AppDriver.settle();
        click(((ViewGroup) search.findViewById(R.id.search_people_list)).getChildAt(0));
        Activity bea = AppDriver.next(search);
        // A freshly found player has 0 followers and shows the Follow button.
        assertTrue(texts(bea.getWindow().getDecorView()).contains("Bea Profiled\n0\nFollowers\nFollow\n"));
        click(child(bea, R.id.profile_list_format_tab_view, 0));
        assertTrue(texts(bea.findViewById(R.id.profile_stats_view)).contains("Runs\n3\n"));
        // Following hides Follow and shows Following in its place.
        click(bea.findViewById(R.id.profile_user_follow));
        assertEquals(View.VISIBLE, bea.findViewById(R.id.profile_user_following).getVisibility());

        click(bea.findViewById(R.id.followers_button_view));
        Activity followers = AppDriver.next(bea);
        // The followers list now starts with the player who just followed.
        assertTrue(texts(followers.getWindow().getDecorView()).startsWith("Followers of Bea\nPlayer profile-follow\n"));
        click(((ViewGroup) followers.findViewById(R.id.follow_list_view)).getChildAt(0));
        Activity me = AppDriver.next(followers);
        // The own profile shows 0 followers and 1 following after the follow.
        assertTrue(texts(me.getWindow().getDecorView()).contains("Player profile-follow\n0\nFollowers\n1\nFollowing\n"));

        click(me.findViewById(R.id.following_button_view));
        Activity following = AppDriver.next(me);
        assertTrue(texts(following.getWindow().getDecorView()).contains("Bea Profiled\nFollowing\n"));
        click(((ViewGroup) following.findViewById(R.id.follow_list_view)).getChildAt(0));
        bea = AppDriver.next(following);
        // Bea now counts 1 follower, and her profile shows the Following button.
        assertTrue(texts(bea.getWindow().getDecorView()).contains("Bea Profiled\n1\nFollowers\nFollowing\n"));
        // Tapping Following unfollows, which brings Follow back.
        click(bea.findViewById(R.id.profile_user_following));
        assertEquals(View.VISIBLE, bea.findViewById(R.id.profile_user_follow).getVisibility());
        assertEquals(View.GONE, bea.findViewById(R.id.profile_user_following).getVisibility());
    }

    @Test
    public void chartsSidewaysAndAnInningsDetail() {
        Activity profile = openOwnProfile("profile-charts@allero.test");
        // Landscape is where the chart view is read from.
        turn(profile, "+land");
        ShinobiChart chart = ((ChartView) profile.findViewById(R.id.chart_test)).getShinobiChart();
        // ChartTaps.drawn renders the drawn series as text for comparison.
        assertEquals("ColumnSeries[2, 0, 0, 0, 0, 0, 0, 0, 0, 0]", ChartTaps.drawn(chart));
        ((Spinner) profile.findViewById(R.id.toolbar_graph_spinner)).setSelection(4);
        AppDriver.settle();
        assertEquals("LineSeries[57.0, 171.0]", ChartTaps.drawn(chart));

        // A tip dialog comes with the line chart and must be dismissed before a point can be
        // tapped.
        MaterialDialog tip = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Tap a point to see that inning", tip.getContentView().getText().toString());
        click(tip.getActionButton(DialogAction.POSITIVE));
        // Point 1 is the one-day inning: 114 runs and 114 + 10 = 124 balls.
        ChartTaps.tapPoint(chart, 1);
        AppDriver.settle();
        String detail = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(detail.startsWith("Batsman: Player\nStrollers v Visitors\nFormat: One day\n"));
        assertTrue(detail.contains("Runs\n114\nBalls\n124\n"));

        // Back in portrait, the scorecard list is shown again.
        turn(profile, "+port");
        assertEquals(View.VISIBLE, profile.findViewById(R.id.profile_scorecard_list).getVisibility());
    }

    /** Signs a player up with a team and innings, and opens the profile once its targets tip was seen. */
    private static Activity openOwnProfile(String email) {
        Activity main = AppDriver.signUp(AppDriver.start(), email);
        OwnInnings.add("Strollers", 57, 3, InningFormat.T_TWENTY, InningFormat.ONE_DAY);
        click(main.findViewById(R.id.main_drawer_profile));
        Activity profile = AppDriver.next(main);
        // On the first visit the empty view's first child opens another screen. That screen and
        // the profile are closed, and the profile is opened again.
        click(((ViewGroup) profile.findViewById(R.id.performance_emptyview_container)).getChildAt(0));
        AppDriver.next(profile).finish();
        profile.finish();
        click(main.findViewById(R.id.main_drawer_profile));
        return AppDriver.next(main);
    }

    private static void turn(Activity profile, String orientation) {
        // setQualifiers changes only the configuration, so the activity is told of the change by
        // hand.
        RuntimeEnvironment.setQualifiers(orientation);
        profile.onConfigurationChanged(profile.getResources().getConfiguration());
        AppDriver.settle();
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
        // Adding days with Calendar.DATE rolls over months and years as needed.
        day.add(Calendar.DATE, daysFromToday);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, which is the form updateDate expects.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
