/*
 * Wraps a CreateInningView so callers use one object while most view work is routed through a
 * ThreadSpec. Each routed method puts its single forwarded call in a new anonymous Runnable and
 * hands it to threadSpec.execute. When that call runs, and on which thread, is up to the spec; the
 * method returns as soon as execute does. The init, validation-error and form-navigation calls
 * skip the spec and run on the caller's thread before returning. Both collaborators are fixed at
 * construction and shared by every Runnable this class creates, and no other state is kept.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Forwards calls to the wrapped view. Most calls are run through the given thread spec;
 * the init, validation and form navigation calls go to the wrapped view directly.
 */
public class DecoratedCreateInningView implements CreateInningView {

    /**
     * The real view every method forwards to; it is final, so Runnables created at different times
     * all reach the same instance.
     */
    private final CreateInningView undecoratedView;
    /**
     * Decides how each routed call is run; this decorator only submits the Runnables and never
     * runs them itself.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked. A null view or spec fails with a NullPointerException only at
     * the first call that uses it, and for routed calls a null view fails inside run, wherever the
     * spec runs it.
     */
    public DecoratedCreateInningView(CreateInningView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    /**
     * Runs synchronously on the caller's thread, so any exception from the wrapped view reaches
     * the caller directly.
     */
    @Override
    public void initCreateInningView() {
        undecoratedView.initCreateInningView();
    }

    /**
     * Also direct, so the error is shown before this method returns, unlike the spec-routed error
     * methods below.
     */
    @Override
    public void showTeamSelectionValidationError() {
        undecoratedView.showTeamSelectionValidationError();
    }

    /**
     * Both arguments are passed through unchanged and synchronously, and the decorator keeps no
     * reference to them afterwards.
     */
    @Override
    public void navigateToCreateInningForm(InningKind inningKind, Team currentTeamSelected) {
        undecoratedView.navigateToCreateInningForm(inningKind, currentTeamSelected);
    }

    /**
     * Every method from here on follows this pattern: a fresh Runnable per call with nothing
     * cached, so two calls give the spec two separate tasks.
     */
    @Override
    public void showLoginPrompt() {
        // The anonymous Runnable holds a reference to this decorator and reads undecoratedView
        // when it runs, not when it is created; because the field is final, the target is the same
        // either way.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showLoginPrompt();
            }
        });
    }

    @Override
    public void showCallToActionAddTargetsView() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showCallToActionAddTargetsView();
            }
        });
    }

    /**
     * If the spec defers execution, the refresh may happen after this method returns, so callers
     * cannot assume the teams view is already updated.
     */
    @Override
    public void refreshTeamsView() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.refreshTeamsView();
            }
        });
    }

    @Override
    public void showTeamsSelectionView() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showTeamsSelectionView();
            }
        });
    }

    /**
     * Unlike navigateToCreateInningForm above, this navigation is routed, so the two navigations
     * may run on different threads and at different times.
     */
    @Override
    public void navigateToAddTargets() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.navigateToAddTargets();
            }
        });
    }

    /**
     * setWorking and unsetWorking are submitted as separate tasks; their order on the real view is
     * only what the spec guarantees for tasks submitted in that order.
     */
    @Override
    public void setWorking() {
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

    /**
     * An exception thrown by the wrapped view here, or in any other routed method, surfaces where
     * the spec runs the task, not in this method's caller, unless the spec runs the task inline.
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

    /**
     * Routed like the other error methods, even though the validation error near the top of the
     * class is direct; moving a method between the two groups changes which thread touches the
     * real view.
     */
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

    /**
     * Like the other routed methods, this gives the caller no return value or signal that the
     * message was actually shown.
     */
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
     * alert is final so the anonymous Runnable can capture it. The captured String is passed on as
     * is, null included, and since Strings are immutable it reads the same whenever the task runs.
     */
    @Override
    public void showCriticalServerErrorAlert(final String alert) {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showCriticalServerErrorAlert(alert);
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

    /**
     * If the spec runs tasks later, this error may appear after direct calls, such as
     * initCreateInningView, that the same caller makes afterwards.
     */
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
     * The restart request is only handed to the spec; this method returns once execute does,
     * whether or not the restart has happened yet.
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
     * Even this service start goes through the spec, so it follows the same timing rules as the UI
     * methods around it.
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
     * Last routed method. Any method added to CreateInningView must also be implemented here or
     * this class stops compiling, and it should follow either the direct or the routed pattern
     * above.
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
