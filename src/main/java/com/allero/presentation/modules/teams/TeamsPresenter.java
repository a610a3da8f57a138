/*
 * Loads a user's teams through getTeamsInteractor and tells the TeamsView what to show. getTeams
 * starts the load. A response is handled in onGetMyTeamsSuccess and a failure in
 * onGetMyTeamsError. A non-empty list is kept in teams so that selectAllTeams can later pass it
 * back to the view.
 */
package com.allero.presentation.modules.teams;

import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.teams.GetTeamsException;
import com.allero.actions.teams.GetTeamsInteractor;
import com.allero.actions.teams.GetTeamsResponse;
import com.allero.model.teams.Team;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

@SuppressWarnings("unused") public class TeamsPresenter extends Presenter<TeamsView> {

    InteractorOutput<GetTeamsResponse, GetTeamsException> getTeamsOutput;
    private final GetTeamsInteractor getTeamsInteractor;
    /**
     * Holds the last non-empty list received. An empty response leaves it unchanged, so
     * selectAllTeams then forwards the earlier list.
     */
    private List<Team> teams;
    boolean isMe;
    private boolean hasTeams;

    public TeamsPresenter(ThreadSpec threadSpec, InteractorExecutor executor,
                          ClearSessionInteractor clearSessionInteractor,
                          GetTeamsInteractor getMyTeamsInteractor) {
        super(threadSpec, executor, clearSessionInteractor);
        this.getTeamsInteractor = getMyTeamsInteractor;
        InteractorOutputInjector.inject(this);
    }

    /**
     * Builds a new request on each call and sets it on the shared interactor right before
     * executing it.
     */
    public void getTeams(int userId) {
        GetTeamsInteractor.Request request = new GetTeamsInteractor.Request(userId);
        getTeamsInteractor.setParams(request);
        getExecutor().execute(getTeamsInteractor, getTeamsOutput, this);
    }

    @Override public void onViewAttached() {
    }

    public void selectAllTeams() {
        getView().setAllTeamsSelected(teams);
    }

    public void selectOneTeam(Team team) {
        getView().selectOneTeam(team);
    }

    void onGetMyTeamsSuccess(GetTeamsResponse response) {
        // Empty list: the current user gets the add-team call to action and anyone else gets the
        // empty view. teams is not updated in either case.
        if (response.getTeamsList().isEmpty()) {
            if (response.isCurrentUser()) {
                getView().showCallToActionAddTeam();
            } else {
                getView().showScorecardEmptyView();
            }
        } else {
            // The same list reference is stored and shown, so selectAllTeams later forwards
            // exactly what the view was given.
            this.teams = response.getTeamsList();
            getView().addUserTeams(response.getTeamsList());
        }
    }

    void onGetMyTeamsError(GetTeamsException e) {
        super.onError(e.getAppError());
    }

    public void setIsMe(boolean isMe) {
        this.isMe = isMe;
    }
}
