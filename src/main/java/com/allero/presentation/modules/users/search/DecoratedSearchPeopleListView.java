/*
 * Wraps another SearchPeopleListView so that each call made on it is packed into a Runnable and
 * handed to a ThreadSpec, which decides where and when the wrapped view actually runs it. Every
 * method captures its arguments as final parameters and forwards them unchanged to the same-named
 * method of the wrapped view. No method returns a value, so a caller learns nothing about when the
 * forwarded work happens. The only state is the two final fields set in the constructor, and they
 * are shared by all forwarders.
 */
package com.allero.presentation.modules.users.search;

import com.allero.model.users.User;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Has the same interface as the view it wraps, so a presenter can hold this decorator in place of
 * the real view and needs no change when calls are rescheduled.
 */
public class DecoratedSearchPeopleListView implements SearchPeopleListView {

  /**
   * The real view; this class calls it only from inside runnables given to threadSpec, never
   * directly from the caller's stack.
   */
  private final SearchPeopleListView undecoratedView;
  /**
   * Runs each forwarded call; whether that happens synchronously, on a particular thread or later
   * depends on the ThreadSpec implementation, not on this class.
   */
  private final ThreadSpec threadSpec;

  /**
   * Neither argument is checked. A null threadSpec fails with a NullPointerException in the caller
   * at the first method call, while a null view fails only inside run(), wherever threadSpec
   * executes it.
   */
  public DecoratedSearchPeopleListView(SearchPeopleListView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * The list reference is captured, not copied here, so if threadSpec defers the runnable, changes
   * the caller makes to the list before it runs are seen by the wrapped view.
   */
  @Override public void addMoreUsers(final List<User> users, final boolean isLastPage) {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.addMoreUsers(users, isLastPage);
      }
    });
  }

  /**
   * Both values are primitives captured at call time, so a deferred run still delivers, for
   * example, position 3 and followed true even if the caller's state changes meanwhile.
   */
  @Override public void changeItemState(final int position, final boolean followed) {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.changeItemState(position, followed);
      }
    });
  }

  @Override public void hideSearchPeopleMenuItem() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.hideSearchPeopleMenuItem();
      }
    });
  }

  /**
   * Each call becomes its own runnable, so initSearchPeopleFragment followed by refreshUsers
   * reaches the wrapped view in that order only if threadSpec runs submissions in order.
   */
  @Override public void initSearchPeopleFragment() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.initSearchPeopleFragment();
      }
    });
  }

  /**
   * Forwarded the same way as addMoreUsers; whether the list replaces or extends the shown users
   * is decided by the wrapped view, not here.
   */
  @Override public void refreshUsers(final List<User> users, final boolean isLastPage) {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.refreshUsers(users, isLastPage);
      }
    });
  }

  @Override public void showFacebookLoginDialog() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showFacebookLoginDialog();
      }
    });
  }

  @Override public void showFacebookUnsignedInView() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showFacebookUnsignedInView();
      }
    });
  }

  @Override public void showInvalidSearchValue() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showInvalidSearchValue();
      }
    });
  }

  @Override public void showNormalView() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showNormalView();
      }
    });
  }

  @Override public void showSearchPeopleMenuItem() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showSearchPeopleMenuItem();
      }
    });
  }

  /**
   * setWorking and unsetWorking are not paired by this class; if threadSpec runs them out of
   * order, the view can end up in the working state after an unsetWorking call.
   */
  @Override public void setWorking() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.setWorking();
      }
    });
  }

  @Override public void unsetWorking() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.unsetWorking();
      }
    });
  }

  /**
   * This and the following no-argument show methods are forwarded one to one. Nothing is merged,
   * filtered or deduplicated, so two consecutive calls produce two runnables and two calls on the
   * wrapped view.
   */
  @Override public void showNetworkUnavailableError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showNetworkUnavailableError();
      }
    });
  }

  @Override public void showUnknownError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showUnknownError();
      }
    });
  }

  @Override public void showLoginError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showLoginError();
      }
    });
  }

  @Override public void showSignUpError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showSignUpError();
      }
    });
  }

  @Override public void showRecoverPasswordError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showRecoverPasswordError();
      }
    });
  }

  @Override public void showGetEventsListError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetEventsListError();
      }
    });
  }

  /**
   * An exception thrown by the wrapped view is raised inside run(). If threadSpec defers
   * execution, that exception reaches threadSpec's thread rather than the caller of this method.
   */
  @Override public void showGetEventDetailError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetEventDetailError();
      }
    });
  }

  @Override public void showCreateInningError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showCreateInningError();
      }
    });
  }

  @Override public void showCreateTeamError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showCreateTeamError();
      }
    });
  }

  @Override public void showGetTeamsError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetTeamsError();
      }
    });
  }

  @Override public void showCreateTargetError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showCreateTargetError();
      }
    });
  }

  @Override public void showUpdateTargetError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showUpdateTargetError();
      }
    });
  }

  @Override public void showGetTargetsError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetTargetsError();
      }
    });
  }

  @Override public void showNotAvailableFeature() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showNotAvailableFeature();
      }
    });
  }

  @Override public void showGetStatsError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetStatsError();
      }
    });
  }

  @Override public void showGetScorecardsListError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetScorecardsListError();
      }
    });
  }

  @Override public void showGetScorecardDetailError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetScorecardDetailError();
      }
    });
  }

  @Override public void showGetScorecardShareImageUrlError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetScorecardShareImageUrlError();
      }
    });
  }

  @Override public void showLikeScorecardError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showLikeScorecardError();
      }
    });
  }

  @Override public void showSendFeedbackErrorMessage() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showSendFeedbackErrorMessage();
      }
    });
  }

  @Override public void showUpdateUserErrorMessage() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showUpdateUserErrorMessage();
      }
    });
  }

  @Override public void showUpdateTeamError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showUpdateTeamError();
      }
    });
  }

  @Override public void showDeleteTeamErrorMessage() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showDeleteTeamErrorMessage();
      }
    });
  }

  @Override public void showUploadPhotoError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showUploadPhotoError();
      }
    });
  }

  @Override public void showGetUserProfileError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetUserProfileError();
      }
    });
  }

  /**
   * The message is captured by reference and passed through unchanged, null included; this class
   * does not format or check it.
   */
  @Override public void showCriticalServerErrorAlert(final String message) {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showCriticalServerErrorAlert(message);
      }
    });
  }

  /**
   * Queued like any other call, so this method returns before the alert is shown whenever
   * threadSpec defers execution.
   */
  @Override public void showIncompatibleVersionAlert() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showIncompatibleVersionAlert();
      }
    });
  }

  @Override public void showSessionError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showSessionError();
      }
    });
  }

  /**
   * Also returns as soon as the runnable is handed to threadSpec; code after a restartApp call
   * runs even though the restart may not have happened yet.
   */
  @Override public void restartApp() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.restartApp();
      }
    });
  }

  @Override public void showDeleteInningError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showDeleteInningError();
      }
    });
  }

  @Override public void showProfileShareImageError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showProfileShareImageError();
      }
    });
  }

  @Override public void showEditInningError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showEditInningError();
      }
    });
  }

  @Override public void showGetInningError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetInningError();
      }
    });
  }

  @Override public void showGetInningsByFormatError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetInningsByFormatError();
      }
    });
  }

  /**
   * Each forwarder reads undecoratedView from the final field when run() executes. Because the
   * field never changes after construction, every runnable targets the same wrapped view.
   */
  @Override public void showLogoutError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showLogoutError();
      }
    });
  }

  @Override public void showFollowUserError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showFollowUserError();
      }
    });
  }

  @Override public void showGetFeedError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showGetFeedError();
      }
    });
  }

  /**
   * Every runnable here is a new anonymous inner object, so one small allocation happens per call
   * regardless of how threadSpec runs it.
   */
  @Override public void showSearchPeopleListError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showSearchPeopleListError();
      }
    });
  }

  @Override public void showUnfollowUserError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showUnfollowUserError();
      }
    });
  }

  @Override public void showUploadImageProfileError() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showUploadImageProfileError();
      }
    });
  }

  /**
   * Forwarded without any condition; deciding whether this message applies is left to the caller
   * and the wrapped view.
   */
  @Override public void showNotAvailableFeatureForTrial() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showNotAvailableFeatureForTrial();
      }
    });
  }

  @Override public void showAddFirstTeamTip() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showAddFirstTeamTip();
      }
    });
  }

  /**
   * Forwarded unconditionally like the show methods; any rule about when to start the service is
   * applied by the caller or the wrapped view, not here.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * Because the class implements the interface directly, an abstract method added to
   * SearchPeopleListView needs a matching forwarder written in this same pattern, or the class no
   * longer compiles.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
