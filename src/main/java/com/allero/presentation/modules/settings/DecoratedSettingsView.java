/*
 * Wraps another SettingsView so that each call made on it is handed to a ThreadSpec as a Runnable.
 * Only that Runnable calls the same method on the wrapped view, with the same arguments. Callers
 * such as a presenter talk to this wrapper, and the wrapped view receives calls only through
 * threadSpec.execute, so the ThreadSpec passed in decides where and when they run. The class holds
 * no state beyond the two final references set in the constructor. It adds no logic, filtering or
 * error handling to any call.
 */
package com.allero.presentation.modules.settings;

import com.allero.model.teams.Team;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;

public class DecoratedSettingsView implements SettingsView {
  /**
   * The view that actually reacts; every method here forwards, inside a Runnable, to the method of
   * the same name on it.
   */
  private final SettingsView undecoratedView;
  /**
   * Decides where and when each forwarded call runs; this class only passes Runnables to execute
   * and neither waits for nor inspects the outcome.
   */
  private final ThreadSpec threadSpec;

  /**
   * Neither argument is checked here. A null ThreadSpec fails with a NullPointerException in the
   * caller's thread on the first method call, while a null view fails inside the Runnable when it
   * runs.
   */
  public DecoratedSettingsView(SettingsView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Like every method below, this returns once threadSpec.execute returns. Whether the wrapped
   * view has already changed screens by then depends on the ThreadSpec, not on this class.
   */
  @Override public void goToFAQScreen() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToFAQScreen();
      }
    });
  }

  /**
   * Calls are submitted to threadSpec in the order they are made, for example goToLoginScreen and
   * then showLoginError. Whether they also run in that order is up to the ThreadSpec.
   */
  @Override public void goToLoginScreen() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToLoginScreen();
      }
    });
  }

  @Override public void goToPrivacyScreen() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToPrivacyScreen();
      }
    });
  }

  @Override public void goToSettingsProfileScreen() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToSettingsProfileScreen();
      }
    });
  }

  /**
   * Nothing here makes initSettingsView run before other calls; any order the view needs must come
   * from the caller.
   */
  @Override public void initSettingsView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.initSettingsView();
      }
    });
  }

  @Override public void showDialogConfirmLogout() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showDialogConfirmLogout();
      }
    });
  }

  @Override public void showMustSignedInDialog() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showMustSignedInDialog();
      }
    });
  }

  /**
   * The anonymous Runnable captures the boolean, which Java allows because visible is never
   * reassigned. The view sees the value passed at call time.
   */
  @Override public void showTeamsView(boolean visible) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showTeamsView(visible);
      }
    });
  }

  /**
   * Only the list reference is captured and no copy is made here, so changes the caller makes to
   * the list before the Runnable runs are visible to the wrapped view. A null list is passed on
   * unchanged.
   */
  @Override public void refreshUserTeams(List<Team> teams) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.refreshUserTeams(teams);
      }
    });
  }

  /**
   * The Team reference is forwarded as given, null included; this class neither reads nor copies
   * it.
   */
  @Override public void goToEditTeam(Team team) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goToEditTeam(team);
      }
    });
  }

  /**
   * setWorking and unsetWorking are forwarded independently and nothing here pairs them, so the
   * view keeps the state setWorking left until the caller sends unsetWorking.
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
   * The argument-less error methods from here on forward only the fact that the call happened; the
   * wrapper adds nothing of its own to any of them.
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
   * The message string is forwarded unchanged, including null or empty, for the wrapped view to
   * handle.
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
   * restartApp goes through the same ThreadSpec as the dialog and navigation calls, so any call
   * made before it is submitted first.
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
   * Even this service start is routed through threadSpec rather than called directly, so it runs
   * wherever the ThreadSpec runs view calls.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * A method added to SettingsView needs a matching override here in the same Runnable shape, or
   * the call would not reach the wrapped view through threadSpec.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
