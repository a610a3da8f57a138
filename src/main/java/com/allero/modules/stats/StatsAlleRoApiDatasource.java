/*
 * Fetches the user's batting and bowling statistics, chart series, share image, dismissal
 * breakdowns and innings counts per format from the API service, each driven by a StatsFilter.
 * Every method builds the same query from the filter: the user id resolved through getUserId, the
 * start and end dates, the inning kind and format codes from getKind(), and the selected teams
 * joined by buildSelectedTeamsList into a comma-separated id string. The graph methods add a
 * graphType. Network failures are rethrown as ApiException carrying the app-level error, and API
 * results are wrapped in action response types or returned as is.
 */
package com.allero.modules.stats;

import android.text.TextUtils;
import android.util.Log;

import com.allero.actions.graphdata.series.GetFloatSeriesResponse;
import com.allero.actions.stats.GetInningsResultsResponse;
import com.allero.actions.stats.GetStatsResponse;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsResponse;
import com.allero.common.api.ApiChartPointsNetworkResponse;
import com.allero.common.api.ApiException;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.ShareImageResponse;
import com.allero.common.api.cache.DiskHttpCache;
import com.allero.common.api.cache.InMemoryHttpCache;
import com.allero.model.innings.InningFormat;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.stats.BaseStat;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.ChartPoint;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.StatsApiDatasource;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.bowling.BowlingStatModesOfDismissal;
import com.allero.model.teams.Team;
import com.allero.model.users.User;
import com.allero.modules.stats.formats.InningsByFormatMapper;
import com.allero.modules.stats.formats.InningsByFormatNetwork;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class StatsAlleRoApiDatasource implements StatsApiDatasource {

    private static final String TAG = StatsAlleRoApiDatasource.class.getSimpleName();
    private final AlleRoApiService api;
    private final InMemoryHttpCache inMemoryHttpCache;
    private final DiskHttpCache diskHttpCache;
    /**
     * Source of the logged-in user's id when a filter does not name a user.
     */
    private final UserSessionWrapper userSessionWrapper;
    private final Tracker tracker;

    public StatsAlleRoApiDatasource(AlleRoApiService api,
                                          InMemoryHttpCache inMemoryHttpCache,
                                          DiskHttpCache diskHttpCache,
                                          UserSessionWrapper userSessionWrapper,
                                          Tracker tracker) {
        this.api = api;
        this.inMemoryHttpCache = inMemoryHttpCache;
        this.diskHttpCache = diskHttpCache;
        this.userSessionWrapper = userSessionWrapper;
        this.tracker = tracker;
    }

    @Override
    public GetStatsResponse getStatsForFilter(StatsFilter statsFilter) {
        try {

            // Stays null if the filter's inning kind matches neither case below, in which case
            // GetStatsResponse wraps null.
            BaseStat apiResponse = null;
            switch (statsFilter.getSelectedInningKind()) {
                case BATTING:
                    // Batting and bowling requests take the same arguments and differ only in
                    // endpoint; the kind code is sent even though the endpoint already implies it.
                    apiResponse = api.getBattingStats(getUserId(statsFilter.getUserId()),
                            statsFilter.getStartDate(),
                            statsFilter.getEndDate(),
                            statsFilter.getSelectedInningKind().getKind(),
                            statsFilter.getSelectedInningFormat().getKind(),
                            buildSelectedTeamsList(statsFilter.getSelectedTeams()));

                    break;
                case BOWLING:
                    apiResponse = api.getBowlingStats(getUserId(statsFilter.getUserId()),
                            statsFilter.getStartDate(),
                            statsFilter.getEndDate(),
                            statsFilter.getSelectedInningKind().getKind(),
                            statsFilter.getSelectedInningFormat().getKind(),
                            buildSelectedTeamsList(statsFilter.getSelectedTeams()));
                    break;
            }

            return new GetStatsResponse(apiResponse);

        } catch (ApiNetworkError error) {
            // Only ApiNetworkError is mapped here and in the other methods; other runtime
            // failures, such as a null filter, propagate unchanged.
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public String getProfileShareImage(StatsFilter statsFilter) {
        try {
            ShareImageResponse imgResponse = api.getStatsProfileImageBinary(getUserId(statsFilter.getUserId()),
                    statsFilter.getStartDate(),
                    statsFilter.getEndDate(),
                    statsFilter.getSelectedInningKind().getKind(),
                    statsFilter.getSelectedInningFormat().getKind(),
                    buildSelectedTeamsList(statsFilter.getSelectedTeams()));
            // getBinary returns a String, which is passed to the caller unchanged.
            return imgResponse.getBinary();
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public GetInningsResultsResponse getInningsResults(StatsFilter statsFilter, int graphType) {
        try {
            // graphType is forwarded to the API unchanged; this datasource does not check its
            // value.
            StatInningsResult inningResults = api.getStatsInningResults(getUserId(statsFilter.getUserId()),
                    statsFilter.getStartDate(),
                    statsFilter.getEndDate(),
                    statsFilter.getSelectedInningKind().getKind(),
                    statsFilter.getSelectedInningFormat().getKind(),
                    buildSelectedTeamsList(statsFilter.getSelectedTeams()),
                    graphType);

            return new GetInningsResultsResponse(inningResults);
        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public GetFloatSeriesResponse getFloatSeriesPoints(StatsFilter statsFilter, int graphType) {
        try {
            ApiChartPointsNetworkResponse<List<ChartPoint>> networkResponse = api.getFloatChartPoints(getUserId(statsFilter.getUserId()),
                    statsFilter.getStartDate(),
                    statsFilter.getEndDate(),
                    statsFilter.getSelectedInningKind().getKind(),
                    statsFilter.getSelectedInningFormat().getKind(),
                    buildSelectedTeamsList(statsFilter.getSelectedTeams()),
                    graphType);

            // The response envelope is unpacked into the list of points plus its current and
            // target values.
            return new GetFloatSeriesResponse(networkResponse.getResults(),
                    networkResponse.getCurrent(),
                    networkResponse.getTarget());

        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public BattingStatModesOfDismissal getBattingModesOfDismissal(StatsFilter statsFilter, int graphType) {
        try {
            // The API model is returned directly, with no wrapping or mapping.
            return api.getBattingStatsModesOfDismissal(getUserId(statsFilter.getUserId()),
                    statsFilter.getStartDate(),
                    statsFilter.getEndDate(),
                    statsFilter.getSelectedInningKind().getKind(),
                    statsFilter.getSelectedInningFormat().getKind(),
                    buildSelectedTeamsList(statsFilter.getSelectedTeams()),
                    graphType);

        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public BowlingStatModesOfDismissal getBowlingModesOfDismissal(StatsFilter statsFilter, int graphType) {
        try {
            // Same as the batting call, returning the bowling model directly.
            return api.getBowlingStatsModesOfDismissal(getUserId(statsFilter.getUserId()),
                    statsFilter.getStartDate(),
                    statsFilter.getEndDate(),
                    statsFilter.getSelectedInningKind().getKind(),
                    statsFilter.getSelectedInningFormat().getKind(),
                    buildSelectedTeamsList(statsFilter.getSelectedTeams()),
                    graphType);

        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    @Override
    public GetInningsAmountByFormatsResponse getInningsAmmountByFormats(StatsFilter statsFilter) {
        try {
            // No format code is sent here, since the reply is a count for each format; the
            // filter's selected format is ignored.
            List<InningsByFormatNetwork> inningsByFormatResponse = api.getInningsAmmountByFormats(getUserId(statsFilter.getUserId()),
                    statsFilter.getStartDate(),
                    statsFilter.getEndDate(),
                    statsFilter.getSelectedInningKind().getKind(),
                    buildSelectedTeamsList(statsFilter.getSelectedTeams()));

            // The LinkedHashMap keeps the order in which the mapper inserts formats, so callers
            // iterate formats in that order.
            LinkedHashMap<InningFormat, Integer> inningFormatAmount = new InningsByFormatMapper().toDomain(inningsByFormatResponse);

            return new GetInningsAmountByFormatsResponse(inningFormatAmount);

        } catch (ApiNetworkError error) {
            throw new ApiException(error.toAppError());
        }
    }

    // A user id of -1 stands for the currently logged-in user
    public int getUserId(int userId) {
        // Example: with NO_USER_ID the id comes from the stored session, say 42; any other id,
        // such as 7, is sent as given. The session is read on each call, so it must exist whenever
        // the filter carries NO_USER_ID.
        return userId == User.NO_USER_ID ? userSessionWrapper.getUserSession().getUserId() : userId;
    }

    /**
     * Builds the teams query value from each team's external id, in list order. Example: teams
     * with external ids 12 and 30 give "12,30"; an empty list gives an empty string, which the API
     * receives as is. A null list throws NullPointerException in the loop.
     */
    private String buildSelectedTeamsList(List<Team> teams) {

        final List<String> teamIds = new ArrayList<>();

        for (Team team : teams) {
            teamIds.add(String.valueOf(team.getExternalId()));
        }

        // TextUtils.join puts commas only between ids, so there is no trailing comma.
        final String filterParam = TextUtils.join(",", teamIds);

        // Debug log of the selected ids, written on every stats request.
        Log.d("TEAMS", " build STATS filter. teams selected: " + teamIds);

        return filterParam;
    }

    public enum InningKing {
        BOWLING,
        BATTING
    }
}
