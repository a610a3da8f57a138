/*
 * Wraps another TeamDetailView so that each view call is handed to a ThreadSpec instead of being
 * made directly. Each overridden method builds an anonymous Runnable that calls the same method on
 * the wrapped view, with the same argument if it has one, and passes that Runnable to
 * threadSpec.execute. The ThreadSpec decides when that Runnable runs and on which thread. The two
 * final fields are set once in the constructor and shared by every Runnable. Callers can hold this
 * object as a plain TeamDetailView and need not know that calls are redirected.
 */
package com.allero.presentation.modules.teams;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Adds no behaviour beyond choosing where each call runs. A new interface method needs a matching
 * override in the same execute-and-forward shape; without one the class will not compile, or, if
 * the interface gives the method a default body, that call will skip the ThreadSpec.
 */
public class DecoratedTeamDetailView implements TeamDetailView {

    /**
     * The real view that every call is forwarded to. It is final, so each Runnable reaches the
     * same instance no matter when it runs.
     */
    private final TeamDetailView undecoratedView;
    /**
     * Decides how the forwarded calls are executed. Every overridden method goes through it on
     * each call.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked. A null threadSpec throws a NullPointerException at the first
     * view call, while a null undecoratedView fails only inside the Runnable, wherever the
     * ThreadSpec runs it.
     */
    public DecoratedTeamDetailView(TeamDetailView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    @Override
    public void initTeamDetailView() {
        // A new Runnable is created on every call, so nothing is cached or merged: two calls in a
        // row submit two separate tasks.
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                // Inside the anonymous class this name resolves to the enclosing object's field,
                // so each pending Runnable keeps the decorator and the wrapped view reachable
                // until it has run.
                undecoratedView.initTeamDetailView();
            }
        });
    }

    @Override
    public void onBack(final boolean value) {
        // execute receives only a Runnable, so arguments have to reach the wrapped view through
        // captured variables. That is why both parameters in this class, value and message, are
        // declared final.
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.onBack(value);
            }
        });
    }

    @Override
    public void showDialogChangePhoto() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showDialogChangePhoto();
            }
        });
    }

    @Override
    public void showMessageCreateTeamSuccess() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showMessageCreateTeamSuccess();
            }
        });
    }

    @Override
    public void showMessageDeleteTeamSuccess() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showMessageDeleteTeamSuccess();
            }
        });
    }

    @Override
    public void showMessageUpdateTeamSuccess() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showMessageUpdateTeamSuccess();
            }
        });
    }

    @Override
    public void setWorking() {
        // setWorking and unsetWorking are submitted as independent tasks. If a caller relies on
        // unsetWorking taking effect after setWorking, that holds only if the ThreadSpec runs
        // tasks in the order they were submitted.
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.setWorking();
            }
        });
    }

    @Override
    public void unsetWorking() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.unsetWorking();
            }
        });
    }

    /**
     * The error methods from here on take no arguments and follow the same pattern. They differ
     * only in which method of the wrapped view the Runnable finally calls.
     */
    @Override
    public void showNetworkUnavailableError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showNetworkUnavailableError();
            }
        });
    }

    @Override
    public void showUnknownError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUnknownError();
            }
        });
    }

    @Override
    public void showLoginError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showLoginError();
            }
        });
    }

    @Override
    public void showSignUpError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showSignUpError();
            }
        });
    }

    @Override
    public void showRecoverPasswordError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showRecoverPasswordError();
            }
        });
    }

    @Override
    public void showGetEventsListError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetEventsListError();
            }
        });
    }

    @Override
    public void showGetEventDetailError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetEventDetailError();
            }
        });
    }

    @Override
    public void showCreateInningError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showCreateInningError();
            }
        });
    }

    @Override
    public void showCreateTeamError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showCreateTeamError();
            }
        });
    }

    @Override
    public void showGetTeamsError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetTeamsError();
            }
        });
    }

    @Override
    public void showCreateTargetError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showCreateTargetError();
            }
        });
    }

    @Override
    public void showUpdateTargetError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUpdateTargetError();
            }
        });
    }

    @Override
    public void showGetTargetsError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetTargetsError();
            }
        });
    }

    /**
     * The not-available and the trial variant are separate interface methods. Each is forwarded to
     * its own counterpart; neither calls the other.
     */
    @Override
    public void showNotAvailableFeature() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showNotAvailableFeature();
            }
        });
    }

    @Override
    public void showGetStatsError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetStatsError();
            }
        });
    }

    @Override
    public void showGetScorecardsListError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetScorecardsListError();
            }
        });
    }

    @Override
    public void showGetScorecardDetailError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetScorecardDetailError();
            }
        });
    }

    @Override
    public void showGetScorecardShareImageUrlError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetScorecardShareImageUrlError();
            }
        });
    }

    @Override
    public void showLikeScorecardError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showLikeScorecardError();
            }
        });
    }

    @Override
    public void showSendFeedbackErrorMessage() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showSendFeedbackErrorMessage();
            }
        });
    }

    @Override
    public void showUpdateUserErrorMessage() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUpdateUserErrorMessage();
            }
        });
    }

    @Override
    public void showUpdateTeamError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUpdateTeamError();
            }
        });
    }

    @Override
    public void showDeleteTeamErrorMessage() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showDeleteTeamErrorMessage();
            }
        });
    }

    @Override
    public void showUploadPhotoError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUploadPhotoError();
            }
        });
    }

    @Override
    public void showGetUserProfileError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetUserProfileError();
            }
        });
    }

    /**
     * The message reference is captured and passed on unchanged, even when it is null. This
     * wrapper does no formatting or checking of it.
     */
    @Override
    public void showCriticalServerErrorAlert(final String message) {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showCriticalServerErrorAlert(message);
            }
        });
    }

    /**
     * Version and session alerts get no priority over other calls. Each is a task like the rest
     * and runs as the ThreadSpec decides.
     */
    @Override
    public void showIncompatibleVersionAlert() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showIncompatibleVersionAlert();
            }
        });
    }

    @Override
    public void showSessionError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showSessionError();
            }
        });
    }

    /**
     * Like every method here, restartApp returns to its caller once execute returns. If the
     * ThreadSpec defers the task, that can be before the wrapped view has acted.
     */
    @Override
    public void restartApp() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.restartApp();
            }
        });
    }

    @Override
    public void showDeleteInningError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showDeleteInningError();
            }
        });
    }

    @Override
    public void showProfileShareImageError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showProfileShareImageError();
            }
        });
    }

    @Override
    public void showEditInningError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showEditInningError();
            }
        });
    }

    @Override
    public void showGetInningError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetInningError();
            }
        });
    }

    @Override
    public void showGetInningsByFormatError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetInningsByFormatError();
            }
        });
    }

    @Override
    public void showLogoutError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showLogoutError();
            }
        });
    }

    @Override
    public void showFollowUserError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showFollowUserError();
            }
        });
    }

    @Override
    public void showGetFeedError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showGetFeedError();
            }
        });
    }

    @Override
    public void showSearchPeopleListError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showSearchPeopleListError();
            }
        });
    }

    @Override
    public void showUnfollowUserError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUnfollowUserError();
            }
        });
    }

    @Override
    public void showUploadImageProfileError() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUploadImageProfileError();
            }
        });
    }

    @Override
    public void showNotAvailableFeatureForTrial() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showNotAvailableFeatureForTrial();
            }
        });
    }

    @Override
    public void showAddFirstTeamTip() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showAddFirstTeamTip();
            }
        });
    }

    /**
     * Although the name does not read as a display call, it goes to the same ThreadSpec as the
     * display calls, with no special handling.
     */
    @Override
    public void startAfterFiveSessionsService() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.startAfterFiveSessionsService();
            }
        });
    }

    /**
     * As with every method here, nothing is returned, and the caller gets no signal of when the
     * wrapped view has run the call.
     */
    @Override
    public void showAddFirstInningHasTeamsTip() {
        this.threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
