package com.allero.app.modules.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.allero.R;
import com.allero.app.modules.Players;
import com.allero.app.modules.innings.scorecards.ScorecardActivity;
import com.allero.app.modules.profile.activity.ProfileActivity;
import com.allero.stubs.api.LocalApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobTest {

  @BeforeClass public static void startApi() {
    LocalApiServer.start();
  }

  @Test public void feedShowsFollowedPlayersInningsToLikeAndOpen() throws Exception {
    Players players = new Players();
    int beaId = players.signUp("Bea");
    players.addInning("Strollers", 57);
    players.signUp("Cal");
    players.follow(beaId);

    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final RecyclerView feed = (RecyclerView) activity.findViewById(R.id.home_feed_list);
    Players.waitFor(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() == 1
        && feed.getChildCount() == 1);
    View row = feed.getChildAt(0);
    assertTrue(((TextView) row.findViewById(R.id.feed_scorecard_user_name_tv)).getText().toString()
        .startsWith("Bea"));

    final TextView like = (TextView) row.findViewById(R.id.social_actions_like);
    assertEquals("0 likes", like.getText().toString());
    like.performClick();
    Players.waitFor(() -> "1 like".equals(like.getText().toString()) && !like.isEnabled());

    row.findViewById(R.id.feed_scorecard_user_photo_iv).performClick();
    Players.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent profile = shadowOf(activity).getNextStartedActivity();
    assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());

    row.performClick();
    Players.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent scorecard = shadowOf(activity).getNextStartedActivity();
    assertEquals(ScorecardActivity.class.getName(), scorecard.getComponent().getClassName());
  }

  @Test public void trialPlayerIsAskedToSignInToSetTargets() throws Exception {
    new Players().startTrial();
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The screen learns of the trial session in the background; the player looks a moment first.
    for (int i = 0; i < 20; i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
    activity.findViewById(R.id.main_drawer_targets).performClick();
    Players.waitFor(() -> ShadowDialog.getLatestDialog() != null);
    TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals(activity.getString(R.string.main_sign_in_to_set_targets), message.getText().toString());
  }
}
