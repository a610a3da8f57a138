/*
 * Fetches innings-results stats for a StatsFilter from StatsRepository. setParams stores the
 * request. validateParams checks the filter's inning kind, user id, dates, teams and inning
 * format. run returns the repository's StatInningsResult unchanged. Error replies and thrown
 * exceptions are logged and raised as GetResultsToDrawException.
 */
package com.allero.actions.graphdata.results;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.StatsRepository;
import com.allero.model.users.User;

public class GetResultsDataToDrawInteractor extends ValidatableInteractor<StatInningsResult, GetResultsToDrawException> {

    private static final String GET_STATS_ERROR = "Error getting stats";

    /**
     * The enclosing interactor reads this private field directly through nested-class access.
     */
    public static final class Request {
        private StatsFilter statsFilter;

        public Request(StatsFilter statsFilter) {
            this.statsFilter = statsFilter;
        }
    }

    private final StatsRepository statsRepository;
    private final Logger logger;
    private Request request;

    public GetResultsDataToDrawInteractor(StatsRepository statsRepository, Logger logger) {
        this.statsRepository = statsRepository;
        this.logger = logger;
    }

    @Override
    protected StatInningsResult run() {
        try {
            DataResponse<StatInningsResult> response = statsRepository.getResultsData(request.statsFilter);

            // An error reply is thrown with the repository's AppError, so its code survives the
            // catch below.
            if (response.hasError()) {
                throw new GetResultsToDrawException(response.getError());
            }

            StatInningsResult statInningsResultData = response.getData();
            return statInningsResultData;
        } catch (GetResultsToDrawException exception) {
            logger.error(GET_STATS_ERROR, exception);
            // Rethrown as is after logging, so the repository's code is kept.
            throw exception;
        } catch (Exception e) {
            logger.error(GET_STATS_ERROR, e);
            // Any other exception keeps only its message under the data-to-draw error code.
            throw new GetResultsToDrawException(e.getMessage());
        }
    }

    @Override
    protected void validateParams() {
        // Checks run top to bottom, and the first failure throws.
        if (this.request == null) {
            throw new GetResultsToDrawException("The request cannot be null. Call setParams method");
        } else if (request.statsFilter.getSelectedInningKind() == null) {
            throw new GetResultsToDrawException("InningKind can not be null. Should be BATTING or BOWLING");
        } else if ((request.statsFilter.getUserId() < 0) && (request.statsFilter.getUserId() != User.NO_USER_ID)) {
            // Negative ids fail unless equal to User.NO_USER_ID; zero and positive ids pass.
            throw new GetResultsToDrawException("userId cannot be < 0 or different to NO_USER_ID");
        } else if (request.statsFilter.getStartDate() < 0) {
            throw new GetResultsToDrawException("innitDate cannot be < 0");
        } else if (request.statsFilter.getEndDate() < 0) {
            throw new GetResultsToDrawException("endDate cannot be < 0");
        } else if (request.statsFilter.getSelectedTeams() == null || request.statsFilter.getSelectedTeams().isEmpty()) {
            // A null or empty team selection fails.
            throw new GetResultsToDrawException("team should not be null and id should be > 0");
        } else if (request.statsFilter.getSelectedInningFormat() == null) {
            throw new GetResultsToDrawException("inningFormat can not be null.");
        }
    }

    public void setParams(Request request) {
        this.request = request;
    }
}
