/*
 * Wraps another FollowingFeedView and forwards every call to it. Every call except list
 * initialisation is wrapped in a Runnable and handed to a ThreadSpec, so the ThreadSpec given at
 * construction decides when and on which thread the wrapped view does its work. Arguments are
 * captured by those Runnables and passed through unchanged. No state is kept beyond the two final
 * references. Because delivery depends on the ThreadSpec, a method may return before the wrapped
 * view has acted.
 */
package com.allero.presentation.modules.home;

import com.allero.model.feeds.FeedItem;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.presentation.modules.users.UserPresentationModel;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * The class implements the interface it wraps, so it can stand wherever a FollowingFeedView is
 * expected. Adding a method to FollowingFeedView means adding a forwarder here, or this concrete
 * class no longer compiles.
 */
public class DecoratedFollowingFeedView implements FollowingFeedView {

  /**
   * This is the view that does the real work, and every method ends in a call on it. It is
   * dereferenced without a null check, so it must not be null.
   */
  private final FollowingFeedView undecoratedView;
  /**
   * It receives one new Runnable per deferred call and decides where and when that Runnable runs.
   * Nothing here checks whether or when a Runnable has run.
   */
  private final ThreadSpec threadSpec;

  /**
   * Only stores the two references and checks neither for null. A null threadSpec fails at the
   * first deferred call. A null undecoratedView fails inside the Runnable, on whatever thread
   * threadSpec uses, or at once in initFollowersListView.
   */
  public DecoratedFollowingFeedView(FollowingFeedView undecoratedView, ThreadSpec threadSpec) {
    this.undecoratedView = undecoratedView;
    this.threadSpec = threadSpec;
  }

  /**
   * Unlike every other method, this call is not routed through threadSpec. It runs on the caller's
   * thread and takes effect before this method returns.
   */
  @Override public void initFollowersListView() {
    undecoratedView.initFollowersListView();
  }

  /**
   * The parameters are final so the anonymous Runnable can capture them. The list reference is
   * captured, not copied, so changes the caller makes to the list before the Runnable runs are
   * seen by the wrapped view. canLoadMore is a primitive and keeps its value from call time.
   */
  @Override public void refreshFollowersView(final List<FeedItem> items, final boolean canLoadMore) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.refreshFollowersView(items, canLoadMore);
      }
    });
  }

  /**
   * This uses the same deferral as the refresh path but forwards to addMoreFollowers, so appending
   * versus replacing is left to the wrapped view. If a refresh and an add-more are issued back to
   * back, the order they reach the view depends on how threadSpec orders its tasks.
   */
  @Override public void addMoreFollowers(final List<FeedItem> items, final boolean canLoadMore) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.addMoreFollowers(items, canLoadMore);
      }
    });
  }

  /**
   * The scorecard id is an int copied at call time, while the user model is shared by reference.
   * All three values reach the wrapped view in a single call.
   */
  @Override public void navigateToScorecardDetail(final UserPresentationModel user,
      final int scoreCardId, final InningKind inningKind) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.navigateToScorecardDetail(user, scoreCardId, inningKind);
      }
    });
  }

  /**
   * All five context values travel together in one Runnable, so the wrapped view receives them as
   * one consistent call even if it runs later. elementId stays a long and is passed on without
   * narrowing.
   */
  @Override public void navigateToUserProfileWithContext(final int userId, final Team team, final InningFormat inningFormat, final InningKind inningKind,
      final long elementId) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.navigateToUserProfileWithContext(userId, team, inningFormat, inningKind, elementId);
      }
    });
  }

  /**
   * This navigation forwards only the user id and carries none of the team or inning context used
   * by navigateToUserProfileWithContext.
   */
  @Override public void navigateToUserProfile(final int userId) {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.navigateToUserProfile(userId);
      }
    });
  }

  /**
   * Loading and showing the interstitial ad are two separate deferred calls. This class waits for
   * neither, so whether a load has finished before a later show depends on threadSpec and the
   * wrapped view.
   */
  @Override public void loadInterstitialMoPubAd() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.loadInterstitialMoPubAd();
      }
    });
  }

  @Override public void showInterstitialMoPubAd() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showInterstitialMoPubAd();
      }
    });
  }

  @Override public void showCallToActionAddTeam() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCallToActionAddTeam();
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

  @Override public void showCallToActionAddTargets() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showCallToActionAddTargets();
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
   * setWorking and unsetWorking are forwarded independently. Nothing here counts or balances them,
   * so pairing them is up to the caller.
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
   * From here on, error methods take no arguments and only defer the matching call, so the wording
   * shown is chosen entirely by the wrapped view.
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
   * This is the only error method that carries data. The message string is captured at call time
   * and handed on unchanged, null included, because nothing here inspects it.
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
   * Restarting is deferred like any other call, so this method may return before the restart has
   * begun.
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

  /**
   * Feed loading failures are reported through this deferred call, separately from
   * refreshFollowersView. Any change to the list on failure has to come from a separate call by
   * the caller.
   */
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

  /**
   * This takes no input, so any trial-versus-full distinction is made before this call or inside
   * the wrapped view. This class only defers it.
   */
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
   * Starting the service is also routed through threadSpec instead of being called directly, so
   * even this non-display call runs wherever threadSpec runs its tasks.
   */
  @Override public void startAfterFiveSessionsService() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.startAfterFiveSessionsService();
      }
    });
  }

  /**
   * As with showAddFirstTeamTip, nothing here tracks whether the tip was already shown. Repeated
   * calls each produce a separate deferred call on the wrapped view.
   */
  @Override public void showAddFirstInningHasTeamsTip() {
    threadSpec.execute(new Runnable() {
      @Override public void run() {
        undecoratedView.showAddFirstInningHasTeamsTip();
      }
    });
  }
}
