/*
 * Hosts the people search screen and acts as the view for both presenters, which it attaches in
 * onCreate and detaches in onDestroy. initSearchPeopleFragment builds the list and asks the
 * presenter for the main view. showNormalView then loads page 1, while showFacebookUnsignedInView
 * shows a sign-in prompt instead. Results arrive through refreshUsers and addMoreUsers. Paging
 * state in hasMorePages and lastPage is shared by the scroll listener, the search box and
 * showNormalView. Adapter callbacks for row and follow taps go to the navigator or the list
 * presenter.
 */
package com.allero.app.modules.users.search.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.allero.R;
import com.allero.actions.users.search.SearchPeopleListInteractor;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.recyclerviewutils.RecyclerScrollListener;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.users.search.SearchPeopleUiModule;
import com.allero.app.modules.users.search.adapter.SearchPeopleRecyclerAdapter;
import com.allero.model.users.User;
import com.allero.presentation.modules.users.search.SearchPeopleListPresenter;
import com.allero.presentation.modules.users.search.SearchPeopleListView;
import com.allero.presentation.modules.users.search.SearchPeoplePagerPresenter;
import com.allero.presentation.modules.users.search.SearchPeoplePagerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Find players to follow: pages of players, searched by name from the toolbar, each with its
 * follow button. A tap on a player opens the profile. Trial users are asked to sign in instead.
 */
public class SearchPeopleListActivity extends InjectableActivity
    implements SearchPeopleListView, SearchPeoplePagerView, SearchPeopleRecyclerAdapter.Callback {

  /**
   * These are assigned by SearchPeopleListActivity$$ViewBinder and cleared by its unbind. They are
   * package-private so that binder can write them.
   */
  @Bind(R.id.search_people_toolbar) Toolbar toolbar;
  @Bind(R.id.search_people_list) RecyclerView listView;
  @Bind(R.id.search_people_empty_view) View emptyView;
  @Bind(R.id.search_people_unsigned_view) View unsignedView;

  /**
   * These fields are injected from the graph built with SearchPeopleUiModule. onCreate uses them
   * right after super.onCreate, so injection must be done by then.
   */
  @Inject SearchPeopleListPresenter presenter;
  @Inject SearchPeoplePagerPresenter pagerPresenter;
  @Inject Navigator navigator;
  @Inject ImageLoader imageLoader;

  private SearchPeopleRecyclerAdapter adapter;
  /**
   * Read in onCreateOptionsMenu. The show and hide methods set it and invalidate the menu so it is
   * rebuilt with the new value.
   */
  private boolean searchMenuItemVisible;
  /**
   * Whether the latest response allowed more pages. The scroll listener requests nothing while it
   * is false.
   */
  private boolean hasMorePages;
  /**
   * The highest page already requested. Resetting it to 1 on a new search or in showNormalView
   * lets the scroll listener's nextPage > lastPage test pass page 2 again.
   */
  private int lastPage;

  public static Intent createIntent(Context context) {
    return new Intent(context, SearchPeopleListActivity.class);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    presenter.setSearchCriteria(SearchPeopleListInteractor.SearchCriteria.CRICKET_GENIE_USERS);
    presenter.attachView(this);
    pagerPresenter.attachView(this);
    pagerPresenter.sendUsersTracking();
  }

  @Override protected void onDestroy() {
    presenter.detachView();
    pagerPresenter.detachView();
    super.onDestroy();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_search_people;
  }

  /**
   * SearchPeopleUiModule declares complete = false, so its interactors and executor must come from
   * the graph it is added to.
   */
  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new SearchPeopleUiModule());
    return modules;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_search_people, menu);
    MenuItem searchItem = menu.findItem(R.id.action_search_people);
    // This runs again after every supportInvalidateOptionsMenu, so the search item's visibility
    // follows searchMenuItemVisible each time the menu is rebuilt.
    searchItem.setVisible(searchMenuItemVisible);
    SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
    searchView.setQueryHint(getString(R.string.search_people_hint));
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override public boolean onQueryTextSubmit(String query) {
        // A submitted query restarts paging. Once the new rows arrive, reaching the bottom asks
        // for page totalItemCount / pageSize + 1.
        lastPage = 1;
        presenter.onSearchPeopleList(query);
        return true;
      }

      @Override public boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling. Only a submit starts
        // a search.
        return false;
      }
    });
    searchView.setOnCloseListener(new SearchView.OnCloseListener() {
      @Override public boolean onClose() {
        presenter.onSearchPeopleListCancelled();
        // Returning false lets the SearchView run its own close behaviour as well.
        return false;
      }
    });
    return true;
  }

  @Override public void initSearchPeopleFragment() {
    adapter = new SearchPeopleRecyclerAdapter(this, imageLoader, this);
    listView.setLayoutManager(new LinearLayoutManager(this));
    listView.setAdapter(adapter);
    listView.addOnScrollListener(new RecyclerScrollListener() {
      @Override public void onScroll(RecyclerView recyclerView, int dx, int dy,
          int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // At the last row, asks once for the page after the rows already loaded.
        int nextPage = totalItemCount / presenter.getPageSize() + 1;
        if (hasMorePages && firstVisibleItem + visibleItemCount >= totalItemCount
            && nextPage > lastPage) {
          // lastPage is raised before the request, so further scroll events at the bottom while it
          // loads ask for nothing. For example, with a page size of 20 and 40 rows, nextPage is 3.
          // After the request lastPage is 3, and no request follows until more rows raise
          // totalItemCount.
          lastPage = nextPage;
          presenter.onGetPeopleList(nextPage);
        }
      }
    });
    // The adapter and scroll listener are set up first because refreshUsers and addMoreUsers write
    // to the adapter.
    presenter.onGetMainView();
  }

  @Override public void showNormalView() {
    unsignedView.setVisibility(View.GONE);
    listView.setVisibility(View.VISIBLE);
    // This resets paging so the first scroll to the bottom can ask for page 2.
    lastPage = 1;
    presenter.onGetPeopleList(1);
  }

  @Override public void showFacebookUnsignedInView() {
    listView.setVisibility(View.GONE);
    // The empty view is hidden too, so only the sign-in prompt shows.
    emptyView.setVisibility(View.GONE);
    unsignedView.setVisibility(View.VISIBLE);
  }

  @Override public void showFacebookLoginDialog() {
    new AlertDialog.Builder(this)
        .setMessage(R.string.search_people_sign_in_message)
        .setPositiveButton(R.string.search_people_sign_in, new DialogInterface.OnClickListener() {
          @Override public void onClick(DialogInterface dialog, int which) {
            navigator.showLoginScreen(SearchPeopleListActivity.this);
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  @OnClick(R.id.search_people_sign_in_button) void onSignInClicked() {
    navigator.showLoginScreen(this);
  }

  @Override public void showSearchPeopleMenuItem() {
    searchMenuItemVisible = true;
    supportInvalidateOptionsMenu();
  }

  @Override public void hideSearchPeopleMenuItem() {
    searchMenuItemVisible = false;
    supportInvalidateOptionsMenu();
  }

  @Override public void showInvalidSearchValue() {
    showMessage(R.string.search_people_invalid_value);
  }

  @Override public void refreshUsers(List<User> users, boolean allowPagination) {
    // All rows are replaced. The empty view shows only when this list has no users.
    hasMorePages = allowPagination;
    adapter.set(users);
    adapter.notifyDataSetChanged();
    emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
  }

  @Override public void addMoreUsers(List<User> users, boolean allowPagination) {
    // A page is appended, and the empty view is left as refreshUsers set it.
    hasMorePages = allowPagination;
    adapter.addAll(users);
    adapter.notifyDataSetChanged();
  }

  @Override public void changeItemState(int position, boolean isFollowed) {
    // The stored user is updated in place and only that row is redrawn, so its button's label and
    // selected state follow isFollowed.
    adapter.getItem(position).setImFollowing(isFollowed);
    adapter.notifyItemChanged(position);
  }

  @Override public void onUserSelected(User user) {
    navigator.goToUserProfile(this, user.getId());
  }

  @Override public void onFollowUser(int position, User user) {
    presenter.onClickFollowUser(position, user);
  }

  @Override public void onUnfollowUser(int position, User user) {
    presenter.onClickUnfollowUser(position, user);
  }
}
