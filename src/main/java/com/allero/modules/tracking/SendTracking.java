/*
 * Turns a screen-tracking constant into one Google Analytics screen hit by calling the matching
 * static AnalyticsScreenBuilder method. The Tracker is given once at construction and is the only
 * state; every builder call gets that same instance. Callers of the TrackingDatasource interface
 * pass only the enum value, and the switch in send picks exactly one builder for it, or none for
 * values without a case. Adding a screen takes a new constant, a new builder method and a new case
 * here, or the screen is never reported.
 */
package com.allero.modules.tracking;

import com.allero.actions.tracking.ScreenTrackingConstants;
import com.allero.model.tracking.TrackingDatasource;
import com.allero.modules.analytics.AnalyticsScreenBuilder;
import com.google.android.gms.analytics.Tracker;

public class SendTracking implements TrackingDatasource {


    /**
     * Shared by every builder call in send; it is assigned only in the constructor, and whatever
     * was passed in, including null, is handed on to the builders unchanged.
     */
    private Tracker tracker;


    public SendTracking(Tracker tracker) {
        this.tracker = tracker;
    }


    /**
     * Every call reports at most one screen, and the work is done synchronously on the caller's
     * thread by the builder it picks.
     */
    @Override
    public void send(ScreenTrackingConstants screenTracking) {

        // Switching on an enum reference that is null throws NullPointerException before any case
        // is reached, so callers must always pass a real constant.
        switch (screenTracking) {

            case SCREEN_ADD_INNING:
                AnalyticsScreenBuilder.buildScreenAddInnings(tracker);
                // Each case ends with break; without it control would fall through and the next
                // case's builder would also run, so one visit would be reported as two screens.
                break;

            case SCREEN_ADD_TEAM:
                AnalyticsScreenBuilder.buildScreenAddTeam(tracker);
                break;

            case SCREEN_EDIT_TEAM:
                AnalyticsScreenBuilder.buildScreenEditTeam(tracker);
                break;

            // The constant and builder names mostly match, but not always, so look up the case
            // rather than guess the builder from the constant's name.
            case SCREEN_HOME:
                AnalyticsScreenBuilder.buildScreenHome(tracker);
                break;

            case SCREEN_OTHER_USER_FOLLOWERS:
                AnalyticsScreenBuilder.buildScreenOtherUserFollowers(tracker);
                break;

            case SCREEN_OTHER_USER_FOLLOWING:
                AnalyticsScreenBuilder.buildScreenOtherUserFollowing(tracker);
                break;

            case SCREEN_BATTING_PROFILE_STATS:
                AnalyticsScreenBuilder.buildScreenBattingProfileStats(tracker);
                break;

            case SCREEN_BOWLING_PROFILE_STATS:
                AnalyticsScreenBuilder.buildScreenBowlingProfileStats(tracker);
                break;

            case SCREEN_BATTING_PROFILE_SCORECARD:
                AnalyticsScreenBuilder.buildScreenBattingProfileScorecard(tracker);
                break;

            case SCREEN_BOWLING_PROFILE_SCORECARD:
                AnalyticsScreenBuilder.buildScreenBowlingProfileScorecard(tracker);
                break;

            case SCREEN_BATTING_PROFILE_GRID:
                AnalyticsScreenBuilder.buildScreenBattingProfileGrid(tracker);
                break;

            case SCREEN_BOWLING_PROFILE_GRID:
                AnalyticsScreenBuilder.buildScreenBowlingProfileGrid(tracker);
                break;

            case SCREEN_BOWLING_GRAPH_RESULTS:
                AnalyticsScreenBuilder.buildScreenBowlingGraphResults(tracker);
                break;

            case SCREEN_BOWLING_GRAPH_TOTAL_WICKETS:
                AnalyticsScreenBuilder.buildScreenBowlingGraphTotalWickets(tracker);
                break;

            case SCREEN_BOWLING_GRAPH_AVERAGE:
                AnalyticsScreenBuilder.buildScreenBowlingGraphAverage(tracker);
                break;


            case SCREEN_BATTING_GRAPH_MODE_OF_DISMISSAL:
                AnalyticsScreenBuilder.buildScreenBattingGraphModeOfDismissal(tracker);
                break;

            case SCREEN_BATTING_GRAPH_STRIKE_RATE:
                AnalyticsScreenBuilder.buildScreenBattingGraphStrikeRate(tracker);
                break;

            case SCREEN_BATTING_GRAPH_TOTAL_RUNS:
                AnalyticsScreenBuilder.buildScreenBattingGraphTotalRuns(tracker);
                break;

            case SCREEN_BATTING_GRAPH_AVERAGE:
                AnalyticsScreenBuilder.buildScreenBattingGraphAverage(tracker);
                break;

            case SCREEN_BATTING_GRAPH_RESULTS:
                AnalyticsScreenBuilder.buildScreenBattingGraphResults(tracker);
                break;

            case SCREEN_BOWLING_GRAPH_ECON_RATE:
                AnalyticsScreenBuilder.buildScreenBowlingGraphEconRate(tracker);
                break;

            case SCREEN_BOWLING_GRAPH_MODE_OF_DISMISSAL:
                AnalyticsScreenBuilder.buildScreenBowlingGraphModeOfDismissal(tracker);
                break;

            case SCREEN_BOWLING_GRAPH_STRIKE_RATE:
                AnalyticsScreenBuilder.buildScreenBowlingGraphStrikeRate(tracker);
                break;

            case SCREEN_ADD_BATTING_INNINGS:
                AnalyticsScreenBuilder.buildScreenAddBattingInnings(tracker);
                break;

            case SCREEN_ADD_BOWLING_INNINGS:
                AnalyticsScreenBuilder.buildScreenAddBowlingInnings(tracker);
                break;

            case SCREEN_BOWLING_MATCH_SCORECARD:
                AnalyticsScreenBuilder.buildScreenBowlingMatchScoreCard(tracker);
                break;

            case SCREEN_BATTING_MATCH_SCORECARD:
                 AnalyticsScreenBuilder.buildScreenBattingMatchScoreCard(tracker);
                break;

            case SCREEN_EDIT_PROFILE:
                AnalyticsScreenBuilder.buildScreenEditProfile(tracker);
                break;

            case SCREEN_EDIT_YOUR_NAME:
                AnalyticsScreenBuilder.buildScreenEditName(tracker);
                break;

            case SCREEN_EDIT_PROFILE_IMAGE:
                AnalyticsScreenBuilder.buildScreenEditProfileImage(tracker);
                break;

            case SCREEN_FAQ:
                AnalyticsScreenBuilder.buildScreenFaq(tracker);
                break;

            // Here the constant's name and the builder's name differ, and this case is the only
            // place the two are tied together.
            case SCREEN_FIND_CRICKET_GENIE_USERS:
                AnalyticsScreenBuilder.buildScreenAlleRoUsers(tracker);
                break;

            case SCREEN_FIND_FACEBOOK_FRIENDS:
                AnalyticsScreenBuilder.buildScreenFacebookFriends(tracker);
                break;

            case SCREEN_MY_FOLLOWERS:
                AnalyticsScreenBuilder.buildScreenMyFollowers(tracker);
                break;

            case SCREEN_MY_FOLLOWING:
                AnalyticsScreenBuilder.buildScreenMyFollowing(tracker);
                break;

            case SCREEN_PRIVACY_TOS:
                AnalyticsScreenBuilder.buildScreenPrivacy(tracker);
                break;

            case SCREEN_WHAT_YOU_LOVE:
                AnalyticsScreenBuilder.buildScreenTellUsWhatYouLove(tracker);
                break;

            // The love and dislike constants map to the builders whose names start with TellUs, so
            // renaming either side means changing this mapping as well.
            case SCREEN_WHAT_YOU_DISLIKE:
                AnalyticsScreenBuilder.buildScreenTellUsWhatYouDislike(tracker);
                break;

            case SCREEN_REPORT_A_BUG:
                AnalyticsScreenBuilder.buildScreenReportABug(tracker);
                break;

            case SCREEN_REQUEST_A_FEATURE:
                AnalyticsScreenBuilder.buildScreenRequestAFeature(tracker);
                break;

            case SCREEN_SETTINGS:
                AnalyticsScreenBuilder.buildScreenSettings(tracker);
                break;

            // SCREEN_DRAWER is reported through buildScreenMenu, not through a builder named after
            // the drawer.
            case SCREEN_DRAWER:
                AnalyticsScreenBuilder.buildScreenMenu(tracker);
                break;

            // A constant with no case here, such as one newly added to the enum, sends nothing and
            // raises no error, so a missing case shows up only as absent analytics.
            default:
                break;

        }


    }
}
