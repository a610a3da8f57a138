/*
 * Wraps a LoginView so that each call made on it is packed into a Runnable and handed to a
 * ThreadSpec, which decides when the wrapped view's matching method runs. Control goes from the
 * caller into one of these overrides, then into threadSpec.execute, and then into undecoratedView
 * inside the Runnable's run method. The two final fields are the only state, and every Runnable
 * the instance creates shares them. Every method is void, so a caller gets nothing back that tells
 * it whether the wrapped view has already reacted.
 */
package com.allero.presentation.modules.login;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Forwards every view call to the wrapped view, running it through the given thread spec.
 */
public class DecoratedLoginView implements LoginView {

    /**
     * The view that performs each action. Runnables read this field through the enclosing instance
     * when they run, not when they are created. Because the field is final, that is always the
     * object given to the constructor.
     */
    private final LoginView undecoratedView;
    /**
     * Receives one new Runnable per forwarded call. Its execute method is the single place that
     * controls timing for the whole decorator, so a different ThreadSpec changes where every
     * method runs without touching the wrapped view.
     */
    private final ThreadSpec threadSpec;

    /**
     * Neither argument is checked. A null threadSpec throws NullPointerException on the first
     * forwarded call. A null view throws only when a Runnable runs, in whatever context threadSpec
     * runs it, away from the code that built the decorator.
     */
    public DecoratedLoginView(LoginView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    @Override
    public void notifyLoginSuccess() {
        // Every override below has this shape: create an anonymous Runnable, pass it to
        // threadSpec.execute, then return. The method returns as soon as execute returns, and
        // whether notifyLoginSuccess has run on the wrapped view by then depends on the thread
        // spec.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                // Runs inside the task, so an exception thrown here comes out wherever threadSpec
                // runs the Runnable. It reaches the original caller only if execute runs the task
                // inline.
                undecoratedView.notifyLoginSuccess();
            }
        });
    }

    @Override
    public void onLoginSuccess() {
        // A fresh Runnable is allocated on each call and nothing is cached between calls, so two
        // calls in a row produce two separate tasks.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.onLoginSuccess();
            }
        });
    }

    @Override
    public void setUpFacebook() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.setUpFacebook();
            }
        });
    }

    @Override
    public void showLoginButton() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showLoginButton();
            }
        });
    }

    @Override
    public void showMailPermissionError() {
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showMailPermissionError();
            }
        });
    }

    @Override
    public void setWorking() {
        // setWorking and unsetWorking are submitted as two unrelated tasks. For example, calling
        // setWorking and then unsetWorking reaches the wrapped view in that same order only if
        // execute keeps submission order.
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
                // Error notifications for other screens come through here too. The decorator adds
                // no filtering: each call becomes exactly one task, and nothing here drops or
                // merges repeated calls.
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
        // errorMessage is final so the anonymous Runnable can capture it. The reference held at
        // call time is what the wrapped view receives, even if the caller later reassigns its own
        // variable. A null message is passed on unchanged.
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
        // restartApp goes through threadSpec like every other call. The decorator gives no call
        // priority, so it is scheduled exactly as the error messages are.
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
                // Like the others, this only submits a task; the logout error is not shown until
                // threadSpec runs it.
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
        // Split over two lines, but it forwards in the same way as the other overrides.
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
        // Adding a method to LoginView needs a matching override here unless the interface gives
        // it a default body, because this concrete class would no longer compile. Wrapping the new
        // call in a Runnable keeps the class's rule that every call goes through threadSpec.
        threadSpec.execute(new Runnable() {
            @Override
            public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
