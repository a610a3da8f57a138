/*
 * Wraps a SignInView so that every call made on it is handed to a ThreadSpec as a Runnable instead
 * of going straight to the wrapped view. Each overridden method has the same shape: it builds an
 * anonymous Runnable whose run method makes the matching call on undecoratedView, then passes that
 * Runnable to threadSpec.execute. The only state is the two final fields set in the constructor,
 * and both are shared by every Runnable this object creates. Which thread runs each forwarded
 * call, and whether it runs before the outer method returns, is decided by the ThreadSpec and not
 * by this class.
 */
package com.allero.presentation.modules.login;

import me.lormelia.presentation.common.ThreadSpec;

public class DecoratedSignInView implements SignInView {
    /**
     * The view that receives every forwarded call. It is final and assigned once, so every
     * Runnable built by this object reaches the same instance whenever it runs.
     */
    private final SignInView undecoratedView;
    /**
     * Decides where and when each Runnable runs. No method here calls undecoratedView directly, so
     * everything reaches the wrapped view only through this object.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked. A null threadSpec throws a NullPointerException at the first
     * view call, in the caller's thread. A null undecoratedView fails only later, inside run, on
     * whatever thread threadSpec uses.
     */
    public DecoratedSignInView(SignInView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    @Override
    public void onLoginSuccess() {
        // A new anonymous Runnable is allocated on every call. Because it is an inner class
        // created in an instance method, it keeps a reference to this decorator, and it reads
        // undecoratedView through that reference when run executes.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                // The wrapped call happens when threadSpec runs the Runnable, not when
                // onLoginSuccess is entered. Depending on the ThreadSpec, this method may return
                // before the inner view has reacted. Any exception thrown by the inner view
                // surfaces wherever the Runnable runs.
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

    @Override
    public void showSignInSuccess() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSignInSuccess();
            }
        });
    }

    /**
     * setWorking and unsetWorking are usually issued as a pair. The wrapped view sees them in the
     * order they were called only if threadSpec runs Runnables in the order it receives them.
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
     * The inner unsetWorking is deferred in the same way as setWorking. A caller that checks the
     * view's state right after this returns may still see the earlier state.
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
     * The sign-in decorator forwards every SignInView member, including ones named after other
     * screens. Implementing the interface requires an override for each, and each one keeps the
     * same threadSpec wrapping.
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
     * message is declared final so the anonymous Runnable can capture it. The same String
     * reference, null included, reaches the wrapped view unchanged when run executes; this method
     * neither copies nor checks it.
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
     * restartApp is deferred like the display calls, so a caller cannot assume the restart has
     * begun when this method returns.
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
     * startAfterFiveSessionsService is also routed through threadSpec. The wrapped view's method
     * runs under the same threading rules as the UI calls, not on the caller's thread.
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
     * Adding a method to SignInView makes this class fail to compile until a matching override
     * exists. A new override should keep the threadSpec.execute wrapping, because calling
     * undecoratedView directly would bypass the ThreadSpec that every other call goes through.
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
