/*
 * Controls the full scorecard screen. onGetScorecard loads a scorecard by inning id, and on
 * success the presenter stores it, shows it and sends tracking. It also branches on ownership: for
 * the user's own scorecard it shows the edit controls and checks which dialog to offer; for
 * another user's it records the visit and may show a social actions tip. The enjoy and rate dialog
 * answers are recorded through further interactors. Each interactor's outcome returns through a
 * package-private output field assigned by FullScorecardPresenter_OutputInjector.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.innings.GetScorecardException;
import com.allero.actions.innings.GetScorecardInteractor;
import com.allero.actions.innings.GetScorecardResponse;
import com.allero.actions.innings.MarkOthersScorecardsVisitsException;
import com.allero.actions.innings.MarkOthersScorecardsVisitsInteractor;
import com.allero.actions.innings.MarkOthersScorecardsVisitsResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tips.CheckShouldShowAnyFullSCDialogException;
import com.allero.actions.tips.CheckShouldShowAnyFullSCDialogInteractor;
import com.allero.actions.tips.CheckShouldShowAnyFullSCDialogResponse;
import com.allero.actions.tips.MarkDontShowRateDialogException;
import com.allero.actions.tips.MarkDontShowRateDialogInteractor;
import com.allero.actions.tips.MarkDontShowRateDialogResponse;
import com.allero.actions.tips.MarkEnjoyDialogAcknowledgeException;
import com.allero.actions.tips.MarkEnjoyDialogAcknowledgeInteractor;
import com.allero.actions.tips.MarkEnjoyDialogAcknowledgeResponse;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.common.util.Logger;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class FullScorecardPresenter extends Presenter<FullScorecardView> {

	private final GetScorecardInteractor getScorecardInteractor;
	private final MarkOthersScorecardsVisitsInteractor markOthersScorecardsVisitsInteractor;
	/**
	 * Null until onGetScorecardSuccess. onUserProfileSelected reads it, so that call needs a
	 * loaded scorecard.
	 */
	private Scorecard scorecard;
	private final Logger logger;
	private int ownerUserId;
	/**
	 * Visit counts up to and including this value show the tip: with 3, counts of 3 or less show
	 * it and counts of 4 or more do not.
	 */
	private static int NUMBER_OF_OTHERS_SCORECARDS_VISITS_BEFORE_SHOWING_SOCIAL_SCTIONS_TIP = 3;
	private final CheckShouldShowAnyFullSCDialogInteractor checkShouldShowAnyFullSCDialogInteractor;
	private final MarkEnjoyDialogAcknowledgeInteractor markEnjoyDialogAcknowledgeInteractor;
	private final MarkDontShowRateDialogInteractor markDontShowRateDialogInteractor;
	/**
	 * Taken from the loaded scorecard and passed on to the share tip.
	 */
	private InningKind inningKind;
	/**
	 * Set on each onGetScorecard call and read only when choosing the share tip.
	 */
	private boolean fromCreation;
	private SendTrackingInteractor sendTrackingInteractor;

	public FullScorecardPresenter(ThreadSpec threadSpec, InteractorExecutor executor, ClearSessionInteractor clearSessionInteractor,
			GetScorecardInteractor getScorecardInteractor, Logger logger, SendTrackingInteractor sendTrackingInteractor,
			MarkOthersScorecardsVisitsInteractor markOthersScorecardsVisitsInteractor,
			CheckShouldShowAnyFullSCDialogInteractor checkShouldShowAnyFullSCDialogInteractor,
			MarkEnjoyDialogAcknowledgeInteractor markEnjoyDialogAcknowledgeInteractor,
			MarkDontShowRateDialogInteractor markDontShowRateDialogInteractor) {
		super(threadSpec, executor, clearSessionInteractor);
		this.getScorecardInteractor = getScorecardInteractor;
		this.markOthersScorecardsVisitsInteractor = markOthersScorecardsVisitsInteractor;
		this.logger = logger;
		this.sendTrackingInteractor = sendTrackingInteractor;
		this.checkShouldShowAnyFullSCDialogInteractor = checkShouldShowAnyFullSCDialogInteractor;
		this.markEnjoyDialogAcknowledgeInteractor = markEnjoyDialogAcknowledgeInteractor;
		this.markDontShowRateDialogInteractor = markDontShowRateDialogInteractor;
		InteractorOutputInjector.inject(this);
	}

	@Override
	public void onViewAttached() {
		getView().initFullScorecardView();
	}

	/**
	 * The output fields below are package-private and null until injected; each is passed to the
	 * executor together with its interactor.
	 */
	InteractorOutput<GetScorecardResponse, GetScorecardException> getScorecardOutput;

	InteractorOutput<MarkOthersScorecardsVisitsResponse, MarkOthersScorecardsVisitsException> markOthersScorecardsVisitsOutput;

	InteractorOutput<CheckShouldShowAnyFullSCDialogResponse, CheckShouldShowAnyFullSCDialogException> checkShouldShowAnyFullSCDialogOutput;

	InteractorOutput<MarkEnjoyDialogAcknowledgeResponse, MarkEnjoyDialogAcknowledgeException> markEnjoyDialogAcknowledgeOutput;

	InteractorOutput<MarkDontShowRateDialogResponse, MarkDontShowRateDialogException> markDontShowRateDialogOutput;

	public void loadBannerMoPubAd() {

		getView().loadBannerMoPubAd();
	}

	public void onGetScorecard(int inningId, boolean fromCreation) {
		// Remembered for the later dialog check, which offers the share tip only when this flag is
		// true.
		this.fromCreation = fromCreation;
		this.getScorecardInteractor.setParams(new GetScorecardInteractor.Request(inningId));
		getExecutor().execute(getScorecardInteractor, getScorecardOutput, this);

	}

	public void onUserProfileSelected() {
		getView().showUserProfile(scorecard.getUserId(), scorecard.getTeam(), scorecard.getFormat(), scorecard.getInningKind(),
				scorecard.getDate());
	}

	public String sendTrackingInfo(InningKind inningKind) {
		// Tracking is delegated to a new TrackingInfo built from the tracking interactor, this
		// presenter and the executor; the returned string is always empty.
		TrackingInfo trackingInfo = new TrackingInfo(sendTrackingInteractor, this, getExecutor());
		trackingInfo.sendTrackingInfo(inningKind);
		return "";
	}

	public void selectYesInEnjoyDialog() {
		// All three enjoy dialog answers record the acknowledgement. A yes also opens the rate
		// dialog right away, without waiting for the acknowledgement result.
		getExecutor().execute(markEnjoyDialogAcknowledgeInteractor, markEnjoyDialogAcknowledgeOutput, this);
		getView().showRateAppDialog();
	}

	public void selectNoInEnjoyDialog() {
		getExecutor().execute(markEnjoyDialogAcknowledgeInteractor, markEnjoyDialogAcknowledgeOutput, this);
		getView().showImprovementDialog();
	}

	public void selectCancelInEnjoyDialog() {
		getExecutor().execute(markEnjoyDialogAcknowledgeInteractor, markEnjoyDialogAcknowledgeOutput, this);
	}

	public void selectLaterInRateDialog() {
	}

	public void selectReviewInRateDialog() {
		// Review and never run the same interactor; later does nothing.
		getExecutor().execute(markDontShowRateDialogInteractor, markDontShowRateDialogOutput, this);
	}

	public void selectNeverInRateDialog() {
		getExecutor().execute(markDontShowRateDialogInteractor, markDontShowRateDialogOutput, this);
	}

	public void onGetScorecardSuccess(GetScorecardResponse response) {
		scorecard = response.getScorecard();
		inningKind = scorecard.getInningKind();

		// isMine decides the branch; the scorecard is shown and tracked afterwards in either case.
		if (response.isMine()) {
			getView().showEditScorecardView();
			// Only the owner's view starts the dialog check, whose result is handled in
			// onCheckShouldShowAnyFullSCDialogSuccess.
			getExecutor().execute(checkShouldShowAnyFullSCDialogInteractor, checkShouldShowAnyFullSCDialogOutput, this);
		} else {
			// Another user's scorecard records the visit; the returned count is compared with the
			// tip threshold in onGetOthersScorecardsVisitsSuccess.
			getExecutor().execute(markOthersScorecardsVisitsInteractor, markOthersScorecardsVisitsOutput, this);
			logger.debug("onGetUserSuccess other user");
			getView().hideEditScorecardView();
		}
		getView().showScorecard(scorecard);
		sendTrackingInfo(scorecard.getInningKind());
	}

	public void onGetScorecardError(GetScorecardException error) {
		// Common error handling runs first, then the screen moves to the main screen because there
		// is no scorecard to show.
		super.onError(error.getAppError());
		getView().showMainScreen();
	}

	void onGetOthersScorecardsVisitsSuccess(MarkOthersScorecardsVisitsResponse response) {
		if (response.getOthersScorecardsVisits() <= NUMBER_OF_OTHERS_SCORECARDS_VISITS_BEFORE_SHOWING_SOCIAL_SCTIONS_TIP) {
			getView().showSocialActionsTip();
		}
	}

	/**
	 * Errors from the visit, dialog-check and mark interactors all go to the base presenter's
	 * common error handling without changing the screen.
	 */
	void onGetOthersScorecardsVisitsError(MarkOthersScorecardsVisitsException error) {
		super.onError(error.getAppError());
	}

	void onCheckShouldShowAnyFullSCDialogSuccess(CheckShouldShowAnyFullSCDialogResponse response) {
		// The checks run in priority order and at most one dialog appears: enjoy, else rate, else
		// the share tip, which also needs fromCreation. Example: with rate and share both true,
		// only the rate dialog is shown.
		if (response.shouldshowEnjowDialog()) {
			getView().showEnjoyDialog();
		} else if (response.shouldShowRateAppDialog()) {
			getView().showRateAppDialog();
		} else if (response.shouldShowShareSCWithFriendsDialog() && fromCreation) {
			getView().showShareScorecardTypeTip(inningKind);
		}
	}

	void onCheckShouldShowAnyFullSCDialogError(CheckShouldShowAnyFullSCDialogException error) {
		super.onError(error.getAppError());
	}

	void onMarkDontShowRateDialogSuccess(MarkDontShowRateDialogResponse response) {
	}

	void onMarkDontShowRateDialogError(MarkDontShowRateDialogException error) {
		super.onError(error.getAppError());
	}

	void onMarkEnjoyDialogAcknowledgeSuccess(MarkEnjoyDialogAcknowledgeResponse response) {
	}

	void onMarkEnjoyDialogAcknowledgeError(MarkEnjoyDialogAcknowledgeException error) {
		super.onError(error.getAppError());
	}
}
