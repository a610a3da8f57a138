/*
 * Drives a chart screen for either batting or bowling innings. It turns a tab position into a
 * graph type, queues the matching interactor on the shared executor, and passes each result to a
 * ChartsView drawing method. init must run first, because it stores the filter whose inning kind
 * steers every later switch, and it resets the selected position so the first selection always
 * loads. A line-chart result keeps its points, so a later tap can fetch that innings' scorecard,
 * and it also starts the click-into-point tip check. Every error handler passes the exception's
 * app error to the base presenter's onError.
 */
package com.allero.presentation.modules.profile.charts;

import com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalException;
import com.allero.actions.graphdata.modes_of_dismissal.GetBattingModesOfDismissalInteractor;
import com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalException;
import com.allero.actions.graphdata.modes_of_dismissal.GetBowlingModesOfDismissalInteractor;
import com.allero.actions.graphdata.results.GetResultsDataToDrawInteractor;
import com.allero.actions.graphdata.results.GetResultsToDrawException;
import com.allero.actions.graphdata.series.CheckShouldShowClickIntoPointaInteractor;
import com.allero.actions.graphdata.series.GetBattingFloatSeriesToDrawInteractor;
import com.allero.actions.graphdata.series.GetBowlingFloatSeriesToDrawInteractor;
import com.allero.actions.graphdata.series.GetFloatBattingSeriesToDrawException;
import com.allero.actions.graphdata.series.GetFloatSeriesResponse;
import com.allero.actions.graphdata.series.MarkLineChartVisitsException;
import com.allero.actions.graphdata.series.MarkLineChartVisitsResponse;
import com.allero.actions.innings.CheckUserHasInningsException;
import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.CheckUserHasInningsResponse;
import com.allero.actions.innings.GetScorecardException;
import com.allero.actions.innings.GetScorecardInteractor;
import com.allero.actions.innings.GetScorecardResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.tips.MarkClickIntoKeepAddingAcKnowledgeResponse;
import com.allero.actions.tips.MarkClickIntoKeepAddingAcknowledgeException;
import com.allero.actions.tips.MarkClickIntoKeepAddingInningsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeException;
import com.allero.actions.tips.MarkClickIntoPlotsAcknowledgeInteractor;
import com.allero.actions.tips.MarkClickIntoPlotsKnowledgeResponse;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.model.graphs.BattingGraph;
import com.allero.model.graphs.BowlingGraph;
import com.allero.model.stats.BattingStatModesOfDismissal;
import com.allero.model.stats.ChartPoint;
import com.allero.model.stats.StatInningsResult;
import com.allero.model.stats.StatsFilter;
import com.allero.model.stats.bowling.BowlingStatModesOfDismissal;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class ChartsPresenter extends Presenter<ChartsView> {

    /**
     * Result channels handed to the executor with each interactor. No code in this class assigns
     * them; the constructor ends by passing this to InteractorOutputInjector.inject. Their success
     * and error types match the on-handlers below, none of which is called from this class itself.
     */
    InteractorOutput<StatInningsResult, GetResultsToDrawException> getResultsToDrawOutput;
    /**
     * Shared by the three batting line charts and the four bowling line charts, so a bowling
     * series also carries the batting-named exception type as its error type.
     */
    InteractorOutput<GetFloatSeriesResponse, GetFloatBattingSeriesToDrawException> getFloatSeriesToDrawOutput;
    InteractorOutput<BattingStatModesOfDismissal, GetBattingModesOfDismissalException> getBattingModesOfDismissalOutput;
    InteractorOutput<BowlingStatModesOfDismissal, GetBowlingModesOfDismissalException> getBowlingModesOfDismissalOutput;

    InteractorOutput<GetScorecardResponse, GetScorecardException> getScorecardOutput;

    /**
     * Used when onGetFloatSeriesSuccess runs checkShouldShowClickIntoPointaInteractor; its
     * response type is the one onGetLineChartVisitsSuccess takes, whose flag decides the tip.
     */
    InteractorOutput<MarkLineChartVisitsResponse, MarkLineChartVisitsException> markLineChartVisitsOutput;

    /**
     * Queued on every init call, whether a chart is available or not.
     */
    InteractorOutput<CheckUserHasInningsResponse, CheckUserHasInningsException> checkUserHasInningsOutput;

    InteractorOutput<MarkClickIntoPlotsKnowledgeResponse, MarkClickIntoPlotsAcknowledgeException>
            markClickIntoPlotsAdknowledgeOutput;

    InteractorOutput<MarkClickIntoKeepAddingAcKnowledgeResponse, MarkClickIntoKeepAddingAcknowledgeException>
            markClickIntoKeepAddingAcknowledgeOutput;

    /**
     * init stores this as currentGraphPosition, so any real tab position, 0 or more, differs from
     * it and loads on first selection; passed through either position switch it would give NONE.
     */
    private int NONE_POSITION = -1;
    /**
     * Inclusive ceiling on the innings count for the keep-adding tip: with the value 1, a user
     * with 0 or 1 innings can see it, while one with 2 cannot.
     */
    private int NUMBER_OF_INNINGS_TO_SHOW_KEEP_ADDING_TIP = 1;

    /**
     * Each interactor is one shared instance. Every data request is given to it with setParams
     * right before execute, so that order must be kept whenever a call is added.
     */
    private final GetBattingModesOfDismissalInteractor getBattingModesOfDismissalInteractor;
    private final GetBowlingModesOfDismissalInteractor getBowlingModesOfDismissalInteractor;
    private final SendTrackingInteractor sendTrackingInteractor;
    private final GetResultsDataToDrawInteractor getResultsDataToDrawInteractor;
    private final GetBattingFloatSeriesToDrawInteractor getBattingFloatSeriesToDrawInteractor;
    private final GetBowlingFloatSeriesToDrawInteractor getBowlingFloatSeriesToDrawInteractor;
    private final GetScorecardInteractor getScorecardInteractor;
    private final CheckShouldShowClickIntoPointaInteractor checkShouldShowClickIntoPointaInteractor;
    private final CheckUserHasInningsInteractor checkUserHasInningsInteractor;
    private final MarkClickIntoPlotsAcknowledgeInteractor markClickIntoPlotsAdknowledgeInteractor;
    private final MarkClickIntoKeepAddingInningsAcknowledgeInteractor markClickIntoKeepAddingInningsAcknowledgeInteractor;
    /**
     * Set only on the chart-available path of init; onGraphSelected and onGetFloatSeriesSuccess
     * both read its inning kind, so they rely on that path having run.
     */
    private StatsFilter filter;
    /**
     * Position whose data was last requested, or NONE_POSITION. It is updated after the requests
     * are queued, and it stays unchanged when a position maps to NONE.
     */
    private int currentGraphPosition;
    /**
     * Read by onCheckUserHasInningsSuccess, which is why init stores it before queuing that check.
     */
    private boolean userIsMe;
    /**
     * Points of the latest line chart, indexed by the tap position in selectPoint; it is null
     * until the first series arrives.
     */
    private List<ChartPoint> currentPoints;

    public ChartsPresenter(ThreadSpec threadSpec,
                           InteractorExecutor executor,
                           GetResultsDataToDrawInteractor getResultsDataToDrawInteractor,
                           GetBattingFloatSeriesToDrawInteractor getBattingFloatSeriesToDrawInteractor,
                           GetBattingModesOfDismissalInteractor getBattingModesOfDismissalInteractor,
                           GetBowlingModesOfDismissalInteractor getBowlingModesOfDismissalInteractor,
                           GetBowlingFloatSeriesToDrawInteractor getBowlingFloatSeriesToDrawInteractor,
                           GetScorecardInteractor getScorecardInteractor,
                           ClearSessionInteractor clearSessionInteractor,
                           SendTrackingInteractor sendTrackingInteractor,
                           CheckShouldShowClickIntoPointaInteractor checkShouldShowClickIntoPointaInteractor,
                           CheckUserHasInningsInteractor checkUserHasInningsInteractor,
                           MarkClickIntoPlotsAcknowledgeInteractor markClickIntoPlotsAdknowledgeInteractor,
                           MarkClickIntoKeepAddingInningsAcknowledgeInteractor
                                   markClickIntoKeepAddingInningsAcknowledgeInteractor) {
        // The clear-session interactor goes only to the base presenter; this class keeps no
        // reference of its own to it.
        super(threadSpec, executor, clearSessionInteractor);
        this.getBattingModesOfDismissalInteractor = getBattingModesOfDismissalInteractor;
        this.getBowlingModesOfDismissalInteractor = getBowlingModesOfDismissalInteractor;
        this.sendTrackingInteractor = sendTrackingInteractor;
        this.getResultsDataToDrawInteractor = getResultsDataToDrawInteractor;
        this.getBattingFloatSeriesToDrawInteractor = getBattingFloatSeriesToDrawInteractor;
        this.getBowlingFloatSeriesToDrawInteractor = getBowlingFloatSeriesToDrawInteractor;
        this.getScorecardInteractor = getScorecardInteractor;
        this.checkShouldShowClickIntoPointaInteractor = checkShouldShowClickIntoPointaInteractor;
        this.checkUserHasInningsInteractor = checkUserHasInningsInteractor;
        this.markClickIntoPlotsAdknowledgeInteractor = markClickIntoPlotsAdknowledgeInteractor;
        this.markClickIntoKeepAddingInningsAcknowledgeInteractor =markClickIntoKeepAddingInningsAcknowledgeInteractor;
        // Called last, after every interactor field is set; the output fields passed to each
        // execute call are assigned nowhere else in this class.
        InteractorOutputInjector.inject(this);
    }


    /**
     * Sets the screen up for one filter. When no chart is available the filter is not stored, so
     * onGraphSelected must not be called after that path.
     */
    public void init(StatsFilter filter, boolean chartAvailable, boolean userIsMe) {
        this.userIsMe = userIsMe;
        // Queued before the availability branch, so the keep-adding tip can appear even over the
        // no-data view.
        getExecutor().execute(checkUserHasInningsInteractor, checkUserHasInningsOutput, this);
        // Without chart data, only the own profile gets the variant with the performances tip.
        if (!chartAvailable) {
            if (userIsMe) {
                getView().showNotDataAvilableWithPerformancesTip();
            } else {
                getView().showNotDataAvailableView();
            }

        } else {
            // Reset on each available init, so the first onGraphSelected, for example with
            // position 0, differs from -1 and loads.
            currentGraphPosition = NONE_POSITION;
            getView().showChartView();
            this.filter = filter;
            // An inning kind other than BATTING or BOWLING matches no case, and no charts are
            // initialised.
            switch (filter.getSelectedInningKind()) {
                case BATTING:
                    getView().initBatingCharts();
                    break;
                case BOWLING:
                    getView().initBowlingCharts();
                    break;
            }
        }
    }

    /**
     * Loads the graph at a tab position unless it is the one already requested: selecting position
     * 2 twice sends one request, since currentGraphPosition becomes 2 after the first.
     */
    public void onGraphSelected(int position) {
        if (position != currentGraphPosition) {
            switch (filter.getSelectedInningKind()) {
                case BATTING:
                    requestDataForBattingGraph(position);
                    break;
                case BOWLING:
                    requestDataForBowlingGraph(position);
                    break;
            }
        }
    }

    /**
     * Opens the scorecard for a tapped point. The position indexes currentPoints, so a line chart
     * must have arrived first and the position must lie inside that list; the point's inning id
     * becomes the scorecard request.
     */
    public void selectPoint(int position) {
        int inningId = currentPoints.get(position).getInningId();
        GetScorecardInteractor.Request request = new GetScorecardInteractor.Request(inningId);
        getScorecardInteractor.setParams(request);
        getExecutor().execute(getScorecardInteractor, getScorecardOutput, this);
    }

    /**
     * Each case queues a tracking event through the two-argument execute, which takes no output,
     * then queues the data request, then records the position. The three line charts share one
     * interactor and differ only in the BattingGraph named in the request.
     */
    private void requestDataForBattingGraph(int position) {
        BattingGraph graph = getBattingGraphTypeFromPosition(position);
        // NONE, from a position outside 0 to 4, matches no case: nothing is sent or requested and
        // currentGraphPosition keeps its old value, so the same position is tried again on the
        // next call.
        switch (graph) {
            case RESULTS:
                SendTrackingInteractor.Request requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BATTING_GRAPH_RESULTS);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                // The results chart needs only the filter, and the bowling results case below
                // builds the same request for the same interactor.
                GetResultsDataToDrawInteractor.Request request = new GetResultsDataToDrawInteractor.Request(filter);
                getResultsDataToDrawInteractor.setParams(request);
                getExecutor().execute(getResultsDataToDrawInteractor, getResultsToDrawOutput, this);
                currentGraphPosition = position;
                break;
            case BATTING_AVERAGE:
                requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BATTING_GRAPH_AVERAGE);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                GetBattingFloatSeriesToDrawInteractor.Request req = new GetBattingFloatSeriesToDrawInteractor.Request(
                        filter, BattingGraph.BATTING_AVERAGE);
                getBattingFloatSeriesToDrawInteractor.setParams(req);
                getExecutor().execute(getBattingFloatSeriesToDrawInteractor, getFloatSeriesToDrawOutput, this);
                currentGraphPosition = position;
                break;
            case STRIKE_RATE:
                requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BATTING_GRAPH_STRIKE_RATE);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                GetBattingFloatSeriesToDrawInteractor.Request reqStrikeRate =
                        new GetBattingFloatSeriesToDrawInteractor.Request(filter, BattingGraph.STRIKE_RATE);
                getBattingFloatSeriesToDrawInteractor.setParams(reqStrikeRate);
                getExecutor().execute(getBattingFloatSeriesToDrawInteractor, getFloatSeriesToDrawOutput, this);
                currentGraphPosition = position;
                break;
            case MODES_OF_DISMISSAL:
                requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants
                                .SCREEN_BATTING_GRAPH_MODE_OF_DISMISSAL);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                GetBattingModesOfDismissalInteractor.Request modesOfDismissalRequest =
                        new GetBattingModesOfDismissalInteractor.Request(filter);
                getBattingModesOfDismissalInteractor.setParams(modesOfDismissalRequest);
                // Goes to the batting-specific output; its success handler hands the result to
                // drawModesOfDismissalGraph.
                getExecutor().execute(getBattingModesOfDismissalInteractor, getBattingModesOfDismissalOutput,
                                      this);
                currentGraphPosition = position;
                break;

            case TOTAL_RUNS:
                requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BATTING_GRAPH_TOTAL_RUNS);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                GetBattingFloatSeriesToDrawInteractor.Request reqTotalRuns =
                        new GetBattingFloatSeriesToDrawInteractor.Request(filter, BattingGraph.TOTAL_RUNS);
                getBattingFloatSeriesToDrawInteractor.setParams(reqTotalRuns);
                getExecutor().execute(getBattingFloatSeriesToDrawInteractor, getFloatSeriesToDrawOutput, this);
                currentGraphPosition = position;
                break;

        }
    }

    /**
     * Same shape as the batting method, over six bowling charts. The line-chart cases use the
     * output shared with batting series, so onGetFloatSeriesSuccess handles both inning kinds.
     */
    private void requestDataForBowlingGraph(int position) {
        // Positions outside 0 to 5 give NONE, which no case matches, leaving currentGraphPosition
        // unchanged.
        BowlingGraph graph = getBowlingGraphTypeFromPosition(position);
        switch (graph) {
            case RESULTS:
                SendTrackingInteractor.Request requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BOWLING_GRAPH_RESULTS);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                GetResultsDataToDrawInteractor.Request request = new GetResultsDataToDrawInteractor.Request(filter);
                getResultsDataToDrawInteractor.setParams(request);
                getExecutor().execute(getResultsDataToDrawInteractor, getResultsToDrawOutput, this);
                currentGraphPosition = position;
                break;
            case TOTAL_WICKETS:
                requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BOWLING_GRAPH_TOTAL_WICKETS);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                // Passes the switched value, which in this case is TOTAL_WICKETS, where the other
                // cases name the constant directly.
                GetBowlingFloatSeriesToDrawInteractor.Request req = new GetBowlingFloatSeriesToDrawInteractor.Request(
                        filter, graph);
                getBowlingFloatSeriesToDrawInteractor.setParams(req);
                getExecutor().execute(getBowlingFloatSeriesToDrawInteractor, getFloatSeriesToDrawOutput, this);
                currentGraphPosition = position;
                break;
            case ECON_RATE:
                requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BOWLING_GRAPH_ECON_RATE);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                GetBowlingFloatSeriesToDrawInteractor.Request reqEconRate =
                        new GetBowlingFloatSeriesToDrawInteractor.Request(filter, BowlingGraph.ECON_RATE);
                getBowlingFloatSeriesToDrawInteractor.setParams(reqEconRate);
                getExecutor().execute(getBowlingFloatSeriesToDrawInteractor, getFloatSeriesToDrawOutput, this);
                currentGraphPosition = position;
                break;
            case STRIKE_RATE:
                requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BOWLING_GRAPH_STRIKE_RATE);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                GetBowlingFloatSeriesToDrawInteractor.Request reqStrikeRate =
                        new GetBowlingFloatSeriesToDrawInteractor.Request(filter, BowlingGraph.STRIKE_RATE);
                getBowlingFloatSeriesToDrawInteractor.setParams(reqStrikeRate);
                getExecutor().execute(getBowlingFloatSeriesToDrawInteractor, getFloatSeriesToDrawOutput, this);
                currentGraphPosition = position;
                break;
            case BOWLING_AVERAGE:
                requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BOWLING_GRAPH_AVERAGE);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                GetBowlingFloatSeriesToDrawInteractor.Request reqAverage =
                        new GetBowlingFloatSeriesToDrawInteractor.Request(filter, BowlingGraph.BOWLING_AVERAGE);
                getBowlingFloatSeriesToDrawInteractor.setParams(reqAverage);
                getExecutor().execute(getBowlingFloatSeriesToDrawInteractor, getFloatSeriesToDrawOutput, this);
                currentGraphPosition = position;
                break;
            case MODES_OF_DISMISSAL:
                requestTracking =
                        new SendTrackingInteractor.Request(ScreenTrackingConstants
                                .SCREEN_BOWLING_GRAPH_MODE_OF_DISMISSAL);
                sendTrackingInteractor.setParams(requestTracking);
                getExecutor().execute(sendTrackingInteractor, this);
                GetBowlingModesOfDismissalInteractor.Request modesOfDismissalRequest =
                        new GetBowlingModesOfDismissalInteractor.Request(filter);
                getBowlingModesOfDismissalInteractor.setParams(modesOfDismissalRequest);
                getExecutor().execute(getBowlingModesOfDismissalInteractor, getBowlingModesOfDismissalOutput,
                                      this);
                currentGraphPosition = position;
                break;

        }
    }

    /**
     * Only asks the view to build its chart container; no data is requested here, since loading
     * starts from init, onGraphSelected and selectPoint.
     */
    @Override
    public void onViewAttached() {
        getView().initChartsView();
    }

    /**
     * Draws the results chart as received; unlike the line charts, it is not given
     * currentGraphPosition.
     */
    void onGetResultsSuccess(StatInningsResult response) {
        getView().drawResultsGraph(response);
    }

    void onGetResultsError(GetResultsToDrawException e) {
        super.onError(e.getAppError());
    }

    /**
     * Handles a line chart for either inning kind. The points are stored first because selectPoint
     * reads them. The average line is always drawn, and the target line only when the response has
     * a target.
     */
    void onGetFloatSeriesSuccess(GetFloatSeriesResponse response) {
        currentPoints = response.getPoints();
        getView().drawFloatSeriesGraph(currentPoints, currentGraphPosition, response.getAverage(),
                                       response.getTarget());
        getView().drawCurrentLineInGraph(filter.getSelectedInningKind(), response.getAverage(),
                                         currentGraphPosition);
        if (response.getTarget() != null) {
            getView().drawTargetLineInGraph(response.getTarget(), filter.getSelectedInningKind(),
                                            currentGraphPosition);
        }
        // Unlike the data requests, no setParams precedes this run, and it is queued once for each
        // line chart that loads.
        getExecutor().execute(checkShouldShowClickIntoPointaInteractor, markLineChartVisitsOutput, this);
    }

    void onGetFloatSeriesError(GetFloatBattingSeriesToDrawException e) {
        super.onError(e.getAppError());
    }

    /**
     * Batting and bowling dismissal results reach the view through the same method name with
     * different argument types.
     */
    void onGetBattingModesOfDismissalSuccess(BattingStatModesOfDismissal response) {
        getView().drawModesOfDismissalGraph(response);
    }

    void onGetBattingModesOfDismissalError(GetBattingModesOfDismissalException e) {
        super.onError(e.getAppError());
    }

    void onGetBowlingModesOfDismissalSuccess(BowlingStatModesOfDismissal response) {
        getView().drawModesOfDismissalGraph(response);
    }

    void onGetBowlingModesOfDismissalError(GetBowlingModesOfDismissalException e) {
        super.onError(e.getAppError());
    }

    /**
     * Shows, in a dialog, the scorecard of the innings chosen in selectPoint.
     */
    public void onGetScorecardSuccess(GetScorecardResponse response) {
        getView().showDialog(response.getScorecard());
    }

    public void onGetScorecardError(GetScorecardException error) {
        super.onError(error.getAppError());
    }

    /**
     * The tip is shown only when the response flag is set; otherwise the view is left as it is.
     */
    void onGetLineChartVisitsSuccess(MarkLineChartVisitsResponse response) {
        if (response.getShouldShow()) {
            getView().showClickIntoPointTip();
        }
    }

    void onGetLinechartVisitsError(MarkLineChartVisitsException e) {
        super.onError(e.getAppError());
    }

    /**
     * All three must hold: at most NUMBER_OF_INNINGS_TO_SHOW_KEEP_ADDING_TIP innings, the own
     * profile, and no earlier acknowledgement. So 1 innings on the own profile without
     * acknowledgement shows the tip, and 3 innings does not.
     */
    void onCheckUserHasInningsSuccess(CheckUserHasInningsResponse response) {
        if (response.getAmountInnings()<=NUMBER_OF_INNINGS_TO_SHOW_KEEP_ADDING_TIP && userIsMe && !
                response.hasKeedAddingInningsAcknowledge()) {
            getView().showKeepAddingInningsTip();
        }
    }

    void onCheckUserHasInningsError(CheckUserHasInningsException e) {
        super.onError(e.getAppError());
    }

    /**
     * A successful mark changes nothing on the view; only the matching error handler below reaches
     * the base presenter.
     */
    void onMarckClicksIntoPlotsAcknowledgeSuccess(MarkClickIntoPlotsKnowledgeResponse response) {

    }

    void onMarkClicksIntoPlotsAcknowledgeError(MarkClickIntoPlotsAcknowledgeException e) {
        super.onError(e.getAppError());
    }

    /**
     * As with the plots mark, success leaves the view untouched.
     */
    void onMarckClicksIntoKeepAddingAcknowledgeSuccess(MarkClickIntoKeepAddingAcKnowledgeResponse response) {

    }

    void onMarkClicksIntoKeepAddingAcknowledgeError(MarkClickIntoKeepAddingAcknowledgeException e) {
        super.onError(e.getAppError());
    }

    /**
     * Maps a batting tab position to its graph: 0 results, 1 average, 2 strike rate, 3 modes of
     * dismissal, 4 total runs. Any other value, NONE_POSITION included, gives NONE.
     */
    public BattingGraph getBattingGraphTypeFromPosition(int position) {
        BattingGraph graph;
        switch (position) {
            case 0:
                graph = BattingGraph.RESULTS;
                break;
            case 1:
                graph = BattingGraph.BATTING_AVERAGE;
                break;
            case 2:
                graph = BattingGraph.STRIKE_RATE;
                break;
            case 3:
                graph = BattingGraph.MODES_OF_DISMISSAL;
                break;
            case 4:
                graph = BattingGraph.TOTAL_RUNS;
                break;
            default:
                graph = BattingGraph.NONE;
                break;
        }
        return graph;
    }

    /**
     * The bowling order differs: 0 results, 1 total wickets, 2 ECON_RATE, 3 strike rate, 4
     * average, 5 modes of dismissal. So one position can name a different chart per inning kind; 3
     * is dismissals for batting but strike rate for bowling.
     */
    public BowlingGraph getBowlingGraphTypeFromPosition(int position) {
        BowlingGraph graph;
        switch (position) {
            case 0:
                graph = BowlingGraph.RESULTS;
                break;
            case 1:
                graph = BowlingGraph.TOTAL_WICKETS;
                break;
            case 2:
                graph = BowlingGraph.ECON_RATE;
                break;
            case 3:
                graph = BowlingGraph.STRIKE_RATE;
                break;
            case 4:
                graph = BowlingGraph.BOWLING_AVERAGE;
                break;
            case 5:
                graph = BowlingGraph.MODES_OF_DISMISSAL;
                break;
            default:
                graph = BowlingGraph.NONE;
                break;
        }
        return graph;
    }

    /**
     * Queues the plots-acknowledge interactor without setting params; its success handler is
     * empty, so the view stays as it is.
     */
    public void markClickIntoPlotsAcknowledge() {
        getExecutor().execute(markClickIntoPlotsAdknowledgeInteractor, markClickIntoPlotsAdknowledgeOutput,
                              this);
    }

    /**
     * Queues the keep-adding acknowledge the same way, with no params; its outcome reaches the
     * view only on failure, through onError.
     */
    public void markClickIntoKeepAddingAcknowledge() {
        getExecutor().execute(markClickIntoKeepAddingInningsAcknowledgeInteractor,
                              markClickIntoKeepAddingAcknowledgeOutput, this);
    }
}
