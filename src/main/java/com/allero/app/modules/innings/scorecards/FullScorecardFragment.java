/*
 * Shows one finished innings scorecard and the dialogs around it, acting as the view side of
 * FullScorecardPresenter. onCreate reads the innings id and flags from the arguments and requires
 * the host activity to implement Callback. onViewCreated loads the format and place label arrays
 * and attaches the presenter, and every onResume asks the presenter for the scorecard again. The
 * methods implemented from FullScorecardView render data, show dialogs or navigate: dialogs report
 * button choices back to the presenter, and navigation methods forward to the activity through
 * Callback. initFullScorecardView must run before showScorecard, because it creates the state
 * handler that showScorecard switches.
 */
package com.allero.app.modules.innings.scorecards;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.BindString;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allero.R;
import com.allero.app.common.ads.MoPubBannerAdListener;
import com.allero.app.common.fragment.InjectableFragment;
import com.allero.app.common.view.ViewStateHandler;
import com.allero.app.common.view.image.ImageLoader;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.feeds.DisplayFeedTextUtils;
import com.allero.app.modules.feeds.FeedDateFormat;
import com.allero.common.util.StringUtil;
import com.allero.model.innings.CongratulationMessage;
import com.allero.model.innings.CongratulationMessageRetriever;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.BattingScorecard;
import com.allero.model.innings.scorecards.BowlingScorecard;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.teams.Team;
import com.allero.presentation.modules.innings.scorecards.FullScorecardPresenter;
import com.allero.presentation.modules.innings.scorecards.FullScorecardView;
import com.allero.presentation.modules.users.UserPresentationModel;
import com.github.clans.fab.FloatingActionButton;
import com.mopub.mobileads.MoPubView;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class FullScorecardFragment extends InjectableFragment implements FullScorecardView {

    public static final String TAG = FullScorecardFragment.class.getSimpleName();

    @Inject Navigator navigator;

    @Bind(R.id.full_scorecard_user_photo_iv) ImageView userPhotoImageView;

    @Bind(R.id.full_scorecard_user_name) TextView userNameView;

    @Bind(R.id.full_scorecard_opposition) TextView oppositionView;

    @Bind(R.id.full_scorecard_format) TextView formatView;

    @Bind(R.id.full_scorecard_date) TextView dateView;

    @Bind(R.id.full_scorecard_place) TextView placeView;

    @Bind(R.id.scorecard_description_image) ImageView descriptionImageView;

    @Bind(R.id.scorecard_triangle) ImageView triangleImageView;

    @Bind(R.id.scorecard_result_description) TextView resultDescriptionView;

    @Bind(R.id.scorecard_result_amount) TextView resultAmountView;

    @Bind(R.id.scorecard_social_actions_view) ScorecardSocialActionsView scorecardSocialActionsView;

    @Bind(R.id.batting_scorecard) BattingScorecardView battingScorecardView;

    @Bind(R.id.bowling_scorecard) BowlingScorecardView bowlingScorecardView;

    @Bind(R.id.scorecard_congratulations) CongratulationsView congratulationsView;

    @Bind(R.id.banner_mopubview) MoPubView mMoPubView;

    /**
     * Resolved white colour used to tint the profile button icon.
     */
    @BindColor(R.color.white) int fabIconColor;

    @Bind(R.id.full_scorecard_profile_fab) FloatingActionButton profileFab;

    /**
     * Label arrays loaded in onViewCreated and indexed by the kind numbers of a scorecard's format
     * and place; they must cover every kind value or showScorecard throws an index error.
     */
    private String[] formats;

    private String[] places;

    /**
     * Qualified injection: this is the SimpleDateFormat bound under FeedDateFormat, used to print
     * the innings date.
     */
    @FeedDateFormat @Inject SimpleDateFormat feedDateFormat;

    @Inject FullScorecardPresenter fullScorecardPresenter;

    @Inject DisplayFeedTextUtils displayFeedTextUtils;

    @Inject CongratulationMessageRetriever retriever;

    @Inject CongratulationIconsRetriever iconsRetriever;

    @Inject ImageLoader imageLoader;

    /**
     * The host activity, cast in onCreate; navigation and share actions go through it.
     */
    private Callback callback;

    @BindString(R.string.batting_scorecard_title) String battingScorecardTitle;

    @BindString(R.string.bowling_scorecard_title) String bowlingScorecardTitle;

    @BindString(R.string.text_dialog_share_inning_type_msg) String shareInningTypeMsg;

    @BindString(R.string.text_dialog_review_app_are_you_enjoying_msg) String enjoyAppMsg;

    @BindString(R.string.dialog_positive_yes_button) public String yesButtonMsg;

    @BindString(R.string.dialog_negative_no_button) public String noButtonMsg;

    @BindString(android.R.string.cancel) public String cancelButtonMsg;

    @BindString(R.string.dialog_negative_later_button) public String laterButtonMsg;

    @BindString(R.string.dialog_negative_never_button) public String neverButtonMsg;

    /**
     * Arguments set here are read back by key in onCreate: inning_id, FROM_CREATION, OWNER_USER
     * and the optional show_after_first_inning_key.
     */
    public static FullScorecardFragment newInstance(Bundle params) {
        FullScorecardFragment fragment = new FullScorecardFragment();
        if (params != null) {
            fragment.setArguments(params);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = getActivity();
        // Failing here means a host without Callback crashes on creation rather than on its first
        // navigation call.
        if (activity instanceof Callback) {
            callback = (Callback) activity;
        } else {
            throw new IllegalStateException(
                    "Activity must implement " + Callback.class.getSimpleName() + " interface");
        }
        // The tip flag defaults to false when absent, and a missing inning_id reads as 0 through
        // getInt.
        showFirstInningTip = getArguments().getBoolean("show_after_first_inning_key", false);
        inningId = getArguments().getInt("inning_id");
        fromCreation = getArguments().getBoolean("FROM_CREATION");
        // The owner is read as a serialized object and shown by updateUser on every resume.
        ownerUser = (UserPresentationModel) getArguments().getSerializable("OWNER_USER");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_full_scorecard;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The labels are loaded before the presenter is attached, so they exist before any
        // scorecard is shown.
        formats = getResources().getStringArray(R.array.inning_formats);
        places = getResources().getStringArray(R.array.inning_place_kind);
        fullScorecardPresenter.attachView(this);
        mMoPubView.setBannerAdListener(new MoPubBannerAdListener());
        if (showFirstInningTip) {
            showAfterFirstInningCreatedTip();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scorecard is requested on every resume, not once, so returning to this screen shows
        // current data; fromCreation is passed on for the presenter to use.
        fullScorecardPresenter.onGetScorecard(inningId, fromCreation);
        updateUser(ownerUser);
        fullScorecardPresenter.loadBannerMoPubAd();
    }

    @Override
    public void onDestroy() {
        // Detaching first stops the presenter from calling into a fragment that is being torn
        // down.
        fullScorecardPresenter.detachView();
        super.onDestroy();
        // The check skips destruction when the banner field has already been cleared, and clearing
        // it afterwards prevents a second destroy.
        if (mMoPubView != null) {
            mMoPubView.destroy();
            mMoPubView = null;
        }
    }

    /**
     * Refresh does nothing here; the scorecard is reloaded in onResume instead.
     */
    @Override
    protected void refresh() {

    }

    /**
     * Loads the rounded photo and sets the name, falling back to the default username string when
     * StringUtil.isEmpty reports the name empty.
     */
    public void updateUser(UserPresentationModel user) {
        imageLoader.loadRoundedProfileImage(user.getPhotoUrl(), userPhotoImageView);
        String userName = user.getName();
        if (StringUtil.isEmpty(userName)) {
            userName = getString(R.string.normal_default_username);
        }
        userNameView.setText(userName);
    }

    @Override
    public void initFullScorecardView() {
        // mutate gives this icon its own drawable state, so the colour filter does not tint other
        // places that use the same profile drawable.
        Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.profile).mutate();
        // SRC_IN keeps the icon's shape and replaces its colour with fabIconColor.
        drawable.setColorFilter(fabIconColor, PorterDuff.Mode.SRC_IN);
        profileFab.setImageDrawable(drawable);

        // Pairs each category with its scorecard view; showScorecard selects one by state, so this
        // handler must exist before that call.
        this.categoryViewState = new ViewStateHandler<>();
        categoryViewState.addState(CategoryViewState.BATTING, battingScorecardView);
        categoryViewState.addState(CategoryViewState.BOWLING, bowlingScorecardView);
    }

    @Override
    public void showShareScorecardTypeTip(InningKind inningKind) {
        // The inning kind's number indexes the kinds array: when getKind returns 1, the label at
        // kinds[1] fills the placeholder in shareInningTypeMsg.
        String[] kinds = getResources().getStringArray(R.array.inning_kinds);
        String msg = String.format(shareInningTypeMsg, kinds[inningKind.getKind()]);
        new MaterialDialog.Builder(getActivity())
                .content(msg)
                .positiveText(getResources().getString(R.string.dialog_share_positive_button))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Sharing is handled by the activity, not by the presenter.
                        callback.onShareMSCSelected();
                    }
                })
                .show();
    }

    @Override
    public void showEnjoyDialog() {
        // Each of the three answers is reported to the presenter through its own method, and the
        // fragment takes no further step itself.
        new MaterialDialog.Builder(getActivity())
                .content(enjoyAppMsg)
                .positiveText(yesButtonMsg)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        fullScorecardPresenter.selectYesInEnjoyDialog();
                    }
                })
                .negativeText(noButtonMsg)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        fullScorecardPresenter.selectNoInEnjoyDialog();
                    }
                })
                .neutralText(cancelButtonMsg)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        fullScorecardPresenter.selectCancelInEnjoyDialog();
                    }
                })
                .show();
    }

    @Override
    public void showImprovementDialog() {
        // Only the positive button has a callback, which opens the feedback screen through the
        // navigator; the close button has no handler.
        new MaterialDialog.Builder(getActivity())
                .content(R.string.text_dialog_tell_us_how_to_improve_msg)
                .positiveText(R.string.dialog_positive_send_feedback_button)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        navigateToFeedbackScreen();
                    }
                })
                .negativeText(R.string.dialog_negative_close_button)
                .show();
    }

    private void navigateToFeedbackScreen() {
        navigator.showFeedbackScreen(getActivity());
    }

    @Override
    public void showRateAppDialog() {
        // Review, never and later are each reported to the presenter through a separate method.
        new MaterialDialog.Builder(getActivity())
                .content(R.string.text_dialog_review_app_in_store_msg)
                .title(R.string.text_dialog_review_app_in_store_title)
                .positiveText(R.string.dialog_positive_review_app_button)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        fullScorecardPresenter.selectReviewInRateDialog();
                    }
                })
                .negativeText(R.string.dialog_negative_never_button)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        fullScorecardPresenter.selectNeverInRateDialog();
                    }
                })
                .neutralText(laterButtonMsg)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        fullScorecardPresenter.selectLaterInRateDialog();
                    }
                })
                .show();
    }

    @Override
    public void hideEditScorecardView() {
        callback.hideEditScorecardView();
    }

    /**
     * Set in onCreate from the arguments and passed to the presenter on each resume.
     */
    private int inningId;

    boolean fromCreation;

    private UserPresentationModel ownerUser;

    /**
     * Read in onCreate; when true, onViewCreated shows the first-inning tip each time the view is
     * created.
     */
    boolean showFirstInningTip;

    private ViewStateHandler<CategoryViewState> categoryViewState;

    @Override
    public void loadBannerMoPubAd() {
        // The ad unit id has to be set before loadAd, which requests a banner for that unit.
        mMoPubView.setAdUnitId(getResources().getString(R.string.FullScorecardMoPubBannerAdUnitId)); // id for banner ad
        mMoPubView.loadAd();
    }

    @Override
    public void showScorecard(Scorecard scorecard) {
        // Fills the header from the scorecard: format and place kinds index the label arrays, and
        // the date, stored as a long, is wrapped in a Date and printed with the injected format.
        oppositionView.setText(
                getString(R.string.team_vs_opposition, scorecard.getTeam().getName(), scorecard.getOpposition()));
        // Html.fromHtml shows the format label in bold after the plain prefix; for example, a
        // format kind of 2 shows formats[2] in bold.
        formatView.setText(Html.fromHtml(getString(R.string.scorecard_format) + " <b>" + formats[scorecard.getFormat().getKind()] + "</b>"));
        dateView.setText(feedDateFormat.format(new Date(scorecard.getDate())));
        placeView.setText(places[scorecard.getPlace().getKind()]);
        imageLoader.loadImage(scorecard.getPhotoUri(), descriptionImageView, R.drawable.placeholder_scorecard);

        String resultDescription;
        // Missing margins count as zero: a result with a wicket margin of 5 and no run margin
        // passes byRuns 0 and byWkts 5.
        Integer rawByRuns = scorecard.getByRuns();
        int byRuns = rawByRuns == null ? 0 : rawByRuns;
        Integer rawByWkts = scorecard.getByWkts();
        int byWkts = rawByWkts == null ? 0 : rawByWkts;
        resultDescription = displayFeedTextUtils
                .getInningResultText(scorecard.getResult(), byRuns, byWkts);
        resultDescriptionView.setText(resultDescription);
        // The same amount is passed as both count arguments of getGoalsText.
        int resultAmount = scorecard.getResultAmount();
        String resultAmountText =
                displayFeedTextUtils.getGoalsText(scorecard.getInningKind(), resultAmount, resultAmount);
        resultAmountView.setText(resultAmountText);
        scorecardSocialActionsView.setData(scorecard.getInningExternalId(),
                scorecard.getLikes(), scorecard.getComments(), scorecard.getReposts(), scorecard.isLiked(),
                new ScorecardSocialActionsView.Callback() {
                    @Override
                    public void onLikeCompleted(int newNumOfLikes) {
                    }
                });

        CongratulationMessage congratsMsg = scorecard.getCongratsMsg();
        congratulationsView.setData(retriever, iconsRetriever, congratsMsg);
        // An id of -1 means there is no congratulation message
        if (congratsMsg.getId() == -1) {
            triangleImageView.setVisibility(View.GONE);
        } else {
            triangleImageView.setImageResource(R.drawable.star_prize_scorecard);
            triangleImageView.setVisibility(View.VISIBLE);
        }

        InningKind inningKind = scorecard.getInningKind();
        // The inning kind chooses the subclass the scorecard is cast to, plus the view and title
        // shown. The cast relies on batting scorecards being BattingScorecard instances and
        // bowling ones BowlingScorecard.
        switch (inningKind) {
            case BATTING:
                BattingScorecard battingScorecard = (BattingScorecard) scorecard;
                battingScorecardView.setData(battingScorecard);
                categoryViewState.setState(CategoryViewState.BATTING);
                setTitle(battingScorecardTitle);
                break;
            case BOWLING:
                BowlingScorecard bowlingScorecard = (BowlingScorecard) scorecard;
                bowlingScorecardView.setData(bowlingScorecard);
                categoryViewState.setState(CategoryViewState.BOWLING);
                setTitle(bowlingScorecardTitle);
                break;
            // Fielding and wicket-keeping scorecards have no view here, so they throw.
            case FIELDING:
            case WICKET_KEEPING:
                throw new UnsupportedOperationException("Invalid Inning kind: " + inningKind);
        }
    }

    @Override
    public void showMainScreen() {
        callback.showMainScreen();
    }

    @Override
    public void showEditScorecardView() {
        callback.showEditScorecardView();
    }

    /**
     * The profile details are passed straight to the activity, which performs the navigation.
     */
    @Override
    public void showUserProfile(int userId, final Team team, InningFormat inningFormat,
            InningKind inningKind, long date) {
        callback.onUserProfileSelected(userId, team, inningFormat, inningKind, date);
    }

    @Override
    public void showSocialActionsTip() {
        callback.showSocialActionsTip();
    }

    /**
     * Both the user photo and the profile button land here and only notify the presenter; the
     * fragment reads no profile data itself.
     */
    @OnClick({R.id.full_scorecard_user_photo_iv, R.id.full_scorecard_profile_fab})
    void onProfileFabSelected() {
        fullScorecardPresenter.onUserProfileSelected();
    }

    /**
     * Only batting and bowling have views, matching the kinds showScorecard accepts without
     * throwing.
     */
    enum CategoryViewState {
        BATTING, BOWLING
    }

    /**
     * Contract the host activity must implement, checked in onCreate; it receives navigation,
     * share and tip requests from this fragment.
     */
    public interface Callback {
        void showMainScreen();

        void showEditScorecardView();

        void hideEditScorecardView();

        void showSocialActionsTip();

        void onShareMSCSelected();

        void onUserProfileSelected(int userId, Team team, InningFormat inningFormat,
                InningKind inningKind, long date);

    }
}
