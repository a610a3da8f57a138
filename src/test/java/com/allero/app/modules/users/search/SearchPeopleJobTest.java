package com.allero.app.modules.users.search;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.allero.R;
import com.allero.app.modules.Players;
import com.allero.app.modules.profile.activity.ProfileActivity;
import com.allero.app.modules.users.search.activity.SearchPeopleListActivity;
import com.allero.stubs.api.LocalApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchPeopleJobTest {

  @BeforeClass public static void startApi() {
    LocalApiServer.start();
  }

  @Test public void searchFollowUnfollowAndOpenAPlayer() throws Exception {
    Players players = new Players();
    final String name = "Zed" + System.nanoTime();
    int zedId = players.signUp(name);
    players.signUp("Yan");
    players.follow(zedId);

    final SearchPeopleListActivity activity =
        Robolectric.buildActivity(SearchPeopleListActivity.class).setup().get();
    Toolbar toolbar = (Toolbar) activity.findViewById(R.id.search_people_toolbar);
    final RecyclerView list = (RecyclerView) activity.findViewById(R.id.search_people_list);
    // Before any search the list holds every other player.
    Players.waitFor(() -> toolbar.getMenu().findItem(R.id.action_search_people).isVisible()
        && list.getAdapter().getItemCount() > 0);
    SearchView searchView =
        (SearchView) toolbar.getMenu().findItem(R.id.action_search_people).getActionView();
    searchView.setIconified(false);
    searchView.setQuery(name, true);

    Players.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
    assertEquals("Following", followButton(list).getText().toString());
    followButton(list).performClick();
    Players.waitFor(() -> "Follow".equals(followButton(list).getText().toString()));
    followButton(list).performClick();
    Players.waitFor(() -> "Following".equals(followButton(list).getText().toString()));

    list.getChildAt(0).performClick();
    assertEquals(ProfileActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  /** The row is bound again after each change, so its button is looked up each time. */
  private static TextView followButton(RecyclerView list) {
    return (TextView) list.getChildAt(0).findViewById(R.id.search_people_follow_button);
  }
}
