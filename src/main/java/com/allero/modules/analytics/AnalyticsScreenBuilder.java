/*
 * Reports screen views to a Google Analytics Tracker. Each public buildScreen method picks one
 * fixed screen-name string and hands it to sendTrack, which sets it on the tracker and sends an
 * empty screen-view hit. No state is kept here apart from the string constants, and the caller
 * supplies the tracker on every call. The screen name given to a tracker stays set on it for any
 * hits sent after.
 */
package com.allero.modules.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsScreenBuilder {

    /**
     * Screen names for the bowling graph views. Each string is sent verbatim, so editing one makes
     * later hits appear under a new screen name in reports.
     */
    private static String AD_BOWLING_GRAPH_RESULTS = "Ad - Bowling Graph (Results)";
    private static String AD_BOWLING_GRAPH_TOTAL_WICKETS = "Ad - Bowling Graph (Total Wickets)";
    private static String AD_BOWLING_GRAPH_ECON_RATE = "Ad - Bowling Graph (Econ Rate)";
    private static String AD_BOWLING_GRAPH_MODE_OF_DISMISSAL = "Ad - Bowling Graph (Mode of Dismissal)";
    private static String AD_BOWLING_GRAPH_STRIKE_RATE = "Ad - Bowling Graph (Strike Rate)";
    private static String AD_BOWLING_GRAPH_AVERAGE = "Ad - Bowling Graph (Average)";

    /**
     * Screen names for the batting graph views; each constant in this class is read by exactly one
     * buildScreen method.
     */
    private static String AD_BATTING_GRAPH_AVERAGE = "Ad - Batting Graph (Average)";
    private static String AD_BATTING_GRAPH_RESULTS = "Ad - Batting Graph (Results)";
    private static String AD_BATTING_GRAPH_TOTAL_RUNS = "Ad - Batting Graph (Total Runs)";
    private static String AD_BATTING_GRAPH_MODE_OF_DISMISSAL = "Ad - Batting Graph (Mode of Dismissal)";
    private static String AD_BATTING_GRAPH_STRIKE_RATE = "Ad - Batting Graph (Strike Rate)";
    /**
     * Batting profile views: statistics, scorecard and grid, each with its own method below.
     */
    private static String AD_BATTING_PROFILE_STATISTICS = "Ad - Batting Profile (Statistics)";
    private static String AD_BATTING_PROFILE_SCORECARD = "Ad - Batting Profile (Scorecard)";
    private static String AD_BATTING_PROFILE_GRID = "Ad - Batting Profile (Grid)";

    /**
     * Bowling profile views, mirroring the three batting profile names.
     */
    private static String AD_BOWLING_PROFILE_STATISTICS = "Ad - Bowling Profile (Statistics)";
    private static String AD_BOWLING_PROFILE_SCORECARD = "Ad - Bowling Profile (Scorecard)";
    private static String AD_BOWLING_PROFILE_GRID = "Ad - Bowling Profile (Grid)";

    /**
     * Screen names for the rest of the app's screens, also sent unchanged as the tracker's screen
     * name.
     */
    private static String ADD_INNINGS = "Add Innings";
    private static String ADD_TEAM = "Add Team";
    private static String EDIT_TEAM = "Edit Team";
    private static String AD_HOME_SCREEN = "Ad - Home Screen";
    private static String OTHER_USER_FOLLOWERS = "Other User Followers";
    private static String OTHER_USER_FOLLOWING = "Other User Following";
    private static String ADD_BATTING_INNINGS = "Add Batting Innings";
    private static String ADD_BOWLING_INNINGS = "Add Bowling Innings";
    private static String AD_MATCH_SCORECARD_BATTING = "Ad - Match scorecard (Batting)";
    private static String AD_MATCH_SCORECARD_BOWLING = "Ad - Match scorecard (Bowling)";
    private static String EDIT_PROFILE = "Edit Profile";
    private static String EDIT_NAME = "Edit Name";
    private static String EDIT_PROFILE_IMAGE = "Edit Profile Image";
    private static String FAQ = "FAQ";
    private static String FIND_CRICKET_GENIE_USERS = "Find Cricket Genie Users";
    private static String FIND_FACEBOOK_FRIENDS = "Find Facebook Friends";
    private static String MY_FOLLOWERS = "My Followers";
    private static String MY_FOLLOWING = "My Following";
    private static String PRIVACY_TOS = "Privacy_ToS";
    private static String WHAT_YOU_LOVE = "What you Love";
    private static String WHAT_YOU_DISLIKE = "What you Dislike";
    private static String REPORT_A_BUG = "Report a Bug";
    private static String REQUEST_A_FEATURE = "Request a Feature";
    private static String SETTINGS = "Settings";
    private static String MENU = "Menu";


    /*
    [AdBowlingGraphResult]*/
    public static void buildScreenBowlingGraphResults(final Tracker tracker) {
        // Reports the bowling graph results view; every method below follows the same pattern of
        // picking a label and calling sendTrack.
        final String label = AD_BOWLING_GRAPH_RESULTS;
        sendTrack(tracker, label);
    }

    public static void buildScreenBowlingGraphTotalWickets(final Tracker tracker) {
        // Reports the total-wickets bowling graph view.
        final String label = AD_BOWLING_GRAPH_TOTAL_WICKETS;
        sendTrack(tracker, label);
    }

    public static void buildScreenBowlingGraphEconRate(final Tracker tracker) {
        // Reports the economy-rate bowling graph view.
        final String label = AD_BOWLING_GRAPH_ECON_RATE;
        sendTrack(tracker, label);
    }

    public static void buildScreenBowlingGraphModeOfDismissal(final Tracker tracker) {
        // Reports the mode-of-dismissal bowling graph view; it has the same wording as the batting
        // one, with Bowling in the name.
        final String label = AD_BOWLING_GRAPH_MODE_OF_DISMISSAL;
        sendTrack(tracker, label);
    }

    public static void buildScreenBowlingGraphStrikeRate(final Tracker tracker) {
        // Reports the strike-rate bowling graph view.
        final String label = AD_BOWLING_GRAPH_STRIKE_RATE;
        sendTrack(tracker, label);
    }

    public static void buildScreenBowlingGraphAverage(final Tracker tracker) {
        // Reports the average bowling graph view.
        final String label = AD_BOWLING_GRAPH_AVERAGE;
        sendTrack(tracker, label);
    }

    /*
    [AdBattingGraphResults]*/
    public static void buildScreenBattingGraphAverage(final Tracker tracker) {
        // Reports the average batting graph view; the batting graph methods mirror the bowling
        // ones, except that runs replace wickets and there is no economy rate.
        final String label = AD_BATTING_GRAPH_AVERAGE;
        sendTrack(tracker, label);
    }

    public static void buildScreenBattingGraphResults(final Tracker tracker) {
        // Reports the batting graph results view.
        final String label = AD_BATTING_GRAPH_RESULTS;
        sendTrack(tracker, label);
    }

    public static void buildScreenBattingGraphTotalRuns(final Tracker tracker) {
        // Reports the total-runs batting graph view.
        final String label = AD_BATTING_GRAPH_TOTAL_RUNS;
        sendTrack(tracker, label);
    }

    public static void buildScreenBattingGraphModeOfDismissal(final Tracker tracker) {
        // Reports the mode-of-dismissal batting graph view.
        final String label = AD_BATTING_GRAPH_MODE_OF_DISMISSAL;
        sendTrack(tracker, label);
    }

    public static void buildScreenBattingGraphStrikeRate(final Tracker tracker) {
        // Reports the strike-rate batting graph view.
        final String label = AD_BATTING_GRAPH_STRIKE_RATE;
        sendTrack(tracker, label);
    }

    /* [AddInnings]*/
    public static void buildScreenAddInnings(final Tracker tracker) {
        // Reports the general add-innings screen, separate from the batting and bowling add
        // screens further down.
        final String label = ADD_INNINGS;
        sendTrack(tracker, label);
    }

    /* [AddTeams]*/
    public static void buildScreenAddTeam(final Tracker tracker) {
        // Reports the add-team screen; the edit-team screen has its own name, so creating and
        // editing are counted apart.
        final String label = ADD_TEAM;
        sendTrack(tracker, label);
    }

    /* [EditTeams]*/
    public static void buildScreenEditTeam(final Tracker tracker) {
        final String label = EDIT_TEAM;
        sendTrack(tracker, label);
    }

    /* [AdHomeScreen]*/
    public static void buildScreenHome(final Tracker tracker) {
        // Reports the home screen view.
        final String label = AD_HOME_SCREEN;
        sendTrack(tracker, label);
    }

    /* [AdOtherUserFollower]*/
    public static void buildScreenOtherUserFollowers(final Tracker tracker) {
        // Reports the list of another user's followers, kept apart from the user's own followers
        // screen.
        final String label = OTHER_USER_FOLLOWERS;
        sendTrack(tracker, label);
    }


    /* [AdOtherUserFollowing]*/
    public static void buildScreenOtherUserFollowing(final Tracker tracker) {
        // Reports the list of users another user follows.
        final String label = OTHER_USER_FOLLOWING;
        sendTrack(tracker, label);
    }

    /* [AdBattingProfileSummary]*/
    public static void buildScreenBattingProfileStats(final Tracker tracker) {
        // Reports the batting profile statistics view.
        final String label = AD_BATTING_PROFILE_STATISTICS;
        sendTrack(tracker, label);
    }

    /* [AdBattingProfileScorecard]*/
    public static void buildScreenBattingProfileScorecard(final Tracker tracker) {
        // Reports the batting profile scorecard view.
        final String label = AD_BATTING_PROFILE_SCORECARD;
        sendTrack(tracker, label);
    }

    /* [AdBattingProfileGrid]*/
    public static void buildScreenBattingProfileGrid(final Tracker tracker) {
        // Reports the batting profile grid view.
        final String label = AD_BATTING_PROFILE_GRID;
        sendTrack(tracker, label);
    }

    /* [AdBowlingProfileScorecard]*/
    public static void buildScreenBowlingProfileScorecard(final Tracker tracker) {
        // Reports the bowling profile scorecard view.
        final String label = AD_BOWLING_PROFILE_SCORECARD;
        sendTrack(tracker, label);
    }

    /* [AdBowlingProfileGrid]*/
    public static void buildScreenBowlingProfileGrid(final Tracker tracker) {
        // Reports the bowling profile grid view.
        final String label = AD_BOWLING_PROFILE_GRID;
        sendTrack(tracker, label);
    }

    /* [AdBowlingProfileStatistics]*/
    public static void buildScreenBowlingProfileStats(final Tracker tracker) {
        // Reports the bowling profile statistics view.
        final String label = AD_BOWLING_PROFILE_STATISTICS;
        sendTrack(tracker, label);
    }

    /* [AdddBattingInnings]*/
    public static void buildScreenAddBattingInnings(final Tracker tracker) {
        // Reports the add-batting-innings screen.
        final String label = ADD_BATTING_INNINGS;
        sendTrack(tracker, label);
    }


    /* [AdddBowlingInnings]*/
    public static void buildScreenAddBowlingInnings(final Tracker tracker) {
        // Reports the add-bowling-innings screen.
        final String label = ADD_BOWLING_INNINGS;
        sendTrack(tracker, label);
    }

    /* [AdMatchScoreCardBatting]*/
    public static void buildScreenBattingMatchScoreCard(final Tracker tracker) {
        // Reports the batting side of a match scorecard.
        final String label = AD_MATCH_SCORECARD_BATTING;
        sendTrack(tracker, label);
    }

    /* [AdMatchScoreCardBowling]*/
    public static void buildScreenBowlingMatchScoreCard(final Tracker tracker) {
        // Reports the bowling side of a match scorecard.
        final String label = AD_MATCH_SCORECARD_BOWLING;
        sendTrack(tracker, label);
    }

    /* [EditProfile]*/
    public static void buildScreenEditProfile(final Tracker tracker) {
        // Reports the edit-profile screen; editing the name and the image are reported as their
        // own screens.
        final String label = EDIT_PROFILE;
        sendTrack(tracker, label);
    }

    /* [EditName]*/
    public static void buildScreenEditName(final Tracker tracker) {
        // Reports the edit-name screen.
        final String label = EDIT_NAME;
        sendTrack(tracker, label);
    }

    /* [EditProfileImage]*/
    public static void buildScreenEditProfileImage(final Tracker tracker) {
        // Reports the edit-profile-image screen.
        final String label = EDIT_PROFILE_IMAGE;
        sendTrack(tracker, label);
    }

    /* [Faq]*/
    public static void buildScreenFaq(final Tracker tracker) {
        // Reports the FAQ screen.
        final String label = FAQ;
        sendTrack(tracker, label);
    }


    /* [FindAlleRoUsers]*/
    public static void buildScreenAlleRoUsers(final Tracker tracker) {
        // Reports the screen for searching users of the app, under the label constant kept for it
        // above.
        final String label = FIND_CRICKET_GENIE_USERS;
        sendTrack(tracker, label);
    }

    /* [FindFacebookFriends]*/
    public static void buildScreenFacebookFriends(final Tracker tracker) {
        // Reports the screen for finding Facebook friends.
        final String label = FIND_FACEBOOK_FRIENDS;
        sendTrack(tracker, label);
    }

    /* [MyFollowers]*/
    public static void buildScreenMyFollowers(final Tracker tracker) {
        // Reports the user's own followers list.
        final String label = MY_FOLLOWERS;
        sendTrack(tracker, label);
    }

    /* [MyFollowing]*/
    public static void buildScreenMyFollowing(final Tracker tracker) {
        // Reports the list of users the current user follows.
        final String label = MY_FOLLOWING;
        sendTrack(tracker, label);
    }

    /* [PrivacyToS]*/
    public static void buildScreenPrivacy(final Tracker tracker) {
        // Reports the privacy and terms screen; its name keeps the underscore in the string.
        final String label = PRIVACY_TOS;
        sendTrack(tracker, label);
    }

    /* [WhatYouLove]*/
    public static void buildScreenTellUsWhatYouLove(final Tracker tracker) {
        // Reports the feedback screen for things the user likes.
        final String label = WHAT_YOU_LOVE;
        sendTrack(tracker, label);
    }

    /* [WhatYouDislike]*/
    public static void buildScreenTellUsWhatYouDislike(final Tracker tracker) {
        // Reports the feedback screen for things the user dislikes.
        final String label = WHAT_YOU_DISLIKE;
        sendTrack(tracker, label);
    }

    /* [ReportABug]*/
    public static void buildScreenReportABug(final Tracker tracker) {
        // Reports the bug report screen.
        final String label = REPORT_A_BUG;
        sendTrack(tracker, label);
    }

    /* [RequestAFeature]*/
    public static void buildScreenRequestAFeature(final Tracker tracker) {
        // Reports the feature request screen.
        final String label = REQUEST_A_FEATURE;
        sendTrack(tracker, label);
    }

    /* [Settings]*/
    public static void buildScreenSettings(final Tracker tracker) {
        // Reports the settings screen.
        final String label = SETTINGS;
        sendTrack(tracker, label);
    }

    /* [Menu]*/
    public static void buildScreenMenu(final Tracker tracker) {
        // Reports the menu screen.
        final String label = MENU;
        sendTrack(tracker, label);
    }


    public static void sendTrack(final Tracker tracker, final String label) {
        // Sets the screen name on the shared tracker before building the hit, so the hit carries
        // that name and later hits on the same tracker keep it until another call changes it. The
        // builder adds no dimensions or other fields.
        final HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        tracker.setScreenName(label);
        tracker.send(builder.build());
    }
}
