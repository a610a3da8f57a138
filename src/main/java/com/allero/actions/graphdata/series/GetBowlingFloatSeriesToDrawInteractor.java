/*
 * Fetches the chart points for one bowling graph, following the same validate-then-dispatch flow
 * as the batting variant. The caller stores a Request with setParams, validateParams checks the
 * request, its filter fields and the graph kind, and run maps each of four graph kinds to its
 * repository query. Failures, whether reported in the DataResponse or thrown, are logged and
 * surfaced as GetFloatBattingSeriesToDrawException, the same exception type the batting interactor
 * uses. Callers therefore handle both series interactors with one exception type.
 */
package com.allero.actions.graphdata.series;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.graphs.BowlingGraph;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.bowling.BowlingStatsRepository;
import com.allero.model.users.User;

public class GetBowlingFloatSeriesToDrawInteractor extends
        ValidatableInteractor<GetFloatSeriesResponse, GetFloatBattingSeriesToDrawException> {

    private static final String GET_STATS_ERROR = "Error getting stats";
    private static final String GRAPH_TYPE_ERROR = "Incorrect batting graph";


    private final BowlingStatsRepository bowlingStatsRepository;
    private final Logger logger;
    /**
     * Set by setParams and read by validation and run, so a new Request replaces the previous one
     * for the next execution.
     */
    private Request request;

    public GetBowlingFloatSeriesToDrawInteractor(
            final BowlingStatsRepository bowlingStatsRepository,
            final Logger logger) {
        this.bowlingStatsRepository = bowlingStatsRepository;
        this.logger = logger;
    }


    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected void validateParams() {
        // setParams must be called before the interactor runs; without it validation stops at this
        // check.
        if (request == null) {
            throw new GetFloatBattingSeriesToDrawException("The request cannot be null. Call setParams method");
        }

        if (request.statsFilter.getSelectedInningKind() == null) {
            throw new GetFloatBattingSeriesToDrawException("InningKind can not be null. Should be BATTING or BOWLING");
        }

        // A negative user id is accepted only when it equals User.NO_USER_ID; for example, -5
        // fails unless that is the constant's value.
        if (request.statsFilter.getUserId() < 0 && request.statsFilter.getUserId() != User.NO_USER_ID) {
            throw new GetFloatBattingSeriesToDrawException("userId cannot be < 0 or different to NO_USER_ID");
        }

        // Zero dates pass, and only negative ones fail; the order of start and end is not checked.
        if (request.statsFilter.getStartDate() < 0) {
            throw new GetFloatBattingSeriesToDrawException("innitDate cannot be < 0");
        }

        if (request.statsFilter.getEndDate() < 0) {
            throw new GetFloatBattingSeriesToDrawException("endDate cannot be < 0");
        }

        // An empty list of selected teams is rejected as well as a null one.
        if (request.statsFilter.getSelectedTeams() == null || request.statsFilter.getSelectedTeams().isEmpty()) {
            throw new GetFloatBattingSeriesToDrawException("team should not be null and id should be > 0");
        }

        if (request.statsFilter.getSelectedInningFormat() == null) {
            throw new GetFloatBattingSeriesToDrawException("inningFormat can not be null.");
        }

        // NONE is excluded here, so in normal use the switch in run receives one of the concrete
        // bowling graphs.
        if (request.bowlingGraph == null || request.bowlingGraph == BowlingGraph.NONE) {
            throw new GetFloatBattingSeriesToDrawException("Incorrect BattingGraph type");
        }
    }

    @Override
    protected GetFloatSeriesResponse run() {
        try {

            DataResponse<GetFloatSeriesResponse> response;
            // There are four supported kinds, each bound to its own repository method, and any
            // other value reaches default and fails with the graph type error.
            switch (request.bowlingGraph) {
                case TOTAL_WICKETS:
                    response = bowlingStatsRepository.getBowlingTotalWicketsValues(request.statsFilter);
                    break;
                case STRIKE_RATE:
                    response = bowlingStatsRepository.getBowlingStrikeRatesValues(request.statsFilter);
                    break;
                case ECON_RATE:
                    response = bowlingStatsRepository.getBowlingEconomyRatesValues(request.statsFilter);
                    break;
                case BOWLING_AVERAGE:
                    response = bowlingStatsRepository.getBowlingAverageValues(request.statsFilter);
                    break;
                default:
                    throw new GetFloatBattingSeriesToDrawException(GRAPH_TYPE_ERROR);
            }

            // Repository failures come back inside the DataResponse, so the error is checked
            // before the data is returned.
            if (response.hasError()) {
                throw new GetFloatBattingSeriesToDrawException(response.getError());
            }

            return response.getData();

        } catch (GetFloatBattingSeriesToDrawException e) {
            // The exception is rethrown as it is so that its AppError is kept; only foreign
            // exceptions are wrapped below, and those keep just their message.
            logger.error(GET_STATS_ERROR, e);
            throw e;
        } catch (Exception e) {
            logger.error(GET_STATS_ERROR, e);
            throw new GetFloatBattingSeriesToDrawException(e.getMessage());
        }
    }

    /**
     * Holds the filter and the bowling graph kind between setParams and run; the enclosing class
     * reads its private fields.
     */
    public static final class Request {

        private StatsFilter statsFilter;

        private BowlingGraph bowlingGraph;

        public Request(StatsFilter statsFilter, BowlingGraph bowlingGraph) {
            this.statsFilter = statsFilter;
            this.bowlingGraph = bowlingGraph;
        }
    }
}
