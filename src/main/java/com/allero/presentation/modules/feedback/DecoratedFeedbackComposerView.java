/*
 * Wraps a FeedbackComposerView so that every call reaches it through a ThreadSpec rather than
 * directly. Each method builds a Runnable that makes the same call on the wrapped view, with the
 * same argument where there is one, and passes it to threadSpec.execute; when and on which thread
 * it runs is decided there. No state is kept beyond the two final fields, so nothing is filtered,
 * merged or reordered by the wrapper itself.
 */
package com.allero.presentation.modules.feedback;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Besides the three feedback-specific methods at the top, it forwards each method PresenterView
 * declares; any new interface method needs one more wrapper of the same form.
 */
public class DecoratedFeedbackComposerView implements FeedbackComposerView {

    /**
     * The view that does the real work; it is touched only inside the Runnables handed to
     * threadSpec, never directly in the calling method.
     */
    private final FeedbackComposerView undecoratedView;
    /**
     * Shared by every method here, so all forwarded calls go through the same execution policy.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked: a null threadSpec fails on the first call, and a null view
     * fails only when a forwarded Runnable runs.
     */
    public DecoratedFeedbackComposerView(FeedbackComposerView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    @Override
    public void goBack() {
        // Any exception thrown by the wrapped goBack surfaces where threadSpec runs the Runnable,
        // not as a result of this method.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.goBack();
            }
        });
    }

    @Override
    public void initFeedbackComposerView() {
        // One of the three methods that exist only for the feedback composer; it is forwarded in
        // the same way as the shared view methods.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.initFeedbackComposerView();
            }
        });
    }

    @Override
    public void showSendFeedbackSuccessMessage() {
        // Forwarded without arguments, so any success text is up to the wrapped view.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showSendFeedbackSuccessMessage();
            }
        });
    }

    @Override
    public void setWorking() {
        // Presenter can call this on every count change while the count stays positive, so
        // repeated calls are each forwarded; the wrapper does not drop duplicates.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.setWorking();
            }
        });
    }

    @Override
    public void unsetWorking() {
        // Reached when the presenter's count falls to zero or below, including the decrement done
        // in onError.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.unsetWorking();
            }
        });
    }

    @Override
    public void showNetworkUnavailableError() {
        // Presenter.onError sends NETWORK_NOT_AVAILABLE_ERROR here.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showNetworkUnavailableError();
            }
        });
    }

    @Override
    public void showUnknownError() {
        // Target of both UNKNOWN and UNKNOWN_NETWORK_ERROR in Presenter.onError.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showUnknownError();
            }
        });
    }

    @Override
    public void showLoginError() {
        // Three different AppError values reach this one method, so the wrapped view cannot tell
        // which one happened.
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
        // Reached for both the database and the network create-target errors.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showCreateTargetError();
            }
        });
    }

    @Override
    public void showUpdateTargetError() {
        // Likewise shared by the database and network update-target errors.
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
        // No AppError case in Presenter.onError calls this; it is forwarded like the rest.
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
        // SEND_FEEDBACK_NETWORK_ERROR in Presenter.onError ends here.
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
        // Only UPDATE_TEAM_NETWORK_ERROR maps here; the create and send team errors go to
        // showCreateTeamError instead.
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
        // message is final so the anonymous Runnable can capture it; the same string reaches the
        // wrapped view unchanged.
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
        // Presenter calls this before its one-second wait, and restartApp after it.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showSessionError();
            }
        });
    }

    @Override
    public void restartApp() {
        // Forwarded as its own Runnable, separate from showSessionError, so the gap between the
        // two calls reaching the wrapped view also depends on when threadSpec runs each.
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
        // This and the three methods after it are not called from Presenter.onError; they are
        // forwarded unchanged like every other method here.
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

    @Override
    public void startAfterFiveSessionsService() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.startAfterFiveSessionsService();
            }
        });
    }

    @Override
    public void showAddFirstInningHasTeamsTip() {
        // Like every method here it returns nothing, so callers never get a result back from the
        // wrapped view through this wrapper.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
