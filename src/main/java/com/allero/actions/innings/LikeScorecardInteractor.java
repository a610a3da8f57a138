/*
 * Likes an inning's scorecard by delegating to the scorecards repository, which builds the
 * LikeScorecardResponse itself. setParams must first supply a request with a non-negative inning
 * id. Failures are logged; API errors keep their AppError, and all others are wrapped with only
 * their message.
 */
package com.allero.actions.innings;

import com.allero.common.ValidatableInteractor;
import com.allero.common.api.ApiException;
import com.allero.common.util.Logger;
import com.allero.model.innings.scorecards.ScorecardsRepository;

public class LikeScorecardInteractor extends ValidatableInteractor<LikeScorecardResponse, LikeScorecardException> {

    private static final String LIKE_SCORECARD_ERROR = "Error liking scorecard";

    private final ScorecardsRepository scorecardsRepository;
    private final Logger logger;

    private Request request;

    public LikeScorecardInteractor(ScorecardsRepository scorecardsRepository,
                                   Logger logger) {
       this.scorecardsRepository = scorecardsRepository;
       this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new LikeScorecardException("The request cannot be null. Call setParams method");
        }
        // Only negative ids fail; zero is accepted.
        if (request.inningId < 0) {
            throw new LikeScorecardException("inning cannot be < 0");
        }
    }

    @Override
    protected LikeScorecardResponse run()  {
        try {
            // The repository's response is returned unchanged, including its success flag and like
            // count.
            return scorecardsRepository.likeScorecard(request.inningId);
        } catch (LikeScorecardException e) {
            logger.error(LIKE_SCORECARD_ERROR, e);
            throw e;
        } catch (ApiException e) {
            logger.error(LIKE_SCORECARD_ERROR, e);
            throw new LikeScorecardException(e.getAppError());
        }  catch (Exception e) {
            logger.error(LIKE_SCORECARD_ERROR, e);
            throw new LikeScorecardException(e.getMessage());
        }
    }
    public static final class Request {
        /**
         * Passed to likeScorecard; validateParams requires it to be zero or more.
         */
        private final int inningId;

        public Request(int inningId) {
            this.inningId = inningId;
        }
    }
}
