/*
 * Drives a team add/edit screen. On attach it prepares the view, starts
 * checkUserHasTeamsInteractor to decide whether to show the add-first-team tip, and sends a
 * screen-tracking event chosen by isAddNewTeam. Delete and done clicks each build a fresh request,
 * set it on their interactor and run it through the executor. The outputs they use are wired by
 * TeamDetailPresenter_OutputInjector to onDeleteTeamSuccess, onSendTeamSuccess and the error
 * handlers. Successes show a message and call onBack(true), and every error goes to the base class
 * onError as an app error.
 */
package com.allero.presentation.modules.teams;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.teams.CheckShouldShowAddFirstTeamInteractor;
import com.allero.actions.teams.CheckShouldShowAddTeamException;
import com.allero.actions.teams.CheckShouldShowAddTeamResponse;
import com.allero.actions.teams.DeleteTeamException;
import com.allero.actions.teams.DeleteTeamInteractor;
import com.allero.actions.teams.GetTeamResponse;
import com.allero.actions.teams.SendTeamException;
import com.allero.actions.teams.SendTeamInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.model.teams.Team;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

@SuppressWarnings("unused") public class TeamDetailPresenter extends Presenter<TeamDetailView> {

    /**
     * Package-private so TeamDetailPresenter_OutputInjector, in the same package, can assign them.
     * They start null, and the only assignment in this code is in that injector.
     */
    InteractorOutput<CheckShouldShowAddTeamResponse, CheckShouldShowAddTeamException> checkUserHasTeamsOutput;
    InteractorOutput<Void, DeleteTeamException> deleteTeamOutput;
    InteractorOutput<GetTeamResponse, SendTeamException> sendTeamOutput;

    private final DeleteTeamInteractor deleteTeamInteractor;

    private final SendTeamInteractor sendTeamInteractor;
    private final SendTrackingInteractor sendTrackingInteractor;
    private final CheckShouldShowAddFirstTeamInteractor checkUserHasTeamsInteractor;
    /**
     * Defaults to false, so if nothing sets it before attach, the edit-team screen is the one
     * tracked.
     */
    private boolean isAddNewTeam;

    public TeamDetailPresenter(ThreadSpec threadSpec, InteractorExecutor executor,
        ClearSessionInteractor clearSessionInteractor,
        DeleteTeamInteractor deleteTeamInteractor,
        SendTeamInteractor sendTeamInteractor,
        SendTrackingInteractor sendTrackingInteractor,
        CheckShouldShowAddFirstTeamInteractor checkUserHasTeamsInteractor) {
        super(threadSpec, executor, clearSessionInteractor);
        this.deleteTeamInteractor = deleteTeamInteractor;
        this.sendTeamInteractor = sendTeamInteractor;
        this.sendTrackingInteractor = sendTrackingInteractor;
        this.checkUserHasTeamsInteractor = checkUserHasTeamsInteractor;
        // The execute calls below read these output fields, so they are filled here, before any of
        // those calls can run.
        InteractorOutputInjector.inject(this);
    }

    @Override public void onViewAttached() {
        getView().initTeamDetailView();
        // The tip check starts before tracking. Its result arrives later through
        // checkUserHasTeamsOutput, and a failure goes to onError like the other errors.
        getExecutor().execute(checkUserHasTeamsInteractor, checkUserHasTeamsOutput, this);

        if (isAddNewTeam) {
            SendTrackingInteractor.Request requestTracking =
                new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_ADD_TEAM);
            // sendTrackingInteractor is one shared instance, so its params are set immediately
            // before each execute. This execute call passes no output object, so tracking results
            // are not handled in this class.
            sendTrackingInteractor.setParams(requestTracking);
            getExecutor().execute(sendTrackingInteractor, this);
        } else {
            SendTrackingInteractor.Request requestTracking =
                new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_EDIT_TEAM);
            sendTrackingInteractor.setParams(requestTracking);
            getExecutor().execute(sendTrackingInteractor, this);
        }
    }

    public void onDeleteClick(Team team) {
        DeleteTeamInteractor.Request request = new DeleteTeamInteractor.Request();
        request.team = team;
        deleteTeamInteractor.setParams(request);
        getExecutor().execute(deleteTeamInteractor, deleteTeamOutput, this);
    }

    /**
     * Stores the flag before sending, so onSendTeamSuccess, which reads the field later, shows the
     * create or update message that matches this request.
     */
    public void onDoneClick(Team team, boolean isAddNewTeam) {
        this.isAddNewTeam = isAddNewTeam;
        SendTeamInteractor.Request request = new SendTeamInteractor.Request();
        request.team = team;
        request.isAddNewTeam = isAddNewTeam;
        sendTeamInteractor.setParams(request);
        getExecutor().execute(sendTeamInteractor, sendTeamOutput, this);
    }

    /**
     * Call this before the view attaches to pick the tracked screen: isAddNewTeam(true) followed
     * by attach tracks SCREEN_ADD_TEAM.
     */
    public void isAddNewTeam(boolean isAddNewTeam) {
        this.isAddNewTeam = isAddNewTeam; }

    public void onSelectImageClick() {
        getView().showDialogChangePhoto();
    }

    void onDeleteTeamSuccess(Void response) {
        getView().showMessageDeleteTeamSuccess();
        getView().onBack(true);
    }

    void onDeleteTeamError(DeleteTeamException e) {
        super.onError(e.getAppError());
    }

    void onSendTeamSuccess(GetTeamResponse response) {
        // The message is chosen by the field's value when the result arrives, not when the request
        // was sent, so a later onDoneClick or isAddNewTeam call changes which message appears.
        if (isAddNewTeam) {
            getView().showMessageCreateTeamSuccess();
        } else {
            getView().showMessageUpdateTeamSuccess();
        }
        getView().onBack(true);
    }

    void onSendTeamError(SendTeamException e) {
        super.onError(e.getAppError());
    }

    void onCheckShouldShowAddTeamSuccess(CheckShouldShowAddTeamResponse response) {
        // The tip shows only when the response says so; a false answer leaves the view unchanged.
        if (response.shouldShow()) {
            getView().showAddFirstTeamTip();
        }
    }

    void onCheckShouldShowAddTeamError(CheckShouldShowAddTeamException e) {
        super.onError(e.getAppError());
    }
}
