/*
 * Fetches pages of feed items from the API service and turns them into domain feed items. Both
 * queries pass the raw results and the signed-in user's id, read from the session wrapper, to
 * FeedItemNetworkMapper, then pair the mapped list with the response's more-pages flag. Network
 * errors are rethrown as an unchecked ApiException carrying the app-level error.
 */
package com.allero.modules.feeds;

import android.text.TextUtils;
import android.util.Log;

import com.allero.common.api.ApiException;
import com.allero.common.api.ApiNetworkError;
import com.allero.common.api.AlleRoApiService;
import com.allero.common.api.cache.ApiNetworkResponse;
import com.allero.model.feeds.FeedApiDatasource;
import com.allero.model.feeds.FeedItem;
import com.allero.model.feeds.FeedItemNetwork;
import com.allero.model.feeds.GetFeedItemsListResponse;
import com.allero.model.session.UserSessionWrapper;
import com.allero.model.stats.StatsFilter;
import com.allero.model.teams.Team;

import java.util.ArrayList;
import java.util.List;

public class FeedAlleRoApiDatasource implements FeedApiDatasource {

    private static final String TAG = FeedAlleRoApiDatasource.class.getSimpleName();

    private final AlleRoApiService api;
    private final FeedItemNetworkMapper feedItemNetworkMapper;
    private final UserSessionWrapper userSessionWrapper;

    public FeedAlleRoApiDatasource(AlleRoApiService api, FeedItemNetworkMapper feedItemNetworkMapper, UserSessionWrapper userSessionWrapper) {
        this.api = api;
        this.feedItemNetworkMapper = feedItemNetworkMapper;
        this.userSessionWrapper = userSessionWrapper;
    }

    @Override
    public GetFeedItemsListResponse getFollowingFeed(int pageNumber, int pageSize, int userId) {
        try {
            final ApiNetworkResponse<List<FeedItemNetwork>> apiResponse =
                    api.getFollowingFeed(pageNumber, pageSize);

            // The active user id passed to the mapper comes from the session, not from the userId
            // argument.
            List<FeedItem> feed =
                    feedItemNetworkMapper.toDomain(apiResponse.getResults(), getActiveUserId());

            return new GetFeedItemsListResponse(feed, apiResponse.hasMorePages());
        } catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        }
    }

    @Override
    public GetFeedItemsListResponse getScorecards(
            StatsFilter statsFilter, int pageNumber, int pageSize) {

        try {
            // The filter is flattened into query values: its user id, the date range, the kind
            // codes of the selected inning kind and format, and the selected teams as one
            // comma-separated id string.
            final ApiNetworkResponse<List<FeedItemNetwork>> apiResponse = api.getScorecards(
                    statsFilter.getUserId(),
                    statsFilter.getStartDate(),
                    statsFilter.getEndDate(),
                    statsFilter.getSelectedInningKind().getKind(),
                    statsFilter.getSelectedInningFormat().getKind(),
                    buildSelectedTeamsList(statsFilter.getSelectedTeams()),
                    pageNumber,
                    pageSize);

            List<FeedItem> feed =
                    feedItemNetworkMapper.toDomain(apiResponse.getResults(), getActiveUserId());

            return new GetFeedItemsListResponse(feed, apiResponse.hasMorePages());
        } catch (ApiNetworkError apiNetworkError) {
            throw new ApiException(apiNetworkError.toAppError());
        }
    }

    /**
     * Reads the user id from the current session on every call, so it reflects whoever is signed
     * in when a page is mapped.
     */
    public int getActiveUserId() {
        return userSessionWrapper.getUserSession().getUserId();
    }

    /**
     * Joins the external ids of the teams in list order with commas; for example, teams with
     * external ids 12 and 40 give "12,40". The id list is also logged at debug level.
     */
    private String buildSelectedTeamsList(List<Team> teams) {
        final List<String> teamIds = new ArrayList<>();
        for (Team team : teams) { teamIds.add(String.valueOf(team.getExternalId())); }
        final String teamList = TextUtils.join(",", teamIds);
        Log.d("TEAMS", "build FEED filter. teams selected: " + teamIds);
        return teamList;
    }
}
