/*
 * Wraps a SettingsProfileView so that each call on it is packaged as a Runnable and handed to a
 * ThreadSpec instead of being made on the wrapped view at once; this covers the profile navigation
 * and privacy-toggle methods as well as the working and error methods. Every method has the same
 * shape: capture any argument, build an anonymous Runnable that calls the same-named method on
 * undecoratedView, and pass it to threadSpec.execute. The class keeps only the two final
 * references given to its constructor and holds no other state. Each method returns once execute
 * returns, and threadSpec decides when the wrapped view reacts.
 */
package com.allero.presentation.modules.settings;

import com.allero.model.users.User;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Implements the whole SettingsProfileView interface, so it can be handed to anything expecting
 * that view. The six settings-specific methods come first, followed by the same working and error
 * methods that DecoratedPrivacyToSView forwards.
 */
public class DecoratedSettingsProfileView implements SettingsProfileView {

    /**
     * The real view; it is read only inside run() of the Runnables built below, on whichever
     * thread threadSpec uses.
     */
    private final SettingsProfileView undecoratedView;
    /**
     * Shared by every method of this instance; each navigation, state or error call goes through
     * its execute.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked: a null threadSpec throws NullPointerException as soon as any
     * method is called, while a null view fails only when threadSpec runs a Runnable.
     */
    public DecoratedSettingsProfileView(SettingsProfileView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    @Override
    public void goToChangeYourPassword(final User user) {
        // user is final so the anonymous Runnable can capture it; what is captured is the
        // reference, not a copy, so if the User object is changed before threadSpec runs this, the
        // view sees the changed state.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.goToChangeYourPassword(user);
            }
        });
    }

    @Override
    public void goToEditEmailScreen(final User user) {
        // A null user is passed through as is, since nothing here inspects it; any failure would
        // come from the wrapped view, inside run().
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.goToEditEmailScreen(user);
            }
        });
    }

    @Override
    public void goToEditProfileImage(final User user) {
        // Each navigation method forwards only to its own counterpart; the profile-image and name
        // screens get the same User reference the caller passed, captured in the same way.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.goToEditProfileImage(user);
            }
        });
    }

    @Override
    public void goToEditYourNameScreen(final User user) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.goToEditYourNameScreen(user);
            }
        });
    }

    @Override
    public void initSettingsProfileView() {
        // initSettingsProfileView also goes through threadSpec, so if it is followed by, for
        // example, setPrivateAccountState, both run in whatever order threadSpec runs them; this
        // class adds no ordering of its own.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.initSettingsProfileView();
            }
        });
    }

    @Override
    public void setPrivateAccountState(final boolean privateAccount) {
        // privateAccount is a primitive, so its value is fixed at call time:
        // setPrivateAccountState(true) followed by setPrivateAccountState(false) hands over two
        // Runnables carrying true and false, and the view ends in whichever state threadSpec runs
        // last.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.setPrivateAccountState(privateAccount);
            }
        });
    }

    @Override
    public void setWorking() {
        // From here on the methods match those of the privacy view wrapper one for one, each a
        // plain hand-off; only showCriticalServerErrorAlert carries an argument.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.setWorking();
            }
        });
    }
    @Override
    public void unsetWorking() {
        // Pairs with setWorking; because both are queued through threadSpec, the caller cannot
        // tell from the return of either method whether the working state on screen has changed
        // yet.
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
                // Any exception thrown by the wrapped view is raised inside run(), so whether it
                // reaches the caller depends on threadSpec, not on this method.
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
                // A new Runnable object is allocated on every call, even for these argument-free
                // error methods; nothing is cached or reused between calls.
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
        // title is final so the anonymous class can capture it; a String cannot change, so the
        // view receives exactly the text passed in, whenever run() executes.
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
        // restartApp is queued like everything else, so code after a call to it may still run
        // before the restart starts; that timing belongs to threadSpec.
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
    @Override
    public void startAfterFiveSessionsService() {
        // Nothing here counts sessions or decides whether to start anything; the call is passed on
        // unchanged.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.startAfterFiveSessionsService();
            }
        });
    }
    @Override
    public void showAddFirstInningHasTeamsTip() {
        // A method added to SettingsProfileView must get a wrapper here built the same way;
        // otherwise this class fails to compile, or, if the interface supplies a default body,
        // that call would bypass threadSpec.
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
