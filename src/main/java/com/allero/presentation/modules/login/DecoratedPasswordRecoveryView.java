/*
 * Wraps a PasswordRecoveryView so that most calls reach it through a ThreadSpec, while two
 * validation messages skip it. Each routed override builds a Runnable that calls the same method
 * on the wrapped view and passes it to threadSpec.execute. The direct overrides call the wrapped
 * view at once on the caller's thread. The wrapped view and thread spec are fixed at construction
 * and shared by every task. Because the two paths differ, a direct call can reach the wrapped view
 * before tasks submitted earlier have run, depending on how the thread spec schedules them.
 */
package com.allero.presentation.modules.login;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Forwards view calls to the wrapped view, running them through the given thread spec;
 * the email validation errors are forwarded directly on the calling thread.
 */
public class DecoratedPasswordRecoveryView implements PasswordRecoveryView {

    /**
     * Target of every call, whether routed or direct. It is final, so a task that runs late still
     * reaches the object given to the constructor.
     */
    private final PasswordRecoveryView undecoratedView;
    /**
     * Used by every override except showEmptyEmailError and showInvalidEmailError.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked. A null threadSpec throws on the first routed call. A null view
     * throws on a direct email error at once, or when a routed Runnable runs.
     */
    public DecoratedPasswordRecoveryView(PasswordRecoveryView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    @Override
    public void goBack() {
        // goBack is routed. If threadSpec defers tasks, a direct email error issued later by the
        // same caller can reach the wrapped view before goBack does.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.goBack();
            }
        });
    }

    @Override
    public void showEmptyEmailError() {
        // Runs on the calling thread with no Runnable, so the wrapped view's method finishes
        // before this returns. Any exception it throws reaches the caller directly, and the
        // wrapped view runs on the caller's own thread.
        undecoratedView.showEmptyEmailError();
    }

    @Override
    public void showInvalidEmailError() {
        // Same direct path as the empty-email case. For example, a caller that reports an empty
        // field and then an invalid one sees both calls arrive in that order, since neither passes
        // through threadSpec.
        undecoratedView.showInvalidEmailError();
    }

    @Override
    public void showRecoverPasswordSuccess() {
        // Success is routed. If a direct email error follows right after, that error can reach the
        // wrapped view first when execute defers this task.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showRecoverPasswordSuccess();
            }
        });
    }

    @Override
    public void setWorking() {
        // Toggling the working state takes two separate tasks, ordered only by how threadSpec runs
        // them. A direct error shown between setWorking and unsetWorking may reach the wrapped
        // view outside that window.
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
        // This recovery error is routed, unlike the two email errors above, so it follows
        // threadSpec's timing.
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
        // Errors belonging to other screens are forwarded without filtering. Each call becomes
        // exactly one task on the wrapped view.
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
    public void showCriticalServerErrorAlert(final String errorMessage) {
        // errorMessage is final so the anonymous Runnable can capture it. The wrapped view
        // receives the reference held at call time, including null.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showCriticalServerErrorAlert(errorMessage);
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

    @Override
    public void restartApp() {
        // restartApp is scheduled like any other routed call and gets no special priority.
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

    @Override
    public void startAfterFiveSessionsService() {
        // Split over two lines, but routed the same way as the rest.
        threadSpec
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        undecoratedView.startAfterFiveSessionsService();
                    }
                });
    }

    @Override
    public void showAddFirstInningHasTeamsTip() {
        // Adding a method to PasswordRecoveryView needs an override here unless the interface
        // gives it a default body. Choosing Runnable or direct forwarding decides whether the new
        // call follows threadSpec's timing or the caller's thread.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
