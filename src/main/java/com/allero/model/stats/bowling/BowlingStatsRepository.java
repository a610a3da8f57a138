/*
 * Serves bowling chart series and a dismissal breakdown, choosing between the remote stats API and
 * the local database. Each public method first fills in the user id from the active session when
 * the filter carries none. It then goes straight to the database for trial sessions, or asks the
 * API and falls back to the database only when the network is unavailable. Each private loader
 * reads the filtered innings from the database and folds them into per-innings points plus an
 * overall value, numbering points from 1 in the order the datasource returns them. A database
 * failure yields an empty result rather than an error.
 */
package com.allero.model.stats.bowling;

import com.allero.actions.graphdata.series.GetFloatSeriesResponse;
import com.allero.common.AppError;
import com.allero.common.DataResponse;
import com.allero.common.api.ApiException;
import com.allero.common.database.DatabaseException;
import com.allero.model.graphs.BowlingGraph;
import com.allero.model.innings.Bowling;
import com.allero.model.session.SessionRepository;
import com.allero.model.session.UserSession;
import com.allero.model.stats.ChartPoint;
import com.allero.model.stats.StatsApiDatasource;
import com.allero.model.stats.StatsDatabaseDatasource;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.StatsUtils;
import com.allero.model.targets.TargetsRepository;
import com.allero.model.users.User;

import java.util.ArrayList;
import java.util.List;

public class BowlingStatsRepository {

    private final SessionRepository sessionRepository;
    private final StatsApiDatasource statsApiDatasource;
    private final StatsDatabaseDatasource statsDatabaseDatasource;
    private final TargetsRepository targetsRepository;

    public BowlingStatsRepository(SessionRepository sessionRepository, StatsApiDatasource statsApiDatasource,
                                  StatsDatabaseDatasource statsDatabaseDatasource,
                                  TargetsRepository targetsRepository) {
        this.sessionRepository = sessionRepository;
        this.statsApiDatasource = statsApiDatasource;
        this.statsDatabaseDatasource = statsDatabaseDatasource;
        this.targetsRepository = targetsRepository;
    }

    /**
     * Returns the total-wickets series. The passed filter is changed in place when its user id is
     * NO_USER_ID, so the caller sees the session user's id afterwards. API errors other than a
     * missing network come back as an error response with no local fallback.
     */
    public DataResponse<GetFloatSeriesResponse> getBowlingTotalWicketsValues(StatsFilter statsFilter) {
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();
        if (statsFilter.getUserId() == User.NO_USER_ID) {
            statsFilter.setUserId(activeSession.getUserId());
        }
        DataResponse<GetFloatSeriesResponse> response;
        if (activeSession.isTrial()) {
            return loadBowlingTotalWicketsFromDb(statsFilter);
        } else {
            try {
                GetFloatSeriesResponse resultsResponse =
                        statsApiDatasource.getFloatSeriesPoints(statsFilter, BowlingGraph.TOTAL_WICKETS.getId());
                response = new DataResponse<>(resultsResponse);
            } catch (ApiException e) {
                AppError error = e.getAppError();
                response = error.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR) ?
                        loadBowlingTotalWicketsFromDb(statsFilter) :
                        new DataResponse<>(error);
            }
        }
        return response;
    }

    private DataResponse<GetFloatSeriesResponse> loadBowlingTotalWicketsFromDb(StatsFilter statsFilter) {
        DataResponse<GetFloatSeriesResponse> response;
        try {
            GetFloatSeriesResponse gfsr;
            List<ChartPoint> points = new ArrayList<>();
            List<Bowling> bowlings = statsDatabaseDatasource.getBowlingInningsForFilter(statsFilter);
            int sumWkt = 0, index = 1;
            // The target is looked up for the selected format and may be null; it is passed
            // through untouched.
            Float target = targetsRepository.getLocalTargetBowlingTotalWicketsByFormat(statsFilter.getSelectedInningFormat());
            // Points are cumulative: wickets of 2, 0 and 3 give points 2, 2 and 5, and the overall
            // value is the final sum, 5.
            for (Bowling bowling : bowlings) {
                sumWkt += bowling.getWickets();
                points.add(new ChartPoint(sumWkt, bowling.getExternalId(), index));
                index++;
            }
            gfsr = new GetFloatSeriesResponse(points, sumWkt, target);
            response = new DataResponse<>(gfsr);
        } catch (DatabaseException e) {
            response = new DataResponse<>(new GetFloatSeriesResponse(null, 0, null));
        }
        return response;
    }

    /**
     * Same session, user id and fallback steps as the total-wickets method, for the strike-rate
     * graph id.
     */
    public DataResponse<GetFloatSeriesResponse> getBowlingStrikeRatesValues(StatsFilter statsFilter) {
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();
        if (statsFilter.getUserId() == User.NO_USER_ID) {
            statsFilter.setUserId(activeSession.getUserId());
        }
        DataResponse<GetFloatSeriesResponse> response;
        if (activeSession.isTrial()) {
            return loadBowlingStrikeRatesFromDb(statsFilter);
        } else {
            try {
                GetFloatSeriesResponse resultsResponse =
                        statsApiDatasource.getFloatSeriesPoints(statsFilter, BowlingGraph.STRIKE_RATE.getId());
                response = new DataResponse<>(resultsResponse);
            } catch (ApiException e) {
                AppError error = e.getAppError();
                response = error.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR) ?
                        loadBowlingStrikeRatesFromDb(statsFilter) :
                        new DataResponse<>(error);
            }
        }
        return response;
    }

    private DataResponse<GetFloatSeriesResponse> loadBowlingStrikeRatesFromDb(StatsFilter statsFilter) {
        DataResponse<GetFloatSeriesResponse> response;
        try {
            GetFloatSeriesResponse gfsr;
            List<ChartPoint> points = new ArrayList<>();
            List<Bowling> bowlings = statsDatabaseDatasource.getBowlingInningsForFilter(statsFilter);
            int sumBalls = 0, sumWickets = 0, index = 1;
            for (Bowling bowling : bowlings) {
                // The ball count comes from StatsUtils, which interprets the stored overs value; a
                // per-innings point is 0 when no wickets fell.
                int balls = StatsUtils.getBallsFromHexadecimalOvers(bowling.getOvers());
                int wickets = bowling.getWickets();
                sumBalls += balls;
                sumWickets += wickets;
                float point = 0.0f;
                if (wickets > 0) {
                    point = (float) balls / wickets;
                }
                points.add(new ChartPoint(point, bowling.getExternalId(), index));
                index++;
            }
            // The overall value is total balls over total wickets, not a mean of the points: 24
            // balls for 2 wickets and 36 balls for none give points 12 and 0 but an overall 60/2 =
            // 30.
            float current = 0.0f;
            if (sumWickets > 0) {
                current = (float) sumBalls / sumWickets;
            }
            // No target is looked up for strike rate, so null is passed here.
            gfsr = new GetFloatSeriesResponse(points, current, null);
            response = new DataResponse<>(gfsr);
        } catch (DatabaseException e) {
            response = new DataResponse<>(new GetFloatSeriesResponse(null, 0, null));
        }
        return response;
    }

    /**
     * Same flow again, for the bowling-average graph id.
     */
    public DataResponse<GetFloatSeriesResponse> getBowlingAverageValues(StatsFilter statsFilter) {
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();
        if (statsFilter.getUserId() == User.NO_USER_ID) {
            statsFilter.setUserId(activeSession.getUserId());
        }
        DataResponse<GetFloatSeriesResponse> response;
        if (activeSession.isTrial()) {
            return loadBowlingAverageFromDb(statsFilter);
        } else {
            try {
                GetFloatSeriesResponse resultsResponse =
                        statsApiDatasource.getFloatSeriesPoints(statsFilter, BowlingGraph.BOWLING_AVERAGE.getId());
                response = new DataResponse<>(resultsResponse);
            } catch (ApiException e) {
                AppError error = e.getAppError();
                response = error.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR) ?
                        loadBowlingAverageFromDb(statsFilter) :
                        new DataResponse<>(error);
            }
        }
        return response;
    }

    private DataResponse<GetFloatSeriesResponse> loadBowlingAverageFromDb(StatsFilter statsFilter) {
        DataResponse<GetFloatSeriesResponse> response;
        try {
            GetFloatSeriesResponse gfsr;
            List<ChartPoint> points = new ArrayList<>();
            List<Bowling> bowlings = statsDatabaseDatasource.getBowlingInningsForFilter(statsFilter);
            int sumWickets = 0, sumRuns = 0, index = 1;
            for (Bowling bowling : bowlings) {
                sumWickets += bowling.getWickets();
                sumRuns += bowling.getRuns();
                // Each point is that innings' runs; the overall value below is total runs over
                // total wickets. For example, 30 runs for 2 wickets and 20 for none give points 30
                // and 20 and an overall 50/2 = 25, or 0 when no wickets fell.
                points.add(new ChartPoint(bowling.getRuns(), bowling.getExternalId(), index));
                index++;
            }
            float current = 0.0f;
            if (sumWickets > 0) {
                current = (float) sumRuns / sumWickets;
            }
            gfsr = new GetFloatSeriesResponse(points, current, null);
            response = new DataResponse<>(gfsr);
        } catch (DatabaseException e) {
            response = new DataResponse<>(new GetFloatSeriesResponse(null, 0, null));
        }
        return response;
    }

    /**
     * Same flow, for the economy-rate graph id.
     */
    public DataResponse<GetFloatSeriesResponse> getBowlingEconomyRatesValues(StatsFilter statsFilter) {
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();
        if (statsFilter.getUserId() == User.NO_USER_ID) {
            statsFilter.setUserId(activeSession.getUserId());
        }
        DataResponse<GetFloatSeriesResponse> response;
        if (activeSession.isTrial()) {
            return loadEconomyRateFromDb(statsFilter);
        } else {
            try {
                GetFloatSeriesResponse resultsResponse =
                        statsApiDatasource.getFloatSeriesPoints(statsFilter, BowlingGraph.ECON_RATE.getId());
                response = new DataResponse<>(resultsResponse);
            } catch (ApiException e) {
                AppError error = e.getAppError();
                response = error.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR) ?
                        loadEconomyRateFromDb(statsFilter) :
                        new DataResponse<>(error);
            }
        }
        return response;
    }

    private DataResponse<GetFloatSeriesResponse> loadEconomyRateFromDb(StatsFilter statsFilter) {
        DataResponse<GetFloatSeriesResponse> response;
        try {
            GetFloatSeriesResponse gfsr;
            List<ChartPoint> points = new ArrayList<>();
            List<Bowling> bowlings = statsDatabaseDatasource.getBowlingInningsForFilter(statsFilter);
            float sumDecimalOvers = 0.0f;
            int sumRuns = 0, index = 1;
            for (Bowling bowling : bowlings) {
                // Overs are converted through StatsUtils before dividing, so the per-innings point
                // and the overall value both use the converted figure; an innings with zero
                // converted overs plots 0.
                float decimalOvers = StatsUtils.fromSexaToDecimal(bowling.getOvers());
                sumDecimalOvers += decimalOvers;
                sumRuns += bowling.getRuns();
                float point = 0.0f;
                if (decimalOvers > 0) point = bowling.getRuns() / decimalOvers;
                points.add(new ChartPoint(point, bowling.getExternalId(), index));
                index++;
            }
            float current = 0.0f;
            // Unlike strike rate and average, economy carries a format-specific target, which may
            // be null.
            Float target = targetsRepository.getLocalTargetBowlingEconRateByFormat(statsFilter.getSelectedInningFormat());
            if (sumDecimalOvers > 0) {
                // Total runs over total converted overs, e.g. 20 runs in 4.0 and 10 runs in 1.0
                // give 30/5.0 = 6.0.
                current = sumRuns / sumDecimalOvers;
            }
            gfsr = new GetFloatSeriesResponse(points, current, target);
            response = new DataResponse<>(gfsr);
        } catch (DatabaseException e) {
            response = new DataResponse<>(new GetFloatSeriesResponse(null, 0, null));
        }
        return response;
    }

    /**
     * Same flow, but the API returns a dismissal breakdown directly rather than a series.
     */
    public DataResponse<BowlingStatModesOfDismissal> getModesOfDismissal(StatsFilter statsFilter) {
        DataResponse<UserSession> sessionResponse = sessionRepository.getActiveSession();
        UserSession activeSession = sessionResponse.getData();
        if (statsFilter.getUserId() == User.NO_USER_ID) {
            statsFilter.setUserId(activeSession.getUserId());
        }
        DataResponse<BowlingStatModesOfDismissal> response;
        if (activeSession.isTrial()) {
            return loadModesOfDismissalFromDb(statsFilter);
        } else {
            try {
                BowlingStatModesOfDismissal modesOfDismissal = statsApiDatasource
                    .getBowlingModesOfDismissal(statsFilter, BowlingGraph.MODES_OF_DISMISSAL.getId());
                response = new DataResponse<>(modesOfDismissal);
            } catch (ApiException e) {
                AppError error = e.getAppError();
                response = error.equals(AppError.NETWORK_NOT_AVAILABLE_ERROR) ?
                        loadModesOfDismissalFromDb(statsFilter) :
                        new DataResponse<>(error);
            }
        }
        return response;
    }

    private DataResponse<BowlingStatModesOfDismissal> loadModesOfDismissalFromDb(StatsFilter statsFilter) {
        DataResponse<BowlingStatModesOfDismissal> response;
        try {
            // A throwaway BowlingStat serves as the accumulator because its increment methods skip
            // null counts, so an innings missing a dismissal type adds nothing.
            BowlingStat stat = new BowlingStat();
            List<Bowling> bowlings = statsDatabaseDatasource.getBowlingInningsForFilter(statsFilter);
            for (Bowling bowling : bowlings) {
                stat.incrementBowled(bowling.getBowled());
                stat.incrementCaught(bowling.getCaught());
                stat.incrementLbw(bowling.getLbw());
                stat.incrementStumped(bowling.getStumped());
                stat.incrementHitWicket(bowling.getHitWicket());
            }
            // Only the five counts copied into the snapshot reach the caller.
            response = new DataResponse<>(stat.getModesOfDismissal());
        } catch (DatabaseException e) {
            // On a database failure the caller gets a breakdown with every count 0, not an error.
            response = new DataResponse<>(new BowlingStatModesOfDismissal.Builder().build());
        }
        return response;
    }

}
