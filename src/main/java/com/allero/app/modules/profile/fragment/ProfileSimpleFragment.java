/*
 * Shows a user's profile: a header with photo, name, follower counts and follow buttons, a team
 * selector, innings-kind tabs, a format spinner, a date range, and a performance area that
 * switches among stats, a scorecard list and a scorecard grid. The fragment is the view for three
 * presenters (profile, innings and teams), attaching them in onViewCreated and detaching them in
 * onDestroy; they call back through the view interfaces to fill the UI. An injected StatsFilter
 * holds the chosen user, teams, format, innings kind and dates; onCreate seeds it from the host
 * activity's intent extras, setFilters and setDataRangeSelection later rewrite it from the
 * widgets, and it is handed to the innings presenter. The host activity must implement Callback,
 * which receives FAB, share and tip events. Tab and follow-button switching, and the team
 * selector, depend on initSimpleProfileView having run, since that method creates their state
 * handlers and views.
 */
package com.allero.app.modules.profile.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.OnClick;

import com.allero.R;
import com.allero.app.common.activity.BaseActivity;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.ViewStateHandler;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.common.view.widgets.EmptyPerformancesView;
import com.allero.app.common.view.widgets.IconSpinnerViewCustomAdapter;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.app.modules.feeds.FeedDateFormat;
import com.allero.app.modules.home.adapter.FeedItemRecyclerAdapter;
import com.allero.app.modules.innings.create.InningTab;
import com.allero.app.modules.innings.create.InningsTypeSelectionView;
import com.allero.app.modules.profile.adapter.FormatsPlusInningsSpinnerAdapter;
import com.allero.app.modules.profile.adapter.GridScorecardsRecyclerAdapter;
import com.allero.app.modules.profile.adapter.InningFormatsIconSpinnerView;
import com.allero.app.modules.profile.view.ProfileScorecardsTabsView;
import com.allero.app.modules.profile.view.ScorecardListFormatTab;
import com.allero.app.modules.profile.view.ScorecardsFeedBaseView;
import com.allero.app.modules.profile.view.ScorecardsGridView;
import com.allero.app.modules.profile.view.ScorecardsListView;
import com.allero.app.modules.profile.view.datarange.DateRangeView;
import com.allero.app.modules.profile.view.stats.StatsView;
import com.allero.app.modules.teams.SelectedTeamName;
import com.allero.app.modules.teams.SingleTeamSelectionView;
import com.allero.model.feeds.FeedItem;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.FeedScorecard;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.stats.BaseStat;
import com.allero.model.stats.StatsFilter;
import com.allero.model.teams.Team;
import com.allero.model.users.User;
import com.allero.presentation.modules.profile.innings.ProfileInningsPresenter;
import com.allero.presentation.modules.profile.innings.ProfileInningsView;
import com.allero.presentation.modules.profile.simple.SimpleProfilePresenter;
import com.allero.presentation.modules.profile.simple.SimpleProfileView;
import com.allero.presentation.modules.teams.TeamsPresenter;
import com.allero.presentation.modules.teams.TeamsView;
import com.allero.presentation.modules.users.UserPresentationModel;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class ProfileSimpleFragment extends InjectableFragment
        implements SimpleProfileView,
        TeamsView,
        InningsTypeSelectionView.Callback,
        ProfileScorecardsTabsView.Callback,
        SingleTeamSelectionView.Callback,
        ProfileInningsView,
        ScorecardsFeedBaseView.Callback,
        FeedItemRecyclerAdapter.Callback,
        GridScorecardsRecyclerAdapter.Callback,
        EmptyPerformancesView.Callback {

    public static final String TAG = ProfileSimpleFragment.class.getSimpleName();

    /**
     * The tab that setDefaultViewStates selects when the profile view is first initialised.
     */
    private static ScorecardListFormatTab DEFAULT_PERFORMANCES_TAB = ScorecardListFormatTab.SCORECARD_LIST;

    /**
     * The bundle argument is not stored as arguments; the fragment reads its settings from the
     * host activity's intent extras in onCreate instead.
     */
    public static ProfileSimpleFragment newInstance(Bundle bundle) {
        ProfileSimpleFragment profileSimpleFragment = new ProfileSimpleFragment();
        return profileSimpleFragment;
    }

    /**
     * The host activity, cast in onCreate; all FAB, share and tip events go through it.
     */
    private Callback callback;
    /**
     * The fields bound here are set by ProfileSimpleFragment$$ViewBinder and nulled again by its
     * unbind, so they are usable only while the view exists.
     */
    @Bind(R.id.profile_scrollview)
    CustomScrollView profileScrollView;
    @Bind(R.id.profile_toolbar)
    Toolbar toolbar;
    @Bind(R.id.teams_container)
    LinearLayout teamsView;
    @Bind(R.id.profile_teams_selected_team_tv)
    SelectedTeamName teamSelectedName;
    @Bind(R.id.inning_tabs_view)
    InningsTypeSelectionView inningsTabsView;
    @Bind(R.id.profile_user_info_container)
    RelativeLayout userInfoView;
    @Bind(R.id.profile_user_name)
    TextView userNameView;
    /**
     * The view shown for the NONE follow state, before the presenter has said whether the user is
     * followed.
     */
    @Bind(R.id.profile_user_follow_stub)
    TextView userFollowViewStub;
    @Bind(R.id.profile_user_follow)
    Button userFollowView;
    @Bind(R.id.profile_user_following)
    Button userFollowingView;
    @Bind(R.id.profile_followers_ammount_tv)
    TextView followersAmmount;
    @Bind(R.id.profile_followings_ammount_tv)
    TextView followingsAmmount;
    @Bind(R.id.profile_user_photo)
    ImageView userPhoto;
    @Bind(R.id.profile_user_info_bg)
    ImageView userInfoBackground;
    /**
     * Its selected flag records whether the team list is expanded: onSelectTeamsViewHeader toggles
     * it, and choosing a team or all teams clears it.
     */
    @Bind(R.id.profile_teams_visibility_selector)
    ImageView teamsExpandator;
    @Bind(R.id.profile_list_format_tab_view)
    ProfileScorecardsTabsView listFormatTabView;
    @Bind(R.id.date_range_view)
    TextView dataRangeView;
    @Bind(R.id.profile_innings_format)
    InningFormatsIconSpinnerView inningFormatView;
    @Bind(R.id.profile_stats_view)
    StatsView statsView;
    @Bind(R.id.profile_scorecard_list)
    ScorecardsListView scListView;
    @Bind(R.id.profile_scorecard_grid)
    ScorecardsGridView scGridView;
    @Bind(R.id.data_range_selection_view)
    DateRangeView dateRangeSelectionView;
    @Bind(R.id.profile_fab)
    FloatingActionMenu floatingMenu;

    @Bind(R.id.performance_emptyview_container)
    FrameLayout emptyView;

    @Bind(R.id.performances_container)
    LinearLayout performacesContainer;

    /**
     * Created and added to teamsView in initSimpleProfileView, so addUserTeams relies on that
     * having run first.
     */
    SingleTeamSelectionView compoundTeamsView;
    /**
     * Built on the first resetInningFormatSelectorView call and reused after that.
     */
    FormatsPlusInningsSpinnerAdapter formatsAdapter;
    MenuItem shareActionView;

    /**
     * The injected fields are filled by the inject adapter before the fragment's lifecycle
     * callbacks use them.
     */
    @Inject
    TeamsPresenter teamsPresenter;
    @Inject
    SimpleProfilePresenter profilePresenter;
    @Inject
    ProfileInningsPresenter profileInningsPresenter;
    @Inject
    Navigator navigator;
    /**
     * Shared filter state: the presenters read it, and this fragment writes user, teams, format,
     * kind and dates into it.
     */
    @Inject
    StatsFilter statsFilter;
    @Inject
    @FeedDateFormat
    SimpleDateFormat feedDateFormat;
    @Inject
    ImageLoader imageLoader;
    @Inject
    DisplayFeedTextUtils displayFeedTextUtils;

    @BindString(R.string.date_range_selection_toolbar_title)
    String dataRangeTitle;

    @BindColor(R.color.white)
    int fabIconsColor;

    @BindString(R.string.current_user_profile_title)
    String myProfileTitle;

    /**
     * Read from the "user_id" extra in onCreate and passed to the filter, the presenters and the
     * navigator.
     */
    private int userId;
    private String userName;
    /**
     * Starts from the "team" extra, is replaced by the filter's list in initSimpleProfileView, and
     * is then cleared and refilled by addUserTeams and setOneTeamSelected.
     */
    private List<Team> teamsSelected;

    /**
     * Bundle.getLong returns 0 when the "start_date" extra is absent; initSimpleProfileView uses
     * it only when it is positive.
     */
    private long startDate;

    /**
     * Maps each SelectedTab to the view shown for it; created in initSimpleProfileView.
     */
    private ViewStateHandler<SelectedTab> tabsState;
    private ViewStateHandler<FollowActionViewState> followActionState;
    /**
     * Set by onListFormatTabSelected, which setDefaultViewStates calls during initialisation; the
     * scroll listener switches on it.
     */
    private SelectedTab selectedTab;
    /**
     * True while the date range picker is open; onBackPressed uses it to decide between closing
     * the picker and finishing the activity.
     */
    boolean dateRangeSelected = false;

    /**
     * One list backs both scorecard views: the grid adapter is built with this same instance, so
     * it is changed in place and never reassigned.
     */
    private List<FeedItem> scoreCardsList = new ArrayList<>();
    /**
     * Read by onPrepareOptionsMenu to decide whether the share item is visible.
     */
    private boolean showShareActionMenuView;
    private boolean tipsEnabled;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // A host activity that does not implement Callback fails here with IllegalStateException,
        // before any other setup.
        if (!(activity instanceof Callback)) {
            throw new IllegalStateException("Activity must implement Callback interface");
        } else {
            callback = (Callback) activity;
        }
        // Without this flag, onCreateOptionsMenu and onPrepareOptionsMenu would not be called for
        // this fragment.
        setHasOptionsMenu(true);

        Bundle extras = getActivity().getIntent().getExtras();
        userId = extras.getInt("user_id");
        teamsSelected = (List<Team>) extras.getSerializable("team");
        // Only a non-empty team list overrides the teams already in the filter; a missing or empty
        // extra leaves them as they are.
        if (teamsSelected != null && !teamsSelected.isEmpty()) {
            statsFilter.setSelectedTeams(teamsSelected);
        }

        InningFormat format = (InningFormat) extras.getSerializable("format");
        if (format != null) {
            statsFilter.setSelectedInningFormat(format);
        }

        InningKind inningKind = (InningKind) extras.getSerializable("inning_kind");
        if (inningKind != null) {
            statsFilter.setSelectedInningKind(inningKind);
            // The innings presenter is told the kind directly as well as through the filter, so
            // its own selection matches the extra.
            profileInningsPresenter.onInningKindSelected(inningKind.getKind());
        }

        startDate = extras.getLong("start_date");

        tipsEnabled = extras.getBoolean("show_tips_enabled");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items added earlier by the host or by a previous pass from
        // appearing twice.
        menu.clear();
        inflater.inflate(R.menu.menu_profile, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The share item's visibility follows showShareActionMenuView each time the menu is
        // prepared.
        shareActionView = menu.findItem(R.id.action_share_profile);
        if (shareActionView != null) {
            shareActionView.setVisible(showShareActionMenuView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share notifies the presenter and then the host; the method returns false for every item,
        // including share, so no item is reported as consumed.
        switch (item.getItemId()) {
            case R.id.action_share_profile:
                profileInningsPresenter.onShareProfile();
                callback.onShareProfileSelected();
                break;
        }
        return false;
    }

    /**
     * The host must be a BaseActivity; the toolbar becomes the support action bar before its title
     * and back icon are set.
     */
    private void setUpActionBar() {
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
        toolbar.setTitle(myProfileTitle);
        ActionBar supportActionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenters are attached before they receive any data, so their callbacks into this
        // view have a target.
        teamsPresenter.attachView(this);
        profileInningsPresenter.attachView(this);
        profilePresenter.attachView(this);
        // The user id goes into the filter and the profile presenter before initFilter, so the
        // filter the innings presenter receives already names the user.
        statsFilter.setUserId(userId);
        profilePresenter.setUserId(userId);
        profileInningsPresenter.initFilter(statsFilter);
        // The listener runs on every scroll of the page and hands scrolling between the page and
        // the scorecard lists.
        profileScrollView.getViewTreeObserver().addOnScrollChangedListener(new CustomScrollChangeListener());
        inningFormatView.setListener(new IconSpinnerViewCustomAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int position, Object object) {
                // The spinner position is turned into a format by the spinner view itself, so
                // positions depend on its current adapter.
                profileInningsPresenter.setSelectedFormat(inningFormatView.getSelectedFormat(position));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_simple_profile;
    }

    @Override
    protected void refresh() {
        profileInningsPresenter.onRefreshScorecardList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile and teams are fetched again on every resume, so changes made on screens
        // opened from here show up when the user returns.
        profilePresenter.onGetUserProfile(tipsEnabled);
        teamsPresenter.getTeams(userId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 1 carries team changes: a first team triggers a refresh of the filter
            // results, and should_refresh_teams triggers a reload of the team list; both may
            // apply.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    boolean shouldRefreshTeams = data.getBooleanExtra("should_refresh_teams", false);
                    boolean wasFirstTeam = data.getBooleanExtra("first_team", false);
                    if (wasFirstTeam) {
                        profileInningsPresenter.refreshFilterResults();
                    }
                    if (shouldRefreshTeams) {
                        teamsPresenter.getTeams(userId);
                    }
                }
                break;
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    data.getBooleanExtra("show_home_key", false);
                }
                break;
        }
    }

    @Override
    public void onInningTabSelected(InningTab selectedTab) {
        // Fielding and wicket keeping only show the not-available notice; every other tab updates
        // both presenters with its innings kind.
        switch (selectedTab) {
            case FIELDING:
            case WICKET_KEEPING:
                showNotAvailableFeature();
                break;
            default:
                profilePresenter.inningTypeSelected(selectedTab.getInningKind());
                profileInningsPresenter.setSelectedInningKind(selectedTab.getInningKind());
                break;
        }
    }

    @Override
    public void onListFormatTabSelected(ScorecardListFormatTab selectedTab) {
        // The presenter receives 0, 1 or 2 for stats, list or grid; only STATS turns page
        // scrolling back on here, because for the scorecard tabs the scroll listener decides.
        switch (selectedTab) {
            case STATS:
                this.selectedTab = SelectedTab.STATS;
                profileScrollView.setEnableScrolling(true);
                profileInningsPresenter.onListFormatTabSelected(0);
                break;
            case SCORECARD_LIST:
                this.selectedTab = SelectedTab.SCORECARD_LIST;
                profileInningsPresenter.onListFormatTabSelected(1);
                break;
            case SCORECARD_GRID:
                this.selectedTab = SelectedTab.SCORECARD_GRID;
                profileInningsPresenter.onListFormatTabSelected(2);
                break;
        }
        // tabsState swaps the visible view to the one registered for the chosen tab.
        tabsState.setState(this.selectedTab);
    }

    /**
     * enableParentScrollview is the page's scroll state as last set;
     * childOrderEnableParentScrollview records a request from a child to keep page scrolling,
     * which the next bottom check honours once and then clears.
     */
    private boolean enableParentScrollview = true;
    private boolean childOrderEnableParentScrollview = false;

    @OnClick(R.id.profile_user_follow)
    void onFollowUserSelected() {
        profilePresenter.onFollowUserSelected();
    }

    @OnClick(R.id.profile_user_following)
    void onFollowingUserSelected() {
        // The "following" button unfollows, because it is the one shown while the user is already
        // followed.
        profilePresenter.onUnfollowUserSelected();
    }

    @OnClick(R.id.profile_teams_header_view)
    void onSelectTeamsViewHeader() {
        // The expanded flag is flipped first, so the presenter receives the new state.
        teamsExpandator.setSelected(!teamsExpandator.isSelected());
        profilePresenter.onSelectViewTeams(teamsExpandator.isSelected());
    }

    @OnClick(R.id.date_range_view)
    void onSelectDateRage() {
        dateRangeSelectionView.setVisibility(View.VISIBLE);
        setTitle(dataRangeTitle);
        dateRangeSelected = true;

        dateRangeSelectionView.initialize(statsFilter.getStartDate(), statsFilter.getEndDate());
    }

    @OnClick(R.id.followers_button_view)
    void onSelectFollowers() {
        profilePresenter.selectFollowers();
    }

    @OnClick(R.id.following_button_view)
    void onSelectFollowing() {
        profilePresenter.selectFollowing();
    }

    @Override
    public void initSimpleProfileView() {
        setUpActionBar();
        tabsState = new ViewStateHandler<>();
        tabsState.addState(SelectedTab.STATS, statsView);
        tabsState.addState(SelectedTab.SCORECARD_LIST, scListView);
        tabsState.addState(SelectedTab.SCORECARD_GRID, scGridView);
        tabsState.setState(SelectedTab.SCORECARD_LIST);

        followActionState = new ViewStateHandler<>();
        followActionState.addState(FollowActionViewState.NONE, userFollowViewStub);
        followActionState.addState(FollowActionViewState.FOLLOW, userFollowView);
        followActionState.addState(FollowActionViewState.FOLLOWING333, userFollowingView);
        followActionState.setState(FollowActionViewState.NONE);

        inningsTabsView.initialize(this, statsFilter.getSelectedInningKind());
        if (statsFilter.getSelectedInningFormat() != null) {
            inningFormatView.setSelectedPosition(statsFilter.getSelectedInningFormat());
        }
        // From here on, teamsSelected is whatever list the filter holds.
        teamsSelected = statsFilter.getSelectedTeams();
        dateRangeSelectionView.initialize(statsFilter.getStartDate(), statsFilter.getEndDate());
        // A start date from the extras can only move the range earlier: if the picker starts at
        // 1000 ms, an extra of 500 moves the start to 500, while 2000 or 0 leaves it at 1000.
        if (startDate > 0 && startDate < dateRangeSelectionView.getStartDate().getTime()) {
            dateRangeSelectionView.setStartDateFromMilliseconds(startDate);
        }
        dataRangeView.setText(dateRangeSelectionView.getSelectedRangeText());

        // This must come after tabsState is built, because it ends in onListFormatTabSelected,
        // which sets a state on it.
        setDefaultViewStates();

        compoundTeamsView = new SingleTeamSelectionView(getActivity());
        teamsView.addView(compoundTeamsView);

        setUpFabs();
    }

    private void setDefaultViewStates() {
        // The tab view is initialised, then its tab selected, and then the handler is called
        // directly, so the shown view, selectedTab and the presenter all agree.
        listFormatTabView.initialize(this, DEFAULT_PERFORMANCES_TAB);
        listFormatTabView.selectTab(DEFAULT_PERFORMANCES_TAB);
        onListFormatTabSelected(DEFAULT_PERFORMANCES_TAB);
    }

    private void setUpFabs() {
        // Three buttons are added in order (find people, add innings, home), each forwarding its
        // click to the host callback.
        floatingMenu.setVisibility(View.VISIBLE);

        FloatingActionButton findPeopleFab = new FloatingActionButton(getActivity());
        createFabButton(findPeopleFab, R.drawable.find_people);
        findPeopleFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onFindPeopleFabSelected();
            }
        });
        floatingMenu.addMenuButton(findPeopleFab);

        FloatingActionButton addInningsFab = new FloatingActionButton(getActivity());
        createFabButton(addInningsFab, R.drawable.add_innings);
        addInningsFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAddInningsFabSelected();
            }
        });
        floatingMenu.addMenuButton(addInningsFab);

        FloatingActionButton homeFab = new FloatingActionButton(getActivity());
        createFabButton(homeFab, R.drawable.home);
        homeFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onHomeFabSelected();
            }
        });
        floatingMenu.addMenuButton(homeFab);
    }

    private void createFabButton(FloatingActionButton fab, int drawableId) {
        fab.setColorNormalResId(R.color.brand_color);
        fab.setColorPressedResId(R.color.white_pressed);
        fab.setButtonSize(FloatingActionButton.SIZE_NORMAL);
        // mutate gives this button its own drawable state, so tinting it does not recolour other
        // uses of the same resource.
        Drawable imageDrawable = ContextCompat.getDrawable(getActivity(), drawableId).mutate();
        // SRC_IN keeps the icon's shape and replaces its colour with fabIconsColor.
        imageDrawable.setColorFilter(fabIconsColor, PorterDuff.Mode.SRC_IN);
        fab.setImageDrawable(imageDrawable);
    }

    @Override
    public void showTeamsView(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        teamsView.setVisibility(visibility);
    }

    @Override
    public void updateView(User user) {
        // The same photo URL feeds both the blurred header background and the rounded avatar.
        imageLoader.loadBlurredImage(getActivity(), user.getPhotoUrl(), userInfoBackground);
        imageLoader.loadRoundedProfileImage(user.getPhotoUrl(), userPhoto);
        userNameView.setText(user.getName() + " " + user.getLastName());
        followersAmmount.setText(String.valueOf(user.getFollowers()));
        followingsAmmount.setText(String.valueOf(user.getFollowings()));
        // Only the first name is stored; it is used when navigating to the follower lists and is
        // passed into the presenter's filter.
        userName = user.getName();
        profileInningsPresenter.setUserNameInFilter(userName);
    }

    @Override
    public void navigateToFollowersList() {
        // userName is null until updateView has run.
        navigator.goToFollowers(getActivity(), userId, userName);
    }

    @Override
    public void navigateToFollowingList() {
        navigator.goToFollowing(getActivity(), userId, userName);
    }

    @Override
    public void hideShareActionView() {
        showShareActionMenuView = false;
        // The flag is read when the menu is next prepared, so invalidating is what makes the
        // change visible.
        invalidateOptionsMenu();
    }

    @Override
    public void showShareActionView() {
        showShareActionMenuView = true;
        invalidateOptionsMenu();
    }

    @Override
    public void showFollowing() {
        followActionState.setState(FollowActionViewState.FOLLOWING333);
    }

    @Override
    public void showFollow() {
        followActionState.setState(FollowActionViewState.FOLLOW);
    }

    @Override
    public void showRotateGraphTip() {
        callback.showRotateGraphTip();
    }

    @Override
    public void showFollowUsersTip() {
        callback.showFollowUsersTip();
    }

    @Override
    public void initMyProfileView(boolean init) {
        // The same "is me" flag goes to the teams presenter, the host and the innings presenter.
        teamsPresenter.setIsMe(init);
        callback.setUserIsMe(init);
        profileInningsPresenter.setIsMe(init);
    }

    @Override
    public void shareProfile(String url) {
        callback.shareProfileImage(url);
    }

    /**
     * The filter is rebuilt from what the widgets show: the kind from the tabs, the teams, the
     * format from the spinner item and both picker dates.
     */
    private void setFilters() {
        statsFilter.setSelectedInningKind(inningsTabsView.getSelectedTab().getInningKind());
        statsFilter.setUserId(userId);
        statsFilter.setSelectedTeams(teamsSelected);
        statsFilter.setSelectedInningFormat(InningFormat.fromKind(inningFormatView.getSelectedItem()));
        statsFilter.setStartDate(dateRangeSelectionView.getStartDate().getTime());
        statsFilter.setEndDate(dateRangeSelectionView.getEndSelectedDate().getTime());
    }

    @Override
    public void addUserTeams(List<Team> teams) {
        // With no teams, the selector is only initialised, and neither the filter nor the
        // presenter's team state changes. With teams, null or multiple selections become all teams
        // (three teams with two selected gives all three), a single selection is kept, and then
        // setFilters runs.
        if (teams.isEmpty()) {
            compoundTeamsView.initialize(teams, imageLoader, this);
        } else {
            compoundTeamsView.initializeWithAllTeamsView(teams, imageLoader, this);
            profileInningsPresenter.setHasTeams(true);
            if (teamsSelected == null) {
                teamsSelected = new ArrayList<>();
                setAllTeamsListSelected(teams);
            } else if (teamsSelected.size() > 1) {
                // The old selection is cleared before refilling so that teams are not listed
                // twice.
                teamsSelected.clear();
                setAllTeamsListSelected(teams);
            } else {
                profileInningsPresenter.setSelectedTeam(teamsSelected.get(0));
                setOneTeamSelected(teamsSelected.get(0));
            }
            setFilters();
        }
    }

    /**
     * Appends to teamsSelected, so callers clear it or create it new first.
     */
    private void setAllTeamsListSelected(List<Team> teams) {
        teamsSelected.addAll(teams);
        profileInningsPresenter.setAllTeamsSelected(teams);
        compoundTeamsView.setAllTeamsSelected();
    }

    private void setOneTeamSelected(Team team) {
        teamsSelected.clear();
        teamsSelected.add(team);
        profileInningsPresenter.setSelectedTeam(team);
        compoundTeamsView.setSelectedTeam(team);
    }

    @Override
    public void showCallToActionAddTeam() {
        // The three call-to-action methods differ only in the empty-view kind; each hides the
        // performances area and shows the empty container.
        performacesContainer.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        addEmptyViewToPerformancesContainer(EmptyPerformancesView.EmptyPerformancesKind.NO_TEAMS);
    }

    @Override
    public void showCallToActionAddInningsView() {
        performacesContainer.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        addEmptyViewToPerformancesContainer(EmptyPerformancesView.EmptyPerformancesKind.NO_INNINGS);
    }

    @Override
    public void showCallToActionAddTargetsView() {
        performacesContainer.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        addEmptyViewToPerformancesContainer(EmptyPerformancesView.EmptyPerformancesKind.NO_TARGETS);
    }

    @Override
    public void navigateToAddTargets() {
        navigator.showEditTargetsScreen(getActivity());
    }

    @Override
    public void setAllTeamsSelected(List<Team> teamsList) {
        profilePresenter.onAllTeamsSelected();
        profileInningsPresenter.setAllTeamsSelected(teamsList);
        teamsExpandator.setSelected(false);
    }

    @Override
    public void selectOneTeam(Team team) {
        profilePresenter.onTeamSelected(team);
        profileInningsPresenter.setSelectedTeam(team);
        teamsExpandator.setSelected(false);
    }

    @Override
    public void setSelectedTeamName(String selectedTeamName) {
        teamSelectedName.setTeamSelectedName(selectedTeamName);
    }

    @Override
    public void setSelectedTeamNameToAllTeams() {
        teamSelectedName.setAllSelected();
    }

    @Override
    public void showPerformancesTip() {
        callback.showPerformancesTip();
    }

    @Override
    public void onAddTeamViewSelected() {
    }

    @Override
    public void onAllTeamsViewSelected() {
        teamsPresenter.selectAllTeams();
    }

    @Override
    public void onTeamViewSelected(Team team) {
        teamsPresenter.selectOneTeam(team);
    }

    @Override
    public void onScorecardSelected(Scorecard scorecard) {

    }

    @Override
    public void onUserSelected(FeedItem item) {

    }

    @Override
    public void setWorking() {

    }

    @Override
    public void unsetWorking() {

    }

    @Override
    public void initScorecardsListView() {
        // The list adapter gets the date format, image loader and text helper, with this fragment
        // as its item callback.
        scListView.initialize(this, new FeedItemRecyclerAdapter(getActivity(), feedDateFormat, imageLoader, displayFeedTextUtils, ProfileSimpleFragment.this));
    }

    @Override
    public void initScorecardsGridView() {
        // The grid adapter holds scoreCardsList itself, so later in-place changes to the list
        // reach it.
        scGridView.initialize(this, new GridScorecardsRecyclerAdapter(getActivity(), scoreCardsList, imageLoader, this));
    }

    @Override
    public void refreshScorecardsViews(List<FeedScorecard> scorecards, boolean hasMore) {
        Log.d("FEED", "refreshScorecardsViews from fragment");
        // The list is cleared and refilled in place, so the grid adapter's reference stays valid,
        // and the page returns to its last known scroll position.
        scoreCardsList.clear();
        scoreCardsList.addAll(scorecards);
        profileScrollView.scrolltoLastKnowPosition();

        scListView.refreshScorecardsFeed(scoreCardsList, hasMore);
        scGridView.refreshScorecardsFeed(scoreCardsList, hasMore);
    }

    @Override
    public void onGetNextScorecardPage(int page) {
        profileInningsPresenter.onGetScorecardList(page);
    }

    @Override
    public void addMoreScorecards(List<FeedScorecard> scorecards, boolean hasMore) {
        scoreCardsList.addAll(scorecards);
        int totalSize = scoreCardsList.size();
        int newItemsSize = scorecards.size();
        // Only the newly appended items are passed on: with 10 items held and 5 new ones,
        // totalSize is 15 and the sub-list covers 10 to 15. The sub-list is a view of
        // scoreCardsList.
        List<FeedItem> feedToBeAdded = scoreCardsList.subList(totalSize - newItemsSize, totalSize);
        scListView.addMoreScorecards(feedToBeAdded, hasMore);
        scGridView.addMoreScorecards(feedToBeAdded, hasMore);
    }

    @Override
    public void showScorecardEmptyView() {
        // This clears the shared list; showEmptyScorecardsView empties the views but keeps the
        // list.
        scoreCardsList.clear();
        Log.d("FEED", "showScorecardEmptyView from fragment. Call to resetScoredcardList");
        scListView.setEmpty();
        scGridView.setEmpty();
    }

    @Override
    public void refreshStatsView(InningKind inningKind, BaseStat stats) {
        Log.d("StatsView", "Refresh Stats View");
        // The innings kind is always applied, but the figures change only when stats is non-null,
        // so the previous numbers stay otherwise.
        statsView.setInningType(inningKind);
        if (stats != null) {
            statsView.setUpStatsData(stats);
        }
    }

    @Override
    public void showShareProfile() {
        showShareActionMenuView = true;
        invalidateOptionsMenu();
    }

    @Override
    public void hideShareProfile() {
        showShareActionMenuView = false;
        invalidateOptionsMenu();
    }

    @Override
    public void enableParentScrollView() {
        // Setting the child flag stops the next bottom check from locking the page again right
        // away.
        childOrderEnableParentScrollview = true;
        enableParentScrollview = true;

        profileScrollView.setEnableScrolling(enableParentScrollview);
    }

    /**
     * When the picker is open, Back commits its dates to the filter and the presenter and closes
     * it; otherwise it finishes the activity.
     */
    public void onBackPressed() {
        if (dateRangeSelected) {
            dateRangeSelectionView.setVisibility(View.GONE);
            setDataRangeSelection();
            profileInningsPresenter.setDataRangeSelected(dateRangeSelectionView.getStartDate().getTime(), dateRangeSelectionView.getEndSelectedDate().getTime());
            dateRangeSelected = false;
        } else {
            getActivity().finish();
        }
    }

    public void setDataRangeSelection() {
        statsFilter.setStartDate(dateRangeSelectionView.getStartDate().getTime());
        statsFilter.setEndDate(dateRangeSelectionView.getEndSelectedDate().getTime());
        // The presenter receives the filter with the new dates, and the range label is updated to
        // match.
        profileInningsPresenter.setFiltersForStatsAndFeed(statsFilter);
        dataRangeView.setText(dateRangeSelectionView.getSelectedRangeText());
    }

    @Override
    public void onFeedItemClicked(FeedItem item) {
        // Every clicked item is cast to FeedScorecard, so the list must hold only scorecards; the
        // owner's id, name and photo become the UserPresentationModel for the scorecard screen.
        FeedScorecard scorecard = (FeedScorecard) item;
        navigator.goToScorecard(getActivity(), new UserPresentationModel(item.getOwnerId(),
                        item.getScoreCardUserName(), item.getUserPhoto()),
                Navigator.PreviousView.PROFILE_VIEW,
                scorecard.getInningId(),
                scorecard.getInningKind(),
                false,
                false);
    }

    @Override
    public void onScorecardUserSelected(FeedItem item) {

    }

    @Override
    public void onDestroy() {
        // The presenters are detached before the superclass teardown, so none call back into a
        // destroyed view.
        profileInningsPresenter.detachView();
        profilePresenter.detachView();
        teamsPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void saveFilterInMemory(StatsFilter filter) {
        // The incoming filter is copied into the shared instance rather than replacing it, so
        // other holders of statsFilter see the change.
        statsFilter.update(filter);
    }

    @Override
    public void setGraphsAvailable(boolean available) {
        callback.setGraphsViewAvailability(available);
    }

    @Override
    public void selectInningTab(InningKind inningKind) {
        inningsTabsView.selectTab(inningKind);
    }

    @Override
    public void resetPageNumbers() {
        scListView.resetPagination();
        scGridView.resetPagination();
    }

    @Override
    public void showEmptyScorecardsView() {
        Log.d("FEED", "showEMptyScorecardsView");
        scListView.setEmpty();
        scGridView.setEmpty();
    }

    @Override
    public void showLoadingView() {
        scListView.setWorking();
        scGridView.setWorking();
    }

    @Override
    public void hideLoadingView() {
        scListView.unsetWorking();
        scGridView.unsetWorking();
    }

    @Override
    public void resetInningFormatSelectorView(LinkedHashMap<InningFormat, Integer> inningsByFormats, int position) {
        // The first call builds the adapter from the map given and selects the filter's format;
        // later calls keep that adapter, refresh it and reselect the filter's format. The position
        // argument is not used.
        if (formatsAdapter == null) {
            formatsAdapter = new FormatsPlusInningsSpinnerAdapter(getLayoutInflater(), inningsByFormats);
            inningFormatView.setUpAdapterWithFormat(formatsAdapter, statsFilter.getSelectedInningFormat());
        } else {
            formatsAdapter.notifyDataSetChanged();
            inningFormatView.setSelectedPosition(statsFilter.getSelectedInningFormat());
        }
    }

    @Override
    public void onCallToActionAddTeam() {
        // The add-team screen returns its result to onActivityResult.
        navigator.showAddTeamScreenWaitingResult(this, true);
    }

    @Override
    public void onCallToActionAddInning() {
        callback.onAddInningsFabSelected();
    }

    @Override
    public void onCallToActionAddTargets() {
        profileInningsPresenter.pressCtaAddTargets();
    }

    private void addEmptyViewToPerformancesContainer(EmptyPerformancesView.EmptyPerformancesKind kind) {
        // Any earlier empty view is removed, so the container shows just one kind at a time.
        View view = new EmptyPerformancesView(getContext(), this, kind);
        emptyView.removeAllViews();
        emptyView.addView(view);
    }

    public void markClickIntoRotateDeviceAcknowledge() {
        profilePresenter.markClickIntoRotateDeviceAcknowledge();
    }

    /**
     * These are keys for tabsState; the indices sent to the presenter are written out in
     * onListFormatTabSelected and do not come from the ordinals.
     */
    enum SelectedTab {
        STATS,
        SCORECARD_LIST,
        SCORECARD_GRID
    }

    /**
     * These are keys for followActionState, one for each of the three follow-area views.
     */
    enum FollowActionViewState {
        NONE,
        FOLLOW,
        FOLLOWING333
    }


    /**
     * An inner class, so it reads selectedTab, scoreCardsList and the scroll flags of the
     * enclosing fragment.
     */
    public class CustomScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {


        @Override
        public void onScrollChanged() {
            // On the stats tab, scrolling is left as it is; on the scorecard tabs, an empty list
            // keeps the page scrollable, and a non-empty one runs the bottom check.
            switch (selectedTab) {
                case STATS:
                    break;
                default:
                    if (scoreCardsList.isEmpty()) {
                        profileScrollView.setEnableScrolling(true);
                    } else {
                        checkBottomPosition();
                    }
                    break;
            }
        }

        // Stops the parent scroll view at the bottom so the scorecard list can take over scrolling.
        private void checkBottomPosition() {
            View view = profileScrollView.getChildAt(profileScrollView.getChildCount() - 1);

            // diff is the distance from the visible bottom to the content bottom: with content
            // bottom 2000, height 800 and scrollY 1200, diff is 0. Only exactly 0 counts as the
            // bottom.
            int diff = (view.getBottom() - (profileScrollView.getHeight() + profileScrollView.getScrollY()));

            boolean isBottom = false;
            if (diff == 0) {
                isBottom = true;
            }
            // The page is locked at the bottom unless a child has just asked for it to scroll;
            // otherwise that request is used up and scrolling stays on.
            if (isBottom && !childOrderEnableParentScrollview) {
                enableParentScrollview = false;
                profileScrollView.setEnableScrolling(enableParentScrollview);
            } else {
                childOrderEnableParentScrollview = false;

                profileScrollView.setEnableScrolling(true);
            }

        }
    }

    /**
     * The contract for the host activity, checked in onCreate; it covers navigation from the FABs,
     * sharing, graph availability, the "is me" state and the tips.
     */
    public interface Callback {

        void onFindPeopleFabSelected();

        void onAddInningsFabSelected();

        void onHomeFabSelected();

        void setGraphsViewAvailability(boolean available);

        void shareProfileImage(String url);

        void setUserIsMe(boolean isMe);

        void onShareProfileSelected();

        void showRotateGraphTip();

        void showFollowUsersTip();

        void showPerformancesTip();
    }
}
