/*
 * Wraps another FollowListView and forwards each call to it from inside a Runnable handed to
 * threadSpec, so the wrapped view is reached only through threadSpec and never directly from the
 * caller's thread. Each method captures its arguments in final parameters of an anonymous Runnable
 * and makes one matching call on undecoratedView. No method adds logic, filtering or state of its
 * own. Whether a call returns before the wrapped method runs, and the order in which queued calls
 * run, are decided by threadSpec, not by this class.
 */
package com.allero.presentation.modules.profile.simple.followlist;

import com.allero.model.users.User;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;

public class DecoratedFollowListView implements FollowListView {

  /**
   * Decides where and when each forwarded call runs; every method in this class goes through its
   * execute and nothing else.
   */
  private final ThreadSpec threadSpec;
  /**
   * The real view; it is touched only inside Runnables passed to threadSpec, never directly by the
   * calling thread.
   */
  private final FollowListView undecoratedView;

  /**
   * Neither argument is checked: a null threadSpec fails on the first view call, while a null view
   * fails only later, when a queued Runnable runs.
   */
  public DecoratedFollowListView(FollowListView undecoratedView,
      ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * The list reference is captured, not a copy of the list; if threadSpec defers the task, the
   * wrapped view sees whatever the list holds when the task runs.
   */
  @Override
  public void addMoreUsers(final List<User> users, final boolean hasMorePages) {
    // The parameters are final so the anonymous Runnable can capture them; the same capture
    // pattern repeats in every forwarding method below.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.addMoreUsers(users, hasMorePages);
      }
    });
  }

  /**
   * position and isFollowing are captured as primitives at call time, so the row used is the one
   * passed in, even if the presenter's position field changes before the task runs.
   */
  @Override
  public void changeItemState(final int position, final boolean isFollowing) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.changeItemState(position, isFollowing);
      }
    });
  }

  @Override public void initListView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.initListView();
      }
    });
  }

  @Override public void setMyUserFollowersTitle() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setMyUserFollowersTitle();
      }
    });
  }

  @Override public void setMyUserFollowingTitle() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setMyUserFollowingTitle();
      }
    });
  }

  @Override public void setOtherUserFollowersTitle() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setOtherUserFollowersTitle();
      }
    });
  }

  @Override public void setOtherUserFollowingTitle() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setOtherUserFollowingTitle();
      }
    });
  }

  /**
   * Captures its arguments the same way as addMoreUsers; the presenter calls this for page 1
   * results and addMoreUsers for later pages, so the wrapped view gets a replace rather than an
   * append.
   */
  @Override
  public void refreshUsers(final List<User> users, final boolean hasMorePages) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.refreshUsers(users, hasMorePages);
      }
    });
  }

  /**
   * setWorking and unsetWorking are queued independently; if threadSpec did not keep submission
   * order, an unsetWorking could run before its matching setWorking.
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
   * From here on, each error and alert method only forwards; the choice of which error to show is
   * made by whoever calls the view, not by this decorator.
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
   * The only alert here that carries data: the message is captured and passed through unchanged,
   * including when it is null.
   */
  @Override public void showCriticalServerErrorAlert(final String message) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCriticalServerErrorAlert(message);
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
   * restartApp is forwarded like any display call, so it too takes effect only when threadSpec
   * runs the task.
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
   * Even this call, which shows nothing, is routed through threadSpec, so the wrapped view
   * receives it on the same path as all its other calls.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * The last forwarder; any abstract method added to FollowListView or PresenterView needs a
   * matching wrapper here, because this class implements the interface directly.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
