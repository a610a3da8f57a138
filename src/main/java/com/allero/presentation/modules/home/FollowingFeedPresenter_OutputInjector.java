/*
 * Wires the presenter's nine interactor output fields to its callback methods. injectOutputs
 * builds one DecoratedInteractorOutput per field, with a result action and an error action that
 * each forward to a matching presenter method, and a null cancel action. All of these actions look
 * the presenter up through one shared WeakReference and do nothing if it has been collected, so
 * responses that arrive after the presenter is gone are dropped. Code that hands these fields to
 * interactors needs injectOutputs to have run first, or the fields will not carry these forwarding
 * actions; calling it again replaces all nine with new outputs.
 */
package com.allero.presentation.modules.home;

import com.allero.actions.feed.GetFollowingListException;
import com.allero.actions.feed.GetOldFollowingListException;
import com.allero.actions.network.GetNetworkConnectionException;
import com.allero.actions.network.GetNetworkConnectionResponse;
import com.allero.actions.share.SetLastShareAppDialogException;
import com.allero.actions.share.SetLastShareAppDialogResponse;
import com.allero.actions.teams.CheckShouldShowAddTeamException;
import com.allero.actions.teams.CheckShouldShowAddTeamResponse;
import com.allero.actions.tips.CheckShouldShowAddInningHasTeamsException;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsResponse;
import com.allero.actions.tips.MarkAddTargetAdknowledgeException;
import com.allero.actions.tips.MarkAddTargetAdknowledgeResponse;
import com.allero.common.ads.CheckMoPubAdsConditionsException;
import com.allero.common.ads.CheckMoPubAdsConditionsResponse;
import com.allero.common.ads.UpdateMoPubAdsConditionsException;
import com.allero.common.ads.UpdateMoPubAdsConditionsResponse;
import com.allero.model.feeds.GetFeedItemsListResponse;
import com.allero.model.feeds.GetOldFeedItemsListResponse;

import java.lang.ref.WeakReference;

import me.lormelia.presentation.common.outputs.Action;
import me.lormelia.presentation.common.outputs.DecoratedInteractorOutput;

/**
 * Holds no state; its single static method is the whole entry point.
 */
public class FollowingFeedPresenter_OutputInjector {
  /**
   * Assigns the output fields on the given presenter one after another; a null presenter fails
   * with NullPointerException at the first field assignment.
   */
  public static void injectOutputs(final FollowingFeedPresenter presenter) {
    // One weak reference is shared by all eighteen actions, and the anonymous actions capture only
    // this reference and not presenter itself, so the built outputs do not keep the presenter
    // reachable.
    final WeakReference<FollowingFeedPresenter> innerPresenter =
            new WeakReference<FollowingFeedPresenter>(presenter);
    // Results go to onGetFollowersListSuccess and GetFollowingListException errors go to
    // onGetFollowersListError; passing null to onCancel leaves cancellation without a presenter
    // callback, here and in every output below.
    presenter.getFollowersListOutput = new DecoratedInteractorOutput.Builder<GetFeedItemsListResponse, GetFollowingListException>()
            .onResult(new Action<GetFeedItemsListResponse>() {
              @Override
              public void onAction(GetFeedItemsListResponse result) {
                // get() returns null once the presenter has been garbage collected; reading it
                // again on each call, instead of caching it, is what lets a late response find no
                // presenter and be ignored.
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                // Skipping on null drops the response silently, so nothing surfaces when the
                // screen is already gone.
                if (mPresenter != null) {
                  mPresenter.onGetFollowersListSuccess(result);
                }
              }
            })
            .onCancel(null)
            .onError(new Action<GetFollowingListException>() {
              @Override
              public void onAction(GetFollowingListException error) {
                // Error actions use the same weak lookup as result actions, so a failure that
                // arrives after collection is dropped as well.
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onGetFollowersListError(error);
                }
              }
            })
            .build();
    // Connectivity check results and failures are forwarded to the network-connection callbacks,
    // guarded the same way.
    presenter.getNetworkConnectionOutput = new DecoratedInteractorOutput.Builder<GetNetworkConnectionResponse, GetNetworkConnectionException>()
            .onResult(new Action<GetNetworkConnectionResponse>() {
              @Override
              public void onAction(GetNetworkConnectionResponse result) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onGetNetworkConnectionSuccess(result);
                }
              }
            })
            .onCancel(null)
            .onError(new Action<GetNetworkConnectionException>() {
              @Override
              public void onAction(GetNetworkConnectionException error) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onGetNetworkConnectionError(error);
                }
              }
            })
            .build();
    // Loads of older feed items use their own response and exception types and their own pair of
    // callbacks, separate from the first load above.
    presenter.getOldFollowersListOutput = new DecoratedInteractorOutput.Builder<GetOldFeedItemsListResponse, GetOldFollowingListException>()
            .onResult(new Action<GetOldFeedItemsListResponse>() {
              @Override
              public void onAction(GetOldFeedItemsListResponse result) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onGetOldFollowersListSuccess(result);
                }
              }
            })
            .onCancel(null)
            .onError(new Action<GetOldFollowingListException>() {
              @Override
              public void onAction(GetOldFollowingListException error) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onGetOldFollowersListError(error);
                }
              }
            })
            .build();
    // Forwards the outcome of recording the last share-app dialog to its success or error
    // callback.
    presenter.setLastShareOutput = new DecoratedInteractorOutput.Builder<SetLastShareAppDialogResponse, SetLastShareAppDialogException>()
            .onResult(new Action<SetLastShareAppDialogResponse>() {
              @Override
              public void onAction(SetLastShareAppDialogResponse result) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onSetLastShareAppDialogSuccess(result);
                }
              }
            })
            .onCancel(null)
            .onError(new Action<SetLastShareAppDialogException>() {
              @Override
              public void onAction(SetLastShareAppDialogException error) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onSetLastShareAppDialogError(error);
                }
              }
            })
            .build();
    // Forwards the outcome of the ad-conditions check to its success or error callback.
    presenter.checkMoPubAdsConditionsOutput = new DecoratedInteractorOutput.Builder<CheckMoPubAdsConditionsResponse, CheckMoPubAdsConditionsException>()
            .onResult(new Action<CheckMoPubAdsConditionsResponse>() {
              @Override
              public void onAction(CheckMoPubAdsConditionsResponse result) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onCheckMoPubAdsConditionsSuccess(result);
                }
              }
            })
            .onCancel(null)
            .onError(new Action<CheckMoPubAdsConditionsException>() {
              @Override
              public void onAction(CheckMoPubAdsConditionsException error) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onCheckMoPubAdsConditionsError(error);
                }
              }
            })
            .build();
    // Forwards the outcome of the ad-conditions update; it is kept apart from the check so that
    // each outcome reaches its own callback.
    presenter.updateMoPubAdsConditionsOutput = new DecoratedInteractorOutput.Builder<UpdateMoPubAdsConditionsResponse, UpdateMoPubAdsConditionsException>()
            .onResult(new Action<UpdateMoPubAdsConditionsResponse>() {
              @Override
              public void onAction(UpdateMoPubAdsConditionsResponse result) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onUpdateMoPubAdsConditionsSuccess(result);
                }
              }
            })
            .onCancel(null)
            .onError(new Action<UpdateMoPubAdsConditionsException>() {
              @Override
              public void onAction(UpdateMoPubAdsConditionsException error) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onUpdateMoPubAdsConditionsError(error);
                }
              }
            })
            .build();
    // This field, named for teams, delivers CheckShouldShowAddTeam results to
    // onCheckShouldShowddTeamSuccess and its errors to onCheckShouldShowddTeamError.
    presenter.checkUserHasTeamsOutput = new DecoratedInteractorOutput.Builder<CheckShouldShowAddTeamResponse, CheckShouldShowAddTeamException>()
            .onResult(new Action<CheckShouldShowAddTeamResponse>() {
              @Override
              public void onAction(CheckShouldShowAddTeamResponse result) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onCheckShouldShowddTeamSuccess(result);
                }
              }
            })
            .onCancel(null)
            .onError(new Action<CheckShouldShowAddTeamException>() {
              @Override
              public void onAction(CheckShouldShowAddTeamException error) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onCheckShouldShowddTeamError(error);
                }
              }
            })
            .build();
    // Results go to onCheckShouldShowAddInningsTipSuccess and errors go to
    // oncheckShouldShowAddInningsTipError, whose name starts in lower case, so a rename on the
    // presenter must match that spelling exactly.
    presenter.checkShouldShowAddInningsHasTeamsOutput = new DecoratedInteractorOutput.Builder<CheckShouldShowAddInningsHasTeamsResponse, CheckShouldShowAddInningHasTeamsException>()
            .onResult(new Action<CheckShouldShowAddInningsHasTeamsResponse>() {
              @Override
              public void onAction(CheckShouldShowAddInningsHasTeamsResponse result) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onCheckShouldShowAddInningsTipSuccess(result);
                }
              }
            })
            .onCancel(null)
            .onError(new Action<CheckShouldShowAddInningHasTeamsException>() {
              @Override
              public void onAction(CheckShouldShowAddInningHasTeamsException error) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.oncheckShouldShowAddInningsTipError(error);
                }
              }
            })
            .build();
    // Last of the nine; forwards the mark-acknowledged outcome to the two
    // MarkAddTargetsAdknowledgeInteractor callbacks.
    presenter.markAddTargetAdknowledgeOutput = new DecoratedInteractorOutput.Builder<MarkAddTargetAdknowledgeResponse, MarkAddTargetAdknowledgeException>()
            .onResult(new Action<MarkAddTargetAdknowledgeResponse>() {
              @Override
              public void onAction(MarkAddTargetAdknowledgeResponse result) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onMarkAddTargetsAdknowledgeInteractorSuccess(result);
                }
              }
            })
            .onCancel(null)
            .onError(new Action<MarkAddTargetAdknowledgeException>() {
              @Override
              public void onAction(MarkAddTargetAdknowledgeException error) {
                FollowingFeedPresenter mPresenter = innerPresenter.get();
                if (mPresenter != null) {
                  mPresenter.onMarkAddTargetsAdknowledgeInteractorError(error);
                }
              }
            })
            .build();
  }
}
