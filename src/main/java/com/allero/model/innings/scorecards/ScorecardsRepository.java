/*
 * Reads, likes and deletes scorecards by combining the remote scorecard API, the local innings
 * store and the local feed store, and picks its path by whether the active session is a trial.
 * Every successful read builds the scorecard from the locally stored inning. Non-trial reads,
 * likes and deletes call the remote side first and then mirror the change locally, so the inning
 * and its feed item stay in step. An ApiException flagged as an invalid network error reaches the
 * caller. Other API errors fall back to local data.
 */
package com.allero.model.innings.scorecards;

import com.allero.actions.innings.LikeScorecardResponse;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.database.DatabaseException;
import com.allero.common.util.NotImplementedUtil;
import com.allero.model.feeds.FeedDatabaseDatasource;
import com.allero.model.feeds.FeedItem;
import com.allero.model.feeds.FeedItemType;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningCategory;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningsRepository;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;

public class ScorecardsRepository {

    private final InningsRepository inningsRepository;
    private final SessionRepository sessionRepository;
    private final ScorecardsApiDatasource scorecardsApiDatasource;
    private final FeedDatabaseDatasource feedDatabaseDatasource;

    public ScorecardsRepository(InningsRepository inningsRepository,
                                SessionRepository sessionRepository,
                                ScorecardsApiDatasource scorecardsApiDatasource,
                                FeedDatabaseDatasource feedDatabaseDatasource) {
        this.inningsRepository = inningsRepository;
        this.sessionRepository = sessionRepository;
        this.scorecardsApiDatasource = scorecardsApiDatasource;
        this.feedDatabaseDatasource = feedDatabaseDatasource;
    }

    /**
     * Trial sessions read straight from the database. Other sessions first call getInning, whose
     * result is not kept, and then read the database. An invalid-network ApiException returns its
     * AppError, and any other ApiException still yields the local scorecard. A DatabaseException
     * becomes GET_SCORECARD_ERROR.
     */
    public DataResponse<Scorecard> getScorecard(int inningExternalId) {
        DataResponse<Scorecard> response;
        try {
            final DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
            final UserSession activeSession = sessionResponse.getData();
            if (activeSession.isTrial()) {
                response = getScorecardFromDatabase(inningExternalId);
            } else {
                inningsRepository.getInning(inningExternalId);
                response = getScorecardFromDatabase(inningExternalId);

            }
        } catch (ApiException e) {
            if (e.isInvalidNetworkError()) {
                response = new DataResponse<>(e.getAppError());
            } else {
                response = getScorecardFromDatabase(inningExternalId);
            }
        } catch (DatabaseException e) {
            response = new DataResponse<>(AppError.GET_SCORECARD_ERROR);
        }
        return response;
    }

    /**
     * Precondition: the inning stored under this external id must be an InningCategory, because
     * the scorecard is generated by that type and not read directly.
     */
    private DataResponse<Scorecard> getScorecardFromDatabase(int inningExternalId) {
        final Inning inning = inningsRepository.getFromDatabaseByExternalId(inningExternalId);
        final InningCategory scorecardInning = (InningCategory) inning;
        final Scorecard scorecard = scorecardInning.generateScorecard();
        return new DataResponse<>(scorecard);
    }

    /**
     * The server call comes first, so if it throws, nothing local changes and numLikes is still 0.
     * Invalid-network errors are rethrown, and other API errors return (false, numLikes). On
     * success the stored inning gets one more like and liked set to true. So does the matching
     * feed item when its type is SCORECARD.
     */
    public LikeScorecardResponse likeScorecard(int inningId) {
        LikeScorecardResponse response;
        int numLikes = 0;

        try {
            scorecardsApiDatasource.likeScorecard(inningId);
            Inning dbInning = inningsRepository.getFromDatabaseByExternalId(inningId);
            if (dbInning != null) {
                final InningKind inningKind = dbInning.getInningKind();
                // For example, a batting stored with 4 likes is written back as liked with 5
                // likes, and numLikes becomes 5. Bowling follows the same steps.
                switch (inningKind) {
                    case BATTING:
                        final Batting dbBatting = (Batting) dbInning;
                        numLikes = dbBatting.getLikes() + 1;
                        final Batting updatedBatting = new Batting.Builder().fromPrototype(dbBatting).liked(true).likes(numLikes).build();
                        inningsRepository.updateInDatabaseByExternalId(updatedBatting);
                        break;
                    case BOWLING:
                        final Bowling dbBowling = (Bowling) dbInning;
                        numLikes = dbBowling.getLikes() + 1;
                        final Bowling updatedBowling = new Bowling.Builder().fromPrototype(dbBowling).liked(true).likes(numLikes).build();
                        inningsRepository.updateInDatabaseByExternalId(updatedBowling);
                        break;
                    default:
                        NotImplementedUtil.notImplementedInningKind(inningKind);
                }
            }

            // The feed item is looked up by the inning's external id. With no feed item, the reply
            // carries the likes of a freshly read scorecard. If that read fails, execution falls
            // through and reports the inning's count.
            FeedItem dbFeed = feedDatabaseDatasource.findByScorecardId(inningId);
            if (dbFeed == null) {
                DataResponse<Scorecard> scorecardDataResponse = getScorecard(inningId);
                if (!scorecardDataResponse.hasError()) {
                    Scorecard scorecard = scorecardDataResponse.getData();
                    return new LikeScorecardResponse(true, scorecard.getLikes());
                }
            } else {
                final FeedItemType type = dbFeed.getType();

                // Only SCORECARD feed items are updated, and their own count then overrides
                // numLikes. For example, a feed item with 9 likes makes the reply report 10 even
                // if the inning now has 5. Other feed types leave numLikes at the inning's value.
                if (type.equals(FeedItemType.SCORECARD)) {
                    FeedScorecard feedScorecard = (FeedScorecard) dbFeed;
                    numLikes = feedScorecard.getLikesAmount() + 1;
                    FeedScorecard updatedScorecard = new FeedScorecard.Builder().fromPrototype(feedScorecard).likesAmount(numLikes).liked(true).build();
                    feedDatabaseDatasource.updateFeedItemByExternalId(updatedScorecard, updatedScorecard.getCurrentUserId(), dbFeed.getTeamId());
                }
            }
            response = new LikeScorecardResponse(true, numLikes);
        } catch (ApiException e) {
            if (e.isInvalidNetworkError()) {
                throw e;
            } else {
                response = new LikeScorecardResponse(false, numLikes);
            }
        }
        return response;
    }

    /**
     * Trial sessions delete only locally. Otherwise the server delete runs first. An
     * invalid-network ApiException returns its AppError and keeps local data. Any other
     * ApiException is treated as done and still deletes locally.
     */
    public DataResponse<Void> deleteScorecard(int inningExternalId) {
        final DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        final UserSession activeSession = sessionResponse.getData();
        DataResponse<Void> response;

        try {
            if (activeSession.isTrial()) {
                deleteLocalScorecard(inningExternalId);
                response = new DataResponse<>();
            } else {
                scorecardsApiDatasource.deleteScorecard(inningExternalId);
                deleteLocalScorecard(inningExternalId);
                response = new DataResponse<>();
            }
        } catch (ApiException e) {
            if (e.isInvalidNetworkError()) {
                response = new DataResponse<>(e.getAppError());
            } else {
                deleteLocalScorecard(inningExternalId);
                response = new DataResponse<>();
            }
        }
        return response;

    }

    /**
     * Removes the inning, then the feed item keyed by the same external id.
     */
    private void deleteLocalScorecard(int inningExternalId) {
        inningsRepository.deteleByExternalId(inningExternalId);
        feedDatabaseDatasource.deleteByScorecardId(inningExternalId);
    }

}
