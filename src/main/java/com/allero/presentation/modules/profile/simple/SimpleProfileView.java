/*
 * Callbacks the profile presenter drives: screen setup, the share action, user data, team
 * selection, follower navigation, follow state and the three tips.
 */
package com.allero.presentation.modules.profile.simple;

import com.allero.model.users.User;
import com.allero.presentation.common.PresenterView;

public interface SimpleProfileView extends PresenterView {

  void initSimpleProfileView();

  void initMyProfileView(boolean isUserProfile);

  void showShareActionView();

  void hideShareActionView();

  void updateView(User user);

  void setSelectedTeamName(String teamName);

  void setSelectedTeamNameToAllTeams();

  void navigateToFollowersList();

  void navigateToFollowingList();

  void showFollow();

  void showFollowing();

  void showRotateGraphTip();

  void showPerformancesTip();

  void showFollowUsersTip();

  /**
   * true shows the teams view and false hides it; the presenter passes false once a team or all
   * teams is chosen.
   */
  void showTeamsView(boolean selected);

}
