package com.allero.app.modules.users.search;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.Players;
import com.allero.app.modules.profile.activity.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.allero.app.AppDriver.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Finding players from the main screen's drawer: search by name in pages, open a player, follow
 * and unfollow, each from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPeopleJobTest {

  @Test public void searchByNameInPagesAndOpenAPlayer() {
    // One more player than the page of 16 that the search asks for.
    Players.signUp("search-ada@allero.test", "Ada", "Searchpage", 0);
    for (int i = 1; i <= 16; i++) {
      Players.signUp("search-pat" + i + "@allero.test", "Pat" + i, "Searchpage", 0);
    }
    Activity search = openSearch(AppDriver.signUp(AppDriver.start(), "search-pages@allero.test"));
    RecyclerView list = (RecyclerView) search.findViewById(R.id.search_people_list);
    String everyone = AppDriver.texts(list);
    search(search, " ");
    assertEquals(everyone, AppDriver.texts(list));

    search(search, "searchpage");
    assertEquals(16, list.getAdapter().getItemCount());
    assertTrue(AppDriver.texts(list).startsWith("Ada Searchpage\n"));
    list.scrollToPosition(15);
    AppDriver.settle();
    assertEquals(17, list.getAdapter().getItemCount());

    list.scrollToPosition(0);
    AppDriver.settle();
    click(list.getChildAt(0));
    Activity profile = AppDriver.next(search);
    assertTrue(profile instanceof ProfileActivity);
    assertTrue(AppDriver.texts(profile.getWindow().getDecorView()).contains("Ada"));
  }

  @Test public void followAndUnfollowFromTheListAndTheFeedFollows() {
    Players.signUp("search-cy@allero.test", "Cy", "Searchfollow", 1);
    Activity search = openSearch(AppDriver.signUp(AppDriver.start(), "search-follow@allero.test"));
    search(search, "Searchfollow");
    assertEquals("Follow", followButton(search).getText().toString());
    click(followButton(search));
    assertEquals("Following", followButton(search).getText().toString());

    Activity main = AppDriver.start();
    RecyclerView feed = (RecyclerView) main.findViewById(R.id.home_feed_list);
    assertEquals(1, feed.getAdapter().getItemCount());
    assertTrue(AppDriver.texts(feed).startsWith("Cy Searchfollow"));

    search = openSearch(main);
    search(search, "Searchfollow");
    click(followButton(search));
    assertEquals("Follow", followButton(search).getText().toString());
    // The feed is shown from the device's store, which the unfollow purged: the server's now empty
    // page would have left the stored inning in place.
    main = AppDriver.start();
    assertEquals(0, ((RecyclerView) main.findViewById(R.id.home_feed_list)).getAdapter().getItemCount());
  }

  private static Activity openSearch(Activity main) {
    click(main.findViewById(R.id.main_drawer_find_people));
    return AppDriver.next(main);
  }

  private static void search(Activity search, String text) {
    Toolbar toolbar = (Toolbar) search.findViewById(R.id.search_people_toolbar);
    ((SearchView) toolbar.getMenu().findItem(R.id.action_search_people).getActionView())
        .setQuery(text, true);
    AppDriver.settle();
  }

  /** The first row's button, looked up each time: a change binds the row again. */
  private static TextView followButton(Activity search) {
    return (TextView) ((RecyclerView) search.findViewById(R.id.search_people_list)).getChildAt(0)
        .findViewById(R.id.search_people_follow_button);
  }
}
