/*
 * Runs the home screen's following feed: it pages feed items in from two list interactors, picks
 * an empty-state call to action, and routes item taps through a network check to scorecard,
 * profile or ad screens. Each user action sets parameters on an interactor and hands it to the
 * executor. Results come back to the matching on...Success or on...Error method, which updates the
 * view or passes the app error to the base presenter. Paging state (pageNumber, lastPageNumber,
 * firstRequest) and tap state (feedAction, feedItem, userId, scorecardItem) are shared between the
 * request methods and these callbacks. The callbacks read the fields that were set before their
 * request started.
 */
package com.allero.presentation.modules.home;

import com.allero.actions.feed.GetFollowingListException;
import com.allero.actions.feed.GetFollowingListInteractor;
import com.allero.actions.feed.GetOldFollowingListException;
import com.allero.actions.feed.GetOldFollowingListInteractor;
import com.allero.actions.network.GetNetworkConnectionException;
import com.allero.actions.network.GetNetworkConnectionInteractor;
import com.allero.actions.network.GetNetworkConnectionResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.share.GetLastShareAppDialogInteractor;
import com.allero.actions.share.SetLastShareAppDialogException;
import com.allero.actions.share.SetLastShareAppDialogInteractor;
import com.allero.actions.share.SetLastShareAppDialogResponse;
import com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor;
import com.allero.actions.teams.CheckShouldShowAddTeamException;
import com.allero.actions.teams.CheckShouldShowAddTeamResponse;
import com.allero.actions.tips.CheckShouldShowAddInningHasTeamsException;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsResponse;
import com.allero.actions.tips.MarkAddTargetAdknowledgeException;
import com.allero.actions.tips.MarkAddTargetAdknowledgeResponse;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.common.ads.CheckMoPubAdsConditionsException;
import com.allero.common.ads.CheckMoPubAdsConditionsInteractor;
import com.allero.common.ads.CheckMoPubAdsConditionsResponse;
import com.allero.common.ads.UpdateMoPubAdsConditionsException;
import com.allero.common.ads.UpdateMoPubAdsConditionsInteractor;
import com.allero.common.ads.UpdateMoPubAdsConditionsResponse;
import com.allero.model.feeds.FeedItem;
import com.allero.model.feeds.GetFeedItemsListResponse;
import com.allero.model.feeds.GetOldFeedItemsListResponse;
import com.allero.model.feeds.SocialActionType;
import com.allero.model.feeds.SocialFeedItem;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.teams.Team;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;
import com.allero.presentation.modules.users.UserPresentationModel;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class FollowingFeedPresenter extends Presenter<FollowingFeedView> {

  /**
   * Items per page sent with every list request, and exposed to callers through getPageSize.
   */
  private static final int PAGE_SIZE = 20;

  private final GetFollowingListInteractor getFollowersListInteractor;
  private final GetNetworkConnectionInteractor getNetworkConnectionInteractor;
  private final GetOldFollowingListInteractor getOldFollowersListInteractor;
  private final SetLastShareAppDialogInteractor setLastShareAppDialogInteractor;
  private final CheckMoPubAdsConditionsInteractor checkMoPubAdsConditionsInteractor;
  private final UpdateMoPubAdsConditionsInteractor updateMoPubAdsConditionsInteractor;
  private final SendTrackingInteractor sendTrackingInteractor;
  private final CheckShouldShowAddFirstTeamInteractor checkUserHasTeamsInteractor;
  private final CheckShouldShowAddInningsHasTeamsInteractor checkShouldShowAddInningsHasTeamsInteractor;
  private final MarkAddTargetsAdknowledgeInteractor markAddTargetsAdknowledgeInteractor;

  /**
   * Output slots handed to the executor beside each interactor; no line here assigns them, so they
   * depend on the InteractorOutputInjector call at the end of the constructor.
   */
  InteractorOutput<CheckShouldShowAddTeamResponse, CheckShouldShowAddTeamException> checkUserHasTeamsOutput;
  InteractorOutput<CheckShouldShowAddInningsHasTeamsResponse, CheckShouldShowAddInningHasTeamsException> checkShouldShowAddInningsHasTeamsOutput;
  InteractorOutput<SetLastShareAppDialogResponse, SetLastShareAppDialogException> setLastShareOutput;
  InteractorOutput<CheckMoPubAdsConditionsResponse, CheckMoPubAdsConditionsException> checkMoPubAdsConditionsOutput;
  InteractorOutput<UpdateMoPubAdsConditionsResponse, UpdateMoPubAdsConditionsException> updateMoPubAdsConditionsOutput;
  InteractorOutput<GetFeedItemsListResponse, GetFollowingListException> getFollowersListOutput;
  InteractorOutput<GetNetworkConnectionResponse, GetNetworkConnectionException> getNetworkConnectionOutput;
  InteractorOutput<GetOldFeedItemsListResponse, GetOldFollowingListException> getOldFollowersListOutput;
  InteractorOutput<MarkAddTargetAdknowledgeResponse, MarkAddTargetAdknowledgeException> markAddTargetAdknowledgeOutput;

  /**
   * pageNumber is the page currently requested; lastPageNumber is the page whose result last
   * reached the view as a list, and requests at or below it are dropped.
   */
  private int pageNumber;
  private int lastPageNumber;

  /**
   * Only the first accepted page request goes to the old-list interactor; nothing sets this back
   * to true, so every later request uses the fresh list.
   */
  private boolean firstRequest = true;
  /**
   * Scorecard remembered by onSelectFeedItem so the ad callback and navigateToScorecardDetail can
   * open it later; null until a scorecard is selected.
   */
  private FeedScorecard scorecardItem;

  /**
   * Target of the latest tap, stored before the network check so onGetNetworkConnectionSuccess can
   * finish the action; a newer tap overwrites these fields even while an earlier check is still
   * running.
   */
  private int userId;
  private FeedAction feedAction;
  private FeedItem feedItem;

  public FollowingFeedPresenter(ThreadSpec threadSpec, InteractorExecutor executor,
      ClearSessionInteractor clearSessionInteractor,
      GetFollowingListInteractor getFollowersListInteractor,
      GetLastShareAppDialogInteractor getLastShareAppDialogInteractor,
      GetNetworkConnectionInteractor getNetworkConnectionInteractor,
      GetOldFollowingListInteractor getOldFollowersListInteractor,
      SetLastShareAppDialogInteractor setLastShareAppDialogInteractor,
      CheckMoPubAdsConditionsInteractor checkMoPubAdsConditionsInteractor,
      UpdateMoPubAdsConditionsInteractor updateMoPubAdsConditionsInteractor,
      SendTrackingInteractor sendTrackingInteractor,
      CheckShouldShowAddFirstTeamInteractor checkUserHasTeamsInteractor,
      CheckShouldShowAddInningsHasTeamsInteractor checkShouldShowAddInningsHasTeamsInteractor,
      MarkAddTargetsAdknowledgeInteractor markAddTargetsAdknowledgeInteractor) {
    super(threadSpec, executor, clearSessionInteractor);
    this.getFollowersListInteractor = getFollowersListInteractor;
    this.getNetworkConnectionInteractor = getNetworkConnectionInteractor;
    this.getOldFollowersListInteractor = getOldFollowersListInteractor;
    this.setLastShareAppDialogInteractor = setLastShareAppDialogInteractor;
    this.checkMoPubAdsConditionsInteractor = checkMoPubAdsConditionsInteractor;
    this.updateMoPubAdsConditionsInteractor = updateMoPubAdsConditionsInteractor;
    this.sendTrackingInteractor = sendTrackingInteractor;
    this.checkUserHasTeamsInteractor = checkUserHasTeamsInteractor;
    this.checkShouldShowAddInningsHasTeamsInteractor = checkShouldShowAddInningsHasTeamsInteractor;
    this.markAddTargetsAdknowledgeInteractor = markAddTargetsAdknowledgeInteractor;
    // Starts at page 1 with nothing shown, so the first onGetFollowingList(1) passes the
    // lastPageNumber guard.
    resetPageNumbers();
    InteractorOutputInjector.inject(this);
  }

  /**
   * Returns paging to the start: page 1 requested and page 0 shown, so any page from 1 upward
   * passes the guard again.
   */
  private void resetPageNumbers() {
    this.pageNumber = 1;
    this.lastPageNumber = 0;
  }

  @Override public void onViewAttached() {
    // The list view is set up before the two tip checks start, since their callbacks may show
    // tips; the checks run independently and either may finish first.
    getView().initFollowersListView();

    getExecutor().execute(checkUserHasTeamsInteractor, checkUserHasTeamsOutput, this);
    getExecutor().execute(checkShouldShowAddInningsHasTeamsInteractor,
        checkShouldShowAddInningsHasTeamsOutput, this);
  }

  /**
   * The same two tip checks, again when a tip timer of the app runs out.
   */
  public void onTipTimerFinished() {
    getExecutor().execute(checkUserHasTeamsInteractor, checkUserHasTeamsOutput, this);
    getExecutor().execute(checkShouldShowAddInningsHasTeamsInteractor,
        checkShouldShowAddInningsHasTeamsOutput, this);
  }

  private void checkMoPubAdsConditions() {
    getExecutor().execute(checkMoPubAdsConditionsInteractor, checkMoPubAdsConditionsOutput, this);
  }

  /**
   * Only forwards to the view; no ad condition is checked here.
   */
  public void loadInterstitialMoPubAd() {
    getView().loadInterstitialMoPubAd();
  }

  /**
   * Ignores pages already shown: with lastPageNumber 2, a call for page 2 returns at once and a
   * call for page 3 goes ahead. pageNumber is stored before the request so updateFollowingList
   * knows whether to replace or append. The first accepted call reads the old list and every later
   * one reads the fresh list.
   */
  public void onGetFollowingList(int pageNumber) {
    if (pageNumber <= lastPageNumber) {
      return;
    }
    this.pageNumber = pageNumber;
    if (firstRequest) {
      firstRequest = false;
      getOldFollowingList();
    } else {
      getFreshFollowingList();
    }
  }

  /**
   * Starts over from page 1 with the fresh interactor, so the reloaded first page replaces the
   * view through refreshFollowersView.
   */
  public void onRefreshFollowingList() {
    resetPageNumbers();
    getFreshFollowingList();
  }

  /**
   * Parameters go onto the shared interactor just before it is executed, so setParams and execute
   * must stay paired in this order.
   */
  private void getOldFollowingList() {
    GetOldFollowingListInteractor.Request request =
        new GetOldFollowingListInteractor.Request(pageNumber, PAGE_SIZE);
    getOldFollowersListInteractor.setParams(request);
    getExecutor().execute(getOldFollowersListInteractor, getOldFollowersListOutput, this);
  }

  /**
   * Fresh list request for the current pageNumber; its result passes through
   * onGetFollowersListSuccess into updateFollowingList.
   */
  private void getFreshFollowingList() {
    GetFollowingListInteractor.Request request =
        new GetFollowingListInteractor.Request(pageNumber, PAGE_SIZE);
    getFollowersListInteractor.setParams(request);
    getExecutor().execute(getFollowersListInteractor, getFollowersListOutput, this);
  }

  /**
   * Chooses whose connection state to ask for. On a feed tap it uses a social item's navigation
   * id, or otherwise the item owner. On a scorecard-user tap it uses the userId stored by
   * onScorecardUserSelected. feedItem must be set for the feed-tap branch.
   */
  private void getNetworkConnection() {
    int requestedUserId;
    if (feedAction == FeedAction.FEED_ITEM_CLICKED) {
      if (feedItem instanceof SocialFeedItem) {
        requestedUserId = ((SocialFeedItem) feedItem).getIdToNavigate();
      } else {
        requestedUserId = feedItem.getOwnerId();
      }
    } else {
      requestedUserId = this.userId;
    }
    getNetworkConnectionInteractor.setParams(
        new GetNetworkConnectionInteractor.Request(requestedUserId));
    getExecutor().execute(getNetworkConnectionInteractor, getNetworkConnectionOutput, this);
  }

  /**
   * Reads scorecardItem from the last SCORECARD selection, so it must not run before one has been
   * made, or the null field is dereferenced.
   */
  public void navigateToScorecardDetail() {
    getView().navigateToScorecardDetail(new UserPresentationModel(scorecardItem.getOwnerId(),
            scorecardItem.getScoreCardUserName(), scorecardItem.getUserPhoto()),
        scorecardItem.getInningId(), scorecardItem.getInningKind());
  }

  /**
   * Records a feed tap and defers the action until the connection check answers.
   */
  public void onFeedItemClicked(FeedItem feedItem) {
    this.feedAction = FeedAction.FEED_ITEM_CLICKED;
    this.feedItem = feedItem;
    getNetworkConnection();
  }

  public void onSetLastShareAppDialog() {
    getExecutor().execute(setLastShareAppDialogInteractor, setLastShareOutput, this);
  }

  /**
   * feedItem must be a FeedScorecard, because the connected callback casts it to one to read team
   * and inning details.
   */
  public void onScorecardUserSelected(FeedItem feedItem) {
    this.feedAction = FeedAction.SCORECARD_USER_SELECTED;
    this.feedItem = feedItem;
    this.userId = feedItem.getOwnerId();
    getNetworkConnection();
  }

  /**
   * Scorecards go through the ad check before opening. LIKE actions open the liked scorecard,
   * using the item's navigation id as the inning id, and FOLLOW actions open that user's profile.
   * Other action types and other item types do nothing.
   */
  public void onSelectFeedItem(FeedItem item) {
    switch (item.getType()) {
      case SCORECARD:
        scorecardItem = (FeedScorecard) item;
        checkMoPubAdsConditions();
        break;
      case ACTION:
        SocialFeedItem socialItem = (SocialFeedItem) item;
        if (socialItem.getActionType() == SocialActionType.LIKE) {
          getView().navigateToScorecardDetail(new UserPresentationModel(item.getOwnerId(),
                  item.getScoreCardUserName(), item.getUserPhoto()), socialItem.getIdToNavigate(),
              socialItem.getInningKind());
        } else if (socialItem.getActionType() == SocialActionType.FOLLOW) {
          getView().navigateToUserProfile(socialItem.getIdToNavigate());
        }
        break;
    }
  }

  /**
   * Only an empty first page counts as an empty feed. It shows one call to action, checking teams
   * first, then targets, else innings, and leaves lastPageNumber unchanged so page 1 can be
   * requested again. Any other result records the page as shown: page 1 replaces the list and
   * later pages, even empty ones, are appended. Example: 20 items on page 2 set lastPageNumber to
   * 2 and call addMoreFollowers.
   */
  private void updateFollowingList(List<FeedItem> feed, boolean noHasTeams, boolean noHasInnings,
      boolean shouldSHowAddTargets, boolean hasMore) {
    if (feed.isEmpty() && this.pageNumber == 1) {
      if (noHasTeams) {
        getView().showCallToActionAddTeam();
      } else if (shouldSHowAddTargets) {
        getView().showCallToActionAddTargets();
      } else {
        getView().showCallToActionAddInningsView();
      }
    } else {
      lastPageNumber = pageNumber;
      if (pageNumber == 1) {
        getView().refreshFollowersView(feed, hasMore);
      } else {
        getView().addMoreFollowers(feed, hasMore);
      }
    }
  }

  /**
   * RESET and INCREASE share one interactor, so setParams and execute must stay paired; the
   * INCREASE variant is also called from the ad-check callback.
   */
  public void resetMoPubAdsConditions() {
    updateMoPubAdsConditionsInteractor.setParams(
        new UpdateMoPubAdsConditionsInteractor.Request(UpdateMoPubAdsConditionsInteractor.UpdateType.RESET));
    getExecutor().execute(updateMoPubAdsConditionsInteractor, updateMoPubAdsConditionsOutput, this);
  }

  public void updateMoPubAdsConditions() {
    updateMoPubAdsConditionsInteractor.setParams(
        new UpdateMoPubAdsConditionsInteractor.Request(UpdateMoPubAdsConditionsInteractor.UpdateType.INCREASE));
    getExecutor().execute(updateMoPubAdsConditionsInteractor, updateMoPubAdsConditionsOutput, this);
  }

  /**
   * The executor gets no output here, so no callback in this presenter handles the tracking
   * result; an option not listed does nothing.
   */
  public void trackScreen(TrackingOptions option) {
    switch (option) {
      case HOME:
        SendTrackingInteractor.Request requestTracking =
            new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_HOME);
        sendTrackingInteractor.setParams(requestTracking);
        getExecutor().execute(sendTrackingInteractor, this);
        break;
      case DRAWER:
        requestTracking = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_DRAWER);
        sendTrackingInteractor.setParams(requestTracking);
        getExecutor().execute(sendTrackingInteractor, this);
        break;
    }
  }

  /**
   * When an ad is ready, the interstitial is shown and navigation is left to a later
   * navigateToScorecardDetail call, which reads the same scorecardItem. Otherwise the ad counter
   * is increased and the scorecard opens at once.
   */
  void onCheckMoPubAdsConditionsSuccess(CheckMoPubAdsConditionsResponse response) {
    if (response.isPreparedToShowAd()) {
      getView().showInterstitialMoPubAd();
    } else {
      updateMoPubAdsConditions();
      getView().navigateToScorecardDetail(new UserPresentationModel(scorecardItem.getOwnerId(),
              scorecardItem.getScoreCardUserName(), scorecardItem.getUserPhoto()),
          scorecardItem.getInningId(), scorecardItem.getInningKind());
    }
  }

  /**
   * Like every error callback here, it hands the interactor's app error to the base presenter's
   * onError.
   */
  void onCheckMoPubAdsConditionsError(CheckMoPubAdsConditionsException e) {
    super.onError(e.getAppError());
  }

  /**
   * Nothing needs showing after the counter changes.
   */
  void onUpdateMoPubAdsConditionsSuccess(UpdateMoPubAdsConditionsResponse response) {
    // Do nothing
  }

  void onUpdateMoPubAdsConditionsError(UpdateMoPubAdsConditionsException e) {
    super.onError(e.getAppError());
  }

  /**
   * The page number used to place this result is the one stored when the request started.
   */
  void onGetFollowersListSuccess(GetFeedItemsListResponse response) {
    List<FeedItem> feed = response.getFeedItemList();
    updateFollowingList(feed, response.noHasTeams(), response.noHasInnings(),
        response.shouldShowAddTargets(), response.hasMorePages());
  }

  void onGetFollowersListError(GetFollowingListException e) {
    super.onError(e.getAppError());
  }

  /**
   * NOT_CONNECTED ends the tap with an error; CONNECTED and LOGGED_USER both finish the action
   * stored in feedAction, and a state not listed here does nothing.
   */
  void onGetNetworkConnectionSuccess(GetNetworkConnectionResponse response) {
    switch (response.getState()) {
      case NOT_CONNECTED:
        getView().showNetworkUnavailableError();
        break;
      case CONNECTED:
      case LOGGED_USER:
        switch (feedAction) {
          case FEED_ITEM_CLICKED:
            onSelectFeedItem(feedItem);
            break;
          case SCORECARD_USER_SELECTED:
            // The profile opens with the scorecard's team, format, kind and date as context.
            FeedScorecard scorecard = (FeedScorecard) feedItem;
            Team team = new Team(scorecard.getTeamId(), scorecard.getTeamName());
            getView().navigateToUserProfileWithContext(scorecard.getOwnerId(), team,
                scorecard.getInningFormat(), scorecard.getInningKind(), scorecard.getDate());
            break;
        }
        break;
    }
  }

  void onGetNetworkConnectionError(GetNetworkConnectionException e) {
    super.onError(e.getAppError());
  }

  /**
   * Shows the old list at once, then reloads page 1 from the fresh interactor. Example: an old
   * page 1 with 20 items sets lastPageNumber to 1; the refresh resets it to 0, and the fresh
   * result replaces the list.
   */
  void onGetOldFollowersListSuccess(GetOldFeedItemsListResponse response) {
    List<FeedItem> feed = response.getFeedItemList();
    updateFollowingList(feed, response.noHasTeams(), response.noHasInnings(),
        response.shouldShowAddTargets(), response.hasMorePages());
    onRefreshFollowingList();
  }

  void onGetOldFollowersListError(GetOldFollowingListException e) {
    super.onError(e.getAppError());
  }

  void onSetLastShareAppDialogSuccess(SetLastShareAppDialogResponse response) {
    // Do nothing
  }

  void onSetLastShareAppDialogError(SetLastShareAppDialogException e) {
    super.onError(e.getAppError());
  }

  /**
   * Shows the tip only when the check says so; a false answer leaves the view as it is.
   */
  void onCheckShouldShowddTeamSuccess(CheckShouldShowAddTeamResponse response) {
    if (response.shouldShow()) {
      getView().showAddFirstTeamTip();
    }
  }

  void onCheckShouldShowddTeamError(CheckShouldShowAddTeamException e) {
    super.onError(e.getAppError());
  }

  /**
   * Same pattern as the team tip: the innings tip appears only on a positive answer.
   */
  void onCheckShouldShowAddInningsTipSuccess(CheckShouldShowAddInningsHasTeamsResponse response) {
    if (response.shouldSHow()) {
      getView().showAddFirstInningHasTeamsTip();
    }
  }

  void oncheckShouldShowAddInningsTipError(CheckShouldShowAddInningHasTeamsException e) {
    super.onError(e.getAppError());
  }

  public int getPageSize() {
    return PAGE_SIZE;
  }

  /**
   * Navigation to add targets happens only in the success callback, after the acknowledgement
   * interactor finishes; on failure only onError runs.
   */
  public void pressCtaAddTargets() {
    getExecutor().execute(markAddTargetsAdknowledgeInteractor, markAddTargetAdknowledgeOutput,
        this);
  }

  void onMarkAddTargetsAdknowledgeInteractorSuccess(MarkAddTargetAdknowledgeResponse response) {
    getView().navigateToAddTargets();
  }

  void onMarkAddTargetsAdknowledgeInteractorError(MarkAddTargetAdknowledgeException e) {
    super.onError(e.getAppError());
  }

  /**
   * Screens that trackScreen can report; each maps to one ScreenTrackingConstants value.
   */
  public enum TrackingOptions {
    HOME, DRAWER
  }

  /**
   * Which tap started the pending network check, read by onGetNetworkConnectionSuccess to choose
   * the follow-up.
   */
  enum FeedAction {
    FEED_ITEM_CLICKED, SCORECARD_USER_SELECTED
  }
}
