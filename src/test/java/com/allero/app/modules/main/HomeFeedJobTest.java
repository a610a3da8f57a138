/*
 * Exercises the home feed for a player who follows someone with more innings than one page holds.
 * The followed player is found and followed through the people search. A pull to refresh then
 * loads the first page, and scrolling to its end loads the rest. A row is liked, and tapping its
 * photo and then the row opens the profile and the scorecard. A second test checks that a trial
 * player's targets entry asks for sign-in and leads to the login screen.
 */
package com.allero.app.modules.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.Players;
import com.allero.app.modules.innings.scorecards.ScorecardActivity;
import com.allero.app.modules.login.activity.LoginActivity;
import com.allero.app.modules.profile.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static com.allero.app.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The home feed of followed players' innings, and the main screen's targets section for a trial
 * player, each from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

  @Test public void followedPlayersInningsPageByPageToLikeAndOpen() {
    // One more inning than the page of 20 that the feed asks for.
    Players.signUp("home-bea@allero.test", "Bea", "Homefeed", 21);
    // The feed's own player signs up after Bea, so there is someone to follow.
    Activity main = AppDriver.signUp(AppDriver.start(), "home-feed@allero.test");
    click(main.findViewById(R.id.main_drawer_find_people));
    Activity search = AppDriver.next(main);
    // The search field is the action view of the toolbar's menu item, not a view in the layout.
    SearchView searchView = (SearchView) ((Toolbar) search.findViewById(R.id.search_people_toolbar))
        .getMenu().findItem(R.id.action_search_people).getActionView();
    // Passing true submits the query, which runs the search and not just fills the field.
    searchView.setQuery("Homefeed", true);
    AppDriver.settle();
    click(((RecyclerView) search.findViewById(R.id.search_people_list)).getChildAt(0)
        .findViewById(R.id.search_people_follow_button));
    // The search screen is finished, and the feed is then read from the main screen behind it.
    search.finish();

    RecyclerView feed = (RecyclerView) main.findViewById(R.id.home_feed_list);
    // The feed is checked only after a refresh: the first page brings 20 of Bea's 21 innings.
    pullToRefresh(main.findViewById(R.id.home_swipe_refresh));
    assertEquals(20, feed.getAdapter().getItemCount());
    View row = feed.getChildAt(0);
    assertTrue(AppDriver.texts(row), AppDriver.texts(row).startsWith("Bea Homefeed"));
    // The failure message shows the row's whole text. The first row is expected to be Bea's 21-run
    // inning.
    assertTrue(AppDriver.texts(row), AppDriver.texts(row).contains("21 runs"));
    // Reaching row 19, the last of the first page, makes the feed ask for the next page, which
    // brings the count to 21.
    feed.scrollToPosition(19);
    AppDriver.settle();
    assertEquals(21, feed.getAdapter().getItemCount());

    // Scrolling back to the top makes child 0 the first row again before it is liked.
    feed.scrollToPosition(0);
    AppDriver.settle();
    row = feed.getChildAt(0);
    TextView like = (TextView) row.findViewById(R.id.social_actions_like);
    assertEquals("0 likes", like.getText().toString());
    click(like);
    assertEquals("1 like", like.getText().toString());

    // The photo opens the player's profile, while a tap anywhere else on the row opens the
    // scorecard.
    click(row.findViewById(R.id.feed_scorecard_user_photo_iv));
    Activity profile = AppDriver.next(main);
    assertTrue(profile instanceof ProfileActivity);
    assertTrue(AppDriver.texts(profile.getWindow().getDecorView()).contains("Bea"));
    // The row still belongs to the main screen's feed, so the scorecard is the next screen started
    // from main.
    click(row);
    assertTrue(AppDriver.next(main) instanceof ScorecardActivity);
  }

  @Test public void trialPlayerIsAskedToSignInToSetTargets() {
    Activity login = AppDriver.start();
    // A trial login has no account, so the targets entry answers with a dialog and not with the
    // targets screen.
    click(login.findViewById(R.id.login_trial_button));
    Activity main = AppDriver.next(login);
    click(main.findViewById(R.id.main_drawer_targets));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(main.getString(R.string.main_sign_in_to_set_targets),
        ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    assertTrue(AppDriver.next(main) instanceof LoginActivity);
  }

  /** Drags the list down from its top, as a player pulls to refresh. */
  private static void pullToRefresh(View swipeRefresh) {
    // All the events share one timestamp. Only their order and positions matter to the swipe
    // layout.
    long time = SystemClock.uptimeMillis();
    swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 50, 10, 0));
    // Starting from the down event at y 10, twenty moves in 30-pixel steps take the drag to y 600,
    // 590 pixels in all.
    for (int y = 30; y <= 600; y += 30) {
      swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 50, y, 0));
    }
    swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 50, 600, 0));
    // Robolectric draws no frames, so the spinner's animation, on whose end the list refreshes,
    // is ended here.
    ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(swipeRefresh, "mCircleView"),
        "onAnimationEnd");
    // settle lets the refresh the spinner triggered finish loading before the feed is read.
    AppDriver.settle();
  }
}
