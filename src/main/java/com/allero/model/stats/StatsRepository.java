/*
 * Resolves statistics for a StatsFilter by choosing between the remote API and the local database.
 * Each public method first fills in the active session's user when the filter has none. Trial
 * sessions then read only from the database, while other sessions call the API. An ApiException
 * whose error is NETWORK_NOT_AVAILABLE_ERROR falls back to the matching private database loader,
 * and any other API error is returned as an error DataResponse. The database loaders branch on the
 * filter's inning kind and, on DatabaseException, return zeroed or empty data instead of an error.
 */
package com.allero.model.stats;

import com.allero.actions.stats.GetInningsResultsResponse;
import com.allero.actions.stats.GetStatsResponse;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsResponse;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.database.DatabaseException;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.model.graphs.BattingGraph;
import com.allero.model.innings.InningFormat;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;
import com.allero.model.users.User;

import java.util.LinkedHashMap;

public class StatsRepository {

    /**
     * Supplies the active session whose trial flag and user id steer every public method.
     */
    private final SessionRepository sessionRepository;
    private final StatsApiDatasource statsApiDatasource;
    private final StatsDatabaseDatasource statsDatabaseDatasource;
    private final  PreferencesDatasource preferencesDatasource;

    public StatsRepository(SessionRepository sessionRepository,  StatsApiDatasource statsApiDatasource, StatsDatabaseDatasource statsDatabaseDatasource, PreferencesDatasource preferencesDatasource) {

        this.sessionRepository = sessionRepository;
        this.statsApiDatasource = statsApiDatasource;
        this.statsDatabaseDatasource = statsDatabaseDatasource;
        this.preferencesDatasource = preferencesDatasource;
    }

    /**
     * The raw DataResponse lets both the data branch and the error branch be assigned to one
     * variable; it is returned through an unchecked conversion.
     */
    public DataResponse<BaseStat> getStats(StatsFilter statsFilter) {
        DataResponse response;

        // Requires an active session, since its data is used without a null check.
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();

        // Mutates the caller's filter, so a filter reused later keeps the session's user id
        // instead of NO_USER_ID.
        if (statsFilter.getUserId() == User.NO_USER_ID)
            statsFilter.setUserId(activeSession.getUserId());

        if (activeSession.isTrial()){
            response = loadStatsFromDb(statsFilter);
        } else {
            try {
                GetStatsResponse statResponse = statsApiDatasource.getStatsForFilter(statsFilter);
                response = new DataResponse<>(statResponse.getStat());
            } catch (ApiException e) {
                AppError error = e.getAppError();
                // Only a missing network triggers the database fallback; server or other errors
                // reach the caller unchanged as an AppError.
                response = error.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR) ? loadStatsFromDb(statsFilter) : new DataResponse<>(error);
            }
        }
        return response;
    }

    /**
     * BATTING and BOWLING each query their own stat; any other inning kind yields a null response,
     * and a null kind makes the switch throw NullPointerException.
     */
    private DataResponse<BaseStat> loadStatsFromDb(StatsFilter statsFilter) {
        DataResponse response;

        try {
            switch (statsFilter.getSelectedInningKind()) {
                case BATTING:
                    BaseStat battingSat = statsDatabaseDatasource.getBattingStat(statsFilter);
                    response = new DataResponse<>(battingSat);
                    break;
                case BOWLING:
                    BaseStat bowlingStat = statsDatabaseDatasource.getBowlingStat(statsFilter);
                    response = new DataResponse<>(bowlingStat);
                    break;
                default:
                    response = null;
                    break;
            }
        } catch (DatabaseException e) {
            // A failed read is reported as a BaseStat with every counter at zero and no inning
            // type, so callers see empty stats rather than an error.
            response = new DataResponse<>(new BaseStat());
        }
        return response;
    }

    /**
     * Same dispatch as loadStatsFromDb, here for the results breakdown; a kind other than batting
     * or bowling returns null.
     */
    private DataResponse<StatInningsResult> loadResultsDataFromDb(StatsFilter statsFilter) {
        DataResponse response;
        try {
            switch (statsFilter.getSelectedInningKind()) {
                case BATTING:
                    StatInningsResult resultsBatting = statsDatabaseDatasource.getBattingResultsData(statsFilter);
                    response = new DataResponse<>(resultsBatting);
                    break;
                case BOWLING:
                    StatInningsResult resultsBowling = statsDatabaseDatasource.getBowlingResultsData(statsFilter);
                    response = new DataResponse<>(resultsBowling);
                    break;
                default:
                    response = null;
                    break;
            }
        } catch (DatabaseException e) {
            // A database failure yields an all-zero StatInningsResult rather than an error.
            response = new DataResponse<>(new StatInningsResult());
        }
        return response;
    }

    /**
     * Follows the same session, trial and fallback steps as getStats, here for the win/loss
     * breakdown.
     */
    public DataResponse<StatInningsResult> getResultsData(StatsFilter statsFilter) {
        DataResponse response;

        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();

        if (statsFilter.getUserId() == User.NO_USER_ID)
            statsFilter.setUserId(activeSession.getUserId());

        if (activeSession.isTrial()){
            response = loadResultsDataFromDb(statsFilter);
        } else {
            try {
                // The RESULTS graph id is sent whatever inning kind the filter selects.
                GetInningsResultsResponse resultsResponse = statsApiDatasource.getInningsResults(statsFilter, BattingGraph.RESULTS.getId());
                response = new DataResponse<>(resultsResponse.getResults());
            } catch (ApiException e) {
                AppError error = e.getAppError();
                response = (error.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR)) ? loadResultsDataFromDb(statsFilter) : new DataResponse<>(error);
            }
        }
        return response;
    }

    /**
     * Same flow as getStats; the returned data is a count of innings per InningFormat.
     */
    public DataResponse<LinkedHashMap<InningFormat, Integer>> getInningsAmmountByFormats(StatsFilter statsFilter) {
        DataResponse response;

        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();

        if (statsFilter.getUserId() == User.NO_USER_ID)
            statsFilter.setUserId(activeSession.getUserId());

        if (activeSession.isTrial()){
            response = loadInningsAmmountFromDb(statsFilter);
        } else {
            try {
                GetInningsAmountByFormatsResponse formatsResponse = statsApiDatasource.getInningsAmmountByFormats(statsFilter);
                response = new DataResponse<>(formatsResponse.getInningsByFormats());
            } catch (ApiException e) {
                AppError error = e.getAppError();
                response = (error.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR)) ? loadInningsAmmountFromDb(statsFilter) : new DataResponse<>(error);
            }
        }
        return response;
    }

    /**
     * Builds the map with one database count per InningFormat, in enum declaration order, which
     * the LinkedHashMap keeps for callers that iterate the result.
     */
    private DataResponse<LinkedHashMap<InningFormat, Integer>> loadInningsAmmountFromDb(StatsFilter statsFilter) {
        DataResponse response;
        try {
            switch (statsFilter.getSelectedInningKind()) {
                case BATTING:
                    LinkedHashMap<InningFormat, Integer> battingAmmounts = new LinkedHashMap<>();
                    // Every format gets an entry, including formats with zero innings; the
                    // filter's fields are passed unpacked rather than the filter itself.
                    for (InningFormat format : InningFormat.values())
                        battingAmmounts.put(format, statsDatabaseDatasource.getBattingsAmmountByFormat(
                                statsFilter.getSelectedInningKind(),
                                statsFilter.getUserId(),
                                statsFilter.getSelectedTeams(),
                                statsFilter.getStartDate(),
                                statsFilter.getEndDate(),
                                format)
                        );
                    response = new DataResponse<>(battingAmmounts);
                    break;
                case BOWLING:
                    LinkedHashMap<InningFormat, Integer> bowlingAmmounts = new LinkedHashMap<>();
                    // Mirrors the batting loop but counts bowling innings.
                    for (InningFormat format : InningFormat.values())
                        bowlingAmmounts.put(format, statsDatabaseDatasource.getBowlingsAmmountByFormat(
                                statsFilter.getSelectedInningKind(),
                                statsFilter.getUserId(),
                                statsFilter.getSelectedTeams(),
                                statsFilter.getStartDate(),
                                statsFilter.getEndDate(),
                                format)
                        );
                    response = new DataResponse<>(bowlingAmmounts);
                    break;
                default:
                    response = null;
                    break;
            }
        } catch (DatabaseException e) {
            // Unlike the other loaders, a database failure here returns a DataResponse built with
            // no arguments instead of zeroed counts.
            response = new DataResponse<>();
        }
        return response;
    }
}
