/*
 * Drives the like, comment and repost actions of a scorecard. On attach it fetches the user
 * session, and its isTrial value decides whether onLikeScorecard asks the user to log in or runs
 * the like interactor for the inning. Comment and repost only report that the feature is not
 * available. Session and like errors go to the base class onError.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.innings.LikeScorecardException;
import com.allero.actions.innings.LikeScorecardInteractor;
import com.allero.actions.innings.LikeScorecardResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class SocialActionsPresenter extends Presenter<SocialActionsView> {

    private final GetUserSessionInteractor getUserSessionInteractor;
    private final LikeScorecardInteractor likeScorecardInteractor;

    /**
     * Defaults to false and is set only by onGetSessionSuccess, so a like tapped before the
     * session result arrives runs the interactor.
     */
    private boolean isTrial;

    public SocialActionsPresenter(ThreadSpec threadSpec, InteractorExecutor executor,
                                  ClearSessionInteractor clearSessionInteractor, GetUserSessionInteractor getUserSessionInteractor,
                                  LikeScorecardInteractor likeScorecardInteractor) {
        super(threadSpec, executor, clearSessionInteractor);
        this.getUserSessionInteractor = getUserSessionInteractor;
        this.likeScorecardInteractor = likeScorecardInteractor;
        InteractorOutputInjector.inject(this);
    }

    @Override
    public void onViewAttached() {
        getExecutor().execute(getUserSessionInteractor, getSessionOutput, this);
    }

    public void onCommentSelected() {
        getView().showNotAvailableFeature();
    }

    public void onLikeScorecard(int inningId) {
        if (isTrial) {
            getView().showLoginDialog();
        } else {
            // Params are set on the shared interactor right before each execution, so the latest
            // inning id is the one sent.
            likeScorecardInteractor.setParams(new LikeScorecardInteractor.Request(inningId));
            getExecutor().execute(likeScorecardInteractor, likeScorecardOutput, this);
        }
    }

    public void onRespostSelected() {
        getView().showNotAvailableFeature();
    }

    //region <<< Output Handlers for Get Session >>>

    InteractorOutput<GetSessionResponse, GetSessionException> getSessionOutput;

    void onGetSessionSuccess(GetSessionResponse response) {
        isTrial = response.isTrial();
    }

    void onGetSessionError(GetSessionException e) {
        super.onError(e.getAppError());
    }

    //endregion
    //region <<< Output Handlers for Like Scorecard >>>

    InteractorOutput<LikeScorecardResponse, LikeScorecardException> likeScorecardOutput;

    public void onLikeScorecardSuccess(LikeScorecardResponse response) {
        // When isSuccess() is false, nothing reaches the view: the like count and liked state stay
        // as they were, and no error is shown.
        if (response.isSuccess()) {
            int newNumOfLikes = response.getLikes();
            // The view gets the count from the response, for example 12, instead of adding one to
            // the value it already shows.
            getView().updateLikes(newNumOfLikes);
            getView().setLiked();
        }
    }

    public void onLikeScorecardError(LikeScorecardException error) {
        super.onError(error.getAppError());
    }

    //endregion
}
