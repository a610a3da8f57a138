/*
 * Drives the share-scorecard screen. On attach it fetches the user session and sets up the view.
 * On a share request it either blocks trial users or fetches a share image URL for the inning and
 * passes it to the view. The session result sets trialUser, which onShareScorecard reads. Results
 * return through the output fields to the handlers below, and errors from either interactor go to
 * the base class onError.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.innings.GetScorecardShareImageException;
import com.allero.actions.innings.GetScorecardShareImageInteractor;
import com.allero.actions.innings.GetScorecardShareImageResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.session.GetSessionException;
import com.allero.actions.session.GetSessionResponse;
import com.allero.actions.session.GetUserSessionInteractor;
import com.allero.common.util.StringUtil;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class ShareScorecardPresenter extends Presenter<ShareScorecardView> {

    private final GetScorecardShareImageInteractor getScorecardShareImageInteractor;
    private final GetUserSessionInteractor getUserSessionInteractor;

    /**
     * Starts false and is set only by onGetSessionSuccess, so until that asynchronous result
     * arrives onShareScorecard takes the non-trial path.
     */
    private boolean trialUser = false;

    public ShareScorecardPresenter(ThreadSpec threadSpec, InteractorExecutor executor,
                                   ClearSessionInteractor clearSessionInteractor, GetScorecardShareImageInteractor getScorecardShareImageInteractor,
                                   GetUserSessionInteractor getUserSessionInteractor) {
        super(threadSpec, executor, clearSessionInteractor);
        this.getScorecardShareImageInteractor = getScorecardShareImageInteractor;
        this.getUserSessionInteractor = getUserSessionInteractor;
        // The output fields passed to the executor below are the ones
        // ShareScorecardPresenter_OutputInjector.injectOutputs assigns, with callbacks that hold
        // this presenter only weakly.
        InteractorOutputInjector.inject(this);
    }

    @Override
    public void onViewAttached() {
        getExecutor().execute(getUserSessionInteractor, getSessionOutput, this);
        // The session request is only handed to the executor here, so the view is set up before
        // trialUser is known.
        getView().initShareScorecardView();
    }

    public void onShareScorecard(int inningId) {
        if (trialUser) {
            getView().showNotAvailableFeatureForTrial();
        } else {
            // Params are set on the one shared interactor instance just before each execution, so
            // every share carries the latest inning id.
            getScorecardShareImageInteractor.setParams(new GetScorecardShareImageInteractor.Request(inningId));
            getExecutor().execute(getScorecardShareImageInteractor, getScorecardShareImageUrlOutput, this);
        }
    }

    //region <<< Output Handlers for Get Scorecard Share Image >>>

    InteractorOutput<GetScorecardShareImageResponse, GetScorecardShareImageException> getScorecardShareImageUrlOutput;

    public void onGetScorecardShareImageUrlSuccess(GetScorecardShareImageResponse response) {
        String shareImageUrl = response.getShareImageUrl();
        // A URL that StringUtil.isEmpty reports as empty shows an error instead of being handed to
        // the view for sharing.
        if (StringUtil.isEmpty(shareImageUrl)) {
            getView().showEmptyShareImageError();
        } else {
            getView().shareScorecard(shareImageUrl);
        }
    }

    public void onGetScorecardShareImageUrlError(GetScorecardShareImageException error) {
        super.onError(error.getAppError());
    }

    //endregion
    //region <<< Output Handlers for Get Session >>>

    InteractorOutput<GetSessionResponse, GetSessionException> getSessionOutput;

    void onGetSessionSuccess(GetSessionResponse response) {
        trialUser = response.isTrial();
    }

    void onGetSessionError(GetSessionException e) {
        super.onError(e.getAppError());
    }

    //endregion
}
