/*
 * Deletes the scorecard of an inning and keeps the session's innings count in step. The caller
 * sets a Request holding the inning id, validation only requires that a request has been set, and
 * run asks the repository to delete. The session count is decremented only when the repository
 * reports no error. Every failure is logged and surfaced as DeleteScorecardException.
 */
package com.allero.actions.innings;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.innings.scorecards.ScorecardsRepository;
import com.allero.model.session.UserSessionWrapper;

public class DeleteScorecardInteractor extends ValidatableInteractor<DeleteScorecardResponse, DeleteScorecardException> {

    private final static String DELETE_INNING_ERROR = "Error deleting inning";
    private final ScorecardsRepository scorecardsRepository;
    private final Logger logger;
    private final UserSessionWrapper userSessionWrapper;
    /**
     * Set by setParams and read by run; each call replaces the previous request.
     */
    private DeleteScorecardInteractor.Request request;

    public DeleteScorecardInteractor(ScorecardsRepository scorecardsRepository,
                                     final Logger logger,
                                     UserSessionWrapper userSessionWrapper) {
        this.scorecardsRepository = scorecardsRepository;
        this.logger = logger;
        this.userSessionWrapper = userSessionWrapper;

    }

    public void setParams(final DeleteScorecardInteractor.Request request) {
        this.request = request;
    }

    @Override protected void validateParams() {

        // Only the presence of the request is checked; the inning id is passed to the repository
        // without any range check.
        if (request == null) {
            throw new DeleteScorecardException("The request cannot be null. Call setParams method");
        }

    }

    @Override protected DeleteScorecardResponse run() {

        try {

            final DataResponse<Void> response = scorecardsRepository.deleteScorecard(request.inningId);

            // The repository signals failure inside its DataResponse, so the count must not be
            // changed until this check has passed.
            if (response.hasError()) {
                throw new DeleteScorecardException(response.getError());
            }
            // Reverses the increment that the create interactor made, so the count read by the
            // innings check stays accurate after a deletion.
            userSessionWrapper.decrementUserInnings(1);
            logger.info("PREF-  innings: " + userSessionWrapper.getUserSession().getNumberInnings());
            return new DeleteScorecardResponse();

        } catch (DeleteScorecardException e) {
            logger.error(DELETE_INNING_ERROR, e);
            // Rethrown as it is to keep its AppError, while other exceptions are wrapped below
            // with only their message.
            throw e;
        } catch (Exception e) {
            logger.error(DELETE_INNING_ERROR, e);
            throw new DeleteScorecardException(e.getMessage());
        }
    }

    public static final class Request {

        private final int inningId;

        public Request(int inningId) {
            this.inningId = inningId;
        }
    }
}
