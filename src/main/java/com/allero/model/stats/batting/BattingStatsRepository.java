/*
 * Supplies batting chart series and dismissal breakdowns for a stats filter, choosing between the
 * remote stats API and the local innings database. Each public method reads the active session and
 * fills in the session user when the filter has no user. It then goes to the local database for
 * trial sessions and to the API otherwise. A NETWORK_NOT_AVAILABLE_ERROR from the API falls back
 * to the same local computation, while other API errors come back as an error DataResponse. The
 * private load methods fetch the filtered innings, aggregate them in list order, and attach
 * targets from TargetsRepository where the chart has one.
 */
package com.allero.model.stats.batting;

import com.allero.actions.graphdata.series.GetFloatSeriesResponse;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.database.DatabaseException;
import com.allero.model.graphs.BattingGraph;
import com.allero.model.innings.Batting;
import com.allero.model.innings.InningOutKind;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.ChartPoint;
import com.allero.model.stats.StatsApiDatasource;
import com.allero.model.stats.StatsDatabaseDatasource;
import com.allero.model.stats.StatsFilter;
import com.allero.model.targets.TargetsRepository;
import com.allero.model.users.User;

import java.util.ArrayList;
import java.util.List;

public class BattingStatsRepository {
    private final SessionRepository sessionRepository;
    private final StatsApiDatasource statsApiDatasource;
    private final StatsDatabaseDatasource statsDatabaseDatasource;
    private final TargetsRepository targetsRepository;

    public BattingStatsRepository(SessionRepository sessionRepository, StatsApiDatasource statsApiDatasource, StatsDatabaseDatasource statsDatabaseDatasource, TargetsRepository targetsRepository) {
        this.sessionRepository = sessionRepository;
        this.statsApiDatasource = statsApiDatasource;
        this.statsDatabaseDatasource = statsDatabaseDatasource;
        this.targetsRepository = targetsRepository;
    }
    /**
     * Returns the batting-average series as a DataResponse carrying either the series or an
     * AppError.
     */
    public DataResponse<GetFloatSeriesResponse> getBattingAverageValues(StatsFilter statsFilter) {
        DataResponse<UserSession> sessionResponse = this.sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();

        // When the filter carries NO_USER_ID, the session user's id is written into the caller's
        // filter object in place, and both the API and database paths then read it.
        if(statsFilter.getUserId() == User.NO_USER_ID) {
            statsFilter.setUserId(activeSession.getUserId());
        }
        DataResponse<GetFloatSeriesResponse> dataResponse;
        // Trial sessions never call the API and are served entirely from local data.
        if(activeSession.isTrial()) {
            dataResponse = loadBattingAverageFromDb(statsFilter);
        }
        else {
            try {
                GetFloatSeriesResponse response = statsApiDatasource.getFloatSeriesPoints(statsFilter, BattingGraph.BATTING_AVERAGE.getId());
                dataResponse = new DataResponse<>(response);
            } catch (ApiException e) {
                AppError appError = e.getAppError();
                // Only a missing network triggers the offline fallback; any other API error is
                // returned to the caller rather than replaced by local data.
                if(appError.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR)) {
                    dataResponse = loadBattingAverageFromDb(statsFilter);
                }
                else {
                    dataResponse = new DataResponse<>(appError);
                }
            }
        }

        return dataResponse;
    }

    /**
     * Each inning becomes one chart point of that inning's runs, numbered from 1 in database
     * order; the headline average is total runs over innings whose out kind is not NOT_OUT. E.g.
     * 30 out, 50 not out and 20 out give points 30, 50, 20 and an average of 100 / 2 = 50.0.
     */
    private DataResponse<GetFloatSeriesResponse> loadBattingAverageFromDb(StatsFilter statsFilter) {
        DataResponse<GetFloatSeriesResponse> dataResponse;
        try {
            List<ChartPoint> chartPoints = new ArrayList<>();
            List<Batting> battingInnings = statsDatabaseDatasource.getBattingInningsForFilter(statsFilter);
            int totalOuts = 0;
            int totalRuns = 0;
            int matchSequence = 1;
            for (Batting batting : battingInnings) {
                if(batting.getOutKind() != InningOutKind.NOT_OUT) {
                    totalOuts++;
                }
                totalRuns += batting.getRuns();
                chartPoints.add(new ChartPoint(batting.getRuns(), batting.getExternalId(), matchSequence));
                matchSequence++;
            }
            float average = 0;
            // Local target for the selected format, passed through as is; the error path below
            // already passes a null target.
            Float target = targetsRepository.getLocalTargetBattingAverageByFormat(statsFilter.getSelectedInningFormat());
            // With no dismissals the average stays 0 rather than dividing by zero, e.g. when every
            // inning is not out or the list is empty.
            if(totalOuts > 0) {
                average = (float)totalRuns/totalOuts;
            }
            dataResponse = new DataResponse<>(new GetFloatSeriesResponse(chartPoints, average, target));
        }
        catch (DatabaseException e) {
            dataResponse = new DataResponse<>(new GetFloatSeriesResponse(null, 0, null));
        }
        return dataResponse;
    }

    /**
     * Same session, trial and offline-fallback flow as getBattingAverageValues, for the
     * strike-rate chart.
     */
    public DataResponse<GetFloatSeriesResponse> getBattingStrikeRatesValues(StatsFilter statsFilter) {
        DataResponse<UserSession> sessionResponse = this.sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();

        if(statsFilter.getUserId() == User.NO_USER_ID) {
            statsFilter.setUserId(activeSession.getUserId());
        }
        DataResponse<GetFloatSeriesResponse> dataResponse;
        if(activeSession.isTrial()) {
            dataResponse = loadBattingStrikeRatesFromDb(statsFilter);
        }
        else {
            try {
                GetFloatSeriesResponse response = statsApiDatasource.getFloatSeriesPoints(statsFilter, BattingGraph.STRIKE_RATE.getId());
                dataResponse = new DataResponse<>(response);
            } catch (ApiException e) {
                AppError appError = e.getAppError();
                if(appError.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR)) {
                    dataResponse = loadBattingStrikeRatesFromDb(statsFilter);
                }
                else {
                    dataResponse = new DataResponse<>(appError);
                }
            }
        }

        return dataResponse;
    }

    /**
     * Points are per-inning strike rates, but the summary uses overall runs over overall balls,
     * not the mean of the points: 10 off 5 (200) and 30 off 30 (100) give 40 / 35 * 100 ≈ 114.3,
     * not 150. No target is attached for this chart.
     */
    private DataResponse<GetFloatSeriesResponse> loadBattingStrikeRatesFromDb(StatsFilter statsFilter) {
        DataResponse<GetFloatSeriesResponse> dataResponse;
        try {
            List<ChartPoint> chartPoints = new ArrayList<>();
            List<Batting> battingInnings = statsDatabaseDatasource.getBattingInningsForFilter(statsFilter);
            int totalBalls = 0;
            int totalRuns = 0;
            int matchSequence = 1;
            for (Batting batting : battingInnings) {
                totalBalls += batting.getBalls();
                totalRuns += batting.getRuns();
                float strikeRate = 0;
                // An inning with no balls faced plots as 0 instead of dividing by zero, and still
                // adds its runs to the overall total.
                if(batting.getBalls() > 0) {
                    strikeRate = ((float)batting.getRuns() / batting.getBalls()) * 100;
                }
                chartPoints.add(new ChartPoint(strikeRate, batting.getExternalId(), matchSequence));
                matchSequence++;
            }
            float strikeRate = 0;
            if(totalBalls > 0) {
                strikeRate = ((float)totalRuns/totalBalls) * 100;
            }
            dataResponse = new DataResponse<>(new GetFloatSeriesResponse(chartPoints, strikeRate, null));
        }
        catch (DatabaseException e) {
            dataResponse = new DataResponse<>(new GetFloatSeriesResponse(null, 0, null));
        }
        return dataResponse;
    }

    /**
     * Same session, trial and offline-fallback flow again, for the total-runs chart.
     */
    public DataResponse<GetFloatSeriesResponse> getBattingTotalRunsValues(StatsFilter statsFilter) {
        DataResponse<UserSession> sessionResponse = this.sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();

        if(statsFilter.getUserId() == User.NO_USER_ID) {
            statsFilter.setUserId(activeSession.getUserId());
        }
        DataResponse<GetFloatSeriesResponse> dataResponse;
        if(activeSession.isTrial()) {
            dataResponse = loadBattingTotalRunsFromDb(statsFilter);
        }
        else {
            try {
                GetFloatSeriesResponse response = statsApiDatasource.getFloatSeriesPoints(statsFilter, BattingGraph.TOTAL_RUNS.getId());
                dataResponse = new DataResponse<>(response);
            } catch (ApiException e) {
                AppError appError = e.getAppError();
                if(appError.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR)) {
                    dataResponse = loadBattingTotalRunsFromDb(statsFilter);
                }
                else {
                    dataResponse = new DataResponse<>(appError);
                }
            }
        }

        return dataResponse;
    }

    /**
     * Points are a running total: innings of 30, 50 and 20 plot 30, 80 and 100, and the summary
     * value is the final total of 100.
     */
    private DataResponse<GetFloatSeriesResponse> loadBattingTotalRunsFromDb(StatsFilter statsFilter) {
        DataResponse<GetFloatSeriesResponse> dataResponse;
        try {
            List<ChartPoint> chartPoints = new ArrayList<>();
            List<Batting> battingInnings = statsDatabaseDatasource.getBattingInningsForFilter(statsFilter);
            int totalRuns = 0;
            int matchSequence = 1;
            Float target = targetsRepository.getLocalTargetBattingTotalRunsByFormat(statsFilter.getSelectedInningFormat());
            for (Batting batting : battingInnings) {
                totalRuns += batting.getRuns();
                chartPoints.add(new ChartPoint(totalRuns, batting.getExternalId(), matchSequence));
                matchSequence++;
            }
            dataResponse = new DataResponse<>(new GetFloatSeriesResponse(chartPoints, totalRuns, target));
        }
        catch (DatabaseException e) {
            dataResponse = new DataResponse<>(new GetFloatSeriesResponse(null, 0, null));
        }
        return dataResponse;
    }

    /**
     * Returns dismissal counts by kind, using the same session, trial and offline-fallback flow as
     * the chart methods.
     */
    public DataResponse<BattingStatModesOfDismissal> getModesOfDismissal(StatsFilter statsFilter) {
        DataResponse<UserSession> sessionResponse = this.sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();
        if(statsFilter.getUserId() == User.NO_USER_ID) {
            statsFilter.setUserId(activeSession.getUserId());
        }

        DataResponse<BattingStatModesOfDismissal> modesOfDismissalDataResponse;
        if(activeSession.isTrial()) {
            modesOfDismissalDataResponse = loadModesOfDismissalFromDb(statsFilter);
        }
        else {
            try {
                BattingStatModesOfDismissal driving = statsApiDatasource.getBattingModesOfDismissal(statsFilter, BattingGraph.MODES_OF_DISMISSAL.getId());
                modesOfDismissalDataResponse = new DataResponse<>(driving);
            } catch (ApiException e) {
                AppError appError = e.getAppError();
                if(appError.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR)) {
                    modesOfDismissalDataResponse = loadModesOfDismissalFromDb(statsFilter);
                }
                else {
                    modesOfDismissalDataResponse = new DataResponse<>(appError);
                }
            }
        }

        return modesOfDismissalDataResponse;
    }

    private DataResponse<BattingStatModesOfDismissal> loadModesOfDismissalFromDb(StatsFilter statsFilter) {
        DataResponse<BattingStatModesOfDismissal> modesOfDismissalDataResponse;
        try {
            // A throwaway BattingStat serves only as a set of counters; its other fields stay at
            // their defaults.
            BattingStat tempBattingStat = new BattingStat();
            List<Batting> battingInnings = statsDatabaseDatasource.getBattingInningsForFilter(statsFilter);
            for (Batting batting : battingInnings) {
                InningOutKind outKind = batting.getOutKind();
                accumulateModesOfDismissal(outKind, tempBattingStat);
            }
            modesOfDismissalDataResponse = new DataResponse<>(tempBattingStat.getModesOfDismissal());
        }
        catch (DatabaseException e) {
            // On database failure the result is whatever an empty builder produces rather than an
            // error response.
            modesOfDismissalDataResponse = new DataResponse<>(new BattingStatModesOfDismissal.Builder().build());
        }
        return modesOfDismissalDataResponse;
    }

    /**
     * Adds one to the counter matching the out kind; NOT_OUT is counted too, so it shows in the
     * snapshot, while an out kind without a case leaves every counter unchanged.
     */
    private void accumulateModesOfDismissal(InningOutKind outKind, BattingStat totalBattingStat) {
        switch (outKind) {
            case NOT_OUT: totalBattingStat.incrementNotOut();
                break;
            case BOWLED: totalBattingStat.incrementBowled();
                break;
            case CAUGHT: totalBattingStat.incrementCaught();
                break;
            case CAUGHT_AND_BOWLED: totalBattingStat.incrementCaughtBowled();
                break;
            case LBW: totalBattingStat.incrementLbw();
                break;
            case STUMPED: totalBattingStat.incrementStumped();
                break;
            case RUN_OUT: totalBattingStat.incrementRunOut();
                break;
            case HIT_WICKET: totalBattingStat.incrementHitWicket();
                break;
            case TIMED_OUT: totalBattingStat.incrementTimedOut();
                break;
            case OTHER: totalBattingStat.incrementOther();
                break;
        }
    }
}
