/*
 * Loads the scorecard for an inning id from the scorecards repository. It also tells whether the
 * scorecard belongs to the signed-in user by comparing the session's user id with the scorecard's
 * user id. setParams must supply the request first, because validateParams rejects a null one. A
 * repository error, or any exception raised on the way, is logged and leaves as a
 * GetScorecardException.
 */
package com.allero.actions.innings;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.innings.scorecards.ScorecardsRepository;
import com.allero.model.session.UserSessionWrapper;

public class GetScorecardInteractor  extends ValidatableInteractor<GetScorecardResponse, GetScorecardException> {

    /**
     * Log message used for every failure of this lookup.
     */
    private static final String GET_INNING_ERROR = "Error getting inning";

    private final ScorecardsRepository scorecardsRepository;
    private final UserSessionWrapper userSessionWrapper;
    private final Logger logger;

    /**
     * Null until setParams is called.
     */
    private Request request;

    public GetScorecardInteractor(ScorecardsRepository scorecardsRepository,
                                  UserSessionWrapper userSessionWrapper,
                                  Logger logger) {
       this.scorecardsRepository = scorecardsRepository;
       this.userSessionWrapper = userSessionWrapper;
       this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        if (request == null) {
            throw new GetScorecardException("The request cannot be null. Call setParams method");
        }

    }

    @Override
    protected GetScorecardResponse run()  {
        try {
            DataResponse<Scorecard> response = scorecardsRepository.getScorecard(request.inningId);
            if (response.hasError()) {
                throw new GetScorecardException(response.getError());
            }
            // True when the two ids compare equal with ==. For example, session user 7 and
            // scorecard user 7 give true, while scorecard user 9 gives false.
            boolean isMine = userSessionWrapper.getUserSession().getUserId() == response.getData().getUserId();
            return new GetScorecardResponse(response.getData(), isMine);
        } catch (GetScorecardException e) {
            logger.error(GET_INNING_ERROR, e);
            throw e;
        }  catch (Exception e) {
            logger.error(GET_INNING_ERROR, e);
            throw new GetScorecardException(e.getMessage());
        }
    }

    public static final class Request {
        /**
         * Passed directly to getScorecard; no range is checked.
         */
        private final int inningId;

        public Request(int inningId) {
            this.inningId = inningId;
        }
    }

}
