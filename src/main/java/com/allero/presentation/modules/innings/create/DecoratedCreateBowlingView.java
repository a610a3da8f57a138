/*
 * Wraps another CreateBowlingView and forwards every view call to it. All calls except
 * initCreateBowlingView are handed to a ThreadSpec as a Runnable rather than invoked directly.
 * Callers talk only to this wrapper, so the wrapped view receives its calls wherever and whenever
 * the ThreadSpec runs them. The two fields are set once in the constructor and shared by all
 * methods, and there is no other state. Each anonymous Runnable captures the wrapped view and the
 * method's arguments, so the real call happens when the ThreadSpec runs it, not necessarily before
 * the method returns.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.model.innings.Inning;
import com.allero.presentation.modules.users.UserPresentationModel;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Implements the same interface it wraps, so it can stand anywhere a CreateBowlingView is
 * expected. Any new abstract method on that interface needs a matching forwarder here, or this
 * class stops compiling.
 */
public class DecoratedCreateBowlingView implements CreateBowlingView {

  /**
   * The view that does the real work, never reassigned after construction. No null check is made,
   * so a null here surfaces only at the first forwarded call.
   */
  private final CreateBowlingView undecoratedView;
  /**
   * Decides where and when each wrapped call runs. Every method but initCreateBowlingView goes
   * through its execute method, so supplying a different ThreadSpec changes the threading of
   * nearly the whole view.
   */
  private final ThreadSpec threadSpec;

  /**
   * Stores both collaborators as given, without checks. Both must be in place before any method
   * below is called.
   */
  public DecoratedCreateBowlingView(CreateBowlingView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Calls the wrapped view immediately on the caller's own thread, bypassing the ThreadSpec. It
   * therefore completes before this method returns, unlike the other methods, whose effects may
   * come later.
   */
  @Override public void initCreateBowlingView() {
    undecoratedView.initCreateBowlingView();
  }

  /**
   * Pattern for each method below: build a Runnable that repeats the same call on the wrapped view
   * and pass it to threadSpec.execute. The method returns once execute returns, which may be
   * before goBack has actually run on the wrapped view.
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

  @Override public void showOversView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showOversView();
      }
    });
  }

  /**
   * Parameters are final so the anonymous Runnable can capture them. The Runnable holds the same
   * user and inning references, so changes made to those objects after this call but before the
   * Runnable runs are what the wrapped view sees. isNew is a primitive and is captured by value at
   * call time.
   */
  @Override public void showScorecard(final UserPresentationModel user,
      final Inning inning, final boolean isNew) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showScorecard(user, inning, isNew);
      }
    });
  }

  /**
   * Same capture rule as showScorecard: the inning reference, including null, is passed through
   * unchanged.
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
   * setWorking and unsetWorking are each scheduled separately. If a caller issues them back to
   * back, their relative order on the wrapped view depends on the ThreadSpec, not on this class.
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
   * The message string is forwarded unchanged and may be null; this wrapper neither inspects nor
   * formats it.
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
   * Even an app-level action such as restarting goes through the ThreadSpec exactly like an error
   * display, so it gets no priority or separate thread here.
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
   * Starting this service is treated as just another view call and is scheduled through the
   * ThreadSpec, the same way as the tips and dialogs around it.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * Like every forwarder, maps to the same-named call on the wrapped view with identical
   * arguments, so adding a new view method means copying this Runnable shape.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
