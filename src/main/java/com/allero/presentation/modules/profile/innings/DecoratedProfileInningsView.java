/*
 * Wraps another ProfileInningsView and forwards every call to it, sending most calls through a
 * ThreadSpec instead of invoking the wrapped view directly. The two init methods call the wrapped
 * view at once on the caller's thread. Every other method builds an anonymous Runnable that
 * captures its arguments and hands it to threadSpec.execute, which decides where and when the
 * wrapped view is reached. The wrapped view and the ThreadSpec are fixed at construction and
 * shared by all calls. Callers therefore see a plain view, while the thread choice sits in one
 * place.
 */
package com.allero.presentation.modules.profile.innings;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.stats.BaseStat;
import com.allero.model.stats.StatsFilter;

import java.util.LinkedHashMap;
import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Decorator over ProfileInningsView: it adds no behaviour of its own beyond choosing, per method,
 * whether a call goes straight through or through threadSpec.
 */
public class DecoratedProfileInningsView implements ProfileInningsView {

  /**
   * Receives every forwarded call; stored as given with no checks, so a null here only fails when
   * a forwarded call or task first runs.
   */
  private final ProfileInningsView undecoratedView;
  /**
   * Runs each wrapped call passed to it; the one place that decides the thread for all methods
   * except the two init methods.
   */
  private final ThreadSpec threadSpec;

  /**
   * Both collaborators are kept for the object's whole life; nothing reassigns them, so one
   * decorator always targets the same view and runs on the same ThreadSpec.
   */
  public DecoratedProfileInningsView(ProfileInningsView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Not dispatched: the wrapped view runs this on the caller's thread before this method returns,
   * unlike the update methods below.
   */
  @Override public void initScorecardsListView() {
    undecoratedView.initScorecardsListView();
  }

  /**
   * Like initScorecardsListView, called directly rather than through threadSpec, so any exception
   * thrown by the wrapped view reaches the caller here.
   */
  @Override public void initScorecardsGridView() {
    undecoratedView.initScorecardsGridView();
  }

  /**
   * The Runnable holds the same list reference the caller passed, with no copy made here, so
   * changes the caller makes to that list before the task runs are what the wrapped view receives.
   */
  @Override public void refreshScorecardsViews(final List<FeedScorecard> scorecards, final boolean canLoadMore) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.refreshScorecardsViews(scorecards, canLoadMore);
      }
    });
  }

  /**
   * Same path as refreshScorecardsViews: the page of scorecards and the canLoadMore flag are
   * captured as they are at the time of the call and forwarded unchanged when the task runs.
   */
  @Override public void addMoreScorecards(final List<FeedScorecard> scorecards, final boolean canLoadMore) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.addMoreScorecards(scorecards, canLoadMore);
      }
    });
  }

  /**
   * Whether this reaches the view before or after an earlier refresh or add call depends on the
   * order in which threadSpec runs the tasks it is given, since each call submits its own task.
   */
  @Override public void showScorecardEmptyView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showScorecardEmptyView();
      }
    });
  }

  /**
   * Both arguments are final so the anonymous Runnable can capture them; the stat object is passed
   * by reference, not copied.
   */
  @Override public void refreshStatsView(final InningKind inningKind, final BaseStat stat) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.refreshStatsView(inningKind, stat);
      }
    });
  }

  @Override public void showShareProfile() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showShareProfile();
      }
    });
  }

  @Override public void hideShareProfile() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.hideShareProfile();
      }
    });
  }

  @Override public void shareProfile(final String shareText) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.shareProfile(shareText);
      }
    });
  }

  /**
   * Even storing the filter is routed through threadSpec, so if execute defers the task, the
   * filter is not yet saved when this method returns.
   */
  @Override public void saveFilterInMemory(final StatsFilter filter) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.saveFilterInMemory(filter);
      }
    });
  }

  @Override public void setGraphsAvailable(final boolean graphsAvailable) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setGraphsAvailable(graphsAvailable);
      }
    });
  }

  /**
   * Tab selection follows the same dispatch as the other updates; a caller that selects a tab and
   * then refreshes stats submits two separate tasks.
   */
  @Override public void selectInningTab(final InningKind inningKind) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.selectInningTab(inningKind);
      }
    });
  }

  /**
   * Reaches the wrapped view only when threadSpec runs the task, so a caller that resets page
   * numbers and then at once adds scorecards relies on threadSpec keeping submission order.
   */
  @Override public void resetPageNumbers() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.resetPageNumbers();
      }
    });
  }

  @Override public void showEmptyScorecardsView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showEmptyScorecardsView();
      }
    });
  }

  /**
   * Dispatched through threadSpec, like hideLoadingView, so the two calls reach the view in the
   * order threadSpec runs them.
   */
  @Override public void showLoadingView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLoadingView();
      }
    });
  }

  /**
   * Dispatched through threadSpec, like showLoadingView. See the ordering note there.
   */
  @Override public void hideLoadingView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.hideLoadingView();
      }
    });
  }

  /**
   * The map is forwarded by reference inside the task, so the wrapped view sees whatever entries
   * the map holds when the task runs.
   */
  @Override
  public void resetInningFormatSelectorView(final LinkedHashMap<InningFormat, Integer> innings,
                                            final int positionToSelect) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.resetInningFormatSelectorView(innings, positionToSelect);
      }
    });
  }

  @Override public void showCallToActionAddInningsView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCallToActionAddInningsView();
      }
    });
  }

  /**
   * A null name is neither checked nor replaced here; it is captured and handed to the wrapped
   * view as is.
   */
  @Override public void setSelectedTeamName(final String selectedTeamName) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setSelectedTeamName(selectedTeamName);
      }
    });
  }

  @Override public void setSelectedTeamNameToAllTeams() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setSelectedTeamNameToAllTeams();
      }
    });
  }

  @Override public void showCallToActionAddTargetsView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCallToActionAddTargetsView();
      }
    });
  }

  @Override public void navigateToAddTargets() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.navigateToAddTargets();
      }
    });
  }

  /**
   * Paired with unsetWorking; each submits an independent task, so the final working state shown
   * is whichever of the two runs last.
   */
  @Override public void setWorking() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setWorking();
      }
    });
  }

  @Override public void unsetWorking() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.unsetWorking();
      }
    });
  }

  /**
   * The error methods that follow all share one pattern: they take no arguments, capture nothing
   * but the wrapped view through the outer instance, and submit one task each.
   */
  @Override public void showNetworkUnavailableError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNetworkUnavailableError();
      }
    });
  }

  @Override public void showUnknownError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUnknownError();
      }
    });
  }

  @Override public void showLoginError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLoginError();
      }
    });
  }

  @Override public void showSignUpError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showSignUpError();
      }
    });
  }

  @Override public void showRecoverPasswordError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showRecoverPasswordError();
      }
    });
  }

  @Override public void showGetEventsListError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetEventsListError();
      }
    });
  }

  @Override public void showGetEventDetailError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetEventDetailError();
      }
    });
  }

  @Override public void showCreateInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCreateInningError();
      }
    });
  }

  @Override public void showCreateTeamError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCreateTeamError();
      }
    });
  }

  @Override public void showGetTeamsError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetTeamsError();
      }
    });
  }

  @Override public void showCreateTargetError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCreateTargetError();
      }
    });
  }

  @Override public void showUpdateTargetError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUpdateTargetError();
      }
    });
  }

  @Override public void showGetTargetsError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetTargetsError();
      }
    });
  }

  @Override public void showNotAvailableFeature() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNotAvailableFeature();
      }
    });
  }

  @Override public void showGetStatsError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetStatsError();
      }
    });
  }

  @Override public void showGetScorecardsListError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetScorecardsListError();
      }
    });
  }

  @Override public void showGetScorecardDetailError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetScorecardDetailError();
      }
    });
  }

  @Override public void showGetScorecardShareImageUrlError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetScorecardShareImageUrlError();
      }
    });
  }

  @Override public void showLikeScorecardError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLikeScorecardError();
      }
    });
  }

  @Override public void showSendFeedbackErrorMessage() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showSendFeedbackErrorMessage();
      }
    });
  }

  @Override public void showUpdateUserErrorMessage() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUpdateUserErrorMessage();
      }
    });
  }

  @Override public void showUpdateTeamError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUpdateTeamError();
      }
    });
  }

  @Override public void showDeleteTeamErrorMessage() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showDeleteTeamErrorMessage();
      }
    });
  }

  @Override public void showUploadPhotoError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUploadPhotoError();
      }
    });
  }

  @Override public void showGetUserProfileError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetUserProfileError();
      }
    });
  }

  /**
   * The only error method with an argument; the message string is captured at call time and passed
   * unchanged to the wrapped view.
   */
  @Override public void showCriticalServerErrorAlert(final String popupMessage) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCriticalServerErrorAlert(popupMessage);
      }
    });
  }

  @Override public void showIncompatibleVersionAlert() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showIncompatibleVersionAlert();
      }
    });
  }

  @Override public void showSessionError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showSessionError();
      }
    });
  }

  /**
   * Routed through threadSpec like the display calls, so any exception thrown by the wrapped view
   * surfaces wherever that task runs, not in this method's caller when execution is deferred.
   */
  @Override public void restartApp() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.restartApp();
      }
    });
  }

  @Override public void showDeleteInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showDeleteInningError();
      }
    });
  }

  @Override public void showProfileShareImageError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showProfileShareImageError();
      }
    });
  }

  @Override public void showEditInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showEditInningError();
      }
    });
  }

  @Override public void showGetInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetInningError();
      }
    });
  }

  @Override public void showGetInningsByFormatError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetInningsByFormatError();
      }
    });
  }

  @Override public void showLogoutError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showLogoutError();
      }
    });
  }

  @Override public void showFollowUserError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showFollowUserError();
      }
    });
  }

  @Override public void showGetFeedError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showGetFeedError();
      }
    });
  }

  @Override public void showSearchPeopleListError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showSearchPeopleListError();
      }
    });
  }

  @Override public void showUnfollowUserError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUnfollowUserError();
      }
    });
  }

  @Override public void showUploadImageProfileError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showUploadImageProfileError();
      }
    });
  }

  @Override public void showNotAvailableFeatureForTrial() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showNotAvailableFeatureForTrial();
      }
    });
  }

  @Override public void showAddFirstTeamTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstTeamTip();
      }
    });
  }

  /**
   * Starting the service goes through threadSpec too; this method itself starts nothing and
   * returns once threadSpec.execute returns.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * Last forwarded method; any method added to ProfileInningsView must also be forwarded here, and
   * choosing direct or threadSpec dispatch decides which thread reaches the wrapped view.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
