/*
 * Decides whether the app should start its review prompt service and after what delay. A caller
 * passes a Request to setParams, validateParams rejects a missing request, metric or required
 * inning, and run reads the last prompt timestamp and the innings count from
 * PreferencesDatasource. Each metric has its own trigger, but both also require that the prompt
 * was never shown or was shown more than two days ago. The response pairs the decision with a
 * delay in milliseconds that stays 0 when the answer is false.
 */
package com.allero.actions.review;

import com.allero.common.ValidatableInteractor;
import com.allero.common.preferences.PreferencesDatasource;
import com.allero.common.util.Logger;
import com.allero.model.innings.Batting;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.Inning;
import com.allero.model.innings.InningKind;

import java.util.Date;

public class CheckShouldStartReviewAppServiceInteractor extends ValidatableInteractor<CheckShouldStartReviewAppServiceResponse, CheckShouldStartReviewAppServiceException> {

    public static final String ERROR_CHECKING_SHOULD_START_REVIEW_SERVICE = "Error checking if should start review service";
    /**
     * Compared with ==, so only a stored count of exactly 2 triggers; a count of 3 or more never
     * does.
     */
    private static int NUMBER_OF_INNINGS_TO_START_SERVICE = 2;
    private static int ELAPSED_THREE_MINUTES_TIME_BEFORE_SHOWING_TIP = 180000; //milliseconds
    private static int ELAPSED_FIVE_SECONDS_TIME_BEFORE_SHOWING_TIP = 5000; //milliseconds
    /**
     * Two days in milliseconds: 2 × 24 × 3600 × 1000 = 172800000.
     */
    private static int ELAPSED_2_DAYS_SINCE_LAST_TIME_SHOWING_TIP = 172800000;
    /**
     * Runs must exceed this strictly: 41 runs trigger, 40 do not.
     */
    private static int MIN_NUMBER_OF_BATTING_RUNS_TO_START_SERVICE = 40;
    /**
     * Wickets must also exceed this strictly, so 4 is the minimum that triggers.
     */
    private static int MIN_NUMBER_OF_BOWLING_WICKETS_TO_START_SERVICE =3;


    public enum Metric {
                        INNINGS_AMMOUNT,
                        INNINGS_PARAMS

    }

    /**
     * Carries the metric and, for INNINGS_PARAMS only, the inning; the one-argument constructor
     * leaves inning null.
     */
    public static final class Request {
        private final Metric metric;
        private Inning inning;

        public Request(Metric metric, Inning inning) {
            this.metric = metric;
            this.inning = inning;
        }

        public Request(Metric metric) {
            this.metric = metric;
        }

        public Inning getInning() {
            return inning;
        }


    }


    Request request;

    private final PreferencesDatasource preferencesDatasource;

    private final Logger logger;

    public CheckShouldStartReviewAppServiceInteractor(PreferencesDatasource preferencesDatasource, Logger logger) {
        this.preferencesDatasource = preferencesDatasource;
        this.logger = logger;
    }

    @Override
    protected CheckShouldStartReviewAppServiceResponse run() {
        try {
            boolean shouldStartService = false;
            // difTime stays 0 when the review dialog has never been shown
            long lastTimeDialog = preferencesDatasource.getLastReviewAppDialogTimestamp();
            long difTime= 0;
            if (lastTimeDialog>0){
                // Example: shown at 1,000,000,000 ms and now 1,100,000,000 ms gives difTime
                // 100,000,000, under the two-day limit, so no trigger fires.
                difTime = (new Date().getTime() - lastTimeDialog);
            }

            int elapsedTime=0;
            switch (request.metric){
                case INNINGS_AMMOUNT:
                    if (preferencesDatasource.getAmmountInnings() == NUMBER_OF_INNINGS_TO_START_SERVICE) {
                        if (difTime>ELAPSED_2_DAYS_SINCE_LAST_TIME_SHOWING_TIP || difTime==0) {
                            shouldStartService = true;
                            elapsedTime = ELAPSED_THREE_MINUTES_TIME_BEFORE_SHOWING_TIP;
                        }
                    }
                break;
                case INNINGS_PARAMS:
                    // A batting inning over 40 runs or a bowling inning over 3 wickets, plus the
                    // two-day rule, sets a 5000 ms delay; any other inning kind leaves the result
                    // false.
                    if (request.getInning().getInningKind() == InningKind.BATTING) {
                        // The cast relies on getInningKind matching the subclass; a mismatch
                        // throws ClassCastException, which the generic catch wraps.
                        Batting batting = (Batting) request.getInning();
                        if (batting.getRuns() > MIN_NUMBER_OF_BATTING_RUNS_TO_START_SERVICE) {
                            if (difTime>ELAPSED_2_DAYS_SINCE_LAST_TIME_SHOWING_TIP || difTime==0) {
                                shouldStartService = true;
                                elapsedTime = ELAPSED_FIVE_SECONDS_TIME_BEFORE_SHOWING_TIP;
                            }
                        }
                    } else if (request.getInning().getInningKind() == InningKind.BOWLING) {
                        Bowling bowling = (Bowling) request.getInning();
                        if (bowling.getWickets() > MIN_NUMBER_OF_BOWLING_WICKETS_TO_START_SERVICE) {
                            if (difTime>ELAPSED_2_DAYS_SINCE_LAST_TIME_SHOWING_TIP || difTime==0) {
                                shouldStartService = true;
                                elapsedTime = ELAPSED_FIVE_SECONDS_TIME_BEFORE_SHOWING_TIP;
                            }
                        }
                    }

                    break;
                default:
                    break;
            }

            return new CheckShouldStartReviewAppServiceResponse(shouldStartService, elapsedTime);

        } catch (CheckShouldStartReviewAppServiceException e) {
            logger.error(ERROR_CHECKING_SHOULD_START_REVIEW_SERVICE, e);
            throw e;
        } catch (Exception e) {
            logger.warning(ERROR_CHECKING_SHOULD_START_REVIEW_SERVICE, e);
            throw new CheckShouldStartReviewAppServiceException(e.getMessage());
        }
    }

    @Override
    protected void validateParams() {
        // run reads request.metric and request.getInning() with no checks of its own; these guards
        // reject the inputs that would fail there.
        if (request == null) {
            throw new CheckShouldStartReviewAppServiceException("The request cannot be null. Call setParams method");
        }

        if (request.metric == null) {
            throw new CheckShouldStartReviewAppServiceException(
                    "this interactor need a metric to evaluate either should start service or not");
        }else if (request.metric == Metric.INNINGS_PARAMS && request.inning == null){
            throw new CheckShouldStartReviewAppServiceException(
                    "scorecard can not be null for INNINGS_PARAMS metric");
        }

    }

    public void setParams(Request request) {
        this.request = request;
    }
}
