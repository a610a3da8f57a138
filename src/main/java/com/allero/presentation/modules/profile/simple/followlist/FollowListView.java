/*
 * Screen contract that the follow-list presenter drives: replacing the whole list or appending a
 * page, each with a flag for whether more pages exist, setting the follow state of one row, and
 * one of four titles for the signed-in user's or another user's followers or followings.
 */
package com.allero.presentation.modules.profile.simple.followlist;

import com.allero.model.users.User;
import com.allero.presentation.common.PresenterView;

import java.util.List;

public interface FollowListView extends PresenterView {
  void refreshUsers(List<User> users, boolean hasMorePages);

  void addMoreUsers(List<User> users, boolean hasMorePages);

  void changeItemState(int position, boolean followState);

  void initListView();

  void setMyUserFollowingTitle();

  void setOtherUserFollowingTitle();

  void setOtherUserFollowersTitle();

  void setMyUserFollowersTitle();
}
