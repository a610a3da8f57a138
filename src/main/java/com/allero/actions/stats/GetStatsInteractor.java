/*
 * Fetches one stat for a filter and pairs it with whether the active user session is a trial. A
 * request must be supplied through setParams; validateParams rejects a missing request or a filter
 * with null kind, format or teams, negative dates, or a negative user id other than NO_USER_ID.
 * Every failure in run is logged as an error and leaves as a GetStatsException.
 */
package com.allero.actions.stats;

import com.allero.common.DataResponse;
import com.allero.common.ValidatableInteractor;
import com.allero.common.util.Logger;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;
import com.allero.model.stats.BaseStat;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.StatsRepository;
import com.allero.model.users.User;

public class GetStatsInteractor extends ValidatableInteractor<GetStatsResponse, GetStatsException> {

    private static final String GET_STATS_ERROR = "Error getting stats";
    /**
     * Replaced by each setParams call, so one instance holds a single request at a time.
     */
    private Request request;
    private final StatsRepository statsRepository;
    private final SessionRepository sessionRepository;
    private final Logger logger;

    public GetStatsInteractor(StatsRepository statsRepository,
                              SessionRepository sessionRepository,
                              Logger logger) {
        this.statsRepository = statsRepository;
        this.sessionRepository = sessionRepository;
        this.logger = logger;
    }

    public void setParams(Request request) {
        this.request = request;
    }

    @Override
    protected GetStatsResponse run() {
        try {
            DataResponse<BaseStat> statResponse = statsRepository.getStats(request.statsFilter);
            // The repository's AppError is carried over, so the caller sees that error's code and
            // message rather than the default stats error.
            if(statResponse.hasError()) {
                throw new GetStatsException(statResponse.getError());
            }

            BaseStat stat = statResponse.getData();

            DataResponse<UserSession> activeSessionResponse = sessionRepository.getActiveSession();
            UserSession userSession = activeSessionResponse.getData();

            // The trial flag comes from the active session and is passed alongside the stat.
            return new GetStatsResponse(stat, userSession.isTrial());
        } catch(GetStatsException gse) {
            // Already-typed failures, including the repository error thrown above, are logged and
            // rethrown unchanged.
            logger.error(GET_STATS_ERROR, gse);
            throw gse;
        } catch (Exception e) {
            // Anything else is wrapped, keeping only the original message under the default stats
            // error code.
            logger.error(GET_STATS_ERROR, e);
            throw new GetStatsException(e.getMessage());
        }
    }

    @Override
    protected void validateParams() {
        // Checked first because every later check dereferences the request.
        if(request == null) {
            throw new GetStatsException("The request cannot be null. Call setParams method");
        }

        if(request.statsFilter == null){
            throw new GetStatsException("StatsFilter should not be null");
        }

        // The filter's own null check above must precede this and every later getter call on it.
        if(request.statsFilter.getSelectedInningKind() == null){
            throw new GetStatsException("InningKind can not be null. Should be BATTING or BOWLING");
        }

        // -1 stands for "no user id"
        if((request.statsFilter.getUserId() < 0) &&
                (request.statsFilter.getUserId() != User.NO_USER_ID)) {
            // Zero and positive ids pass, and NO_USER_ID passes even though negative; any other
            // negative id is rejected.
            throw new GetStatsException("userId cannot be < 0 or different to NO_USER_ID");
        }

        // Only the sign of each date is checked; zero passes for both.
        if (request.statsFilter.getStartDate() < 0) {
            throw new GetStatsException("innitDate cannot be < 0");
        }

        if (request.statsFilter.getEndDate() < 0) {
            throw new GetStatsException("endDate cannot be < 0");
        }

        // Any non-empty team collection passes; its elements are not inspected here.
        if (request.statsFilter.getSelectedTeams() == null || request.statsFilter.getSelectedTeams().isEmpty()){
            throw new GetStatsException("team should not be null and id should be > 0");
        }

        if(request.statsFilter.getSelectedInningFormat() == null){
            throw new GetStatsException("inningFormat can not be null.");
        }
    }

    /**
     * The filter field is private, yet the enclosing interactor reads it directly, which Java
     * permits between nested and enclosing classes.
     */
    public static final class Request {
        private StatsFilter statsFilter;

        public Request(StatsFilter statsFilter) {
            this.statsFilter = statsFilter;
        }
    }
}
