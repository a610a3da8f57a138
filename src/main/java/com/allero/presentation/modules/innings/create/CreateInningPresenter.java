/*
 * Drives the add-inning screen through flows that each run an interactor and react in a callback.
 * On attach it sets up the view, sends screen tracking and asks whether to show the
 * add-first-inning tip. Adding a team runs the add-targets check. Pressing the resulting call to
 * action marks it acknowledged before navigating to targets. Choosing a team stores the kind and
 * the team and then runs trial validation; a success result opens the inning form with those
 * stored values or shows a login prompt. Every error callback forwards the exception's app error
 * to the base Presenter's onError.
 */
package com.allero.presentation.modules.innings.create;

import com.allero.actions.innings.TrialInningsValidationException;
import com.allero.actions.innings.TrialInningsValidationInteractor;
import com.allero.actions.innings.TrialInningsValidationResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tips.CheckShouldShowAddInningHasTeamsException;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsInteractor;
import com.allero.actions.tips.CheckShouldShowAddInningsHasTeamsResponse;
import com.allero.actions.tips.CheckShouldShowAddTargetsException;
import com.allero.actions.tips.CheckShouldShowAddTargetsInteractor;
import com.allero.actions.tips.CheckShouldShowAddTargetsResponse;
import com.allero.actions.tips.MarkAddTargetAdknowledgeException;
import com.allero.actions.tips.MarkAddTargetAdknowledgeResponse;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class CreateInningPresenter extends Presenter<CreateInningView> {

    private final TrialInningsValidationInteractor trialInningsValidationInteractor;
    private final SendTrackingInteractor sendTrackingInteractor;
    private final CheckShouldShowAddInningsHasTeamsInteractor checkShouldShowAddInningsHasTeamsInteractor;
    private final CheckShouldShowAddTargetsInteractor checkShouldShowAddTargetsInteractor;
    private final MarkAddTargetsAdknowledgeInteractor markAddTargetsAdknowledgeInteractor;

    /**
     * These four output fields are package-private and not assigned in this class, so
     * CreateInningPresenter_OutputInjector can set them from the same package. Each one delivers a
     * single interactor's result or error back to a method here.
     */
    InteractorOutput<TrialInningsValidationResponse, TrialInningsValidationException> trialInningsValidationOutput;

    InteractorOutput<CheckShouldShowAddInningsHasTeamsResponse, CheckShouldShowAddInningHasTeamsException> checkShouldShowAddInningsHasTeamsOutput;

    InteractorOutput<CheckShouldShowAddTargetsResponse, CheckShouldShowAddTargetsException> checkShouldShowAddTargetsOutput;

    InteractorOutput<MarkAddTargetAdknowledgeResponse, MarkAddTargetAdknowledgeException> markAddTargetAdknowledgeOutput;

    /**
     * Kept between onTeamSelectionCompleted and the asynchronous validation result, which reads
     * them to navigate. If a second selection happens before the result arrives, the newer values
     * are used.
     */
    private InningKind inningKind;
    private Team team;
    /**
     * Set to true when the add-targets call to action is shown, and back to false when team
     * selection is shown or the call to action is pressed.
     */
    private boolean showingAddTargetsCTA = false;

    public CreateInningPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor,
                                 ClearSessionInteractor clearSessionInteractor,
                                 TrialInningsValidationInteractor trialInningsValidationInteractor,
                                 SendTrackingInteractor sendTrackingInteractor,
                                 CheckShouldShowAddInningsHasTeamsInteractor checkShouldShowAddInningsHasTeamsInteractor,
                                 CheckShouldShowAddTargetsInteractor checkShouldShowAddTargetsInteractor,
                                 MarkAddTargetsAdknowledgeInteractor markAddTargetsAdknowledgeInteractor) {
        super(threadSpec, interactorExecutor, clearSessionInteractor);
        this.trialInningsValidationInteractor = trialInningsValidationInteractor;
        this.sendTrackingInteractor = sendTrackingInteractor;
        this.checkShouldShowAddInningsHasTeamsInteractor = checkShouldShowAddInningsHasTeamsInteractor;
        this.checkShouldShowAddTargetsInteractor = checkShouldShowAddTargetsInteractor;
        this.markAddTargetsAdknowledgeInteractor = markAddTargetsAdknowledgeInteractor;
        // Runs last, after every interactor is assigned, so the outputs it prepares exist before
        // onViewAttached or any other method executes an interactor with them.
        InteractorOutputInjector.inject(this);
    }

    @Override
    public void onViewAttached() {
        getView().initCreateInningView();

        SendTrackingInteractor.Request request = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_ADD_INNING);
        sendTrackingInteractor.setParams(request);
        // This is the two-argument execute, with no output, so tracking results and failures have
        // no handler in this class.
        getExecutor().execute(sendTrackingInteractor, this);

        // The tip check starts on every attach, and its result arrives in
        // onCheckShouldSHowAddInningsTipSuccess.
        getExecutor().execute(checkShouldShowAddInningsHasTeamsInteractor, checkShouldShowAddInningsHasTeamsOutput, this);
    }

    /**
     * Both fields are overwritten before the null check, so a null team also replaces any earlier
     * selection. Only the team is checked, not inningKind, and only a non-null team starts
     * validation.
     */
    public void onTeamSelectionCompleted(InningKind inningKind, Team team) {
        this.inningKind = inningKind;
        this.team = team;
        if (team == null) {
            getView().showTeamSelectionValidationError();
        } else {
            getExecutor().execute(trialInningsValidationInteractor, trialInningsValidationOutput, this);
        }
    }

    /**
     * Reads the fields stored by the latest onTeamSelectionCompleted call, which must come first.
     * When isCanAddMore is false, the login prompt is shown instead of the form.
     */
    public void onTrialInningsValidationSuccess(TrialInningsValidationResponse trialInningsValidationResponse) {
        if (trialInningsValidationResponse.isCanAddMore()) {
            getView().navigateToCreateInningForm(inningKind, team);
        } else {
            getView().showLoginPrompt();
        }
    }

    public void onTrialInningsValidationError(TrialInningsValidationException exception) {
        super.onError(exception.getAppError());
    }

    /**
     * Package-private callback; when shouldSHow is false, nothing is shown.
     */
    void onCheckShouldSHowAddInningsTipSuccess(CheckShouldShowAddInningsHasTeamsResponse response) {
        if (response.shouldSHow()) {
            getView().showAddFirstInningHasTeamsTip();
        }
    }

    void oncheckShouldSHowAddInningsTipError(CheckShouldShowAddInningHasTeamsException e) {
        super.onError(e.getAppError());
    }

    /**
     * Adding the first team is what starts the add-targets check.
     */
    public void firstTeamAdded() {
        setHasTeams(true);
    }

    /**
     * Exactly one of the two views is shown for each result, and the flag records which one.
     */
    public void onCheckShouldShowAddTargetsSuccess(CheckShouldShowAddTargetsResponse response) {
        if (response.shouldSHow()) {
            getView().showCallToActionAddTargetsView();
            showingAddTargetsCTA = true;
        } else {
            getView().showTeamsSelectionView();
            showingAddTargetsCTA = false;
        }
    }

    public void onCheckShouldShowAddTargetsError(CheckShouldShowAddTargetsException error) {
        super.onError(error.getAppError());
    }

    /**
     * The flag is cleared before the acknowledgement runs, and navigation waits for it to succeed.
     * On error, no navigation happens and only the error is reported.
     */
    public void pressCtaAddTargets() {
        showingAddTargetsCTA = false;
        getExecutor().execute(markAddTargetsAdknowledgeInteractor, markAddTargetAdknowledgeOutput, this);
    }

    void onMarkAddTargetsAdknowledgeInteractorSuccess(MarkAddTargetAdknowledgeResponse response) {
        getView().navigateToAddTargets();
    }

    void onMarkAddTargetsAdknowledgeInteractorError(MarkAddTargetAdknowledgeException e) {
        super.onError(e.getAppError());
    }

    /**
     * Each call runs the add-targets check; its result in onCheckShouldShowAddTargetsSuccess
     * chooses between the call-to-action view and team selection.
     */
    public void setHasTeams(boolean hasTeams) {
        getExecutor().execute(checkShouldShowAddTargetsInteractor, checkShouldShowAddTargetsOutput, this);
    }
}
