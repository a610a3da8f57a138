/*
 * Wraps another TeamsView so that each call made on it is packed into a Runnable and handed to a
 * ThreadSpec instead of reaching the wrapped view directly. Each overriding method captures its
 * arguments as final locals, builds a new anonymous Runnable and passes it to threadSpec.execute.
 * That Runnable does nothing but make the same call, with the same arguments, on undecoratedView.
 * Where and when the wrapped view actually runs is up to threadSpec, and the class keeps no state
 * beyond the two references set in the constructor.
 */
package com.allero.presentation.modules.teams;

import com.allero.model.teams.Team;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * No method returns anything, so a caller gets no signal of when, or whether, the wrapped view has
 * acted on a call.
 */
public class DecoratedTeamsView implements TeamsView {
    /**
     * Receives every forwarded call. It is dereferenced only inside the Runnables, so a null here
     * fails when threadSpec runs one, not at construction.
     */
    private final TeamsView undecoratedView;
    /**
     * Runs each Runnable built below. A null here makes every method throw NullPointerException at
     * the execute call, in the caller's thread.
     */
    private final ThreadSpec threadSpec;

    /**
     * Stores both references without checks or copies, so the wrapped view is shared with anything
     * else that holds it.
     */
    public DecoratedTeamsView(TeamsView undecoratedView, ThreadSpec threadSpec) {
        this.undecoratedView = undecoratedView;
        this.threadSpec = threadSpec;
    }

    /**
     * The list reference is captured, not copied. If the caller changes the list before threadSpec
     * runs the Runnable, the wrapped view sees the changed contents. TeamsPresenter passes its
     * response list here and keeps the same reference in its teams field.
     */
    @Override public void addUserTeams(final List<Team> teams) {
        
                // Whether this returns before or after undecoratedView.addUserTeams runs depends
                // only on how threadSpec executes the Runnable.
                threadSpec.execute(new Runnable() {
                    @Override public void run() {
                        // undecoratedView is read through the outer instance when the Runnable
                        // runs. The field is final, so the target cannot change between submit and
                        // run.
                        undecoratedView.addUserTeams(teams);
                    }
                });
            }

    /**
     * TeamsPresenter.selectAllTeams passes its stored teams field here, so the value forwarded is
     * whatever that field held at call time.
     */
    @Override public void setAllTeamsSelected(final List<Team> teams) {
        
                threadSpec.execute(new Runnable() {
                    @Override public void run() {
                        undecoratedView.setAllTeamsSelected(teams);
                    }
                });
            }

    /**
     * The Team is forwarded as the same reference the caller passed. No lookup against an earlier
     * team list happens in this class.
     */
    @Override public void selectOneTeam(final Team team) {
        
                threadSpec.execute(new Runnable() {
                    @Override public void run() {
                        undecoratedView.selectOneTeam(team);
                    }
                });
            }

    /**
     * TeamsPresenter reaches this when the returned team list is empty and belongs to the current
     * user. Like every no-argument method here, its Runnable captures only the outer instance.
     */
    @Override public void showCallToActionAddTeam() {
        
                threadSpec.execute(new Runnable() {
                    @Override public void run() {
                        undecoratedView.showCallToActionAddTeam();
                    }
                });
            }

    /**
     * The other empty-list branch in TeamsPresenter, used when the list belongs to someone other
     * than the current user.
     */
    @Override public void showScorecardEmptyView() {
        
                threadSpec.execute(new Runnable() {
                    @Override public void run() {
                        undecoratedView.showScorecardEmptyView();
                    }
                });
            }

    /**
     * setWorking and unsetWorking are submitted as separate Runnables, so the wrapped view sees
     * them in submission order only if threadSpec keeps that order.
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

    /**
     * Any exception thrown by the wrapped view surfaces wherever threadSpec runs the Runnable,
     * which is not necessarily the thread that called this method.
     */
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

    /**
     * The error methods carry no details: which error happened is told only by which method is
     * called, and any message text is chosen by the wrapped view.
     */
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

    /**
     * Forwarded unchanged. The decorator does not distinguish feature notices from errors, and no
     * method here filters, merges or drops calls.
     */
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
     * The message String is captured in the Runnable and passed through unchanged, so null or
     * empty text reaches the wrapped view as it is.
     */
    @Override public void showCriticalServerErrorAlert(final String message) {
        
                threadSpec.execute(new Runnable() {
                    @Override public void run() {
                        undecoratedView.showCriticalServerErrorAlert(message);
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
     * restartApp goes through threadSpec like any display call, and this class gives it no special
     * handling.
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

    /**
     * Kept separate from showNotAvailableFeature; the decorator never chooses between the two and
     * forwards whichever one was called.
     */
    @Override public void showNotAvailableFeatureForTrial() {
        
                threadSpec.execute(new Runnable() {
                    @Override public void run() {
                        undecoratedView.showNotAvailableFeatureForTrial();
                    }
                });
            }

    /**
     * TeamDetailPresenter also calls showAddFirstTeamTip on its own view when its check interactor
     * reports that the tip should show.
     */
    @Override public void showAddFirstTeamTip() {
        
                threadSpec.execute(new Runnable() {
                    @Override public void run() {
                        undecoratedView.showAddFirstTeamTip();
                    }
                });
            }

    /**
     * Forwarded like the display calls. Anything started here happens in the wrapped view once
     * threadSpec runs the Runnable.
     */
    @Override public void startAfterFiveSessionsService() {
        
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.startAfterFiveSessionsService();
            }
        });
    }

    /**
     * Adding an abstract method to TeamsView needs a matching override here, built the same way,
     * or this concrete class will not compile.
     */
    @Override public void showAddFirstInningHasTeamsTip() {
        
        threadSpec.execute(new Runnable() {
            @Override public void run() {
                undecoratedView.showAddFirstInningHasTeamsTip();
            }
        });
    }
}
