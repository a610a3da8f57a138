/*
 * Wraps another ShareScorecardView and forwards each call to it unchanged. Every method except
 * initShareScorecardView puts its forwarding call inside a Runnable and gives it to the ThreadSpec
 * passed to the constructor, so that object decides when, and on which thread, the wrapped view
 * runs it. The wrapped view and the ThreadSpec are the only state. Both are fixed at construction
 * and shared by every Runnable this class creates. Because of this, callers can call the view from
 * any thread and leave the scheduling to ThreadSpec.
 */
package com.allero.presentation.modules.innings.scorecards;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Each interface method is implemented by forwarding. initShareScorecardView is the only call that
 * reaches the wrapped view without going through threadSpec.
 */
public class DecoratedShareScorecardView implements ShareScorecardView {

    /**
     * The view that does the real work. It is assigned once in the constructor and is read only
     * inside the Runnables and in initShareScorecardView.
     */
    private final ShareScorecardView undecoratedView;
    /**
     * Receives every deferred forwarding call. This class never chooses a thread itself, so all
     * threading behaviour comes from this object.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked. A null view fails with a NullPointerException only when a
     * Runnable runs, which may be later and on another thread. A null threadSpec fails on the
     * first forwarded call instead.
     */
    public DecoratedShareScorecardView(ShareScorecardView undecoratedView,
                                       ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    @Override
    public void initShareScorecardView() {
        // Runs directly on the caller's thread instead of through threadSpec. The wrapped view's
        // setup has therefore run before this method returns, whatever ThreadSpec does with the
        // other calls.
        undecoratedView.initShareScorecardView();
    }

    @Override
    public void shareScorecard(final String scorecard) {
        // Whether the wrapped view has shared anything by the time this returns depends on
        // ThreadSpec. Code after this call should not assume the share has happened.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.shareScorecard(scorecard);
            }
        });
    }

    @Override
    public void showEmptyShareImageError() {
        // A new Runnable is built on every call. Two calls in a row therefore hand two separate
        // forwards to threadSpec, and nothing here merges or drops repeated calls.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showEmptyShareImageError();
            }
        });

    }

    @Override
    public void setWorking() {
        // setWorking and unsetWorking go through the same threadSpec. The wrapped view sees them
        // in whatever order ThreadSpec runs the two Runnables.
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

    @Override
    public void showLoginError() {
        // Nothing here catches what the wrapped view throws. An exception from the forwarded call
        // escapes run() into whatever ThreadSpec does with it, not back to the caller of
        // showLoginError.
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

    /**
     * Like the error methods above it, this differs from its neighbours only in which wrapped
     * method the Runnable invokes. None of these forwards takes arguments or adds logic.
     */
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
     * restartApp gets no special treatment. It is deferred through threadSpec exactly like the
     * error methods, so it may run after calls queued before it.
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

    /**
     * The Runnable captures undecoratedView through the enclosing instance, not a copy. Because
     * the field is final, every queued call targets the same view.
     */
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
     * Forwarded the same way as the other methods. This class adds only the hand-off to threadSpec
     * and nothing that depends on the call's meaning.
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
     * If the interface gains a method, repeat this pattern of wrapping the forward in a Runnable.
     * Calling the wrapped view directly would skip threadSpec, as initShareScorecardView
     * deliberately does.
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
