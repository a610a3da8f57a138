/*
 * Shows one user's followers or followings as a paged list that FollowListPresenter fills.
 * onCreate reads the user id, follow type and user name from the arguments. onViewCreated attaches
 * the fragment to the presenter, hands it those search parameters and loads page 1. The
 * FollowListView methods build the list, replace or append rows, update one row's follow state and
 * set the toolbar title. Scrolling to the last row asks for the next page, and follow or unfollow
 * taps go to the presenter along with the row position.
 */
package com.allero.app.modules.profile.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.allero.R;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.recyclerviewutils.RecyclerScrollListener;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.profile.activity.FollowActivity;
import com.allero.app.modules.users.search.adapter.SearchPeopleRecyclerAdapter;
import com.allero.model.users.User;
import com.allero.model.users.follow.FollowType;
import com.allero.presentation.modules.profile.simple.followlist.FollowListPresenter;
import com.allero.presentation.modules.profile.simple.followlist.FollowListView;

import java.util.List;

import javax.inject.Inject;

/**
 * The followers or followings list: pages of users, each with its follow button. A tap on a user
 * opens that user's profile.
 */
public class FollowListFragment extends InjectableFragment
        implements FollowListView, SearchPeopleRecyclerAdapter.Callback {

    public static final String TAG = FollowListFragment.class.getSimpleName();

    @Bind(R.id.follow_toolbar)
    Toolbar toolbar;
    @Bind(R.id.follow_list_view)
    RecyclerView listView;
    @Bind(R.id.follow_list_empty_view)
    View emptyView;

    @Inject
    FollowListPresenter presenter;
    @Inject
    Navigator navigator;
    @Inject
    ImageLoader imageLoader;

    private SearchPeopleRecyclerAdapter adapter;
    private int userId;
    private FollowType followType;
    private String userName;
    /**
     * This is the last value reported with a batch of users; while it is false, reaching the
     * bottom asks for nothing more.
     */
    private boolean hasMorePages;
    /**
     * This is the highest page already asked for. refresh resets it to 1 so a reload can page
     * again, and it stops repeated scroll events from requesting the same page twice.
     */
    private int lastPage;

    public static FollowListFragment newInstance(Bundle args) {
        FollowListFragment fragment = new FollowListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three values come from the Bundle given to newInstance, under FollowActivity's keys;
        // the user name is only used in the other-user titles.
        userId = getArguments().getInt(FollowActivity.USER_ID_KEY);
        followType = (FollowType) getArguments().getSerializable(FollowActivity.FOLLOW_TYPE_KEY);
        userName = getArguments().getString(FollowActivity.USER_NAME_KEY);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpBackNavigation(toolbar);
        // The view is attached before the search parameters are set and the first load starts, so
        // the presenter has a view to report to.
        presenter.attachView(this);
        presenter.setSearchParams(userId, followType);
        refresh();
    }

    @Override
    protected void refresh() {
        lastPage = 1;
        presenter.onRefreshFollowList();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached in onDestroy, not onDestroyView as the settings fragments do,
        // so it stays attached for the fragment's whole life.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void initListView() {
        // The adapter is created here rather than in onCreate, so initListView must run before
        // refreshUsers, addMoreUsers or changeItemState touch it.
        adapter = new SearchPeopleRecyclerAdapter(getActivity(), imageLoader, this);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);
        listView.addOnScrollListener(new RecyclerScrollListener() {
            @Override
            public void onScroll(RecyclerView recyclerView, int dx, int dy, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // At the last row, asks once for the page after the rows already loaded.
                int nextPage = totalItemCount / presenter.getPageSize() + 1;
                // With a page size of 20 and 40 rows loaded, nextPage is 40 / 20 + 1 = 3, and
                // lastPage becomes 3. Later scroll events at the bottom then fail nextPage >
                // lastPage until more rows arrive. A short last page of 45 rows also gives 45 / 20
                // + 1 = 3, so that page is not asked for again.
                if (hasMorePages && firstVisibleItem + visibleItemCount >= totalItemCount && nextPage > lastPage) {
                    lastPage = nextPage;
                    presenter.onGetPeopleList(nextPage);
                }
            }
        });
    }

    @Override
    public void refreshUsers(List<User> users, boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
        // The rows are replaced, and the empty view shows only for an empty list; addMoreUsers
        // only appends, so it leaves the empty view as it was.
        adapter.set(users);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addMoreUsers(List<User> users, boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
        adapter.addAll(users);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void changeItemState(int position, boolean followState) {
        // The adapter's own User is changed in place and only that row is redrawn; position must
        // be a row the adapter still holds.
        adapter.getItem(position).setImFollowing(followState);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void setMyUserFollowingTitle() {
        toolbar.setTitle(R.string.follow_my_following_title);
    }

    @Override
    public void setOtherUserFollowingTitle() {
        // The other-user titles put the name from the arguments into the string, while the
        // own-user titles are fixed strings.
        toolbar.setTitle(getString(R.string.follow_user_following_title, userName));
    }

    @Override
    public void setOtherUserFollowersTitle() {
        toolbar.setTitle(getString(R.string.follow_user_followers_title, userName));
    }

    @Override
    public void setMyUserFollowersTitle() {
        toolbar.setTitle(R.string.follow_my_followers_title);
    }

    @Override
    public void onUserSelected(User user) {
        navigator.goToUserProfile(getActivity(), user.getId());
    }

    @Override
    public void onFollowUser(int position, User user) {
        // The row position goes with the user so that changeItemState can later update that same
        // row.
        presenter.onFollowUserSelected(position, user);
    }

    @Override
    public void onUnfollowUser(int position, User user) {
        presenter.onUnfollowUserSelected(position, user);
    }
}
