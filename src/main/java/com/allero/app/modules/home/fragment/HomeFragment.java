/*
 * Shows the followed-players feed as a paged list or, when the presenter reports nothing to show,
 * one of three call-to-action panels. The fragment is the presenter's view: on view creation it
 * attaches itself, asks for an interstitial ad and requests page 1, and the presenter answers
 * through refreshFollowersView, addMoreFollowers or one of the showCallToAction methods. lastPage
 * and hasMorePages are shared between the scroll listener and those replies, so each page is asked
 * for once and only while more are reported. Item taps go to the presenter, and the ad instance
 * lives in interstitial from loadInterstitialMoPubAd until the view is destroyed.
 */
package com.allero.app.modules.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.allero.R;
import com.allero.app.common.ads.MoPubInterstitialAdListener;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.recyclerviewutils.RecyclerScrollListener;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.app.modules.feeds.FeedDateFormat;
import com.allero.app.modules.home.adapter.FeedItemRecyclerAdapter;
import com.allero.model.feeds.FeedItem;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.presentation.modules.home.FollowingFeedPresenter;
import com.allero.presentation.modules.home.FollowingFeedView;
import com.allero.presentation.modules.users.UserPresentationModel;
import com.mopub.mobileads.MoPubInterstitial;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

/**
 * The main screen's home section: the innings and social actions of followed players, newest
 * first, with pull to refresh and older pages on scrolling down. With nothing to show it offers
 * the next step instead (add a team, add targets or add an inning).
 */
public class HomeFragment extends InjectableFragment
    implements FollowingFeedView, FeedItemRecyclerAdapter.Callback,
    MoPubInterstitialAdListener.Callback {

  public static final String TAG = HomeFragment.class.getSimpleName();

  /**
   * Which panel is showing; onCallToActionClicked switches on it to pick the button's action.
   */
  private enum CallToAction { ADD_TEAM, ADD_TARGETS, ADD_INNINGS }

  @Bind(R.id.home_swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;
  @Bind(R.id.home_feed_list) RecyclerView feedList;
  @Bind(R.id.home_cta_container) View ctaContainer;
  @Bind(R.id.home_cta_message) TextView ctaMessage;
  @Bind(R.id.home_cta_button) Button ctaButton;

  @Inject FollowingFeedPresenter presenter;
  @Inject Navigator navigator;
  @Inject ImageLoader imageLoader;
  @Inject DisplayFeedTextUtils displayFeedTextUtils;
  @Inject @FeedDateFormat SimpleDateFormat feedDateFormat;

  private FeedItemRecyclerAdapter adapter;
  private MoPubInterstitial interstitial;
  /**
   * Set by showCallToAction and read by onCallToActionClicked.
   */
  private CallToAction callToAction;
  /**
   * Copied from the presenter's latest reply; the scroll listener asks for no further page while
   * it is false.
   */
  private boolean hasMorePages;
  /**
   * Highest page already requested; reset to 1 on first load and on refresh.
   */
  private int lastPage;

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_home;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.attachView(this);
    presenter.loadInterstitialMoPubAd();
    // Set together with the request for page 1, so the scroll listener's first request is page 2
    // at the earliest.
    lastPage = 1;
    presenter.onGetFollowingList(1);
  }

  @Override public void onResume() {
    super.onResume();
    presenter.trackScreen(FollowingFeedPresenter.TrackingOptions.HOME);
  }

  @Override public void onDestroyView() {
    // Detaches first, then destroys and nulls the ad, so showInterstitialMoPubAd takes its
    // fallback branch afterwards.
    presenter.detachView();
    if (interstitial != null) {
      interstitial.destroy();
      interstitial = null;
    }
    super.onDestroyView();
  }

  /**
   * Shared by pull to refresh and the add-team result; resetting lastPage lets the scroll listener
   * request page 2 again once the list is replaced.
   */
  @Override protected void refresh() {
    lastPage = 1;
    presenter.onRefreshFollowingList();
  }

  @Override public void initFollowersListView() {
    adapter = new FeedItemRecyclerAdapter(getActivity(), feedDateFormat, imageLoader,
        displayFeedTextUtils, this);
    feedList.setLayoutManager(new LinearLayoutManager(getActivity()));
    feedList.setAdapter(adapter);
    feedList.addOnScrollListener(new RecyclerScrollListener() {
      @Override public void onScroll(RecyclerView recyclerView, int dx, int dy,
          int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // At the last row, asks once for the page after the rows already loaded.
        int nextPage = totalItemCount / presenter.getPageSize() + 1;
        // firstVisibleItem + visibleItemCount >= totalItemCount means the last row is on screen;
        // nextPage > lastPage stops repeated scroll events at the bottom from asking for the same
        // page.
        if (hasMorePages && firstVisibleItem + visibleItemCount >= totalItemCount
            && nextPage > lastPage) {
          // Recorded before the request, so scroll events arriving before the reply do not send it
          // again.
          lastPage = nextPage;
          presenter.onGetFollowingList(nextPage);
        }
      }
    });
    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        refresh();
      }
    });
  }

  /**
   * First page or refresh: replaces all rows, where addMoreFollowers appends the next page to
   * them.
   */
  @Override public void refreshFollowersView(List<FeedItem> feed, boolean hasMoreFlag) {
    hasMorePages = hasMoreFlag;
    adapter.set(feed);
    adapter.notifyDataSetChanged();
    showList();
  }

  @Override public void addMoreFollowers(List<FeedItem> feed, boolean hasMoreFlag) {
    hasMorePages = hasMoreFlag;
    adapter.addAll(feed);
    adapter.notifyDataSetChanged();
    showList();
  }

  /**
   * Also stops the pull-to-refresh spinner, since either kind of reply ends a refresh.
   */
  private void showList() {
    swipeRefreshLayout.setRefreshing(false);
    ctaContainer.setVisibility(View.GONE);
    feedList.setVisibility(View.VISIBLE);
  }

  private void showCallToAction(CallToAction action, int messageResId, int buttonResId) {
    // Stored before the views change, so a tap always matches the text shown.
    callToAction = action;
    swipeRefreshLayout.setRefreshing(false);
    feedList.setVisibility(View.GONE);
    ctaMessage.setText(messageResId);
    ctaButton.setText(buttonResId);
    ctaContainer.setVisibility(View.VISIBLE);
  }

  @Override public void showCallToActionAddTeam() {
    showCallToAction(CallToAction.ADD_TEAM, R.string.home_cta_add_team, R.string.home_cta_add_team_button);
  }

  @Override public void showCallToActionAddInningsView() {
    showCallToAction(CallToAction.ADD_INNINGS, R.string.home_cta_add_innings, R.string.home_cta_add_innings_button);
  }

  @Override public void showCallToActionAddTargets() {
    showCallToAction(CallToAction.ADD_TARGETS, R.string.home_cta_add_targets, R.string.home_cta_add_targets_button);
  }

  /**
   * ADD_TEAM opens the add-team screen for a result handled in onActivityResult, ADD_TARGETS goes
   * through the presenter rather than the navigator, and ADD_INNINGS opens the add-inning screen
   * directly.
   */
  @OnClick(R.id.home_cta_button) void onCallToActionClicked() {
    switch (callToAction) {
      case ADD_TEAM:
        navigator.showAddTeamScreenWaitingResult(this, true);
        break;
      case ADD_TARGETS:
        presenter.pressCtaAddTargets();
        break;
      case ADD_INNINGS:
        navigator.goToAddInning(getActivity());
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the request code is checked, so any return from the add-team screen, whatever its
    // resultCode, reloads the feed from page 1.
    if (requestCode == Navigator.ADD_TEAMS_RESULT) {
      refresh();
    }
  }

  @Override public void navigateToAddTargets() {
    navigator.showEditTargetsScreen(getActivity());
  }

  @Override public void onFeedItemClicked(FeedItem item) {
    presenter.onFeedItemClicked(item);
  }

  @Override public void onScorecardUserSelected(FeedItem item) {
    presenter.onScorecardUserSelected(item);
  }

  @Override public void navigateToUserProfileWithContext(int userId, Team team,
      InningFormat inningFormat, InningKind inningKind, long timeInMillis) {
    navigator.goToUserProfile(getActivity(), userId, team, inningFormat, inningKind, timeInMillis);
  }

  @Override public void navigateToUserProfile(int userId) {
    navigator.goToUserProfile(getActivity(), userId);
  }

  @Override public void navigateToScorecardDetail(UserPresentationModel user, int inningId,
      InningKind inningKind) {
    navigator.goToScorecard(getActivity(), user, inningId, inningKind, false, false);
  }

  @Override public void loadInterstitialMoPubAd() {
    interstitial = new MoPubInterstitial(getActivity(),
        getString(R.string.HomeMoPubInterstitialAdUnitId));
    // The listener reports the ad's events back to this fragment as its Callback.
    interstitial.setInterstitialAdListener(new MoPubInterstitialAdListener(this));
    interstitial.load();
  }

  /**
   * An ad that never loaded is not shown; the scorecard opens at once instead.
   */
  @Override public void showInterstitialMoPubAd() {
    if (interstitial != null && interstitial.isReady()) {
      interstitial.show();
    } else {
      presenter.navigateToScorecardDetail();
    }
  }

  @Override public void resetMoPubAdsConditions() {
    presenter.resetMoPubAdsConditions();
  }

  /**
   * Forwards to the presenter; the overload taking a user, inning id and kind is the one that
   * opens the screen.
   */
  @Override public void navigateToScorecardDetail() {
    presenter.navigateToScorecardDetail();
  }
}
