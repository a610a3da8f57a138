/*
 * Centralizes screen transitions. Each method asks the target activity class for its Intent, adds
 * any extras or flags, and starts it from the given Context, Activity or Fragment. Two methods use
 * startActivityForResult with the request codes CREATE_INNING_RESULT_CODE and ADD_TEAMS_RESULT,
 * which the caller's onActivityResult must match. The "AndClear" methods and goToAddInning add
 * NEW_TASK and CLEAR_TASK so the new screen replaces the whole back stack. The previousView field
 * is only stored and returned here, with no effect on which screen opens.
 */
package com.allero.app.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.allero.app.modules.feedback.activity.FeedbackActivity;
import com.allero.app.modules.innings.create.CreateInningActivity;
import com.allero.app.modules.innings.scorecards.EditScorecardActivity;
import com.allero.app.modules.innings.scorecards.ScorecardActivity;
import com.allero.app.modules.login.activity.LoginActivity;
import com.allero.app.modules.main.MainActivity;
import com.allero.app.modules.profile.activity.FollowActivity;
import com.allero.app.modules.profile.activity.ProfileActivity;
import com.allero.app.modules.settings.activity.SettingsActivity;
import com.allero.app.modules.splash.activity.SplashActivity;
import com.allero.app.modules.targets.activity.TargetsActivity;
import com.allero.app.modules.teams.EditTeamActivity;
import com.allero.app.modules.users.search.activity.SearchPeopleListActivity;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.teams.Team;
import com.allero.model.users.User;
import com.allero.model.users.follow.FollowType;
import com.allero.presentation.modules.users.UserPresentationModel;

import java.util.ArrayList;

public class Navigator {

    /**
     * These extra keys are public so receiving activities can read values under the same names
     * that this class writes.
     */
    public static final String PREVIOUS_VIEW_KEY = "previous_view_key";
    public static final String SHOW_HOME_KEY = "show_home_key";
    public static final String FIRST_TEAMS_KEY = "first_team";
    public static final String SHOULD_REFRESH_TEAMS_KEY = "should_refresh_teams";
    public static final String SHOW_AFTER_FIRST_INNING_TIP_KEY = "show_after_first_inning_key";

    /**
     * Null until setPreviousView is called; nothing in this class reads it apart from the getter.
     */
    private PreviousView previousView;

    public void goToFollowers(Context context, int userId, String name) {
        Intent intent = FollowActivity.createIntent(context, userId, FollowType.FOLLOWERS, name);
        context.startActivity(intent);
    }

    public void goToFollowing(Context context, int userId, String name) {
        Intent intent = FollowActivity.createIntent(context, userId, FollowType.FOLLOWINGS, name);
        context.startActivity(intent);
    }

    public void goToMyProfile(Context context) {
        // NO_USER_ID selects the signed-in user's own profile
        Intent intent = ProfileActivity.createIntent(context, User.NO_USER_ID);
        context.startActivity(intent);
    }

    public void goToUserProfile(Context context, int id) {
        Intent intent = ProfileActivity.createIntent(context, id);
        context.startActivity(intent);
    }

    public void goToUserProfile(Context context, int id, Team team, InningFormat format, InningKind inningKind, long startDate) {
        // Wraps the single team in a one-element list to fit the list-taking createIntent
        // overload.
        ArrayList<Team> teamList = new ArrayList<>();
        teamList.add(team);
        Intent intent = ProfileActivity.createIntent(context, id, teamList, format, inningKind, startDate);
        context.startActivity(intent);
    }

    public void showFeedbackScreen(Context context) {
        Intent intent = FeedbackActivity.createIntent(context);
        context.startActivity(intent);
    }

    /**
     * Same as the overload below but without the PREVIOUS_VIEW_KEY extra, so the scorecard screen
     * must handle that extra being absent.
     */
    public void goToScorecard(Context context, UserPresentationModel user, int inningId, InningKind kind, boolean showFirstInningTip, boolean comesFromCreate) {
        Intent intent = ScorecardActivity.createIntent(context, user, inningId, kind, comesFromCreate);
        intent.putExtra(SHOW_AFTER_FIRST_INNING_TIP_KEY, showFirstInningTip);
        context.startActivity(intent);
    }

    public void goToScorecard(Context context, UserPresentationModel user, PreviousView previousView, int inningId, InningKind kind, boolean showFirstInningTip, boolean comesFromCreate) {
        Intent intent = ScorecardActivity.createIntent(context, user, inningId, kind, comesFromCreate);
        // Stored as the enum ordinal, so PROFILE_VIEW is sent as 1; reordering or inserting
        // PreviousView constants changes which view an int denotes. A null previousView throws
        // NullPointerException here.
        intent.putExtra(PREVIOUS_VIEW_KEY, previousView.ordinal());
        intent.putExtra(SHOW_AFTER_FIRST_INNING_TIP_KEY, showFirstInningTip);
        context.startActivity(intent);
    }


    public void showLoginScreen(Context context) {
        Intent intent = LoginActivity.createIntent(context);
        context.startActivity(intent);
    }

    public void goToFindPeopleToFollow(Context context) {
        Intent intent = SearchPeopleListActivity.createIntent(context);
        context.startActivity(intent);
    }

    public void showSettingsScreen(Context context) {
        Intent intent = SettingsActivity.createIntent(context);
        context.startActivity(intent);
    }

    /**
     * Passed as the request code to startActivityForResult, so the calling activity's
     * onActivityResult sees requestCode 0 for this screen.
     */
    public static final int CREATE_INNING_RESULT_CODE = 0;

    /**
     * Takes an Activity rather than a Context because only an Activity can start another one for a
     * result.
     */
    public void showCreateInningScreen(Activity activity, InningKind kind, Team team) {
        Intent intent = CreateInningActivity.createIntent(activity, kind, team);
        activity.startActivityForResult(intent, CREATE_INNING_RESULT_CODE);
    }

    public void showLoginScreenAndClear(Context context) {
        Intent intent = LoginActivity.createIntent(context);
        intent.addFlags(getClearAllActivitiesFlags());
        context.startActivity(intent);
    }

    public void showSplashScreenAndClear(Context context) {
        Intent intent = SplashActivity.createIntent(context);
        intent.addFlags(getClearAllActivitiesFlags());
        context.startActivity(intent);
    }

    /**
     * CLEAR_TASK only takes effect together with NEW_TASK; the pair removes every activity in the
     * task before the target starts, so Back does not return to earlier screens.
     */
    private int getClearAllActivitiesFlags() {
        return Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    }

    public void showMainScreenAndClear(Context context) {
        Intent intent = MainActivity.createIntent(context);
        intent.addFlags(getClearAllActivitiesFlags());
        context.startActivity(intent);
    }

    public void goToEditScorecard(Context context, int inningId, InningKind kind) {
        Intent intent = EditScorecardActivity.createIntent(context, inningId, kind);
        context.startActivity(intent);
    }

    /**
     * Sent between screens as an ordinal, so constant order is part of the extra's meaning.
     */
    public enum PreviousView {
        DEFAULT,
        PROFILE_VIEW
    }

    public PreviousView getPreviousView() {
        return previousView;
    }

    public void setPreviousView(PreviousView previousView) {
        this.previousView = previousView;
    }

    public void showAddTeamScreen(Context context) {
        // Opens the same activity as showEditTeamScreen, but with Team.NULL rather than an
        // existing team.
        Intent intent = EditTeamActivity.createIntent(context, Team.NULL);
        context.startActivity(intent);
    }

    /**
     * Request code 1 keeps team results apart from the inning request code 0 when both return to
     * the same host.
     */
    public static final int ADD_TEAMS_RESULT = 1;

    /**
     * Starting from the fragment routes the result to the fragment's own onActivityResult. The
     * fragment must be attached, since its context is used to build the intent.
     */
    public void showAddTeamScreenWaitingResult(Fragment fragment, boolean firstTeam) {
        Context context = fragment.getContext();
        Intent intent = EditTeamActivity.createIntent(context, Team.NULL);
        // Lets the team screen know whether this is the user's first team.
        intent.putExtra(FIRST_TEAMS_KEY, firstTeam);
        fragment.startActivityForResult(intent, ADD_TEAMS_RESULT);
    }

    public void showEditTeamScreen(Context context, Team team) {
        Intent intent = EditTeamActivity.createIntent(context, team);
        context.startActivity(intent);
    }

    public void goToAddInning(Context context) {
        // 3 is the main screen's add-inning section
        Intent intent = MainActivity.createIntent(context, 3);
        // Clearing the stack means the main screen opens fresh on that section instead of over the
        // current screens.
        intent.addFlags(getClearAllActivitiesFlags());
        context.startActivity(intent);
    }

    public void showEditTargetsScreen(Context context) {
        Intent intent = TargetsActivity.createIntent(context);
        context.startActivity(intent);
    }
}
