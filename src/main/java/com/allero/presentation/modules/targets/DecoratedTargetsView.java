/*
 * Forwards every TargetsView call to a wrapped view, but never calls it directly. Each method
 * packs the call and its arguments into a Runnable and hands it to a ThreadSpec, so that
 * ThreadSpec decides on which thread and when the wrapped view runs. The only state is the two
 * references given to the constructor. No result flows back, since every method returns void. The
 * first nine methods belong to TargetsView itself, and the rest are the error, alert and lifecycle
 * calls it inherits through PresenterView.
 */
package com.allero.presentation.modules.targets;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.targets.Target;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * A decorator over TargetsView: it takes and offers the same interface, so it can stand wherever a
 * TargetsView is expected while changing only where the calls run.
 */
public class DecoratedTargetsView implements TargetsView {

    /**
     * The view that does the real work. This class calls its methods only from inside a Runnable
     * passed to threadSpec, never directly on the caller's stack.
     */
    private final TargetsView undecoratedView;
    /**
     * Decides where each forwarded call runs. The same instance serves every method, so all calls
     * follow one execution policy.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked. A null threadSpec fails on the first forwarding call, and a
     * null undecoratedView fails only when a Runnable runs.
     */
    public DecoratedTargetsView(TargetsView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    /**
     * inningKind is final because the anonymous Runnable captures it. The wrapped view gets the
     * exact reference passed in, even if the Runnable runs after this method has returned.
     */
    @Override public void initView(final InningKind inningKind) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.initView(inningKind);
            }
        });
    }

    /**
     * Same pattern as initView: the wrapped view receives the captured inningKind whenever
     * threadSpec runs the Runnable.
     */
    @Override public void setFormatSelectionView(final InningKind inningKind) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.setFormatSelectionView(inningKind);
            }
        });
    }

    /**
     * The Target is passed by reference. If the caller changes it before threadSpec runs the
     * Runnable, the wrapped view sees the changed object.
     */
    @Override public void showEditTarget(final Target target) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showEditTarget(target);
            }
        });
    }

    /**
     * Both arguments are captured in one Runnable, so the wrapped view always receives them
     * together in a single call, never one without the other.
     */
    @Override public void showCreateTarget(final InningKind inningKind, final InningFormat inningFormat) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCreateTarget(inningKind, inningFormat);
            }
        });
    }

    /**
     * This class adds no guard against repeated calls: each navigateBack here becomes exactly one
     * forwarded navigateBack.
     */
    @Override public void navigateBack() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.navigateBack();
            }
        });
    }

    @Override public void showFormatSelectionView() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showFormatSelectionView();
            }
        });
    }

    /**
     * The local-save notices carry no arguments, so their wording and display are left entirely to
     * the wrapped view.
     */
    @Override public void showTargetCreatedLocally() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showTargetCreatedLocally();
            }
        });
    }

    @Override public void showTargetEditedLocally() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showTargetEditedLocally();
            }
        });
    }

    /**
     * Calls made in a row, such as hideDoneButton followed by showFormatSelectionView, become
     * separate Runnables. Whether they reach the wrapped view in that order depends on the
     * ThreadSpec.
     */
    @Override public void hideDoneButton() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.hideDoneButton();
            }
        });
    }

    /**
     * setWorking and unsetWorking are forwarded independently. Nothing here pairs them or counts
     * how many times each was called.
     */
    @Override public void setWorking() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.setWorking();
            }
        });
    }

    @Override public void unsetWorking() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.unsetWorking();
            }
        });
    }

    @Override public void showNetworkUnavailableError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showNetworkUnavailableError();
            }
        });
    }

    @Override public void showUnknownError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUnknownError();
            }
        });
    }

    @Override public void showLoginError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showLoginError();
            }
        });
    }

    @Override public void showSignUpError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSignUpError();
            }
        });
    }

    @Override public void showRecoverPasswordError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showRecoverPasswordError();
            }
        });
    }

    @Override public void showGetEventsListError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetEventsListError();
            }
        });
    }

    @Override public void showGetEventDetailError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetEventDetailError();
            }
        });
    }

    @Override public void showCreateInningError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCreateInningError();
            }
        });
    }

    @Override public void showCreateTeamError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCreateTeamError();
            }
        });
    }

    @Override public void showGetTeamsError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetTeamsError();
            }
        });
    }

    @Override public void showCreateTargetError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCreateTargetError();
            }
        });
    }

    @Override public void showUpdateTargetError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUpdateTargetError();
            }
        });
    }

    @Override public void showGetTargetsError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetTargetsError();
            }
        });
    }

    @Override public void showNotAvailableFeature() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showNotAvailableFeature();
            }
        });
    }

    @Override public void showGetStatsError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetStatsError();
            }
        });
    }

    @Override public void showGetScorecardsListError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetScorecardsListError();
            }
        });
    }

    @Override public void showGetScorecardDetailError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetScorecardDetailError();
            }
        });
    }

    @Override public void showGetScorecardShareImageUrlError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetScorecardShareImageUrlError();
            }
        });
    }

    @Override public void showLikeScorecardError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showLikeScorecardError();
            }
        });
    }

    @Override public void showSendFeedbackErrorMessage() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSendFeedbackErrorMessage();
            }
        });
    }

    @Override public void showUpdateUserErrorMessage() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUpdateUserErrorMessage();
            }
        });
    }

    @Override public void showUpdateTeamError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUpdateTeamError();
            }
        });
    }

    @Override public void showDeleteTeamErrorMessage() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showDeleteTeamErrorMessage();
            }
        });
    }

    @Override public void showUploadPhotoError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUploadPhotoError();
            }
        });
    }

    @Override public void showGetUserProfileError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetUserProfileError();
            }
        });
    }

    /**
     * This is the only inherited method with an argument. errorMsg is captured unchanged, whether
     * null, empty or long.
     */
    @Override public void showCriticalServerErrorAlert(final String errorMsg) {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showCriticalServerErrorAlert(errorMsg);
            }
        });
    }

    @Override public void showIncompatibleVersionAlert() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showIncompatibleVersionAlert();
            }
        });
    }

    @Override public void showSessionError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSessionError();
            }
        });
    }

    /**
     * Even a call that ends the screen returns to the caller as soon as the Runnable is handed
     * over. The caller's next statements do not wait for restartApp to take effect.
     */
    @Override public void restartApp() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.restartApp();
            }
        });
    }

    @Override public void showDeleteInningError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showDeleteInningError();
            }
        });
    }

    @Override public void showProfileShareImageError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showProfileShareImageError();
            }
        });
    }

    @Override public void showEditInningError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showEditInningError();
            }
        });
    }

    @Override public void showGetInningError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetInningError();
            }
        });
    }

    @Override public void showGetInningsByFormatError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetInningsByFormatError();
            }
        });
    }

    @Override public void showLogoutError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showLogoutError();
            }
        });
    }

    @Override public void showFollowUserError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showFollowUserError();
            }
        });
    }

    @Override public void showGetFeedError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showGetFeedError();
            }
        });
    }

    @Override public void showSearchPeopleListError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showSearchPeopleListError();
            }
        });
    }

    @Override public void showUnfollowUserError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUnfollowUserError();
            }
        });
    }

    @Override public void showUploadImageProfileError() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showUploadImageProfileError();
            }
        });
    }

    @Override public void showNotAvailableFeatureForTrial() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showNotAvailableFeatureForTrial();
            }
        });
    }

    @Override public void showAddFirstTeamTip() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showAddFirstTeamTip();
            }
        });
    }

    /**
     * The decorator treats this like the UI calls, so it also runs wherever threadSpec runs its
     * Runnables.
     */
    @Override public void startAfterFiveSessionsService() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.startAfterFiveSessionsService();
            }
        });
    }

    /**
     * Any method later added to TargetsView or PresenterView needs a matching wrapper here to
     * reach the wrapped view through threadSpec.
     */
    @Override public void showAddFirstInningHasTeamsTip() {
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
