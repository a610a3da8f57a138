/*
 * Wraps another FeedbackView so that every call made on it becomes a Runnable handed to a
 * ThreadSpec, which decides where and when the real view method runs. Each overridden method only
 * schedules the same-named call on the wrapped view, with the same arguments. This lets presenters
 * call the view from any thread and leaves thread handling to the ThreadSpec. The wrapped view and
 * the ThreadSpec are fixed at construction and shared by all calls.
 */
package com.allero.presentation.modules.feedback;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Implements FeedbackView by composition: it keeps no screen state of its own and adds only the
 * hop through threadSpec, so it can stand wherever a FeedbackView is expected.
 */
public class DecoratedFeedbackView implements FeedbackView {

  /**
   * The real view that does the work; each Runnable below reads this field when it runs, not when
   * it is created, but the field is final so both give the same object.
   */
  private final FeedbackView undecoratedView;
  /**
   * Decides where and when each Runnable runs; whether a call happens at once or later depends
   * wholly on its execute method, so callers should not assume the view has changed when a method
   * here returns.
   */
  private final ThreadSpec threadSpec;

  /**
   * Neither argument is checked: a null threadSpec fails at the first method call, and a null
   * undecoratedView fails only inside the Runnable, on whatever thread threadSpec uses.
   */
  public DecoratedFeedbackView(final FeedbackView undecoratedView,
      final ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Each method has this shape: create one anonymous Runnable that calls the same method on
   * undecoratedView, then hand it to threadSpec; nothing is returned or caught here, so an
   * exception from the wrapped view surfaces wherever threadSpec runs the Runnable.
   */
  @Override public void dispatchPlayStoreIntent() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.dispatchPlayStoreIntent();
      }
    });
  }

  /**
   * FeedbackPresenter asks its view for this on attach; when that view is this wrapper, the setup
   * is scheduled rather than done inside the attach call itself.
   */
  @Override public void initFeedbackView() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.initFeedbackView();
      }
    });
  }

  /**
   * FeedbackPresenter asks for this only when the session it fetched is a trial session.
   */
  @Override public void showMustSignedInDialog() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showMustSignedInDialog();
      }
    });
  }

  /**
   * From here on the methods are not declared in FeedbackView, so they come from PresenterView or
   * its supertypes; they are forwarded the same way.
   */
  @Override public void setWorking() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.setWorking();
      }
    });
  }

  /**
   * setWorking and unsetWorking are scheduled as separate Runnables, so their order on the wrapped
   * view is the order in which threadSpec runs them, which this class does not control.
   */
  @Override public void unsetWorking() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.unsetWorking();
      }
    });
  }

  /**
   * The error methods carry no details; which one is called, and so which message appears, is
   * chosen by the caller.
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
   * The only forwarded call with an argument; the parameter is final so the anonymous Runnable can
   * capture it, and it reaches the wrapped view unchanged, null included.
   */
  @Override public void showCriticalServerErrorAlert(final String critialErrorMessage) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCriticalServerErrorAlert(critialErrorMessage);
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
   * Forwarded like the rest; this class keeps no state, so calls scheduled after this one are
   * forwarded too.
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
   * Only forwards the request to start the service; this class keeps no session count of its own.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * The last override; adding a method to FeedbackView or PresenterView means adding a matching
   * forwarding method here, or this class stops compiling.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
