/*
 * Reads a user's stored batting and bowling innings through ORMLite and returns them as lists,
 * counts, or totals summed into BattingStat and BowlingStat objects. Each public query builds
 * three linked queries: a team query matching the selected teams' external ids, an inning query
 * joined to it that limits user, date range and, optionally, format, and a batting or bowling
 * query joined to that inning query, which is the one actually run. The aggregation helpers walk
 * the fetched list once, adding to the stat object's counters, and then have the stat object
 * derive its averages and rates from those sums. DAOs are requested from the shared database
 * helper on every call. SQL failures, both in getting a DAO and in querying, reach callers as
 * DatabaseException carrying GET_INNINGS_DB_ERROR.
 */
package com.allero.modules.stats;

import android.util.Log;

import com.allero.common.AppError;
import com.allero.common.database.DatabaseException;
import com.allero.common.database.OrmLiteDatabaseHelper;
import com.allero.model.innings.BaseInning;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningOutKind;
import com.allero.model.innings.InningResult;
import com.allero.model.stats.BaseStat;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.StatsDatabaseDatasource;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.StatsUtils;
import com.allero.model.stats.batting.BattingStat;
import com.allero.model.stats.bowling.BowlingStat;
import com.allero.model.teams.Team;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class StatsOrmLiteDatabaseDatasource implements StatsDatabaseDatasource {

    /**
     * Log message written by each of the four DAO getters when the helper throws; they all log the
     * same text whichever DAO failed.
     */
    public static final String ERROR_GETTING_INNINGS_DAO = "Error getting Innings DAO";
    private static final String TAG = StatsOrmLiteDatabaseDatasource.class.getSimpleName();
    /**
     * Source of the team, inning, batting and bowling DAOs; every public query asks it for fresh
     * DAO references rather than keeping them in fields.
     */
    private final OrmLiteDatabaseHelper databaseHelper;

    public StatsOrmLiteDatabaseDatasource(OrmLiteDatabaseHelper databaseHelper) {
        this.databaseHelper = databaseHelper;
    }

    @Override
    public BattingStat getBattingStat(StatsFilter statsFilter) throws DatabaseException {
        AppError createInningError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Team, Integer> teamDbDao = getTeamDbDao();
        Dao<BaseInning, Integer> inningDbDao = getBaseInningDbDao();
        Dao<Batting, Integer> battingDbDao = getBattingDbDao();
        try {
            QueryBuilder<Team, Integer> teamQB = getTeamByExternalIdQueryBuilder(statsFilter.getSelectedTeams(), teamDbDao);
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            setInningFilterQueryDB(statsFilter, teamQB, inningQB, statsFilter.getSelectedInningFormat() != InningFormat.ALL_FORMATS);
            List<Batting> battings = new ArrayList<>();
            addBattings(battings, battingDbDao, inningQB);
            // Innings, totals, milestones, results and dismissal counts are summed first, and the
            // derived rates are computed from those sums afterwards.
            return getBattingStatFromInningList(battings);
        } catch (SQLException e) {
            throw new DatabaseException(createInningError);
        }
    }

    @Override
    public BowlingStat getBowlingStat(StatsFilter statsFilter) throws DatabaseException {
        AppError createInningError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Team, Integer> teamDbDao = getTeamDbDao();
        Dao<BaseInning, Integer> inningDbDao = getBaseInningDbDao();
        Dao<Bowling, Integer> bowlingDbDao = getBowlingDbDao();
        try {
            QueryBuilder<Team, Integer> teamQB = getTeamByExternalIdQueryBuilder(statsFilter.getSelectedTeams(), teamDbDao);
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            setInningFilterQueryDB(statsFilter, teamQB, inningQB, statsFilter.getSelectedInningFormat() != InningFormat.ALL_FORMATS);
            List<Bowling> bowlings = new ArrayList<>();
            addBowlings(bowlings, bowlingDbDao, inningQB);
            return getBowlingStatFromInningList(bowlings);
        } catch (SQLException e) {
            throw new DatabaseException(createInningError);
        }
    }

    @Override
    public StatInningsResult getBattingResultsData(StatsFilter statsFilter) throws DatabaseException {
        AppError getBattingResultsError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Team, Integer> teamDbDao = getTeamDbDao();
        Dao<BaseInning, Integer> inningDbDao = getBaseInningDbDao();
        Dao<Batting, Integer> battingDbDao = getBattingDbDao();
        try {
            QueryBuilder<Team, Integer> teamQB = getTeamByExternalIdQueryBuilder(statsFilter.getSelectedTeams(), teamDbDao);
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            setInningFilterQueryDB(statsFilter, teamQB, inningQB, statsFilter.getSelectedInningFormat() != InningFormat.ALL_FORMATS);
            List<Batting> battings = new ArrayList<>();
            addBattings(battings, battingDbDao, inningQB);
            BattingStat stat = new BattingStat();
            for (Batting batting : battings) {
                // A batting with a null result kind adds nothing to any result counter.
                acumulateStatResults(batting.getResultKind(), stat);
            }
            return stat.getResults();
        } catch (SQLException e) {
            throw new DatabaseException(getBattingResultsError);
        }
    }

    @Override
    public StatInningsResult getBowlingResultsData(StatsFilter statsFilter) throws DatabaseException {
        AppError getBowlingResultsError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Team, Integer> teamDbDao = getTeamDbDao();
        Dao<BaseInning, Integer> inningDbDao = getBaseInningDbDao();
        Dao<Bowling, Integer> bowlingDbDao = getBowlingDbDao();
        try {
            QueryBuilder<Team, Integer> teamQB = getTeamByExternalIdQueryBuilder(statsFilter.getSelectedTeams(), teamDbDao);
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            setInningFilterQueryDB(statsFilter, teamQB, inningQB, statsFilter.getSelectedInningFormat() != InningFormat.ALL_FORMATS);
            List<Bowling> bowlings = new ArrayList<>();
            addBowlings(bowlings, bowlingDbDao, inningQB);
            BowlingStat stat = new BowlingStat();
            for (Bowling bowling : bowlings) {
                acumulateStatResults(bowling.getResultKind(), stat);
            }
            return stat.getResults();
        } catch (SQLException e) {
            throw new DatabaseException(getBowlingResultsError);
        }
    }

    @Override
    public List<Batting> getBattingInningsForFilter(StatsFilter statsFilter) throws DatabaseException {
        AppError getBattingResultsError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Team, Integer> teamDbDao = getTeamDbDao();
        Dao<BaseInning, Integer> inningDbDao = getBaseInningDbDao();
        Dao<Batting, Integer> battingDbDao = getBattingDbDao();
        try {
            QueryBuilder<Team, Integer> teamQB = getTeamByExternalIdQueryBuilder(statsFilter.getSelectedTeams(), teamDbDao);
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            setInningFilterQueryDB(statsFilter, teamQB, inningQB, statsFilter.getSelectedInningFormat() != InningFormat.ALL_FORMATS);
            List<Batting> battings = new ArrayList<>();
            addBattings(battings, battingDbDao, inningQB);
            return battings;
        } catch (SQLException e) {
            throw new DatabaseException(getBattingResultsError);
        }
    }

    @Override
    public List<Bowling> getBowlingInningsForFilter(StatsFilter statsFilter) throws DatabaseException {
        AppError getBowlingInningsError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Team, Integer> teamDbDao = getTeamDbDao();
        Dao<BaseInning, Integer> inningDbDao = getBaseInningDbDao();
        Dao<Bowling, Integer> bowlingDbDao = getBowlingDbDao();
        try {
            QueryBuilder<Team, Integer> teamQB = getTeamByExternalIdQueryBuilder(statsFilter.getSelectedTeams(), teamDbDao);
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            setInningFilterQueryDB(statsFilter, teamQB, inningQB, statsFilter.getSelectedInningFormat() != InningFormat.ALL_FORMATS);
            List<Bowling> bowlings = new ArrayList<>();
            addBowlings(bowlings, bowlingDbDao, inningQB);
            return bowlings;
        } catch (SQLException e) {
            throw new DatabaseException(getBowlingInningsError);
        }
    }

    @Override
    public int getBattingsAmmountByFormat(InningKind inningKind, int userId, List<Team> selectedTeams, long initDate, long endDate, InningFormat inningFormat) {
        AppError getBowlingInningsError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Team, Integer> teamDbDao = getTeamDbDao();
        Dao<BaseInning, Integer> inningDbDao = getBaseInningDbDao();
        Dao<Batting, Integer> battingDbDao = getBattingDbDao();
        try {
            QueryBuilder<Team, Integer> teamQB = getTeamByExternalIdQueryBuilder(selectedTeams, teamDbDao);
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            setInningFilterQueryDB(inningKind, userId, initDate, endDate, inningFormat, teamQB, inningQB);
            List<Batting> battings = new ArrayList<>();
            addBattings(battings, battingDbDao, inningQB);
            return battings.size();
        } catch (SQLException e) {
            throw new DatabaseException(getBowlingInningsError);
        }
    }

    @Override
    public int getBowlingsAmmountByFormat(InningKind inningKind, int userId, List<Team> selectedTeams, long initDate, long endDate, InningFormat inningFormat) {
        AppError getBowlingInningsError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Team, Integer> teamDbDao = getTeamDbDao();
        Dao<BaseInning, Integer> inningDbDao = getBaseInningDbDao();
        Dao<Bowling, Integer> bowlingDbDao = getBowlingDbDao();
        try {
            QueryBuilder<Team, Integer> teamQB = getTeamByExternalIdQueryBuilder(selectedTeams, teamDbDao);
            QueryBuilder<BaseInning, Integer> inningQB = inningDbDao.queryBuilder();
            setInningFilterQueryDB(inningKind, userId, initDate, endDate, inningFormat, teamQB, inningQB);
            List<Bowling> bowlings = new ArrayList<>();
            addBowlings(bowlings, bowlingDbDao, inningQB);
            return bowlings.size();
        } catch (SQLException e) {
            throw new DatabaseException(getBowlingInningsError);
        }
    }

    /**
     * Builds an OR of external_id equality clauses, one per selected team, on a fresh team query
     * builder. The counter i ensures an or() is added only between clauses and not after the last
     * one; with teams A, B and C, i goes 1 then 2 then 3, adding or() after A and after B, which
     * gives A OR B OR C. An empty list adds no clause at all.
     */
    private QueryBuilder<Team, Integer> getTeamByExternalIdQueryBuilder(List<Team> selectedTeams, Dao<Team, Integer> teamDbDao)
            throws SQLException {
        QueryBuilder<Team, Integer> teamQB = teamDbDao.queryBuilder();
        Where<Team, Integer> where = teamQB.where();
        int i = 1;
        for (Team team : selectedTeams) {
            where.eq("external_id", team.getExternalId());
            if (i < selectedTeams.size()) {
                where.or();
                i++;
            }
        }
        return teamQB;
    }

    /**
     * Joins the batting query to the already filtered inning query, so only battings whose inning
     * passes the user, date, format and team conditions come back. The rows are appended to the
     * given list, and that same list is returned.
     */
    private List<Batting> addBattings(List<Batting> battings, Dao<Batting, Integer> battingDbDao, QueryBuilder<BaseInning, Integer> inningQB) throws SQLException {
        QueryBuilder<Batting, Integer> battingQB = battingDbDao.queryBuilder();
        battingQB.join(inningQB);
        List<Batting> battingQuery = battingQB.query();
        for (Batting batting : battingQuery) {
            battings.add(batting);
        }
        return battings;
    }

    /**
     * Bowling counterpart of addBattings, appending the matching rows to the given list and
     * returning it.
     */
    private List<Bowling> addBowlings(List<Bowling> innings, Dao<Bowling, Integer> bowlingDbDao, QueryBuilder<BaseInning, Integer> inningQB) throws SQLException {
        QueryBuilder<Bowling, Integer> bowlingQB = bowlingDbDao.queryBuilder();
        bowlingQB.join(inningQB);
        List<Bowling> bowlingQuery = bowlingQB.query();
        for (Bowling bowling : bowlingQuery) {
            innings.add(bowling);
        }
        return innings;
    }

    private BattingStat getBattingStatFromInningList(List<Batting> battings) {
        BattingStat stat = new BattingStat();
        // Innings is simply the number of batting rows, not-out innings included.
        stat.setInnings(battings.size());
        setBattingAcumulativeValues(battings, stat);
        // The calculate methods read the runs, balls and dismissal totals set just above, so they
        // must run after setBattingAcumulativeValues.
        stat.setAverage(stat.calculateAverage());
        stat.setStrikeRate(stat.calculateStrikeRate());
        Float scoringShot = stat.calculateScoringShot();
        stat.setScoringShot(scoringShot);
        return stat;
    }

    /**
     * Builds a BowlingStat in two steps: sum every row into it, then derive strike rate, overs,
     * economy, dot-ball percentage and average from those sums.
     */
    private BowlingStat getBowlingStatFromInningList(List<Bowling> bowlings) {
        BowlingStat stat = new BowlingStat();
        stat.setInnings(bowlings.size());
        setBowlingAccumulativeValues(bowlings, stat);
        stat.setStrikeRate(stat.calculateStrikeRate());
        // Overs are summed in their decimal form during accumulation and converted back here with
        // fromDecimalToSexa before being stored.
        stat.setOvers(StatsUtils.fromDecimalToSexa(stat.getDecimalOvers()));
        stat.setEconRate(stat.calculateEconRate());
        stat.setDotBallPerc(stat.calculateDotBallPercentage());
        stat.setAverage(stat.calculateAverage());
        return stat;
    }

    private void setBattingAcumulativeValues(List<Batting> battings, BattingStat stat) {
        // maxRuns starts at 0, so an empty list reports a high score of 0, as do innings that all
        // scored 0.
        int maxRuns = 0;
        int fifties = 0;
        int hundreds = 0;
        for (Batting batting : battings) {
            acumulateStatResults(batting.getResultKind(), stat);
            accumulateModesOfDismissal(batting.getOutKind(), stat);
            int runs = batting.getRuns();
            if (runs > maxRuns) {
                maxRuns = runs;
            }
            // Each innings counts as at most one milestone: 50 to 99 runs is a fifty and 100 or
            // more is a hundred only, so a score of 120 adds one hundred and no fifty.
            if (runs >= 50 && runs < 100) {
                fifties++;
            } else if (runs >= 100) {
                hundreds++;
            }
            stat.setRuns(stat.getRuns() + runs);
            stat.setBalls(stat.getBalls() + batting.getBalls());
            Integer battingFours = batting.getFours();
            // Fours and sixes may be missing on a row, and null values are skipped rather than
            // counted as zero.
            if (battingFours != null) {
                stat.setFours(stat.getFours() + battingFours);
            }
            Integer battingSixs = batting.getSixs();
            if (battingSixs != null) {
                stat.setSixs(stat.getSixs() + battingSixs);
            }
            Integer ballsScoredFrom = batting.getBallsScoredFrom();
            // Balls are added to the scoring-shot total only when the row records balls scored
            // from. The scoring-shot figure therefore divides by the balls of those innings alone;
            // for example, innings of 30 balls with data and 20 balls without give a total of 30.
            if (ballsScoredFrom != null) {
                stat.setBallsScoredFrom(stat.getBallsScoredFrom() + ballsScoredFrom);
                stat.incrementTotalBallsForScoringShot(batting.getBalls());
            }
        }
        stat.setHighScore(maxRuns);
        stat.setFiftys(fifties);
        stat.setHundreds(hundreds);
    }

    /**
     * Sums every bowling row into the stat. Overs are added both as a decimal value and as a ball
     * count, using the StatsUtils conversions.
     */
    private void setBowlingAccumulativeValues(List<Bowling> bowlings, BowlingStat stat) {
        for (Bowling bowling : bowlings) {
            acumulateStatResults(bowling.getResultKind(), stat);
            stat.incrementDecimalOvers(StatsUtils.fromSexaToDecimal(bowling.getOvers()));
            stat.incrementBalls(StatsUtils.getBallsFromHexadecimalOvers(bowling.getOvers()));
            stat.incrementMaidens(bowling.getMaidens());
            int wickets = bowling.getWickets();
            stat.incrementWickets(wickets);
            // Hauls are exclusive: 5 or more wickets counts as a five-wicket haul and exactly 4 as
            // a four-wicket haul, so 6 wickets adds one five-wicket haul and nothing to the
            // four-wicket count.
            if (wickets >= 5) {
                stat.incrementFiveW(1);
            }
            if (wickets == 4) {
                stat.incrementFourW(1);
            }
            stat.incrementBowled(bowling.getBowled());
            stat.incrementCaught(bowling.getCaught());
            stat.incrementCaughtBowled(bowling.getCaughtAndBowled());
            stat.incrementLbw(bowling.getLbw());
            stat.incrementStumped(bowling.getStumped());
            stat.incrementHitWicket(bowling.getHitWicket());
            stat.incrementWides(bowling.getWides());
            stat.incrementNoBalls(bowling.getNoBalls());
            Integer dotballs = bowling.getDotBalls();
            // Dot balls are optional per row; when present, that innings' balls are also added to
            // the total used as the dot-ball percentage denominator, so innings without dot-ball
            // data neither raise nor dilute the percentage.
            if (dotballs != null) {
                stat.incrementDotBalls(bowling.getDotBalls());
                stat.setTotalBallsForDotBalls(stat.getTotalBallsForDotBalls() + StatsUtils.getBallsFromHexadecimalOvers(bowling.getOvers()));
            }
            stat.incrementRuns(bowling.getRuns());
        }
    }

    /**
     * Maps a match result to the matching counter on the shared BaseStat, so batting and bowling
     * stats can both use it. A null result is ignored, and since the switch has no default, any
     * value not listed also increments nothing.
     */
    private void acumulateStatResults(InningResult resultKind, BaseStat stat) {
        if (resultKind != null) {
            switch (resultKind) {
                case WON:
                    stat.incrementWins();
                    break;
                case LOSS:
                    stat.incrementLosses();
                    break;
                case DRAW:
                    stat.incrementDraws();
                    break;
                case WINNING_DRAW:
                    stat.incrementWinningDraws();
                    break;
                case LOSING_DRAW:
                    stat.incrementLosingDraws();
                    break;
                case TIE:
                    stat.incrementTies();
                    break;
                case ABANDONED:
                    stat.incrementAbandoned();
                    break;
                case CONCEDED:
                    stat.incrementConceded();
                    break;
                case NO_RESULT:
                    stat.incrementNoResults();
                    break;
            }
        }
    }

    /**
     * The switch runs on the out kind without a null check, and switching on a null enum throws
     * NullPointerException, so every batting passed here needs an out kind. NOT_OUT is counted
     * alongside the actual dismissal modes.
     */
    private void accumulateModesOfDismissal(InningOutKind inningOutKind, BattingStat stat) {
        switch (inningOutKind) {
            case NOT_OUT:
                stat.incrementNotOut();
                break;
            case BOWLED:
                stat.incrementBowled();
                break;
            case CAUGHT:
                stat.incrementCaught();
                break;
            case CAUGHT_AND_BOWLED:
                stat.incrementCaughtBowled();
                break;
            case LBW:
                stat.incrementLbw();
                break;
            case STUMPED:
                stat.incrementStumped();
                break;
            case RUN_OUT:
                stat.incrementRunOut();
                break;
            case HIT_WICKET:
                stat.incrementHitWicket();
                break;
            case TIMED_OUT:
                stat.incrementTimedOut();
                break;
            case OTHER:
                stat.incrementOther();
                break;
        }
    }

    /**
     * Integer division of runs by outs, returning 0 when there are no outs; for example, 250 runs
     * over 3 outs gives 83, with the remainder dropped.
     */
    private int getAverage(BattingStat stat) {
        int average = 0;
        int runs = stat.getRuns();
        int outs = stat.getOuts();
        if (0 != outs) {
            average = runs / outs;
        }
        return average;
    }

    /**
     * Joins the inning query to the team query, so only innings of the selected teams pass. It
     * then requires the filter's user id and a date inside the start and end dates, with SQL
     * BETWEEN including both ends. The inning query is ordered by date and then external id, both
     * ascending. The format condition is appended with and() only when addFormatQuery is true.
     */
    public void setInningFilterQueryDB(StatsFilter statsFilter, QueryBuilder<Team, Integer> teamQB, QueryBuilder<BaseInning, Integer> inningQB, boolean addFormatQuery) throws SQLException {
        inningQB.join(teamQB);
        Where<BaseInning, Integer> where = inningQB.where();
        inningQB.orderBy("date", true).orderBy("external_id", true);
        where.eq("user_id", statsFilter.getUserId())
                .and().between("date", statsFilter.getStartDate(), statsFilter.getEndDate());
        if (addFormatQuery) {
            where.and();
            where.eq("format", statsFilter.getSelectedInningFormat());
        }
    }

    /**
     * Same conditions as the filter-based overload but built from separate arguments; here the
     * ALL_FORMATS check is made inside rather than by the caller.
     */
    public void setInningFilterQueryDB(InningKind inningKind, int userId, long initDate, long endDate, InningFormat inningFormat, QueryBuilder<Team, Integer> teamQB, QueryBuilder<BaseInning, Integer> inningQB) throws SQLException {
        inningQB.join(teamQB);
        Where<BaseInning, Integer> where = inningQB.where();
        inningQB.orderBy("date", true).orderBy("external_id", true);
        where.eq("user_id", userId)
                .and().between("date", initDate, endDate);
        if (inningFormat != InningFormat.ALL_FORMATS) {
            where.and();
            where.eq("format", inningFormat);
        }
    }

    /**
     * Wraps the helper's SQLException in a DatabaseException after logging it; the other three DAO
     * getters follow the same pattern.
     */
    public Dao<Team, Integer> getTeamDbDao() {
        AppError dbError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Team, Integer> teamDbDao;
        try {
            teamDbDao = databaseHelper.getTeamDao();
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_INNINGS_DAO, e);
            throw new DatabaseException(dbError);
        }
        return teamDbDao;
    }

    /**
     * Inning DAO getter; a failure is logged with the shared message and rethrown as
     * DatabaseException.
     */
    public Dao<BaseInning, Integer> getBaseInningDbDao() {
        AppError dbError = AppError.GET_INNINGS_DB_ERROR;
        Dao<BaseInning, Integer> inningDbDao;
        try {
            inningDbDao = databaseHelper.getBaseInningDao();
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_INNINGS_DAO, e);
            throw new DatabaseException(dbError);
        }
        return inningDbDao;
    }

    /**
     * Batting DAO getter, handling helper failures the same way as the team and inning getters.
     */
    public Dao<Batting, Integer> getBattingDbDao() {
        AppError dbError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Batting, Integer> battingDbDao;
        try {
            battingDbDao = databaseHelper.getBattingDao();
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_INNINGS_DAO, e);
            throw new DatabaseException(dbError);
        }
        return battingDbDao;
    }

    /**
     * Bowling DAO getter, handling helper failures the same way as the other DAO getters.
     */
    public Dao<Bowling, Integer> getBowlingDbDao() {
        AppError dbError = AppError.GET_INNINGS_DB_ERROR;
        Dao<Bowling, Integer> bowlingDbDao;
        try {
            bowlingDbDao = databaseHelper.getBowlingDao();
        } catch (SQLException e) {
            Log.e(TAG, ERROR_GETTING_INNINGS_DAO, e);
            throw new DatabaseException(dbError);
        }
        return bowlingDbDao;
    }

}
