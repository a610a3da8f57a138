/*
 * Shows a player's profile and swaps in charts by orientation. On a first create it adds
 * ProfileSimpleFragment, and if the screen is already sideways it puts a ChartFragment over it;
 * onConfigurationChanged repeats the choice on each rotation. The two fragments call back through
 * their Callback interfaces. The profile's calls set graphsAvailable and userIsMe, which are
 * copied into the chart's arguments when the chart is created. Both fragments raise tips that
 * appear here as dialogs, and pressing OK marks the tip acknowledged on the fragment concerned.
 * Navigation and sharing from either fragment go through the Navigator or a share intent.
 */
package com.allero.app.modules.profile.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allero.R;
import com.allero.app.common.activity.InjectableActivity;
import com.allero.app.common.view.image.ShareImageIntent;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.profile.ProfileUiModule;
import com.allero.app.modules.profile.fragment.ChartFragment;
import com.allero.app.modules.profile.fragment.ProfileSimpleFragment;
import com.allero.app.modules.profile.view.alerts.InningAlertDialog;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.scorecards.Scorecard;
import com.allero.model.stats.StatsFilter;
import com.allero.model.teams.Team;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A player's profile. Upright it shows ProfileSimpleFragment; turned sideways it shows the charts
 * of the same filter in ChartFragment. The manifest keeps the activity through the rotation, so
 * both fragments share this screen's graph and its StatsFilter.
 */
public class ProfileActivity extends InjectableActivity
        implements ProfileSimpleFragment.Callback, ChartFragment.Callback {

    public static final String USER_ID_KEY = "user_id";
    public static final String TEAM_KEY = "team";
    public static final String FORMAT_KEY = "format";
    public static final String INNING_KIND_KEY = "inning_kind";
    public static final String START_DATE_KEY = "start_date";

    @Inject
    Navigator navigator;
    @Inject
    StatsFilter statsFilter;

    /**
     * Set by the profile fragment and read only when a ChartFragment is created, so a change made
     * while charts are shown does not reach them.
     */
    private boolean graphsAvailable;
    private boolean userIsMe;

    /**
     * userId -1 opens the signed-in user's own profile.
     */
    public static Intent createIntent(Context context, int userId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(USER_ID_KEY, userId);
        return intent;
    }

    /**
     * Builds on the one-argument form, so the user id is always set; the teams, format, kind and
     * start date are added alongside it.
     */
    public static Intent createIntent(Context context, int userId, ArrayList<Team> teams, InningFormat format,
                                      InningKind inningKind, long startDate) {
        Intent intent = createIntent(context, userId);
        intent.putExtra(TEAM_KEY, teams);
        intent.putExtra(FORMAT_KEY, format);
        intent.putExtra(INNING_KIND_KEY, inningKind);
        intent.putExtra(START_DATE_KEY, startDate);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on a first create; after recreation the fragment manager restores whichever
        // fragments were present.
        if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction()
                    .replace(R.id.container, ProfileSimpleFragment.newInstance(null), ProfileSimpleFragment.TAG)
                    .commit();
            // The profile must exist before showFragmentFor runs, because that method hides it
            // when the screen starts sideways.
            fm.executePendingTransactions();
            showFragmentFor(getResources().getConfiguration().orientation);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new ProfileUiModule());
        return modules;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called for each configuration change this activity handles itself; showFragmentFor does
        // nothing when the right fragment for the orientation is already in place.
        showFragmentFor(newConfig.orientation);
    }

    /**
     * Sideways, the charts go over the hidden profile; upright, they are removed and the profile
     * shows again with its state.
     */
    private void showFragmentFor(int orientation) {
        FragmentManager fm = getSupportFragmentManager();
        ProfileSimpleFragment profileFragment = getProfileFragment();
        ChartFragment chartFragment = getChartFragment();
        // There are four cases. Landscape with no chart hides the profile and adds a chart;
        // landscape with a chart does nothing; portrait with a chart removes it and shows the
        // profile; portrait without a chart does nothing.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (chartFragment == null) {
                Bundle args = new Bundle();
                // The chart receives the flags as they stand at this moment, for example
                // graphsAvailable false if the profile has not reported yet.
                args.putBoolean(ChartFragment.CHART_AVAILABLE_EXTRA, graphsAvailable);
                args.putBoolean(ChartFragment.USER_IS_ME_EXTRA, userIsMe);
                fm.beginTransaction()
                        .hide(profileFragment)
                        .add(R.id.container, ChartFragment.newInstance(args), ChartFragment.TAG)
                        .commit();
            }
        } else if (chartFragment != null) {
            fm.beginTransaction()
                    .remove(chartFragment)
                    .show(profileFragment)
                    .commit();
        }
        // Running the transaction at once means getChartFragment reflects the change on its next
        // call, as in onBackPressed.
        fm.executePendingTransactions();
    }

    private ProfileSimpleFragment getProfileFragment() {
        return (ProfileSimpleFragment) getSupportFragmentManager().findFragmentByTag(ProfileSimpleFragment.TAG);
    }

    private ChartFragment getChartFragment() {
        return (ChartFragment) getSupportFragmentManager().findFragmentByTag(ChartFragment.TAG);
    }

    @Override
    public void onBackPressed() {
        ProfileSimpleFragment fragment = getProfileFragment();
        // The profile decides: back closes its date range panel, or finishes the screen.
        if (fragment != null && getChartFragment() == null) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onFindPeopleFabSelected() {
        navigator.goToFindPeopleToFollow(this);
    }

    @Override
    public void onAddInningsFabSelected() {
        navigator.goToAddInning(this);
    }

    @Override
    public void onHomeFabSelected() {
        navigator.showMainScreenAndClear(this);
    }

    @Override
    public void setGraphsViewAvailability(boolean available) {
        graphsAvailable = available;
    }

    @Override
    public void shareProfileImage(String imageBase64) {
        // ShareImageIntent.create can throw IOException; in that case the error is shown and no
        // share screen starts.
        try {
            startActivity(ShareImageIntent.create(this, imageBase64, "profile",
                    getString(R.string.share_profile_title)));
        } catch (IOException e) {
            showProfileShareImageError();
        }
    }

    @Override
    public void setUserIsMe(boolean isMe) {
        userIsMe = isMe;
    }

    @Override
    public void onShareProfileSelected() {
    }

    @Override
    public void showRotateGraphTip() {
        // The rotate-graph tip reports back to the profile fragment, while the two chart tips
        // below report to the chart fragment.
        showTip(R.string.tip_rotate_graph, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The fragment is looked up again when OK is tapped, since it may be gone by then;
                // if it is missing, no mark is set.
                ProfileSimpleFragment fragment = getProfileFragment();
                if (fragment != null) {
                    fragment.markClickIntoRotateDeviceAcknowledge();
                }
            }
        });
    }

    @Override
    public void showFollowUsersTip() {
        showTip(R.string.tip_follow_users, null);
    }

    @Override
    public void showPerformancesTip() {
        showTip(R.string.tip_performances, null);
    }

    @Override
    public void showChartPopUp(Scorecard scorecard) {
        // A scorecard without a team gives the dialog a null team name.
        String teamName = scorecard.getTeam() == null ? null : scorecard.getTeam().getName();
        new InningAlertDialog(this, scorecard, statsFilter.getUserName(), teamName).showDialog();
    }

    @Override
    public void showClickIntoPointTip() {
        showTip(R.string.tip_click_into_point, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                ChartFragment fragment = getChartFragment();
                if (fragment != null) {
                    fragment.markClickIntoPlotsAcknowledge();
                }
            }
        });
    }

    @Override
    public void showKeepAddingTip() {
        showTip(R.string.tip_keep_adding_innings, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                ChartFragment fragment = getChartFragment();
                if (fragment != null) {
                    fragment.markClickIntoKeepAddingAcknowledge();
                }
            }
        });
    }

    /**
     * With a null callback, OK only dismisses the dialog, as for the follow-users and performances
     * tips.
     */
    private void showTip(int messageResId, MaterialDialog.SingleButtonCallback onAcknowledge) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this)
                .content(messageResId)
                .positiveText(android.R.string.ok);
        if (onAcknowledge != null) {
            builder.onPositive(onAcknowledge);
        }
        builder.show();
    }
}
