/*
 * Wraps a DeleteScorecardView so that outside calls reach it through a ThreadSpec instead of being
 * made straight on the caller's thread. Every method except initDeleteScorecardView builds an
 * anonymous Runnable that makes the same call on the wrapped view, with the same argument, and
 * hands it to threadSpec.execute. The decorator keeps no state beyond the two references set in
 * the constructor. The ThreadSpec alone decides when and on which thread each wrapped call runs,
 * and whether it has run by the time the decorator's method returns. Because the class implements
 * DeleteScorecardView, any abstract method added to that interface has to be implemented here as
 * well, and forwarding it through threadSpec keeps it in line with the rest.
 */
package com.allero.presentation.modules.innings.scorecards;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Passes view calls on to the wrapped view, running them through the given {@link ThreadSpec}.
 * Only the init call is made directly.
 */
public class DecoratedDeleteScorecardView implements DeleteScorecardView {

  /**
   * Target of every forwarded call; after the constructor it is only read, inside the Runnables
   * and by the direct init call.
   */
  private final DeleteScorecardView undecoratedView;
  /**
   * Receives one new Runnable per forwarded call and is used for nothing else, so all scheduling
   * behaviour of this class comes from it.
   */
  private final ThreadSpec threadSpec;

  /**
   * Both references are stored without checks. A null threadSpec shows up as a
   * NullPointerException on the first forwarded call. A null view fails only when a Runnable or
   * the init call actually runs, which may be on another thread.
   */
  public DecoratedDeleteScorecardView(final DeleteScorecardView undecoratedView,
      final ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * scorecardId is final so the anonymous Runnable can capture it, and its value is fixed at call
   * time: a call with 7 makes the wrapped view receive 7 even if the Runnable runs later.
   */
  @Override public void confirmDeleteScorecard(final int scorecardId) {
    // A fresh Runnable is created on each call, so repeated calls each pass their own forwarding
    // to threadSpec, and this class neither merges nor drops any of them.
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        // Nothing here catches exceptions, so anything the wrapped view throws surfaces wherever
        // the ThreadSpec runs this Runnable.
        undecoratedView.confirmDeleteScorecard(scorecardId);
      }
    });
  }

  /**
   * Runs synchronously on the caller's thread and bypasses threadSpec, so the wrapped view's init
   * has finished by the time this returns, which is not assured for the forwarded calls.
   */
  @Override public void initDeleteScorecardView() {
    undecoratedView.initDeleteScorecardView();
  }

  @Override
  public void showDeleteScorecardSuccess() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showDeleteScorecardSuccess();
      }
    });
  }

  @Override
  public void showMainScreen() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showMainScreen();
      }
    });
  }

  /**
   * setWorking and unsetWorking are handed over as separate Runnables. Whether the wrapped view
   * sees them in the order they were called depends on how the ThreadSpec runs what it receives.
   */
  @Override
  public void setWorking() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.setWorking();
      }
    });
  }

  @Override
  public void unsetWorking() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.unsetWorking();
      }
    });
  }

  @Override
  public void showNetworkUnavailableError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showNetworkUnavailableError();
      }
    });
  }

  @Override
  public void showUnknownError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showUnknownError();
      }
    });
  }

  /**
   * The error-display methods from here on take no arguments and differ only in which wrapped
   * method their Runnable calls.
   */
  @Override
  public void showLoginError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showLoginError();
      }
    });
  }

  @Override
  public void showSignUpError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showSignUpError();
      }
    });
  }

  @Override
  public void showRecoverPasswordError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showRecoverPasswordError();
      }
    });
  }

  @Override
  public void showGetEventsListError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showGetEventsListError();
      }
    });
  }

  @Override
  public void showGetEventDetailError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showGetEventDetailError();
      }
    });
  }

  @Override
  public void showCreateInningError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showCreateInningError();
      }
    });
  }

  @Override
  public void showCreateTeamError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showCreateTeamError();
      }
    });
  }

  @Override
  public void showGetTeamsError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showGetTeamsError();
      }
    });
  }

  @Override
  public void showCreateTargetError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showCreateTargetError();
      }
    });
  }

  @Override
  public void showUpdateTargetError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showUpdateTargetError();
      }
    });
  }

  @Override
  public void showGetTargetsError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showGetTargetsError();
      }
    });
  }

  @Override
  public void showNotAvailableFeature() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showNotAvailableFeature();
      }
    });
  }

  @Override
  public void showGetStatsError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showGetStatsError();
      }
    });
  }

  @Override
  public void showGetScorecardsListError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showGetScorecardsListError();
      }
    });
  }

  @Override
  public void showGetScorecardDetailError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showGetScorecardDetailError();
      }
    });
  }

  @Override
  public void showGetScorecardShareImageUrlError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showGetScorecardShareImageUrlError();
      }
    });
  }

  @Override
  public void showLikeScorecardError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showLikeScorecardError();
      }
    });
  }

  @Override
  public void showSendFeedbackErrorMessage() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showSendFeedbackErrorMessage();
      }
    });
  }

  @Override
  public void showUpdateUserErrorMessage() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showUpdateUserErrorMessage();
      }
    });
  }

  @Override
  public void showUpdateTeamError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showUpdateTeamError();
      }
    });
  }

  @Override
  public void showDeleteTeamErrorMessage() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showDeleteTeamErrorMessage();
      }
    });
  }

  @Override
  public void showUploadPhotoError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showUploadPhotoError();
      }
    });
  }

  @Override
  public void showGetUserProfileError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showGetUserProfileError();
      }
    });
  }

  /**
   * The message reference is captured exactly as given, null included, and passed unchanged to the
   * wrapped view when the Runnable runs.
   */
  @Override
  public void showCriticalServerErrorAlert(final String message) {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showCriticalServerErrorAlert(message);
      }
    });
  }

  @Override
  public void showIncompatibleVersionAlert() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showIncompatibleVersionAlert();
      }
    });
  }

  @Override
  public void showSessionError() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.showSessionError();
      }
    });
  }

  /**
   * restartApp goes through threadSpec like the error calls, so its effect may not have happened
   * by the time this method returns.
   */
  @Override
  public void restartApp() {
    threadSpec.execute(new Runnable() {
      @Override
      public void run() {
        undecoratedView.restartApp();
      }
    });
  }

  /**
   * From here the Runnables name the field as DecoratedDeleteScorecardView.this.undecoratedView.
   * This reads the same outer field as the plain name used above, because Runnable declares no
   * member of that name, so both forms behave alike.
   */
  @Override
  public void showDeleteInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showDeleteInningError();
      }
    });
  }

  @Override
  public void showProfileShareImageError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showProfileShareImageError();
      }
    });
  }

  @Override
  public void showEditInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showEditInningError();
      }
    });
  }

  @Override
  public void showGetInningError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showGetInningError();
      }
    });
  }

  @Override
  public void showGetInningsByFormatError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showGetInningsByFormatError();
      }
    });
  }

  @Override
  public void showLogoutError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showLogoutError();
      }
    });
  }

  @Override
  public void showFollowUserError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showFollowUserError();
      }
    });
  }

  @Override
  public void showGetFeedError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showGetFeedError();
      }
    });
  }

  @Override
  public void showSearchPeopleListError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showSearchPeopleListError();
      }
    });
  }

  @Override
  public void showUnfollowUserError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showUnfollowUserError();
      }
    });
  }

  @Override
  public void showUploadImageProfileError() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showUploadImageProfileError();
      }
    });
  }

  /**
   * Each Runnable keeps a reference to this decorator, and through it to the wrapped view, for as
   * long as the ThreadSpec holds on to it.
   */
  @Override public void showNotAvailableFeatureForTrial() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showNotAvailableFeatureForTrial();
      }
    });
  }

  @Override public void showAddFirstTeamTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showAddFirstTeamTip();
      }
    });
  }

  /**
   * Starting the service is forwarded exactly like the display calls, so it runs whenever the
   * ThreadSpec runs its Runnable rather than inside this method.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * Last forwarded call. As with the others, the decorator returns nothing from the wrapped view
   * and adds no checks before handing the Runnable over.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        DecoratedDeleteScorecardView.this.undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
