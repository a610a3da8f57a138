/*
 * Wraps a SimpleProfileView so that its calls pass through a ThreadSpec before they reach the
 * wrapped view. Nearly every method packs the call and its arguments into a Runnable and hands it
 * to threadSpec.execute, which decides where and when the wrapped view runs it.
 * initSimpleProfileView and showTeamsView instead call the wrapped view directly on the caller's
 * thread. Because of this, a caller cannot assume that a queued view update has happened by the
 * time a method returns.
 */
package com.allero.presentation.modules.profile.simple;

import com.allero.model.users.User;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Adds no behaviour of its own; for each delegated call it only decides whether the call goes
 * through threadSpec or runs directly.
 */
public class DecoratedSimpleProfileView implements SimpleProfileView {

  /**
   * Receives every call in the end, either directly or from inside a Runnable.
   */
  private final SimpleProfileView undecoratedView;
  /**
   * Its execute method is the only scheduling point in this class.
   */
  private final ThreadSpec threadSpec;

  /**
   * Neither argument is checked for null, so a null only shows up when a method that uses it is
   * first called.
   */
  public DecoratedSimpleProfileView(SimpleProfileView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Runs synchronously, bypassing threadSpec, so the wrapped view has finished initialising before
   * this method returns.
   */
  @Override public void initSimpleProfileView() {
    undecoratedView.initSimpleProfileView();
  }

  /**
   * Also bypasses threadSpec, and the boolean is passed through unchanged.
   */
  @Override public void showTeamsView(final boolean availableTeamList) {
    undecoratedView.showTeamsView(availableTeamList);
  }

  /**
   * The parameter is final so the anonymous Runnable can capture it. The Runnable captures the
   * reference, not a copy, so changes made to the same User object before the Runnable runs are
   * visible to the wrapped view.
   */
  @Override public void updateView(final User user) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.updateView(user);
      }
    });
  }

  /**
   * The name is captured the same way. The order in which the wrapped view sees this call relative
   * to others depends on how threadSpec orders executed Runnables.
   */
  @Override public void setSelectedTeamName(final String teamName) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setSelectedTeamName(teamName);
      }
    });
  }

  /**
   * Navigation calls are queued through threadSpec like any view update.
   */
  @Override public void navigateToFollowersList() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.navigateToFollowersList();
      }
    });
  }

  @Override public void navigateToFollowingList() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.navigateToFollowingList();
      }
    });
  }

  /**
   * Show and hide are queued as separate Runnables, so whichever one threadSpec runs last decides
   * the visible state of the share action.
   */
  @Override public void hideShareActionView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.hideShareActionView();
      }
    });
  }

  @Override public void showShareActionView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showShareActionView();
      }
    });
  }

  /**
   * Follow state pairs with showFollow; as with the share action, the later executed call wins.
   */
  @Override public void showFollowing() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showFollowing();
      }
    });
  }

  @Override public void showFollow() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showFollow();
      }
    });
  }

  /**
   * Tip display is queued the same way and takes no arguments.
   */
  @Override public void showRotateGraphTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showRotateGraphTip();
      }
    });
  }

  @Override public void showFollowUsersTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showFollowUsersTip();
      }
    });
  }

  /**
   * Unlike initSimpleProfileView, this initialisation goes through threadSpec, so it may run after
   * a direct call made later on the caller's thread.
   */
  @Override public void initMyProfileView(final boolean myProfile) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.initMyProfileView(myProfile);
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

  @Override public void showPerformancesTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showPerformancesTip();
      }
    });
  }

  /**
   * Pairs with unsetWorking. Both are queued, so their relative order depends on threadSpec
   * keeping submission order.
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
   * The error display methods that follow all take no arguments and each wraps one forwarded call
   * in its own Runnable.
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

  /**
   * Each error method forwards only to the matching method of the wrapped view, with no shared
   * handling here.
   */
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

  /**
   * Error calls made in quick succession are each queued separately, and nothing here merges or
   * drops duplicates.
   */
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
   * The URL is captured as a final String and forwarded unchanged; nothing here checks it.
   */
  @Override public void showCriticalServerErrorAlert(final String criticalErrorUrl) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCriticalServerErrorAlert(criticalErrorUrl);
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

  /**
   * A session error is queued like any other view call rather than handled in this class.
   */
  @Override public void showSessionError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showSessionError();
      }
    });
  }

  /**
   * Like every queued call, whether the restart happens before this method returns is decided by
   * threadSpec.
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

  /**
   * The remaining error methods keep the same pattern down to the end of the class.
   */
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

  /**
   * No argument is needed; the wrapped view picks the message it shows.
   */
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
   * Starting this service is routed through threadSpec as well, not only screen updates.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * Last delegated tip call, queued through threadSpec with no arguments.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
