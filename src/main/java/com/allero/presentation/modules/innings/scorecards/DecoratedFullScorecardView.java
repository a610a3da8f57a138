/*
 * Implements FullScorecardView by forwarding each call to a wrapped view. Only
 * initFullScorecardView calls the wrapped view directly on the caller's thread. Every other method
 * wraps the matching call in an anonymous Runnable and hands it to the ThreadSpec, whose execute
 * decides where and when the wrapped view runs. A method returns once execute returns, so,
 * depending on the ThreadSpec, the wrapped call may not have run yet. The two final fields, set
 * once in the constructor, are the only state, and arguments are passed on unchanged.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.teams.Team;

import me.lormelia.presentation.common.ThreadSpec;

/**
 * Forwards view calls to the wrapped view, running them through the given {@link ThreadSpec}.
 */
public class DecoratedFullScorecardView implements FullScorecardView {

	/**
	 * Target of every forwarded call. It is never checked for null, so a null here fails only when
	 * a call first reaches it: on the caller's thread for initFullScorecardView, or wherever the
	 * ThreadSpec runs the Runnable for the other methods.
	 */
	private final FullScorecardView undecoratedView;
	/**
	 * Runs the Runnable built by every method except initFullScorecardView. Whether calls reach
	 * the wrapped view in the order they were made depends on its execute.
	 */
	private final ThreadSpec threadSpec;

	/**
	 * Stores both references without validation; nothing else in the class modifies them
	 * afterwards.
	 */
	public DecoratedFullScorecardView(FullScorecardView undecoratedView, ThreadSpec threadSpec) {
		this.undecoratedView = undecoratedView;
		this.threadSpec = threadSpec;
	}

	/**
	 * Unlike all other methods, this one bypasses the ThreadSpec, so the wrapped view's
	 * initialisation has finished by the time this returns.
	 */
	@Override
	public void initFullScorecardView() {
		undecoratedView.initFullScorecardView();
	}

	@Override
	public void hideEditScorecardView() {
		// Each anonymous Runnable reads undecoratedView through the enclosing instance. The
		// wrapped method runs only when the ThreadSpec invokes run(), not when this method is
		// called.
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.hideEditScorecardView();
			}
		});
	}

	@Override
	public void loadBannerMoPubAd() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.loadBannerMoPubAd();
			}
		});
	}

	@Override
	public void showMainScreen() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showMainScreen();
			}
		});
	}

	@Override
	public void showEditScorecardView() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showEditScorecardView();
			}
		});
	}

	/**
	 * The parameter is final so the anonymous class can capture it. The reference is captured, not
	 * a copy, so changes made to the Scorecard before the Runnable runs are visible to the wrapped
	 * view.
	 */
	@Override
	public void showScorecard(final Scorecard scorecard) {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showScorecard(scorecard);
			}
		});
	}

	/**
	 * All five arguments are captured and forwarded in the same order. The int and long are
	 * captured by value at call time.
	 */
	@Override
	public void showUserProfile(final int userId, final Team team, final InningFormat inningFormat,
			final InningKind inningKind, final long id) {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showUserProfile(userId, team, inningFormat, inningKind, id);
			}
		});
	}

	@Override
	public void showSocialActionsTip() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showSocialActionsTip();
			}
		});
	}

	/**
	 * The InningKind is captured as given, and a null is forwarded without a check.
	 */
	@Override
	public void showShareScorecardTypeTip(final InningKind inningKind) {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showShareScorecardTypeTip(inningKind);
			}
		});
	}

	@Override
	public void showEnjoyDialog() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showEnjoyDialog();
			}
		});
	}

	@Override
	public void showRateAppDialog() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showRateAppDialog();
			}
		});
	}

	@Override
	public void showImprovementDialog() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showImprovementDialog();
			}
		});
	}

	/**
	 * setWorking and unsetWorking go through the same ThreadSpec. If execute defers them, a quick
	 * set followed by unset reaches the wrapped view only as execute orders them.
	 */
	@Override
	public void setWorking() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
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

	/**
	 * The error methods from here on take no arguments. Each only forwards, and the wrapped view
	 * decides what is shown.
	 */
	@Override
	public void showNetworkUnavailableError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showNetworkUnavailableError();;
			}
		});
	}

	@Override
	public void showUnknownError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showUnknownError();;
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
				undecoratedView.showSignUpError();;
			}
		});
	}

	@Override
	public void showRecoverPasswordError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showRecoverPasswordError();;
			}
		});
	}

	@Override
	public void showGetEventsListError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetEventsListError();;
			}
		});
	}

	@Override
	public void showGetEventDetailError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetEventDetailError();;
			}
		});
	}

	@Override
	public void showCreateInningError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showCreateInningError();;
			}
		});
	}

	@Override
	public void showCreateTeamError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showCreateTeamError();;
			}
		});
	}

	@Override
	public void showGetTeamsError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetTeamsError();;
			}
		});
	}

	@Override
	public void showCreateTargetError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showCreateTargetError();;
			}
		});
	}

	@Override
	public void showUpdateTargetError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showUpdateTargetError();;
			}
		});
	}

	@Override
	public void showGetTargetsError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetTargetsError();;
			}
		});
	}

	/**
	 * Forwarded like the error calls, with no check or state change here.
	 */
	@Override
	public void showNotAvailableFeature() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showNotAvailableFeature();;
			}
		});
	}

	@Override
	public void showGetStatsError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetStatsError();;
			}
		});
	}

	@Override
	public void showGetScorecardsListError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetScorecardsListError();;
			}
		});
	}

	@Override
	public void showGetScorecardDetailError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetScorecardDetailError();;
			}
		});
	}

	@Override
	public void showGetScorecardShareImageUrlError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetScorecardShareImageUrlError();;
			}
		});
	}

	@Override
	public void showLikeScorecardError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showLikeScorecardError();;
			}
		});
	}

	@Override
	public void showSendFeedbackErrorMessage() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showSendFeedbackErrorMessage();;
			}
		});
	}

	@Override
	public void showUpdateUserErrorMessage() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showUpdateUserErrorMessage();;
			}
		});
	}

	@Override
	public void showUpdateTeamError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showUpdateTeamError();;
			}
		});
	}

	@Override
	public void showDeleteTeamErrorMessage() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showDeleteTeamErrorMessage();;
			}
		});
	}

	@Override
	public void showUploadPhotoError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showUploadPhotoError();;
			}
		});
	}

	@Override
	public void showGetUserProfileError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetUserProfileError();;
			}
		});
	}

	/**
	 * The message string is captured and passed through unchanged. Null or empty strings are not
	 * filtered, so the wrapped view sees exactly what the caller passed.
	 */
	@Override
	public void showCriticalServerErrorAlert(final String errorMessage) {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showCriticalServerErrorAlert(errorMessage);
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
	 * Routed through the ThreadSpec like the display calls. The caller continues as soon as
	 * execute returns, so code after this call may run before the wrapped view's restartApp runs.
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
				undecoratedView.showDeleteInningError();;
			}
		});
	}

	@Override
	public void showProfileShareImageError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showProfileShareImageError();;
			}
		});
	}

	@Override
	public void showEditInningError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showEditInningError();;
			}
		});
	}

	@Override
	public void showGetInningError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetInningError();;
			}
		});
	}

	@Override
	public void showGetInningsByFormatError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetInningsByFormatError();;
			}
		});
	}

	/**
	 * Same forwarding pattern. No result or exception from the wrapped view comes back to the
	 * caller through this method.
	 */
	@Override
	public void showLogoutError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showLogoutError();;
			}
		});
	}

	@Override
	public void showFollowUserError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showFollowUserError();;
			}
		});
	}

	@Override
	public void showGetFeedError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showGetFeedError();;
			}
		});
	}

	@Override
	public void showSearchPeopleListError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showSearchPeopleListError();;
			}
		});
	}

	@Override
	public void showUnfollowUserError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showUnfollowUserError();;
			}
		});
	}

	@Override
	public void showUploadImageProfileError() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showUploadImageProfileError();;
			}
		});
	}

	/**
	 * Forwarded with no check of trial state here. Any such decision lies with the caller or the
	 * wrapped view.
	 */
	@Override
	public void showNotAvailableFeatureForTrial() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showNotAvailableFeatureForTrial();;
			}
		});
	}

	@Override
	public void showAddFirstTeamTip() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showAddFirstTeamTip();;
			}
		});
	}

	/**
	 * Starts something rather than updating the screen, yet still goes through the ThreadSpec, so
	 * it follows the same timing rules as the display calls.
	 */
	@Override
	public void startAfterFiveSessionsService() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.startAfterFiveSessionsService();;
			}
		});
	}

	/**
	 * Last forwarded method. A new FullScorecardView method needs a matching override here in the
	 * same Runnable form, or this class no longer compiles.
	 */
	@Override
	public void showAddFirstInningHasTeamsTip() {
		threadSpec.execute(new Runnable() {
			@Override public void run() {
				undecoratedView.showAddFirstInningHasTeamsTip();;
			}
		});
	}
}
