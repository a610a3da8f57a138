/*
 * Wraps another CreateBattingView and forwards each view call to it. Nearly every call goes
 * through a ThreadSpec, so the wrapped view runs in whatever execution context that ThreadSpec
 * supplies rather than directly on the caller's thread. A caller holds this object as its
 * CreateBattingView. Each method builds a Runnable that captures its arguments and the inner view,
 * hands it to threadSpec.execute, and returns. The one exception is initCreateBattingView, which
 * reaches the inner view synchronously, and the wrapper keeps no state beyond the two references
 * set in the constructor.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.model.innings.Inning;
import com.allero.presentation.modules.users.UserPresentationModel;

import me.lormelia.presentation.common.ThreadSpec;

public class DecoratedCreateBattingView implements CreateBattingView {

  /**
   * Target of every forwarded call; it is final and never reassigned, so all Runnables created
   * over this object's life reach the same inner view.
   */
  private final CreateBattingView undecoratedView;
  /**
   * Decides where and when each submitted Runnable runs; this class only calls execute and never
   * runs a Runnable itself.
   */
  private final ThreadSpec threadSpec;

  /**
   * Neither argument is checked. A null undecoratedView fails only when a forwarded call reaches
   * it, and a null threadSpec fails on the first call to any method other than
   * initCreateBattingView.
   */
  public DecoratedCreateBattingView(CreateBattingView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Called directly, not through threadSpec, so the inner view's setup runs on the caller's thread
   * and has finished when this method returns, unlike every other method here.
   */
  @Override public void initCreateBattingView() {
    undecoratedView.initCreateBattingView();
  }

  /**
   * Every method below repeats this pattern: wrap the inner call in a Runnable and pass it to
   * execute. Whether the inner call has happened when this returns, and whether it shares the
   * caller's thread, depends entirely on the ThreadSpec implementation.
   */
  @Override public void goBack() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.goBack();
      }
    });
  }

  @Override public void showInningCreatedLocally() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showInningCreatedLocally();
      }
    });
  }

  /**
   * The parameters are final so the anonymous Runnable can capture them. It holds the references,
   * not copies, so if user or inning is mutated after this call but before the Runnable runs, the
   * inner view sees the mutated state.
   */
  @Override public void showScorecard(final UserPresentationModel user, final Inning inning,
      final boolean editable) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showScorecard(user, inning, editable);
      }
    });
  }

  /**
   * The same capture rule applies: the Inning reference passed here is what the inner view
   * receives later, and a null inning is forwarded unchanged.
   */
  @Override public void updateInning(final Inning inning) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.updateInning(inning);
      }
    });
  }

  @Override public void showAlmostThereAddInningTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAlmostThereAddInningTip();
      }
    });
  }

  /**
   * setWorking and unsetWorking are submitted as separate Runnables. Their order at the inner view
   * follows whatever ordering threadSpec gives to submitted tasks, which this class does not
   * enforce.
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
   * The error-display forwarders from here down all take this same argument-free shape. If a
   * method is added to CreateBattingView without a default, it needs a matching forwarder here or
   * this class no longer compiles. A new forwarder should keep the Runnable wrapping unless it
   * must run synchronously like initCreateBattingView.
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
   * shortText is forwarded as given, including null or empty, with no formatting or trimming here.
   */
  @Override public void showCriticalServerErrorAlert(final String shortText) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCriticalServerErrorAlert(shortText);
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
   * Even restartApp goes through threadSpec, so it is handed off like the others rather than
   * acting directly on the caller's thread.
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
   * Wrapped the same way. Any exception the inner view throws here or in the other forwarders is
   * raised wherever threadSpec runs the Runnable, which need not be the original call site.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * Last forwarder; like the rest it returns nothing and gives the caller no signal of when or
   * whether the tip was shown.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
