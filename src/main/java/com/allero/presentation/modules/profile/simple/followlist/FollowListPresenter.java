/*
 * Drives a paged list of a user's followers or followings. setSearchParams picks the title and
 * sends a screen-tracking event, onRefreshFollowList and onGetPeopleList request pages of
 * PAGE_SIZE users, and follow and unfollow actions flip the state of one row. Requests go to
 * interactors through getExecutor(), and their results come back through the three
 * InteractorOutput fields into the package-private on...Success and on...Error methods. Two fields
 * are shared across calls: pageNumber decides whether a result replaces the list or extends it,
 * and position names the row that a follow result applies to.
 */
package com.allero.presentation.modules.profile.simple.followlist;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.actions.users.follow.FollowUserException;
import com.allero.actions.users.follow.FollowUserInteractor;
import com.allero.actions.users.follow.FollowUserResponse;
import com.allero.actions.users.follow.GetFollowPeopleListException;
import com.allero.actions.users.follow.GetFollowPeopleListInteractor;
import com.allero.actions.users.follow.UnfollowUserException;
import com.allero.actions.users.follow.UnfollowUserInteractor;
import com.allero.actions.users.follow.UnfollowUserResponse;
import com.allero.model.users.GetUsersListResponse;
import com.allero.model.users.User;
import com.allero.model.users.follow.FollowType;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class FollowListPresenter extends Presenter<FollowListView> {

  private final GetFollowPeopleListInteractor searchPeopleListInteractor;
  private final UnfollowUserInteractor unfollowUserInteractor;
  private final FollowUserInteractor followUserInteractor;
  private final SendTrackingInteractor sendTrackingInteractor;

  /**
   * Sent as request.pageSize on every list request and exposed to callers through getPageSize.
   */
  private static final int PAGE_SIZE = 8;
  /**
   * Zero until setSearchParams runs, and every page request reads it, so setSearchParams must come
   * first; it is compared with User.NO_USER_ID to tell the signed-in user's lists from another
   * user's.
   */
  private int userId;
  /**
   * Row index of the last follow or unfollow selection; both actions share this one field, so a
   * result always updates the row of the most recent selection.
   */
  private int position;
  private FollowType followType;
  /**
   * The page most recently requested; onGetPeopleListSuccess reads it when a result arrives,
   * rather than the page number that result was requested with.
   */
  private int pageNumber;

  // Assigned by FollowListPresenter_OutputInjector
  InteractorOutput<FollowUserResponse, FollowUserException> followUserOutput;
  InteractorOutput<GetUsersListResponse, GetFollowPeopleListException> getPeopleOutput;
  InteractorOutput<UnfollowUserResponse, UnfollowUserException> unfollowUserOutput;

  public FollowListPresenter(ThreadSpec threadSpec, InteractorExecutor executor,
      ClearSessionInteractor clearSessionInteractor,
      FollowUserInteractor followUserInteractor,
      GetFollowPeopleListInteractor searchPeopleListInteractor,
      UnfollowUserInteractor unfollowUserInteractor,
      SendTrackingInteractor sendTrackingInteractor) {
    super(threadSpec, executor, clearSessionInteractor);
    this.followUserInteractor = followUserInteractor;
    this.searchPeopleListInteractor = searchPeopleListInteractor;
    this.unfollowUserInteractor = unfollowUserInteractor;
    this.sendTrackingInteractor = sendTrackingInteractor;
    // Fills the three output fields used by the request methods; until this runs they are null.
    InteractorOutputInjector.inject(this);
  }

  @Override public void onViewAttached() {
    getView().initListView();
  }

  /**
   * A null followType throws from the switch, and getView() must already return a view. Each
   * branch pairs one title with one tracking screen: for example, FOLLOWERS with another user's id
   * gives setOtherUserFollowersTitle and SCREEN_OTHER_USER_FOLLOWERS.
   */
  public void setSearchParams(int userId, FollowType followType) {
    this.userId = userId;
    this.followType = followType;
    // A userId of -1 stands for the current user
    switch (followType) {
      case FOLLOWINGS:
        if (userId == User.NO_USER_ID){
          getView().setMyUserFollowingTitle();
          SendTrackingInteractor.Request request = new SendTrackingInteractor.Request(
              ScreenTrackingConstants.SCREEN_MY_FOLLOWING);
          sendTrackingInteractor.setParams(request);
          getExecutor().execute(sendTrackingInteractor, this);
        }else {
          getView().setOtherUserFollowingTitle();
          SendTrackingInteractor.Request request = new SendTrackingInteractor.Request(
              ScreenTrackingConstants.SCREEN_OTHER_USER_FOLLOWING);
          sendTrackingInteractor.setParams(request);
          getExecutor().execute(sendTrackingInteractor, this);
        }
        break;
      case FOLLOWERS:
        if (userId == User.NO_USER_ID){
          getView().setMyUserFollowersTitle();
          SendTrackingInteractor.Request request = new SendTrackingInteractor.Request(
              ScreenTrackingConstants.SCREEN_MY_FOLLOWERS);
          sendTrackingInteractor.setParams(request);
          getExecutor().execute(sendTrackingInteractor, this);
        }else {
          getView().setOtherUserFollowersTitle();
          SendTrackingInteractor.Request request = new SendTrackingInteractor.Request(
              ScreenTrackingConstants.SCREEN_OTHER_USER_FOLLOWERS);
          sendTrackingInteractor.setParams(request);
          getExecutor().execute(sendTrackingInteractor, this);
        }
        break;
    }
  }

  public int getPageSize() {
    return PAGE_SIZE;
  }

  /**
   * Resets to page 1, so the result goes to refreshUsers and replaces the list instead of being
   * appended.
   */
  public void onRefreshFollowList() {
    pageNumber = 1;
    onGetPeopleList(pageNumber);
  }

  /**
   * Callers pass the page they want, for example 2 after a refresh; storing it first lets the
   * success handler choose addMoreUsers for any page other than 1.
   */
  public void onGetPeopleList(int pageNumber) {
    this.pageNumber = pageNumber;
    GetFollowPeopleListInteractor.Request request =
        new GetFollowPeopleListInteractor.Request();
    request.pageNumber = pageNumber;
    request.pageSize = getPageSize();
    request.userId = userId;
    request.followType = followType;
    searchPeopleListInteractor.setParams(request);
    getExecutor().execute(searchPeopleListInteractor, getPeopleOutput, this);
  }

  /**
   * Only user.getId() is sent; position is kept so the success callback can mark that row as
   * followed.
   */
  public void onFollowUserSelected(int position, User user) {
    this.position = position;
    followUserInteractor.setParams(new FollowUserInteractor.Request(user.getId()));
    getExecutor().execute(followUserInteractor, followUserOutput, this);
  }

  public void onUnfollowUserSelected(int position, User user) {
    this.position = position;
    UnfollowUserInteractor.Request request = new UnfollowUserInteractor.Request(
        user.getId());
    unfollowUserInteractor.setParams(request);
    getExecutor().execute(unfollowUserInteractor, unfollowUserOutput, this);
  }

  void onFollowUserSuccess(FollowUserResponse response) {
    getView().changeItemState(position, true);
  }

  /**
   * All three error handlers pass the exception's app error to the base Presenter's onError and
   * leave the view reaction to it.
   */
  void onFollowUserError(FollowUserException e) {
    super.onError(e.getAppError());
  }

  /**
   * Trace: a refresh sets pageNumber to 1, so its result goes to refreshUsers; onGetPeopleList(2)
   * then sends its result to addMoreUsers. hasMorePages is passed through from the response
   * unchanged.
   */
  void onGetPeopleListSuccess(GetUsersListResponse response) {
    List<User> usersList = response.getUsers();
    boolean hasMorePages = response.hasMorePages();
    if (pageNumber == 1) {
      getView().refreshUsers(usersList, hasMorePages);
    } else {
      getView().addMoreUsers(usersList, hasMorePages);
    }
  }

  void onGetPeopleListError(GetFollowPeopleListException e) {
    super.onError(e.getAppError());
  }

  void onUnfollowUserSuccess(UnfollowUserResponse response) {
    getView().changeItemState(position, false);
  }

  void onUnfollowUserError(UnfollowUserException e) {
    super.onError(e.getAppError());
  }
}
