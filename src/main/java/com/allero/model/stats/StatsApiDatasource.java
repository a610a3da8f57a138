/*
 * Remote API calls for the stats screens, each scoped by a StatsFilter. StatsRepository uses the
 * stats, results and innings-per-format calls and catches the unchecked ApiException they can
 * raise, falling back to the local database when the network is unavailable.
 */
package com.allero.model.stats;

import com.allero.actions.graphdata.series.GetFloatSeriesResponse;
import com.allero.actions.stats.GetInningsResultsResponse;
import com.allero.actions.stats.GetStatsResponse;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsResponse;
import com.allero.model.stats.bowling.BowlingStatModesOfDismissal;

public interface StatsApiDatasource {
    String getProfileShareImage(StatsFilter statsFilter);
    GetStatsResponse getStatsForFilter(StatsFilter statsFilter);
    /**
     * StatsRepository passes BattingGraph.RESULTS.getId() as graphTypeId.
     */
    GetInningsResultsResponse getInningsResults(StatsFilter statsFilter, int graphTypeId);
    GetFloatSeriesResponse getFloatSeriesPoints(StatsFilter statsFilter, int graphType);
    GetInningsAmountByFormatsResponse getInningsAmmountByFormats(StatsFilter statsFilter);
    BattingStatModesOfDismissal getBattingModesOfDismissal(StatsFilter statsFilter, int geBattingType);
    BowlingStatModesOfDismissal getBowlingModesOfDismissal(StatsFilter statsFilter, int geBowlingType);
}
