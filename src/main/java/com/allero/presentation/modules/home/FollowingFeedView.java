/*
 * Lists the screen operations that a following-feed presenter can call on its view: building and
 * filling the feed list, opening a user's profile or scorecard, loading and showing ads, and
 * showing prompts to add teams, innings or targets.
 */
package com.allero.presentation.modules.home;

import com.allero.model.feeds.FeedItem;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.presentation.common.PresenterView;
import com.allero.presentation.modules.users.UserPresentationModel;

import java.util.List;

public interface FollowingFeedView extends PresenterView {

  void initFollowersListView();

  void addMoreFollowers(List<FeedItem> feedItem, boolean hasMoreFlag);

  void refreshFollowersView(List<FeedItem> users, boolean hasMoreFlag);

  /**
   * Takes the team, format, kind and time in milliseconds besides the position, unlike
   * navigateToUserProfile, which takes the position alone.
   */
  void navigateToUserProfileWithContext(int innerPosition, Team team, InningFormat inningFormat, InningKind inningKind, long timeInMillis);

  void navigateToUserProfile(int innerPosition);

  void navigateToScorecardDetail(UserPresentationModel user, int innerPosition, InningKind inningKind);

  /*ADDS*/
  void loadInterstitialMoPubAd();

  void showInterstitialMoPubAd();

  void showCallToActionAddTeam();

  void showCallToActionAddInningsView();

  void showCallToActionAddTargets();

  void navigateToAddTargets();

}
