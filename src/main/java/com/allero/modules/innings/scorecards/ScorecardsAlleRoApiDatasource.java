/*
 * Forwards scorecard like and delete requests to the remote API service and turns each
 * ApiNetworkError into an ApiException built from its app-level error, so callers see one
 * exception type. Neither method returns data; success is signalled only by returning normally.
 */
package com.allero.modules.innings.scorecards;

import com.allero.common.api.ApiException;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.AlleRoApiService;
import com.allero.model.innings.scorecards.ScorecardsApiDatasource;
import com.allero.modules.analytics.AnalyticsEventBuilder;
import com.google.android.gms.analytics.Tracker;

public class ScorecardsAlleRoApiDatasource implements ScorecardsApiDatasource {

    private static final String TAG = ScorecardsAlleRoApiDatasource.class.getSimpleName();

    private final AlleRoApiService api;
    private final Tracker tracker;

    public ScorecardsAlleRoApiDatasource(AlleRoApiService api,
                                               Tracker tracker) {
        this.api = api;
        this.tracker = tracker;
    }

    @Override
    public void likeScorecard(int scoreCardId) {
        try {
            api.likeScorecard(scoreCardId, "");
            // Reached only when the API call returned without throwing, so a failed like is never
            // recorded in analytics.
            AnalyticsEventBuilder.buildEventLikeScorecard(tracker);
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public void deleteScorecard(int scoreCardId) {
        try {
            api.deleteScorecard(scoreCardId);
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }
}
