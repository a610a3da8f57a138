/*
 * Keeps app and session state in the Context's default SharedPreferences, one key per value, with
 * the User profile stored as a Gson JSON string. Each write opens an editor and calls apply, which
 * updates the in-memory copy at once and writes to disk in the background, so a read right after a
 * write in the same process sees the new value. saveActiveSession and saveTrialSession set the id
 * and trial flag that getActiveSession reads back together with the tutorial flag and the innings
 * and teams totals. clearActiveSession and clearTrialSession remove overlapping but different key
 * sets to reset per-session state.
 */
package com.allero.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.allero.model.session.UserSession;
import com.allero.model.users.User;
import com.google.gson.Gson;

import java.util.Calendar;

public class PreferencesDatasourceImp implements PreferencesDatasource {

    /**
     * Tag for the log line written when the disk cache timestamp is saved.
     */
    private static final String LOG_TAG = PreferencesDatasourceImp.class.getSimpleName();

    /**
     * Used only to look up the default preferences on each access; no SharedPreferences instance
     * is held in a field.
     */
    private final Context context;
    /**
     * Converts the User profile to and from the JSON string stored under USER_PROFILE_JSON_KEY.
     */
    private final Gson gson;

    /**
     * Shared preferences files keys
     */
    private static final String USER_ACTIVE_SESSION_ID_KEY = "userActiveSessionId";



    /**
     * These strings are the key names on disk; renaming one makes existing installs read the
     * getter's default instead of the value they had stored.
     */
    private static final String USER_ACTIVE_SESSION_TRIAL_KEY = "userActiveSessionTrial";
    private static final String USER_PROFILE_JSON_KEY = "userProfileJson";
    private static final String USER_TUTORIAL_ACKNOWDLEGED_KEY = "userTutorialAcknowledged";
    private static final String USER_ADD_TARGETS_ADKNOWLEDGED_KEY = "userAddTargetsAcknowledged";
    private static final String USER_HAS_TARGETS = "userHasTargets";
    private static final String CLICK_INTO_PLOTS_ACKNOWLEDGE = "clickIntoPlotsAcknowledge";
    private static final String KEEP_ADDING_INNINGS_ACKNOWLEDGE = "keepAddingInningsAcknowledge";
    private static final String ROTATE_DEVICE_ACKNOWLEDGE = "rotateDeviceAcknowledge";
    private static final String ENJOY_DIALOG_ACKNOWLEDGE = "enjoyDialogAcknowledge";
    private static final String DONT_SHOW_RATE_DIALOG = "dontShowRateDialog";
    private static final String FIRST_INNING_CREATED_KEY = "firstInningCreated";
    private static final String LAST_SHARE_APP_DIALOG_TIMESTAMP = "lastShareAppDialogTimestamp";
    private static final String LAST_REVIEW_APP_DIALOG_TIMESTAP_KEY = "lastReviewAppDialogTimestamp";
    private static final String USER_PROFILE_VISITS_KEY = "userProfileVisits";
    private static final String OTHERS_PROFILE_VISITS_KEY = "othersProfileVisits";
    private static final String OTHERS_SCORECARDS_VISITS_KEY = "othersScorecardsVisits";
    private static final String LINE_CHART_VISITS_KEY = "lineChartVisits";

    private static final String DISK_HTTP_CACHE_CREATION_TIMESTAMP_KEY = "diskHttpCacheCreation";
    private static final String LAST_AD_DISPLAYED_TIMESTAMP = "lastAdDisplayedTimestamp";
    private static final String CLICKS_FROM_REDUCED_SC_TO_FULL_SC = "clicksFromReducedScorecardToFullScorecard";
    /**
     * The innings, teams and session-count totals are removed by both clear methods, so they
     * restart from 0 after either one.
     */
    private static final String USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY = "totalInnings";
    private static final String USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY = "totalTeams";
    private static final String USER_TOTAL_AMOUNT_SESSION_TOTAL_KEY = "sessionsAmount";
    private static final String ACCESS_TOKEN_KEY = "accessToken";
    /**
     * Read by getLastSyncTimestamp, which yields 0 while the key is absent.
     */
    private static final String LAST_SYNC_TIMESTAMP = "lastSyncTimestamp";

    public PreferencesDatasourceImp(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
    }

    /**
     * Every read and write in this class goes through this lookup, so all of them share the one
     * default preferences file.
     */
    private SharedPreferences getDefaultSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public String getApiToken() {
        // Returns the empty string, not null, when no token has been saved; neither clear method
        // removes the token.
        return getDefaultSharedPreferences().getString(ACCESS_TOKEN_KEY, "");
    }

    @Override
    public void saveApiToken(String apiToken) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putString(ACCESS_TOKEN_KEY, apiToken);
        editor.apply();
    }

    @Override
    public long getDiskCacheCreationTimestamp() {
        // 0 means no cache creation time has been recorded; neither clear method removes this key.
        return getDefaultSharedPreferences().getLong(DISK_HTTP_CACHE_CREATION_TIMESTAMP_KEY, 0);
    }


    @Override
    public void saveDiskCacheCreationTimestamp(long timestamp) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putLong(DISK_HTTP_CACHE_CREATION_TIMESTAMP_KEY, timestamp);
        editor.apply();

        Log.i(LOG_TAG, "Saved disk cache at " + timestamp);
    }

    @Override
    public UserSession getActiveSession() {
        // A store with nothing saved gives user id 0 and trial false.
        int userId = getDefaultSharedPreferences().getInt(USER_ACTIVE_SESSION_ID_KEY, 0);
        boolean trial = getDefaultSharedPreferences().getBoolean(USER_ACTIVE_SESSION_TRIAL_KEY,
                false);
        // The tutorial flag defaults to true, unlike every other boolean read in this class, so a
        // missing key reads as already acknowledged; clearTrialSession removes the key and so
        // brings back that default.
        boolean tutorialAknowledged = getDefaultSharedPreferences().getBoolean(USER_TUTORIAL_ACKNOWDLEGED_KEY,
                true);
        int totalInnings = getDefaultSharedPreferences().getInt(USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY, 0);
        int totalTeams = getDefaultSharedPreferences().getInt(USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY, 0);

        // The five values are read separately, so the UserSession reflects whatever each key held
        // at its own read.
        return new UserSession(userId, trial, tutorialAknowledged, totalInnings, totalTeams);
    }

    @Override
    public void saveActiveSession(int id) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Moving to a registered account forces trial off and drops the cached profile JSON, so
        // getUser returns null until saveUser stores the new profile.
        editor.putInt(USER_ACTIVE_SESSION_ID_KEY, id);
        editor.putBoolean(USER_ACTIVE_SESSION_TRIAL_KEY, false);
        editor.remove(USER_PROFILE_JSON_KEY);
        editor.apply();
    }

    @Override
    public long getLastSyncTimestamp() {
        // 0 when the key has never been stored.
        return getDefaultSharedPreferences().getLong(LAST_SYNC_TIMESTAMP, 0);
    }

    @Override
    public User getUser() {
        // Stays null when parsing throws, since the exception is swallowed; an empty stored string
        // also yields null from Gson.
        User user = null;

        try {
            user = gson.fromJson(getDefaultSharedPreferences().getString(USER_PROFILE_JSON_KEY, ""), User
                    .class);
        } catch (Exception exception) {}

        return user;
    }

    @Override
    public void saveUser(User user) {
        // A null user is ignored and leaves any earlier profile in place; clearActiveSession or
        // saveActiveSession is what removes it.
        if (user != null) {
            SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
            editor.putString(USER_PROFILE_JSON_KEY, gson.toJson(user));
            editor.apply();
        }
    }

    @Override
    public void saveTrialSession() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Writes UserSession.TRIAL's id and trial flag; unlike saveActiveSession it leaves the
        // cached profile JSON untouched.
        editor.putInt(USER_ACTIVE_SESSION_ID_KEY, UserSession.TRIAL.getUserId());
        editor.putBoolean(USER_ACTIVE_SESSION_TRIAL_KEY, UserSession.TRIAL.isTrial());
        editor.apply();
    }

    @Override
    public void clearTrialSession() {
        // Resets the trial's id and flag, totals, counters, dialog and ad timestamps and hint
        // flags. Unlike clearActiveSession it keeps the profile JSON, USER_HAS_TARGETS and the
        // add-targets acknowledgement, and it removes the tutorial flag, which clearActiveSession
        // keeps.
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.remove(USER_ACTIVE_SESSION_ID_KEY);
        editor.remove(USER_ACTIVE_SESSION_TRIAL_KEY);
        editor.remove(USER_TUTORIAL_ACKNOWDLEGED_KEY);
        editor.remove(USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY);
        editor.remove(USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY);
        editor.remove(USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY);
        editor.remove(USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY);
        editor.remove(USER_TOTAL_AMOUNT_SESSION_TOTAL_KEY);
        editor.remove(FIRST_INNING_CREATED_KEY);
        editor.remove(LAST_SHARE_APP_DIALOG_TIMESTAMP);
        editor.remove(LAST_AD_DISPLAYED_TIMESTAMP);
        editor.remove(CLICKS_FROM_REDUCED_SC_TO_FULL_SC);
        editor.remove(OTHERS_PROFILE_VISITS_KEY);
        editor.remove(OTHERS_SCORECARDS_VISITS_KEY);
        editor.remove(LAST_REVIEW_APP_DIALOG_TIMESTAP_KEY);
        editor.remove(USER_PROFILE_VISITS_KEY);
        editor.remove(LINE_CHART_VISITS_KEY);
        editor.remove(KEEP_ADDING_INNINGS_ACKNOWLEDGE);
        editor.remove(CLICK_INTO_PLOTS_ACKNOWLEDGE);
        editor.remove(ROTATE_DEVICE_ACKNOWLEDGE);
        editor.remove(ENJOY_DIALOG_ACKNOWLEDGE);
        editor.remove(DONT_SHOW_RATE_DIALOG);
        editor.apply();
    }

    @Override
    public void clearActiveSession() {
        // Removes the session id, trial flag, cached profile, targets flags, totals, counters,
        // timestamps and hint flags; the API token, the disk cache timestamp and the tutorial flag
        // survive.
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.remove(USER_ACTIVE_SESSION_ID_KEY);
        editor.remove(USER_ACTIVE_SESSION_TRIAL_KEY);
        editor.remove(USER_PROFILE_JSON_KEY);
        editor.remove(USER_HAS_TARGETS);
        editor.remove(USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY);
        editor.remove(USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY);
        editor.remove(USER_ADD_TARGETS_ADKNOWLEDGED_KEY);
        editor.remove(USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY);
        editor.remove(USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY);
        editor.remove(USER_TOTAL_AMOUNT_SESSION_TOTAL_KEY);
        editor.remove(FIRST_INNING_CREATED_KEY);
        editor.remove(LAST_SHARE_APP_DIALOG_TIMESTAMP);
        editor.remove(LAST_AD_DISPLAYED_TIMESTAMP);
        editor.remove(CLICKS_FROM_REDUCED_SC_TO_FULL_SC);
        editor.remove(OTHERS_PROFILE_VISITS_KEY);
        editor.remove(OTHERS_SCORECARDS_VISITS_KEY);
        editor.remove(LAST_REVIEW_APP_DIALOG_TIMESTAP_KEY);
        editor.remove(USER_PROFILE_VISITS_KEY);
        editor.remove(LINE_CHART_VISITS_KEY);
        editor.remove(KEEP_ADDING_INNINGS_ACKNOWLEDGE);
        editor.remove(CLICK_INTO_PLOTS_ACKNOWLEDGE);
        editor.remove(ROTATE_DEVICE_ACKNOWLEDGE);
        editor.remove(ENJOY_DIALOG_ACKNOWLEDGE);
        editor.remove(DONT_SHOW_RATE_DIALOG);
        editor.apply();
    }

    @Override
    public int markProfileVisit() {
        // Read, add one, write: a stored 2 is saved and returned as 3, and a missing key counts as
        // 0, so the first visit returns 1.
        int profileVisits = getDefaultSharedPreferences().getInt(USER_PROFILE_VISITS_KEY, 0);
        int newValue = profileVisits + 1;

        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putInt(USER_PROFILE_VISITS_KEY, newValue);
        editor.apply();

        return newValue;
    }

    @Override
    public int markOthersProfileVisit() {
        // Same read, add one, write as markProfileVisit on its own key; both clear methods remove
        // it, so counting restarts at 1.
        int profileVisits = getDefaultSharedPreferences().getInt(OTHERS_PROFILE_VISITS_KEY, 0);
        int newValue = profileVisits + 1;

        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putInt(OTHERS_PROFILE_VISITS_KEY, newValue);
        editor.apply();

        return newValue;
    }

    @Override
    public int markOthersScorecardsVisit() {
        // Same pattern for the scorecards counter; the local name is shared with the profile
        // counter but the key differs.
        int profileVisits = getDefaultSharedPreferences().getInt(OTHERS_SCORECARDS_VISITS_KEY, 0);
        int newValue = profileVisits + 1;

        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putInt(OTHERS_SCORECARDS_VISITS_KEY, newValue);
        editor.apply();

        return newValue;
    }

    @Override
    public int markLineChartVisit() {
        // Same pattern for the line chart counter, also reset to absent by both clear methods.
        int lineChartVisits = getDefaultSharedPreferences().getInt(LINE_CHART_VISITS_KEY, 0);
        int newValue = lineChartVisits + 1;

        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putInt(LINE_CHART_VISITS_KEY, newValue);
        editor.apply();

        return newValue;
    }

    @Override
    public void markTutorialAcknowledged() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Stored true is read back by getActiveSession as the tutorialAcknowledged field.
        editor.putBoolean(USER_TUTORIAL_ACKNOWDLEGED_KEY, true);
        editor.apply();
    }

    @Override
    public void markFirstInningCreated() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putBoolean(FIRST_INNING_CREATED_KEY, true);
        editor.apply();
    }

    @Override
    public boolean getFirstInningIsCreated() {
        // False until markFirstInningCreated runs, and false again after either clear method
        // removes the key.
        return getDefaultSharedPreferences().getBoolean(FIRST_INNING_CREATED_KEY, false);
    }

    @Override
    public long getLastShareAppDialogTimestamp() {
        // 0 when the dialog time was never saved or after either clear method removed it.
        return getDefaultSharedPreferences().getLong(LAST_SHARE_APP_DIALOG_TIMESTAMP, 0);
    }

    @Override
    public void saveLastShareAppDialogTimestamp(long time) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putLong(LAST_SHARE_APP_DIALOG_TIMESTAMP, time);
        editor.apply();
    }

    @Override
    public long getLastReviewAppDialogTimestamp() {
        return getDefaultSharedPreferences().getLong(LAST_REVIEW_APP_DIALOG_TIMESTAP_KEY, 0);
    }

    @Override
    public void saveLastReviewAppDialogTimestamp(long time) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putLong(LAST_REVIEW_APP_DIALOG_TIMESTAP_KEY, time);
        editor.apply();
    }

    @Override
    public boolean getHasTargets() {
        // Removed only by clearActiveSession, so a trial reset keeps the stored value.
        return getDefaultSharedPreferences().getBoolean(USER_HAS_TARGETS, false);
    }

    @Override
    public void setHasTargets(boolean hasTargets) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putBoolean(USER_HAS_TARGETS, hasTargets);
        editor.apply();
    }

    @Override
    public void markAddTargetsAcknowledged() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Acknowledgement flags are only ever written as true; the key going back to false happens
        // only when a clear method removes it, and this one is removed by clearActiveSession
        // alone.
        editor.putBoolean(USER_ADD_TARGETS_ADKNOWLEDGED_KEY, true);
        editor.apply();
    }

    @Override
    public boolean getAddTargetsAdknowledge() {
        return getDefaultSharedPreferences().getBoolean(USER_ADD_TARGETS_ADKNOWLEDGED_KEY, false);
    }

    @Override
    public void markClickIntoPlotsAcknowledge() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Removed by both clear methods, so the hint reads false again after either reset.
        editor.putBoolean(CLICK_INTO_PLOTS_ACKNOWLEDGE, true);
        editor.apply();
    }

    @Override
    public boolean getClickIntoPlotsAcknowledge() {
        return getDefaultSharedPreferences().getBoolean(CLICK_INTO_PLOTS_ACKNOWLEDGE, false);
    }

    @Override
    public void markKeepAddingInningsAcknowledge() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Same one-way flag, removed by both clear methods.
        editor.putBoolean(KEEP_ADDING_INNINGS_ACKNOWLEDGE, true);
        editor.apply();
    }

    @Override
    public boolean getKeepAddingInningsAcknowledge() {
        return getDefaultSharedPreferences().getBoolean(KEEP_ADDING_INNINGS_ACKNOWLEDGE, false);
    }

    @Override
    public void markRotateDeviceAcknowledge() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Same one-way flag, removed by both clear methods.
        editor.putBoolean(ROTATE_DEVICE_ACKNOWLEDGE, true);
        editor.apply();
    }

    @Override
    public boolean getRotateDeviceAcknowledge() {
        return getDefaultSharedPreferences().getBoolean(ROTATE_DEVICE_ACKNOWLEDGE, false);
    }

    @Override
    public void markEnjoyDialogAcknowledge() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Same one-way flag, removed by both clear methods.
        editor.putBoolean(ENJOY_DIALOG_ACKNOWLEDGE, true);
        editor.apply();
    }

    @Override
    public boolean getEnjoyDialogAcknowledge() {
        return getDefaultSharedPreferences().getBoolean(ENJOY_DIALOG_ACKNOWLEDGE, false);
    }

    @Override
    public void markDontShowRateDialog() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // One-way flag read by getDontShowRateDialog; both clear methods remove it.
        editor.putBoolean(DONT_SHOW_RATE_DIALOG, true);
        editor.apply();
    }

    @Override
    public boolean getDontShowRateDialog() {
        return getDefaultSharedPreferences().getBoolean(DONT_SHOW_RATE_DIALOG, false);
    }

    @Override
    public long getLastAdDisplayedTimestamp() {
        // Defaults to ten minutes from now when nothing has been saved yet
        Calendar first10minutes = Calendar.getInstance();
        // Offset in Calendar.MINUTE units added to the current time.
        int minutesTo10Minutes = 10;
        first10minutes.add(Calendar.MINUTE, minutesTo10Minutes);

        // The default is computed afresh on every call, so with nothing stored it moves with the
        // clock: a call at 1,000,000 ms returns 1,600,000 ms. Both clear methods remove the key,
        // which brings back this moving default.
        return getDefaultSharedPreferences().getLong(LAST_AD_DISPLAYED_TIMESTAMP,
                first10minutes.getTimeInMillis());
    }

    @Override
    public void setLastAdDisplayedTimestamp(long timeInMillis) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Once stored, this value replaces the moving default until a clear method removes it.
        editor.putLong(LAST_AD_DISPLAYED_TIMESTAMP, timeInMillis);
        editor.apply();
    }

    @Override
    public int getClicksFromReducedScorecardToFullScorecard() {
        return getDefaultSharedPreferences().getInt(CLICKS_FROM_REDUCED_SC_TO_FULL_SC, 0);
    }

    @Override
    public void increaseClicksFromReducedScorecardToFullScorecard() {
        // Adds one to the stored count, starting from 0 when absent; unlike the visit counters it
        // returns nothing, so callers read the count through the getter.
        int nClicks = getDefaultSharedPreferences().getInt(CLICKS_FROM_REDUCED_SC_TO_FULL_SC, 0);

        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putInt(CLICKS_FROM_REDUCED_SC_TO_FULL_SC, nClicks + 1);
        editor.apply();
    }

    @Override
    public void resetClicksFromReducedScorecardToFullScorecard() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Removes the key rather than writing 0; the getter's default makes both read as 0.
        editor.remove(CLICKS_FROM_REDUCED_SC_TO_FULL_SC);
        editor.apply();
    }

    @Override
    public void saveAmmountInnings(int innings) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Overwrites the innings total that getActiveSession also reads into UserSession.
        editor.putInt(USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY, innings);
        editor.apply();
    }

    @Override
    public int getAmmountInnings() {
        int innings = getDefaultSharedPreferences().getInt(USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY, 0);
        return innings;
    }

    @Override
    public int getAmmountTeams() {
        int teams = getDefaultSharedPreferences().getInt(USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY, 0);
        return teams;
    }

    @Override
    public void saveAmmountTeams(int teams) {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        editor.putInt(USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY, teams);
        editor.apply();
    }

    @Override
    public void increaseUserInnings(int increment) {
        int innings = getDefaultSharedPreferences().getInt(USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY, 0);
        // No lower bound: a negative increment lowers the total, e.g. 5 with -2 saves 3, and int
        // addition wraps on overflow.
        int newInnings = innings + increment;

        saveAmmountInnings(newInnings);
    }

    @Override
    public void increaseUserTeams(int increment) {
        int teams = getDefaultSharedPreferences().getInt(USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY, 0);
        // Same unbounded addition for the teams total, saved through saveAmmountTeams.
        int newTeams = teams + increment;

        saveAmmountTeams(newTeams);
    }

    @Override
    public void decreaseUserInnings(int decrement) {
        int newInnings = 0;

        int innings = getDefaultSharedPreferences().getInt(USER_ACTIVE_SESSION_TOTAL_INNINGS_KEY, 0);

        // Floors at 0: stored 3 minus 5 gives -2, which is not above 0, so 0 is saved; 5 minus 2
        // saves 3, and an exact 0 also saves 0.
        if (innings - decrement > 0) {
            newInnings = innings - decrement;
        }

        saveAmmountInnings(newInnings);
    }

    @Override
    public void decreaseUserTeams(int decrement) {
        int newTeams = 0;

        int teams = getDefaultSharedPreferences().getInt(USER_ACTIVE_SESSION_TOTAL_TEAMS_KEY, 0);

        // Same floor at 0 for teams: stored 1 minus 1 is not above 0, so 0 is saved.
        if (teams - decrement > 0) {
            newTeams = teams - decrement;
        }

        saveAmmountTeams(newTeams);
    }

    @Override
    public int incrementUserSessions() {
        // One preferences reference serves both the read and the edit; the first call on an empty
        // store returns 1.
        SharedPreferences sharedPreferences = getDefaultSharedPreferences();

        int sessions = sharedPreferences.getInt(USER_TOTAL_AMOUNT_SESSION_TOTAL_KEY, 0);
        int newSessions = sessions + 1;

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(USER_TOTAL_AMOUNT_SESSION_TOTAL_KEY, newSessions);
        editor.apply();

        return newSessions;
    }

    @Override
    public int resetAmountOfUserSessions() {
        SharedPreferences.Editor editor = getDefaultSharedPreferences().edit();
        // Writes an explicit 0 rather than removing the key, then returns that 0.
        editor.putInt(USER_TOTAL_AMOUNT_SESSION_TOTAL_KEY, 0);
        editor.apply();

        return 0;
    }


}
