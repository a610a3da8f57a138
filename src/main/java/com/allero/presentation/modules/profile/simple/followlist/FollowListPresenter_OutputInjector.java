/*
 * Builds the three InteractorOutput objects the presenter uses for its follow, unfollow and
 * people-list requests, and stores them directly in its package-private fields. Each output pairs
 * a result action with an error action; both look up the presenter through one shared
 * WeakReference and call the matching on...Success or on...Error method. Cancellation is given no
 * action. Because only a weak reference is held, the outputs do not keep the presenter reachable,
 * and a callback that arrives after the presenter has been collected is dropped without any call.
 */
package com.allero.presentation.modules.profile.simple.followlist;

import com.allero.actions.users.follow.FollowUserException;
import com.allero.actions.users.follow.FollowUserResponse;
import com.allero.actions.users.follow.GetFollowPeopleListException;
import com.allero.actions.users.follow.UnfollowUserException;
import com.allero.actions.users.follow.UnfollowUserResponse;
import com.allero.model.users.GetUsersListResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutput;

public class FollowListPresenter_OutputInjector {

  public static void injectOutputs(final FollowListPresenter presenter) {
    // One weak reference is shared by all six actions, so they all stop delivering at the same
    // time once the presenter is collected.
    final WeakReference<FollowListPresenter> weakPresenter =
        new WeakReference<FollowListPresenter>(presenter);

    InteractorOutput<FollowUserResponse, FollowUserException> followUserOutput =
        new DecoratedInteractorOutput.Builder<FollowUserResponse, FollowUserException>() //
            .onResult(new Action<FollowUserResponse>() {
              @Override public void onAction(FollowUserResponse data) {
                // Reading the reference once into a local keeps the presenter reachable for the
                // rest of this callback, so the null check and the call act on the same object.
                FollowListPresenter targetObject = weakPresenter.get();
                if (targetObject != null) {
                  targetObject.onFollowUserSuccess(data);
                }
              }
            }) //
      .onError(new Action<FollowUserException>() {
        @Override public void onAction(FollowUserException data) {
          FollowListPresenter targetObject = weakPresenter.get();
          if (targetObject != null) {
            targetObject.onFollowUserError(data);
          }
        }
      }) //
            .onCancel(null) //
            .build();
    // A direct field write, which compiles only because the field is package-private and this
    // class is in the same package.
    presenter.followUserOutput = followUserOutput;
    InteractorOutput<GetUsersListResponse, GetFollowPeopleListException> getPeopleOutput =
        new DecoratedInteractorOutput.Builder<GetUsersListResponse, GetFollowPeopleListException>() //
            .onResult(new Action<GetUsersListResponse>() {
              @Override public void onAction(GetUsersListResponse data) {
                FollowListPresenter targetObject = weakPresenter.get();
                if (targetObject != null) {
                  // The presenter decides between replacing and appending from its own pageNumber;
                  // this callback passes the response on unchanged.
                  targetObject.onGetPeopleListSuccess(data);
                }
              }
            }) //
      .onError(new Action<GetFollowPeopleListException>() {
        @Override public void onAction(GetFollowPeopleListException data) {
          FollowListPresenter targetObject = weakPresenter.get();
          if (targetObject != null) {
            targetObject.onGetPeopleListError(data);
          }
        }
      }) //
            .onCancel(null) //
            .build();
    presenter.getPeopleOutput = getPeopleOutput;
    InteractorOutput<UnfollowUserResponse, UnfollowUserException> unfollowUserOutput =
        new DecoratedInteractorOutput.Builder<UnfollowUserResponse, UnfollowUserException>() //
            .onResult(new Action<UnfollowUserResponse>() {
              @Override public void onAction(UnfollowUserResponse data) {
                FollowListPresenter targetObject = weakPresenter.get();
                if (targetObject != null) {
                  targetObject.onUnfollowUserSuccess(data);
                }
              }
            }) //
      .onError(new Action<UnfollowUserException>() {
        @Override public void onAction(UnfollowUserException data) {
          FollowListPresenter targetObject = weakPresenter.get();
          if (targetObject != null) {
            targetObject.onUnfollowUserError(data);
          }
        }
      }) //
            .onCancel(null) //
            .build();
    // After this, all three fields are non-null; calling this again would replace them with new
    // outputs.
    presenter.unfollowUserOutput = unfollowUserOutput;
  }
}
