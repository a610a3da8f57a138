/*
 * Forwards every StartView call to a wrapped view without ever calling it directly. Each method
 * packs the call in a Runnable and hands it to the ThreadSpec given at construction, so the
 * caller's part ends once ThreadSpec.execute returns. When the wrapped call actually runs, and on
 * which thread, is decided by that ThreadSpec alone. The two fields are set once in the
 * constructor and shared by all forwarded calls. No other state is kept.
 */
package com.allero.presentation.modules.start;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Implements the same interface it wraps, so it can be passed wherever a StartView is expected and
 * layered over any other StartView.
 */
public class DecoratedStartView implements StartView {
    /**
     * Target of every forwarded call, touched only inside the Runnables, so the wrapped view is
     * reached on whatever thread ThreadSpec runs them.
     */
    private final StartView undecoratedView;
    /**
     * Nothing here checks this for null, so a null ThreadSpec fails on the first forwarded call
     * rather than at construction.
     */
    private final ThreadSpec threadSpec;

    /**
     * Stores both arguments as given, with no check or copy.
     */
    public DecoratedStartView(StartView undecoratedStartView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedStartView;
        this.threadSpec = threadSpec;
    }
    /**
     * This method and navigateToTargets are the two that StartView declares itself; every other
     * override here comes from PresenterView.
     */
    @Override
    public void showMustSignedInToSetTargetDialog() {
        // Wrapping the call defers it to ThreadSpec, so the dialog may not be shown yet when this
        // method returns.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                // Each call creates a fresh anonymous Runnable, and that Runnable keeps a
                // reference to this decorator until it has run.
                undecoratedView.showMustSignedInToSetTargetDialog();
            }
        });

    }

    @Override
    public void navigateToTargets() {
        // StartPresenter.onTargetsSelected reaches this when the session is not a trial; the
        // decorator adds only the hand-off to ThreadSpec.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.navigateToTargets();
            }
        });

    }

    @Override
    public void setWorking() {
        // setWorking and unsetWorking are submitted as separate Runnables. A matching pair leaves
        // the wrapped view in the right state only if ThreadSpec runs them in the order they were
        // submitted.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.setWorking();
            }
        });

    }

    @Override
    public void unsetWorking() {
        // If ThreadSpec runs tasks concurrently or out of order, an unsetWorking issued right
        // after setWorking could reach the wrapped view first.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.unsetWorking();
            }
        });

    }

    /**
     * The error methods from here on take no arguments. Each Runnable reads only undecoratedView,
     * through the enclosing instance.
     */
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
     * apiLevel is final so the anonymous Runnable can capture it. The reference taken at call time
     * is passed on unchanged, null included.
     */
    @Override
    public void showCriticalServerErrorAlert(final String apiLevel) {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                // The wrapped view receives the apiLevel captured when this method was called,
                // even if the Runnable runs later.
                undecoratedView.showCriticalServerErrorAlert(apiLevel);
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
     * Goes through ThreadSpec like any other call, so calls submitted earlier are ahead of it only
     * if ThreadSpec keeps submission order.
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
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showAddFirstTeamTip();
            }
        });
    }

    /**
     * Not a display call, but it is still forwarded through ThreadSpec, so whatever the wrapped
     * view starts here also begins on ThreadSpec's thread.
     */
    @Override
    public void startAfterFiveSessionsService() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.startAfterFiveSessionsService();
            }
        });
    }

    /**
     * As in every method here, an exception thrown by the wrapped view is raised while ThreadSpec
     * runs the Runnable; whether it reaches this method's caller depends on ThreadSpec.
     */
    @Override
    public void showAddFirstInningHasTeamsTip() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
