/*
 * Local database queries that act as the offline source for the same statistics. The filter-based
 * methods declare DatabaseException, which StatsRepository turns into zeroed results.
 */
package com.allero.model.stats;

import com.allero.common.database.DatabaseException;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.stats.batting.BattingStat;
import com.allero.model.stats.bowling.BowlingStat;
import com.allero.model.teams.Team;

import java.util.List;

public interface StatsDatabaseDatasource {
    List<Batting> getBattingInningsForFilter(StatsFilter filter) throws DatabaseException;
    List<Bowling> getBowlingInningsForFilter(StatsFilter filter) throws DatabaseException;
    BattingStat getBattingStat(StatsFilter filter) throws DatabaseException;
    BowlingStat getBowlingStat(StatsFilter filter) throws DatabaseException;
    StatInningsResult getBattingResultsData(StatsFilter filter) throws DatabaseException;
    StatInningsResult getBowlingResultsData(StatsFilter filter) throws DatabaseException;
    /**
     * Takes the filter's fields unpacked plus one InningFormat and returns how many innings match;
     * StatsRepository calls it once per format to build its per-format map.
     */
    int getBattingsAmmountByFormat(InningKind selectedInningKind, int selectedUserId, List<Team> selectedTeams, long startDate, long endDate, InningFormat format);
    int getBowlingsAmmountByFormat(InningKind selectedInningKind, int selectedUserId, List<Team> selectedTeams, long startDate, long endDate, InningFormat format);
}
