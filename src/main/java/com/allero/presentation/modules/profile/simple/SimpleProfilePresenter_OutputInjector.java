/*
 * Fills each InteractorOutput field of a SimpleProfilePresenter with a DecoratedInteractorOutput
 * whose result action calls the matching success handler and whose error action calls the matching
 * error handler. Every action reaches the presenter only through a single shared WeakReference,
 * and it drops the callback when the presenter is gone. No cancel action is given for any output.
 * The presenter's handler methods and output fields are package-private so that this class, in the
 * same package, can call and assign them.
 */
package com.allero.presentation.modules.profile.simple;

import com.allero.actions.profile.MarkOthersProfileVisitsException;
import com.allero.actions.profile.MarkOthersProfileVisitsResponse;
import com.allero.actions.profile.MarkUserProfileVisitsException;
import com.allero.actions.profile.MarkUserProfileVisitsResponse;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.tips.MarkClickIntoRotateDeviceAcknowledgeException;
import com.allero.actions.tips.MarkClickIntoRotateDeviceKnowledgeResponse;
import com.allero.actions.users.GetUserProfileException;
import com.allero.actions.users.GetUserProfileResponse;
import com.allero.actions.users.follow.FollowUserException;
import com.allero.actions.users.follow.FollowUserResponse;
import com.allero.actions.users.follow.UnfollowUserException;
import com.allero.actions.users.follow.UnfollowUserResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

@SuppressWarnings("All")
public class SimpleProfilePresenter_OutputInjector {

  /**
   * Injects all the outputs into the target.
   *
   * @param target in which outputs are going to bind
   */
  public static void injectOutputs(final SimpleProfilePresenter target) {
    // The anonymous Actions capture only this weak reference, not target, so a pending callback
    // does not keep the presenter reachable; after the presenter is collected, get() returns null
    // and the callback is skipped.
    final WeakReference<SimpleProfilePresenter> weakPresenter =
          new WeakReference<SimpleProfilePresenter>(target);
    // The profile result goes to onGetUserProfileSuccess, which may start the visit-marking
    // interactors; errors go to onGetUserProfileError.
    target.getUserProfileNetworkOutput =
          new DecoratedInteractorOutput.Builder<GetUserProfileResponse, GetUserProfileException>()
                .onResult(new Action<GetUserProfileResponse>() {
                  @Override public void onAction(GetUserProfileResponse data) {
                    // The reference is read on every callback, not once at build time, because the
                    // presenter can be collected between building the output and the interactor
                    // finishing.
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onGetUserProfileSuccess(data);
                    }
                  }
                })
                .onError(new Action<GetUserProfileException>() {
                  @Override public void onAction(GetUserProfileException data) {
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onGetUserProfileError(data);
                    }
                  }
                })
                .onCancel(null)
                .build();
    // Routes the session lookup started by setUserId to onGetSessionSuccess or onGetSessionError.
    target.getSessionOutput =
          new DecoratedInteractorOutput.Builder<GetSessionResponse, GetSessionException>().onResult(
                new Action<GetSessionResponse>() {
                  @Override public void onAction(GetSessionResponse data) {
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onGetSessionSuccess(data);
                    }
                  }
                })
                .onError(new Action<GetSessionException>() {
                  @Override public void onAction(GetSessionException data) {
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onGetSessionError(data);
                    }
                  }
                })
                .onCancel(null)
                .build();
    // Follow results go to onFollowUserSuccess, which chooses between showing Following and
    // showing Follow from response.isSuccess().
    target.getFollowUserOutput =
          new DecoratedInteractorOutput.Builder<FollowUserResponse, FollowUserException>().onResult(
                new Action<FollowUserResponse>() {
                  @Override public void onAction(FollowUserResponse data) {
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onFollowUserSuccess(data);
                    }
                  }
                })
                .onError(new Action<FollowUserException>() {
                  @Override public void onAction(FollowUserException data) {
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onFollowUserError(data);
                    }
                  }
                })
                .onCancel(null)
                .build();
    // Unfollow results go to onUnfollowUserSuccess, which always shows Follow.
    target.getUnfollowUserOutput =
          new DecoratedInteractorOutput.Builder<UnfollowUserResponse, UnfollowUserException>().onResult(
                new Action<UnfollowUserResponse>() {
                  @Override public void onAction(UnfollowUserResponse data) {
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onUnfollowUserSuccess(data);
                    }
                  }
                })
                .onError(new Action<UnfollowUserException>() {
                  @Override public void onAction(UnfollowUserException data) {
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onUnfollowUserError(data);
                    }
                  }
                })
                .onCancel(null)
                .build();
    // The own-profile visit marker reports to onGetUserProfileVisitsSuccess, where the rotate and
    // performances tips are decided.
    target.markUserProfileVisitsOutput = new DecoratedInteractorOutput.Builder<MarkUserProfileVisitsResponse, MarkUserProfileVisitsException>().onResult(
          new Action<MarkUserProfileVisitsResponse>() {
            @Override public void onAction(MarkUserProfileVisitsResponse data) {
              SimpleProfilePresenter presenter = weakPresenter.get();
              if (presenter != null) {
                presenter.onGetUserProfileVisitsSuccess(data);
              }
            }
          })
          .onError(new Action<MarkUserProfileVisitsException>() {
            @Override public void onAction(MarkUserProfileVisitsException data) {
              SimpleProfilePresenter presenter = weakPresenter.get();
              if (presenter != null) {
                presenter.onGetUserProfileVisitsError(data);
              }
            }
          })
          .onCancel(null)
          .build();
    // The other-profile visit marker reports to onGetOthersProfileVisitsSuccess, which decides
    // whether the follow tip appears.
    target.markOthersProfileVisitsOutput = new DecoratedInteractorOutput.Builder<MarkOthersProfileVisitsResponse, MarkOthersProfileVisitsException>().onResult(
          new Action<MarkOthersProfileVisitsResponse>() {
            @Override public void onAction(MarkOthersProfileVisitsResponse data) {
              SimpleProfilePresenter presenter = weakPresenter.get();
              if (presenter != null) {
                presenter.onGetOthersProfileVisitsSuccess(data);
              }
            }
          })
          .onError(new Action<MarkOthersProfileVisitsException>() {
            @Override public void onAction(MarkOthersProfileVisitsException data) {
              SimpleProfilePresenter presenter = weakPresenter.get();
              if (presenter != null) {
                presenter.onGetOthersProfileVisitsError(data);
              }
            }
          })
          .onCancel(null)
          .build();
    // The acknowledgement result goes to a handler that takes no action; only its error handler
    // affects the view.
    target.markClickIntoRotateDeviceAcknowledgeOutput =
          new DecoratedInteractorOutput.Builder<MarkClickIntoRotateDeviceKnowledgeResponse, MarkClickIntoRotateDeviceAcknowledgeException>().onResult(
                new Action<MarkClickIntoRotateDeviceKnowledgeResponse>() {
                  @Override public void onAction(MarkClickIntoRotateDeviceKnowledgeResponse data) {
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onMarckClicksIntoRotateDeviceAcknowledgeSuccess(data);
                    }
                  }
                })
                .onError(new Action<MarkClickIntoRotateDeviceAcknowledgeException>() {
                  @Override public void onAction(MarkClickIntoRotateDeviceAcknowledgeException data) {
                    SimpleProfilePresenter presenter = weakPresenter.get();
                    if (presenter != null) {
                      presenter.onMarkClicksIntoRotateDevicegAcknowledgeError(data);
                    }
                  }
                })
                .onCancel(null)
                .build();
  }
}
