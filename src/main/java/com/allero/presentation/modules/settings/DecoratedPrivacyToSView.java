/*
 * Wraps another PrivacyToSView so that view calls are handed to a ThreadSpec rather than made on
 * the wrapped view directly. Each interface method builds an anonymous Runnable and passes it to
 * threadSpec.execute; the Runnable's only work is to call the same-named method on the wrapped
 * view, with the same argument if there is one. The two final fields are the only state, and no
 * method reads or changes anything else. Each method returns once execute returns, so when the
 * wrapped view actually reacts is decided entirely by threadSpec.
 */
package com.allero.presentation.modules.settings;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Callers hold this object as a PrivacyToSView, so putting it in place of the wrapped view changes
 * only where and when view methods run, not which methods exist or what arguments they receive.
 */
public class DecoratedPrivacyToSView implements PrivacyToSView {

    /**
     * Receives every forwarded call, and is only ever touched from inside the Runnables given to
     * threadSpec, never directly on the thread that called the decorator.
     */
    private final PrivacyToSView undecoratedView;
    /**
     * Decides how each Runnable is run; a single instance serves every method of this decorator.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked: a null threadSpec throws NullPointerException on the first
     * method call, while a null view fails only later, when threadSpec runs one of the Runnables.
     */
    public DecoratedPrivacyToSView(PrivacyToSView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }
    @Override
    public void setWorking() {
        // A fresh anonymous Runnable is built on every call; it holds an implicit reference to
        // this decorator, which is how run() reaches undecoratedView.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                // Runs whenever threadSpec chooses; if setWorking and unsetWorking are called back
                // to back, the wrapped view sees them in the order threadSpec runs them, which
                // nothing in this class fixes.
                undecoratedView.setWorking();
            }
        });
    }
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
        // Error methods carry no data, so the Runnable captures nothing but the enclosing instance
        // and gives the same result however long threadSpec delays it.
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
                // Any exception thrown by the wrapped view is raised inside run(), so whether it
                // reaches the caller of showUnknownError depends on threadSpec, not on this
                // method.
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
    @Override
    public void showCriticalServerErrorAlert(final String title) {
        // title is declared final so the anonymous class may capture it; a String cannot change,
        // so the wrapped view gets exactly the text passed here even if run() executes later.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCriticalServerErrorAlert(title);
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
    @Override
    public void restartApp() {
        // restartApp is routed like the error methods, so the caller cannot assume the restart has
        // begun when this method returns; that depends on threadSpec.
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
        // A separate interface method from showNotAvailableFeature; each wrapper forwards only to
        // its own counterpart, never to the other.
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
    @Override
    public void startAfterFiveSessionsService() {
        // Nothing here counts sessions or decides whether to start anything; the call is passed on
        // unchanged, like every other method.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.startAfterFiveSessionsService();
            }
        });
    }
    @Override
    public void showAddFirstInningHasTeamsTip() {
        // A method added to PrivacyToSView must get a wrapper here built the same way; otherwise
        // this class fails to compile, or, if the interface supplies a default body, that call
        // would bypass threadSpec.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
