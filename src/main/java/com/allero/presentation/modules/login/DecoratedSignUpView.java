/*
 * Wraps a SignUpView and sends each call to it through a ThreadSpec: every method builds an
 * anonymous Runnable that makes the same call on the wrapped view, then passes it to
 * threadSpec.execute. The wrapped view and the ThreadSpec are fixed in the constructor and shared
 * by every Runnable the decorator creates. A caller therefore never calls the inner view itself.
 * When and on which thread the call lands depends on the ThreadSpec, and so does the order of
 * calls made one after another. Compared with DecoratedSignInView, the set of forwarded members
 * differs: this class adds showPasswordMatchingError, showSignUpSuccess and
 * navigateToPrivacyTerms, and has no showSignInSuccess.
 */
package com.allero.presentation.modules.login;

import me.lormelia.presentation.common.ThreadSpec;

public class DecoratedSignUpView implements SignUpView {
    /**
     * The sign-up view that ultimately handles each call. It is final, so every Runnable created
     * by this decorator targets this one instance for the decorator's lifetime.
     */
    private final SignUpView undecoratedView;
    /**
     * Runs the Runnables built by each method. Swapping in a ThreadSpec that runs them immediately
     * on the caller's thread would turn every method here into a plain synchronous forward.
     */
    private final ThreadSpec threadSpec;

    /**
     * No null checks are made. A null threadSpec causes a NullPointerException as soon as any view
     * method is called. A null undecoratedView causes one only when a Runnable is run, possibly on
     * another thread, away from the code that built the decorator.
     */
    public DecoratedSignUpView(SignUpView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    @Override
    public void onLoginSuccess() {
        // Each call creates a fresh anonymous Runnable. It holds an implicit reference to this
        // decorator, and it looks up undecoratedView only when run is invoked.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                // This line executes inside the Runnable, so onLoginSuccess on the wrapped view
                // may happen after this outer method has already returned. Exceptions from it are
                // raised where threadSpec runs the Runnable, not to the caller of this method.
                undecoratedView.onLoginSuccess();
            }
        });
    }

    @Override
    public void showEmptyFieldsError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showEmptyFieldsError();
            }
        });
    }

    @Override
    public void showInvalidEmailError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showInvalidEmailError();
            }
        });
    }

    /**
     * One of the members that only the sign-up decorator forwards. It is wrapped in
     * threadSpec.execute exactly like the shared error methods.
     */
    @Override
    public void showPasswordMatchingError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showPasswordMatchingError();
            }
        });
    }

    @Override
    public void showSignUpSuccess() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSignUpSuccess();
            }
        });
    }

    /**
     * Navigation is deferred like the error displays. The request to open the privacy terms is
     * queued through threadSpec, and the navigation itself happens when the Runnable runs.
     */
    @Override
    public void navigateToPrivacyTerms() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.navigateToPrivacyTerms();
            }
        });
    }

    /**
     * setWorking and unsetWorking reach the wrapped view as separate Runnables. If they are called
     * back to back, they keep their order only if threadSpec runs Runnables in submission order.
     */
    @Override
    public void setWorking() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.setWorking();
            }
        });
    }

    /**
     * The working state is cleared only when this Runnable runs. Until then the wrapped view can
     * still show the state set by setWorking.
     */
    @Override
    public void unsetWorking() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.unsetWorking();
            }
        });
    }

    @Override
    public void showNetworkUnavailableError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showNetworkUnavailableError();
            }
        });
    }

    @Override
    public void showUnknownError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUnknownError();
            }
        });
    }

    @Override
    public void showLoginError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showLoginError();
            }
        });
    }

    /**
     * Forwarded as a no-argument call, like most members. The sign-up decorator adds no argument,
     * filtering or deduplication: two calls here lead to two calls on the wrapped view.
     */
    @Override
    public void showSignUpError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSignUpError();
            }
        });
    }

    @Override
    public void showRecoverPasswordError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showRecoverPasswordError();
            }
        });
    }

    @Override
    public void showGetEventsListError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetEventsListError();
            }
        });
    }

    @Override
    public void showGetEventDetailError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetEventDetailError();
            }
        });
    }

    @Override
    public void showCreateInningError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCreateInningError();
            }
        });
    }

    @Override
    public void showCreateTeamError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCreateTeamError();
            }
        });
    }

    @Override
    public void showGetTeamsError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetTeamsError();
            }
        });
    }

    @Override
    public void showCreateTargetError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCreateTargetError();
            }
        });
    }

    @Override
    public void showUpdateTargetError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUpdateTargetError();
            }
        });
    }

    @Override
    public void showGetTargetsError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetTargetsError();
            }
        });
    }

    @Override
    public void showNotAvailableFeature() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showNotAvailableFeature();
            }
        });
    }

    @Override
    public void showGetStatsError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetStatsError();
            }
        });
    }

    @Override
    public void showGetScorecardsListError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetScorecardsListError();
            }
        });
    }

    @Override
    public void showGetScorecardDetailError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetScorecardDetailError();
            }
        });
    }

    @Override
    public void showGetScorecardShareImageUrlError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetScorecardShareImageUrlError();
            }
        });
    }

    @Override
    public void showLikeScorecardError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showLikeScorecardError();
            }
        });
    }

    @Override
    public void showSendFeedbackErrorMessage() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSendFeedbackErrorMessage();
            }
        });
    }

    @Override
    public void showUpdateUserErrorMessage() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUpdateUserErrorMessage();
            }
        });
    }

    @Override
    public void showUpdateTeamError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUpdateTeamError();
            }
        });
    }

    @Override
    public void showDeleteTeamErrorMessage() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showDeleteTeamErrorMessage();
            }
        });
    }

    @Override
    public void showUploadPhotoError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUploadPhotoError();
            }
        });
    }

    @Override
    public void showGetUserProfileError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetUserProfileError();
            }
        });
    }

    /**
     * message must be final to be captured by the anonymous Runnable. The wrapped view receives
     * the identical reference when the Runnable runs, with no copy or null check in between.
     */
    @Override
    public void showCriticalServerErrorAlert(final String message) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCriticalServerErrorAlert(message);
            }
        });
    }

    @Override
    public void showIncompatibleVersionAlert() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showIncompatibleVersionAlert();
            }
        });
    }

    @Override
    public void showSessionError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSessionError();
            }
        });
    }

    /**
     * The restart request goes through threadSpec like every other call. This method returning
     * does not mean the wrapped view has restarted anything yet.
     */
    @Override
    public void restartApp() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.restartApp();
            }
        });
    }

    @Override
    public void showDeleteInningError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showDeleteInningError();
            }
        });
    }

    @Override
    public void showProfileShareImageError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showProfileShareImageError();
            }
        });
    }

    @Override
    public void showEditInningError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showEditInningError();
            }
        });
    }

    @Override
    public void showGetInningError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetInningError();
            }
        });
    }

    @Override
    public void showGetInningsByFormatError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetInningsByFormatError();
            }
        });
    }

    @Override
    public void showLogoutError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showLogoutError();
            }
        });
    }

    @Override
    public void showFollowUserError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showFollowUserError();
            }
        });
    }

    @Override
    public void showGetFeedError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetFeedError();
            }
        });
    }

    @Override
    public void showSearchPeopleListError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSearchPeopleListError();
            }
        });
    }

    @Override
    public void showUnfollowUserError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUnfollowUserError();
            }
        });
    }

    @Override
    public void showUploadImageProfileError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUploadImageProfileError();
            }
        });
    }

    @Override
    public void showNotAvailableFeatureForTrial() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showNotAvailableFeatureForTrial();
            }
        });
    }

    @Override
    public void showAddFirstTeamTip() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showAddFirstTeamTip();
            }
        });
    }

    /**
     * Forwarded through threadSpec like the UI calls. When this method returns, the wrapped view's
     * method may not have been invoked yet.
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
     * Adding a member to SignUpView requires a matching override here before the class compiles. A
     * new override should wrap its call in threadSpec.execute the same way, since a direct call on
     * undecoratedView would skip the ThreadSpec that governs every other forwarded call.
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
