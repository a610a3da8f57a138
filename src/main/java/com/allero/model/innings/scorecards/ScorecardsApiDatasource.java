package com.allero.model.innings.scorecards;

/**
 * Both calls take the scorecard's external id, not its local id.
 */
public interface ScorecardsApiDatasource {

    /**
     * Like a scorecard.
     *
     * @param scorecardId scorecard external id
     */
    void likeScorecard(final int scorecardId);

    /**
     * Delete a scorecard.
     *
     * @param scorecardId scorecard external id
     */
    void deleteScorecard(final int scorecardId);
}
