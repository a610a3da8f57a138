/*
 * Sends a screen-tracking event for a batting or bowling scorecard by running
 * SendTrackingInteractor through the given executor on behalf of the given presenter.
 */
package com.allero.presentation.modules.innings.scorecards;

import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.model.innings.InningKind;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

public class TrackingInfo {

    SendTrackingInteractor sendTrackingInteractor;
    Presenter presenter;
    InteractorExecutor executor;

    public TrackingInfo(SendTrackingInteractor sendTrackingInteractor, Presenter presenter, InteractorExecutor executor) {
        this.sendTrackingInteractor = sendTrackingInteractor;
        this.presenter = presenter;
        this.executor = executor;
    }

    public void sendTrackingInfo(InningKind inningKind) {
        // A null inningKind throws NullPointerException at this switch, and kinds other than
        // BATTING and BOWLING fall to default and send nothing.
        switch (inningKind) {
            case BATTING:
                SendTrackingInteractor.Request requestTracking = new SendTrackingInteractor
                        .Request(ScreenTrackingConstants.SCREEN_BATTING_MATCH_SCORECARD);
                sendTrackingInteractor.setParams(requestTracking);
                // No output is passed, so nothing in this class sees the tracking result.
                executor.execute(sendTrackingInteractor, presenter);
                break;
            case BOWLING:
                // Reuses requestTracking declared in the BATTING case: a switch block is a single
                // scope, and the variable is assigned here before use.
                requestTracking = new SendTrackingInteractor
                        .Request(ScreenTrackingConstants.SCREEN_BOWLING_MATCH_SCORECARD);
                sendTrackingInteractor.setParams(requestTracking);
                executor.execute(sendTrackingInteractor, presenter);
                break;
            default:
                break;

        }
    }
}
