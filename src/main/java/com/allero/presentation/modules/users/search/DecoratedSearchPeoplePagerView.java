/*
 * Wraps another search-people pager view so that each view call is packaged as a Runnable and
 * handed to the ThreadSpec instead of being made directly. Each overridden method only forwards to
 * the same method of the wrapped view, passing along its argument if it has one, so what is shown
 * stays the wrapped view's business. This class changes only the thread and timing of each call,
 * which ThreadSpec's execute decides. Callers can therefore invoke the view from whatever thread
 * they run on, and calls reach the wrapped view in whatever order ThreadSpec runs the submitted
 * tasks.
 */
package com.allero.presentation.modules.users.search;

import me.lormelia.presentation.common.ThreadSpec;

public class DecoratedSearchPeoplePagerView implements SearchPeoplePagerView {

	/**
	 * The view that finally receives every call; it is only read inside the Runnables, so it is
	 * used on whatever thread ThreadSpec runs them on.
	 */
	private final SearchPeoplePagerView undecoratedView;
	/**
	 * Every method depends on this field, so a null here fails with NullPointerException on the
	 * first call to any method.
	 */
	private final ThreadSpec threadSpec;

	/**
	 * Neither argument is checked here: a null undecoratedView is only noticed when a submitted
	 * Runnable runs and throws during ThreadSpec's execution, not at construction.
	 */
	public DecoratedSearchPeoplePagerView(SearchPeoplePagerView undecoratedView, ThreadSpec threadSpec) {
		this.undecoratedView = undecoratedView;
		this.threadSpec = threadSpec;
	}

	@Override
	public void setWorking() {
		// A new anonymous Runnable is built for each call, so each call is submitted as its own
		// task; this class does not batch, merge or drop calls.
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.setWorking();
			}
		});
	}

	/**
	 * Paired with setWorking; both go through the same ThreadSpec, so if it runs tasks in
	 * submission order, a quick set followed by unset reaches the view in that order too.
	 */
	@Override
	public void unsetWorking() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.unsetWorking();
			}
		});
	}

	/**
	 * The error-display methods from here on follow the same pattern: no result, one Runnable
	 * forwarding the identical call.
	 */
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

	/**
	 * Calls without arguments capture only the enclosing instance, so the Runnable reads
	 * undecoratedView at the moment it runs.
	 */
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
	 * The only method with an argument: message is declared final so the anonymous Runnable can
	 * capture it, and that captured reference is what reaches the wrapped view when the task runs,
	 * even after this method has returned.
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
	 * The restart is handed to ThreadSpec rather than done inline, so whether it happens before or
	 * after this method returns depends on how execute runs the task.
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
	 * Starts nothing itself; it only schedules the same-named call on the wrapped view through
	 * ThreadSpec.
	 */
	@Override
	public void startAfterFiveSessionsService() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.startAfterFiveSessionsService();
			}
		});
	}

	/**
	 * Like the others, it adds no logic beyond the hand-off, so changes to what the tip shows
	 * belong in the wrapped view.
	 */
	@Override
	public void showAddFirstInningHasTeamsTip() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showAddFirstInningHasTeamsTip();
			}
		});
	}
}
