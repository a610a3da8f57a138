/*
 * Drives a profile innings screen that shows stats and a paged scorecard feed for one shared
 * StatsFilter. The team, format and date setters, and setSelectedInningKind for batting or
 * bowling, edit statsFilter and go through refreshData. Once canFilter is set and the filter is
 * valid, refreshData reloads the per-format counts when asked, resets paging to page 1, and
 * requests stats and the first scorecard page. Each request runs on the executor, and results
 * reach the matching on...Success or on...Error method, which updates the view. canFilter is
 * opened by setHasTeams, either at once or after the add-targets and has-innings checks.
 */
package com.allero.presentation.modules.profile.innings;

import com.allero.actions.feed.GetScorecardsListException;
import com.allero.actions.feed.GetScorecardsListInteractor;
import com.allero.actions.innings.CheckUserHasInningsException;
import com.allero.actions.innings.CheckUserHasInningsInteractor;
import com.allero.actions.innings.CheckUserHasInningsResponse;
import com.allero.actions.profile.GetProfileShareImageException;
import com.allero.actions.profile.GetProfileShareImageInteractor;
import com.allero.actions.profile.GetProfileShareImageResponse;
import com.allero.actions.session.ClearSessionInteractor;
import com.allero.actions.stats.GetStatsException;
import com.allero.actions.stats.GetStatsInteractor;
import com.allero.actions.stats.GetStatsResponse;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsException;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsInteractor;
import com.allero.actions.stats.formats.GetInningsAmountByFormatsResponse;
import com.allero.actions.tips.CheckShouldShowAddTargetsException;
import com.allero.actions.tips.CheckShouldShowAddTargetsInteractor;
import com.allero.actions.tips.CheckShouldShowAddTargetsResponse;
import com.allero.actions.tips.MarkAddTargetAdknowledgeException;
import com.allero.actions.tips.MarkAddTargetAdknowledgeResponse;
import com.allero.actions.tips.MarkAddTargetsAdknowledgeInteractor;
import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.actions.tracking.SendTrackingInteractor;
import com.allero.common.AppError;
import com.allero.common.util.StringUtil;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.innings.scorecards.GetScorecardsListResponse;
import com.allero.model.stats.BaseStat;
import com.allero.model.stats.StatsFilter;
import com.allero.model.teams.Team;
import com.allero.presentation.common.InteractorExecutor;
import com.allero.presentation.common.Presenter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import me.lormelia.presentation.common.ThreadSpec;
import me.lormelia.presentation.common.outputs.InteractorOutput;
import me.lormelia.presentation.common.outputs.InteractorOutputInjector;

public class ProfileInningsPresenter extends Presenter<ProfileInningsView> {

    /**
     * Sent as the page size of every scorecard request and returned by getPageSize, so the view
     * and the requests use the same page length.
     */
    public static final int PAGE_SIZE = 18;
    private final GetInningsAmountByFormatsInteractor getInningsAmountByFormatsInteractor;
    private final GetScorecardsListInteractor getScorecardsListInteractor;
    private final GetStatsInteractor getStatsInteractor;
    private final GetProfileShareImageInteractor getProfileShareImageInteractor;
    private final CheckUserHasInningsInteractor checkUserHasInningsInteractor;
    private final CheckShouldShowAddTargetsInteractor checkShouldShowAddTargetsInteractor;
    private final SendTrackingInteractor sendTrackingInteractor;
    private final MarkAddTargetsAdknowledgeInteractor markAddTargetsAdknowledgeInteractor;

    /**
     * Tab indices compared in sendTracking against selectedFormat, the value last passed to
     * onListFormatTabSelected.
     */
    private static final int STATS = 0;
    private static final int SCORECARD = 1;
    private static final int LIST = 2;
    /**
     * Compared against InningKind.getKind(); any other kind leaves the tracking request null in
     * sendTracking.
     */
    private static final int BATTING = 0;
    private static final int BOWLING = 1;
    private static final int DEFAULT_SELECTION = 0;

    /**
     * Both selections start at 0, which means the STATS tab and the BATTING kind.
     */
    private int selectedFormat = DEFAULT_SELECTION;
    private int selectedInningKind = DEFAULT_SELECTION;

    /**
     * Holds the last stat delivered by onGetStatsSuccess.
     */
    private BaseStat currentStat;
    /**
     * Created on first team selection and then cleared and refilled, so the same list object is
     * handed to statsFilter by setSelectedTeam.
     */
    private List<Team> selectedTeams;

    private StatsFilter statsFilter;

    /**
     * pageNumber is the page the next scorecard request asks for. lastPageNumber is the highest
     * page that loaded successfully, and 0 means none has loaded yet.
     */
    private int pageNumber;
    private int lastPageNumber;

    /**
     * These outputs are not assigned anywhere in this class and are filled by
     * InteractorOutputInjector.inject in the constructor; they must be set before any execute call
     * that passes them.
     */
    InteractorOutput<GetScorecardsListResponse, GetScorecardsListException> getScorecardsListOutput;
    InteractorOutput<GetInningsAmountByFormatsResponse, GetInningsAmountByFormatsException> getInningsAmmountInteractorOutput;
    InteractorOutput<GetStatsResponse, GetStatsException> getStatsOutput;
    InteractorOutput<GetProfileShareImageResponse, GetProfileShareImageException>  getProfileShareImageOutput;
    InteractorOutput<CheckUserHasInningsResponse, CheckUserHasInningsException> checkUserHasInningInteractorOutput;
    InteractorOutput<CheckShouldShowAddTargetsResponse, CheckShouldShowAddTargetsException> checkShouldShowAddTargetsOutput;
    InteractorOutput<MarkAddTargetAdknowledgeResponse, MarkAddTargetAdknowledgeException> markAddTargetAdknowledgeOutput;

    /**
     * Gates refreshData. It becomes true in setHasTeams, in onCheckShouldShowAddTargetsSuccess, or
     * in onCheckUserHasInningsSuccess when the user has innings.
     */
    private boolean canFilter;
    private boolean isMe;
    private boolean hasTeams;
    /**
     * Per-format innings counts for the format selector. A LinkedHashMap keeps
     * InningFormat.values() order for display.
     */
    private LinkedHashMap<InningFormat, Integer> formats;

    public ProfileInningsPresenter(ThreadSpec threadSpec, InteractorExecutor interactorExecutor, ClearSessionInteractor clearSessionInteractor,
                                   GetInningsAmountByFormatsInteractor getInningsAmountByFormatsInteractor, GetScorecardsListInteractor getScorecardsListInteractor,
                                   GetStatsInteractor getStatsInteractor, GetProfileShareImageInteractor getProfileShareImageInteractor,
                                   CheckUserHasInningsInteractor checkUserHasInningsInteractor, CheckShouldShowAddTargetsInteractor checkShouldShowAddTargetsInteractor,
                                   SendTrackingInteractor sendTrackingInteractor, MarkAddTargetsAdknowledgeInteractor markAddTargetsAdknowledgeInteractor) {
        super(threadSpec, interactorExecutor, clearSessionInteractor);
        this.getInningsAmountByFormatsInteractor = getInningsAmountByFormatsInteractor;
        this.getScorecardsListInteractor = getScorecardsListInteractor;
        this.getStatsInteractor = getStatsInteractor;
        this.getProfileShareImageInteractor = getProfileShareImageInteractor;
        this.checkUserHasInningsInteractor = checkUserHasInningsInteractor;
        this.checkShouldShowAddTargetsInteractor = checkShouldShowAddTargetsInteractor;
        this.sendTrackingInteractor = sendTrackingInteractor;
        this.markAddTargetsAdknowledgeInteractor = markAddTargetsAdknowledgeInteractor;
        // Paging and the zero-count formats map are set up before injection, so onViewAttached can
        // show the selector with every format at 0.
        resetPageNumbers();
        createInitialFormatsMap();
        InteractorOutputInjector.inject(this);
    }

    private void resetPageNumbers() {
        pageNumber = 1;
        lastPageNumber = 0;
    }

    @Override
    public void onViewAttached() {
        getView().initScorecardsListView();
        getView().initScorecardsGridView();

        // The first selector shows the initial counts with ALL_FORMATS selected, whatever the
        // filter holds; onGetInningsByFormatSuccess later reselects the filter's format.
        getView().resetInningFormatSelectorView(formats, InningFormat.ALL_FORMATS.getKind());
    }

    /**
     * Must be called before any other method that reads statsFilter, since most of them
     * dereference it without a null check.
     */
    public void initFilter(StatsFilter statsFilter) {
        this.statsFilter = statsFilter;
    }

    public void getInningsByFormat() {
        GetInningsAmountByFormatsInteractor.Request request = new GetInningsAmountByFormatsInteractor.Request(statsFilter);
        getInningsAmountByFormatsInteractor.setParams(request);
        // Reads the current filter when called; the counts arrive in onGetInningsByFormatSuccess
        // or onGetInningsByFormatError.
        getExecutor().execute(getInningsAmountByFormatsInteractor, getInningsAmmountInteractorOutput, this);
    }

    public void setSelectedInningKind(InningKind selectedInningKind) {
        // Wicket keeping and fielding are refused. The tab is moved back to the kind still stored
        // in the filter, which stays unchanged.
        if(selectedInningKind == InningKind.WICKET_KEEPING || selectedInningKind == InningKind.FIELDING) {
            getView().showNotAvailableFeature();
            getView().selectInningTab(statsFilter.getSelectedInningKind());
        } else {
            // The view is first refreshed with a null stat for the new kind. If refreshData then
            // does nothing because canFilter is false, the filter still holds the new kind but no
            // stats are requested.
            getView().refreshStatsView(selectedInningKind, null);
            statsFilter.setSelectedInningKind(selectedInningKind);
            refreshData(true);
            sendTracking();
        }
    }

    public void setAllTeamsSelected(List<Team> teams) {
        if (selectedTeams == null) {
            selectedTeams = new ArrayList<>();
        }
        selectedTeams.clear();
        selectedTeams.addAll(teams);
        // Here the caller's list is handed to the filter, while setSelectedTeam hands over the
        // presenter's own selectedTeams list.
        statsFilter.setSelectedTeams(teams);
        setSelectedTeamName();
        refreshData(true);
    }

    public void setSelectedTeam(Team team) {
        if (selectedTeams == null) {
            selectedTeams = new ArrayList<>();
        }
        selectedTeams.clear();
        selectedTeams.add(team);
        statsFilter.setSelectedTeams(selectedTeams);
        setSelectedTeamName();
        refreshData(true);
    }

    /**
     * With more than one team, the all-teams label is shown and a null team name is stored in the
     * filter; with exactly one, that team's name is shown and stored. selectedTeams must hold at
     * least one team, or get(0) throws.
     */
    private void setSelectedTeamName() {
        String teamName = null;
        if (selectedTeams.size() > 1) {
            getView().setSelectedTeamNameToAllTeams();
        } else {
            teamName = selectedTeams.get(0).getName();
            getView().setSelectedTeamName(teamName);
        }
        statsFilter.setTeamName(teamName);
    }

    public void setSelectedFormat(InningFormat selectedFormat) {
        statsFilter.setSelectedInningFormat(selectedFormat);
        // Passes false, so the per-format counts are not reloaded when only the format changes.
        refreshData(false);
    }

    public void setDataRangeSelected(long startDate, long endDate) {
        statsFilter.setStartDate(startDate);
        statsFilter.setEndDate(endDate);
        refreshData(true);
    }

    public void refreshFilterResults() {
        refreshData(true);
    }

    /**
     * Does nothing unless the filter is valid and canFilter is true. Both view and presenter
     * paging are reset before the load, so the feed request asks for page 1 and the view's paging
     * agrees with it.
     */
    private void refreshData(boolean shouldRefreshFormat) {
        if (!statsFilter.isNotValidFilter() && canFilter) {
            if (shouldRefreshFormat) {
                getInningsByFormat();
            }
            getView().resetPageNumbers();
            resetPageNumbers();
            getDataForStatsAndFeed();
            saveFilterInMemory();
        }
    }

    private void getDataForStatsAndFeed() {
        onGetScorecardList();
        recoverStatsData();
    }

    /**
     * Checks only filter validity, not canFilter, so callers can fetch stats before the gating
     * checks finish.
     */
    public void recoverStatsData() {
        if (!statsFilter.isNotValidFilter()) {
            GetStatsInteractor.Request request = new GetStatsInteractor.Request(statsFilter);
            getStatsInteractor.setParams(request);
            getExecutor().execute(getStatsInteractor, getStatsOutput, this);
        }
    }

    /**
     * Loads only pages beyond the last success. For example, after page 1 loads, lastPageNumber is
     * 1: a repeated call with 1 is ignored, while a call with 2 sets pageNumber to 2 and requests
     * it.
     */
    public void onGetScorecardList(int pageNumber) {
        if (pageNumber > lastPageNumber) {
            this.pageNumber = pageNumber;
            onGetScorecardList();
        }
    }

    /**
     * Resets paging and requests page 1 even when it has already loaded. Unlike refreshData, this
     * does not check canFilter.
     */
    public void onRefreshScorecardList() {
        resetPageNumbers();
        onGetScorecardList();
    }

    private void onGetScorecardList() {
        if (!statsFilter.isNotValidFilter()) {
            getView().showLoadingView();
            // Uses the pageNumber field, so callers set it or reset it before coming here.
            GetScorecardsListInteractor.Request request = new GetScorecardsListInteractor.Request(statsFilter, pageNumber, PAGE_SIZE);
            getScorecardsListInteractor.setParams(request);
            getExecutor().execute(getScorecardsListInteractor, getScorecardsListOutput, this);
        }
    }

    /**
     * Shares with the current filter; the URL is handled in onGetProfileShareImageUrlSuccess.
     */
    public void onShareProfile() {
        GetProfileShareImageInteractor.Request request = new GetProfileShareImageInteractor.Request(statsFilter);
        getProfileShareImageInteractor.setParams(request);
        getExecutor().execute(getProfileShareImageInteractor, getProfileShareImageOutput, this);
    }

    public void onListFormatTabSelected(int selectedListFormat) {
        selectedFormat = selectedListFormat;
        sendTracking();
    }

    public void onInningKindSelected(int selectedInningKind) {
        this.selectedInningKind = selectedInningKind;
    }

    public void sendTracking() {

        if (statsFilter != null) {
            // Whenever a filter exists, its inning kind overrides the value from
            // onInningKindSelected, so that value counts only while statsFilter is null.
            selectedInningKind = statsFilter.getSelectedInningKind().getKind();
        }
        SendTrackingInteractor.Request requestTracking = null;

        switch (selectedFormat) {
            case STATS:
                if(selectedInningKind == BATTING) {
                    requestTracking = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BATTING_PROFILE_STATS);
                } else if (selectedInningKind == BOWLING) {
                    requestTracking = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BOWLING_PROFILE_STATS);
                }
                break;
            case SCORECARD:
                if(selectedInningKind == BATTING) {
                    requestTracking = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BATTING_PROFILE_SCORECARD);
                } else if(selectedInningKind == BOWLING) {
                    requestTracking = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BOWLING_PROFILE_SCORECARD);
                }
                break;
            case LIST:
                if(selectedInningKind == BATTING) {
                    requestTracking = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BATTING_PROFILE_GRID);
                } else if(selectedInningKind == BOWLING) {
                    requestTracking = new SendTrackingInteractor.Request(ScreenTrackingConstants.SCREEN_BOWLING_PROFILE_GRID);
                }
                break;
            default:
                break;
        }

        // Without a matching screen the previously set params are kept
        if (requestTracking != null) {
            sendTrackingInteractor.setParams(requestTracking);
        }
        getExecutor().execute(sendTrackingInteractor, this);
    }

    void onGetScorecardsListSuccess(GetScorecardsListResponse response) {
        List<FeedScorecard> feed =  response.getFeedItemList();
        // An empty first page shows the empty view and leaves lastPageNumber as it was. An empty
        // later page goes to the else branch and is appended.
        if (feed.isEmpty() && pageNumber == 1) {
            getView().showScorecardEmptyView();
        } else {
            // Recording the page here lets onGetScorecardList(int) skip pages already loaded.
            lastPageNumber = pageNumber;
            getView().hideLoadingView();
            // Page 1 replaces the views' contents, while later pages are appended.
            if (pageNumber == 1) {
                getView().refreshScorecardsViews(feed, response.hasMorePages());
            } else {
                getView().addMoreScorecards(feed, response.hasMorePages());
            }

        }
    }

    void onGetScorecardsListError(GetScorecardsListException e) {
        getView().showEmptyScorecardsView();
        super.onError(e.getAppError());
    }

    void onGetStatsSuccess(GetStatsResponse response) {
        currentStat = response.getStat();
        getView().refreshStatsView(statsFilter.getSelectedInningKind(), currentStat);
        // Graphs depend only on the innings count. Sharing also needs a non-trial response, so a
        // trial stat with innings gets graphs but no share action.
        boolean thereAreInnings = currentStat.getInnings() > 0;
        if(!response.isTrial() && thereAreInnings) {
            getView().showShareProfile();
        } else {
            getView().hideShareProfile();
        }
        getView().setGraphsAvailable(thereAreInnings);
    }

    void onGetStatsError(GetStatsException e) {
        super.onError(e.getAppError());
    }

    public void onGetProfileShareImageUrlSuccess(GetProfileShareImageResponse response) {
        String shareImageUrl = response.getShareImageUrl();
        // An empty or missing URL is reported through onError as GET_PROFILE_SHARE_IMAGE_ERROR
        // instead of being shared.
        if(!StringUtil.isEmpty(shareImageUrl)) {
            getView().shareProfile(shareImageUrl);
        } else {
            onError(AppError.GET_PROFILE_SHARE_IMAGE_ERROR);
        }
    }

    public void onGetScorecardShareImageUrlError(GetProfileShareImageException e) {
        super.onError(e.getAppError());
    }

    public void onGetInningsByFormatSuccess(GetInningsAmountByFormatsResponse response) {
        updateFormatsMap(response.getInningsByFormats());
        // Rebuilds the selector with the new counts and keeps the filter's format selected, with
        // ALL_FORMATS when none is set.
        getView().resetInningFormatSelectorView(formats, getInningFormatSelected().getKind());
    }

    public void onGetInningsByFormatError(GetInningsAmountByFormatsException e) {
        super.onError(e.getAppError());
    }

    public void onCheckUserHasInningsSuccess(CheckUserHasInningsResponse response) {
        // Having innings opens the filter gate and runs the first full load. Otherwise canFilter
        // stays false and the add-innings prompt is shown.
        if (response.hasInnings()) {
            canFilter = true;
            refreshData(true);
        } else {
            getView().showCallToActionAddInningsView();
        }
    }

    public void onCheckUserHasInningsError(CheckUserHasInningsException error) {
        super.onError(error.getAppError());
    }

    public void onCheckShouldShowAddTargetsSuccess(CheckShouldShowAddTargetsResponse response) {
        // When the add-targets prompt is shown, canFilter stays false, so filter changes do not
        // load data until the gate opens another way.
        if (response.shouldSHow()) {
            getView().showCallToActionAddTargetsView();
        } else {
            // Goes on to the innings check only for the user's own profile with teams; any other
            // case opens the gate without loading.
            if (isMe && hasTeams) {
                getExecutor().execute(checkUserHasInningsInteractor, checkUserHasInningInteractorOutput, this);
            } else {
                canFilter = true;
            }
        }
    }

    public void onCheckShouldShowAddTargetsError(CheckShouldShowAddTargetsException error) {
        super.onError(error.getAppError());
    }

    /**
     * Returns the same constant sent with each scorecard request.
     */
    public int getPageSize() {
        return PAGE_SIZE;
    }


    /**
     * Replaces the whole filter and loads stats and the feed directly. Unlike refreshData, this
     * skips the canFilter and validity checks and does not reload format counts. The feed
     * restarts at page 1.
     */
    public void setFiltersForStatsAndFeed(StatsFilter newPlayerStatsFilter) {
        this.statsFilter = newPlayerStatsFilter;
        getView().resetPageNumbers();
        resetPageNumbers();
        getDataForStatsAndFeed();
        saveFilterInMemory();
    }

    public void saveFilterInMemory() {
        // Hands the current filter object to the view, after each load in refreshData and
        // setFiltersForStatsAndFeed.
        getView().saveFilterInMemory(statsFilter);
    }

    public void setUserNameInFilter(String userName) {
        // Only edits the filter and starts no load.
        statsFilter.setUserName(userName);
    }

    /**
     * Puts every format at 0 in enum order; calling it again discards the loaded counts.
     */
    public void createInitialFormatsMap() {
        formats = new LinkedHashMap<>();
        for (InningFormat inningFormat: InningFormat.values()) {
            formats.put(inningFormat, 0);
        }
    }

    /**
     * Overwrites each format's count in place, so the key order set at creation is kept.
     */
    public void updateFormatsMap(LinkedHashMap<InningFormat, Integer> newMap) {
        for (InningFormat inningFormat: InningFormat.values()) {
            formats.put(inningFormat, newMap.get(inningFormat));
        }
    }

    public void setIsMe(boolean isMe) {
        // Must be called before setHasTeams, which reads isMe to choose its path.
        this.isMe = isMe;
    }

    public void setHasTeams(boolean hasTeams) {
        this.hasTeams = hasTeams;
        // Only the user's own profile with teams goes through the add-targets check; any other
        // profile can filter at once.
        if (isMe && hasTeams) {
            getExecutor().execute(checkShouldShowAddTargetsInteractor, checkShouldShowAddTargetsOutput, this);
        } else {
            canFilter = true;
        }
    }

    public InningFormat getInningFormatSelected() {
        InningFormat inningFormat = statsFilter.getSelectedInningFormat();
        // A filter with no format selected is treated as ALL_FORMATS.
        if (inningFormat == null) {
            inningFormat = InningFormat.ALL_FORMATS;
        }
        return inningFormat;
    }

    public void pressCtaAddTargets() {
        // Navigation waits for this call; it happens only in the success method below.
        getExecutor().execute(markAddTargetsAdknowledgeInteractor, markAddTargetAdknowledgeOutput, this);
    }

    void onMarkAddTargetsAdknowledgeInteractorSuccess(MarkAddTargetAdknowledgeResponse response) {
        // Runs only after the add-targets prompt has been marked successfully.
        getView().navigateToAddTargets();
    }

    void onMarkAddTargetsAdknowledgeInteractorError(MarkAddTargetAdknowledgeException error) {
        // When marking fails, the error goes to the shared handler and no navigation happens.
        super.onError(error.getAppError());
    }
}
