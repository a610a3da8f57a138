/*
 * Wraps another SplashView and forwards every call to it unchanged, but never calls it inline:
 * each method packs the forwarded call into an anonymous Runnable and hands it to
 * threadSpec.execute, so the thread and timing of the real view call are whatever threadSpec
 * decides. The class keeps no state beyond its two constructor arguments and adds nothing to the
 * arguments it passes on. Because every call becomes a separate Runnable, the wrapped view sees
 * calls in the caller's order only if threadSpec runs its tasks in submission order.
 */
package com.allero.presentation.modules.splash;

import me.lormelia.presentation.common.ThreadSpec;

public class DecoratedSplashView implements SplashView {

    /**
     * Receives every forwarded call, but only from inside Runnables given to threadSpec, so any
     * thread requirement the real view has must be met by how threadSpec runs them.
     */
    private final SplashView undecoratedView;
    /**
     * Decides where and when each Runnable runs; one instance serves all forwarded calls, so the
     * policy is the same for every method.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked: a null undecoratedView only fails when threadSpec runs the
     * first Runnable, possibly on another thread and away from this call site, while a null
     * threadSpec fails on the first method call.
     */
    public DecoratedSplashView(final SplashView undecoratedView, final ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    @Override
    public void showTutorial() {
        // The presenter asks for this when the session result says the tutorial was not
        // acknowledged; because execution is left to threadSpec, this method may return before the
        // wrapped view has shown anything.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showTutorial();
            }
        });
    }

    @Override
    public void showMainScreen() {
        // The presenter asks for this after marking the user session, sometimes right after
        // startAfterFiveSessionsService; the two Runnables reach the wrapped view in that order
        // only if threadSpec keeps submission order.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showMainScreen();
            }
        });
    }

    @Override
    public void showLoginScreen() {
        // The presenter asks for this after a successful authentication and also after most
        // authentication errors, so it can arrive right after other calls queued for the same
        // error.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showLoginScreen();
            }
        });
    }

    @Override
    public void setWorking() {
        // Pairs with unsetWorking below; the wrapped view ends in the intended state only when
        // threadSpec runs the two Runnables in the order they were submitted.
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
        // This method and the show...Error methods that follow share one pattern: no argument, one
        // Runnable, one forwarded call. The @Override on each shows they come from a supertype,
        // since SplashView itself declares only the three navigation methods.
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

    @Override
    public void showCriticalServerErrorAlert(final String errorMessage) {
        // errorMessage is final so the anonymous Runnable can capture it; the captured reference,
        // null included, is passed on when the Runnable runs rather than when this method is
        // called.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showCriticalServerErrorAlert(errorMessage);
            }
        });
    }

    @Override
    public void showIncompatibleVersionAlert() {
        // For authentication failures, the presenter treats INCOMPATIBLE_APP_VERSION as one of the
        // two error kinds after which it does not request the login screen.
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

    @Override
    public void restartApp() {
        // The restart is deferred through threadSpec like everything else, so Runnables already
        // queued ahead of it may still reach the wrapped view first, depending on threadSpec.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.restartApp();
            }
        });
    }

    @Override
    public void showDeleteInningError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showDeleteInningError();
            }
        });
    }

    @Override
    public void showProfileShareImageError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showProfileShareImageError();
            }
        });
    }

    @Override
    public void showEditInningError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showEditInningError();
            }
        });
    }

    @Override
    public void showGetInningError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetInningError();
            }
        });
    }

    @Override
    public void showGetInningsByFormatError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetInningsByFormatError();
            }
        });
    }

    @Override
    public void showLogoutError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showLogoutError();
            }
        });
    }

    @Override
    public void showFollowUserError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showFollowUserError();
            }
        });
    }

    @Override
    public void showGetFeedError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetFeedError();
            }
        });
    }

    @Override
    public void showSearchPeopleListError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showSearchPeopleListError();
            }
        });
    }

    @Override
    public void showUnfollowUserError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUnfollowUserError();
            }
        });
    }

    @Override
    public void showUploadImageProfileError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUploadImageProfileError();
            }
        });
    }

    @Override
    public void showNotAvailableFeatureForTrial() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showNotAvailableFeatureForTrial();
            }
        });
    }

    @Override
    public void showAddFirstTeamTip() {
        // Like every method here this returns void and reports nothing back, so the caller cannot
        // tell whether or when the tip was shown.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showAddFirstTeamTip();
            }
        });
    }

    @Override
    public void startAfterFiveSessionsService() {
        // The presenter requests this only when the mark-sessions response says the share tip
        // should show, and always just before it requests showMainScreen.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.startAfterFiveSessionsService();
            }
        });
    }

    @Override
    public void showAddFirstInningHasTeamsTip() {
        // Forwarded the same way as the other tip above; nothing here checks whether the user has
        // teams, which is left to the caller and the wrapped view.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
