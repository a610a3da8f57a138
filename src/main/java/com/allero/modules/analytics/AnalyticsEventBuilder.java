/*
 * Builds and sends Google Analytics event and screen-view hits for inning creation, scorecard
 * likes, sign-up, photo adds and trial access. Each static method creates a fresh HitBuilders
 * builder, fills in category, action, label or custom dimensions from the string constants and
 * AnalyticsDimension indexes, and sends it through the caller's Tracker. The sign-up and trial
 * methods also set the tracker's screen name, which stays on the tracker for later hits, and tag a
 * screen view with the user-access dimension.
 */
package com.allero.modules.analytics;

import com.allero.model.innings.BaseInning;
import com.allero.model.innings.InningMode;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Calendar;

public class AnalyticsEventBuilder {

    private static String CATEGORY_INNING = "Inning";
    private static String CATEGORY_SCORECARD = "Scorecard";
    private static String CATEGORY_SIGN_UP = "SignUp";
    private static String CATEGORY_TRIAL_ACCESS = "TrialAccess";

    //[Inning Events]
    private static String ACTION_CREATE_INNING = "CreateInning";
    private static String ACTION_NEW_PHOTO_INNING = "NewPhotoInning";

    //[Scorecard Events]
    private static String ACTION_LIKE = "Like";

    //[Sign up Events]
    private static String ACTION_SIGN_UP = "SignUp";

    private static String ACTION_TRIAL_ACCESS = "TrialAccess";

    private static String LABEL_BATTING = "Batting";
    private static String LABEL_BOWLING = "Bowling";

    //[Add Photo Events]
    private static String CREATE_INNING = "CreateMode";
    private static String EDIT_INNING = "EditMode";

    //[Screen Events]
    private static String USER_TRIAL = "USER_TRIAL";
    private static String USER_REGISTERED = "USER_REGISTERED";

    /**
     * Screen names that the sign-up and trial methods set on the tracker before sending their
     * screen-view hits.
     */
    private static String SCREEN_TRIAL_ACCESS = "TRIAL";
    private static String SCREEN_REGISTERED_ACCESS = "REGISTERED";

    /**
     * Passed into SignUpMode's constants, whose label becomes the sign-up event label.
     */
    private static String SIGN_UP_EMAIL_LABEL = "Email";
    private static String SIGN_UP_FACEBOOK_LABEL = "Facebook";


    public static void buildEventCreateInning(final Tracker tracker, final BaseInning inning) {
        // Unboxing throws NullPointerException if the inning has no date. Calendar.getInstance
        // uses the device's default time zone, so month and year follow local time.
        final Long matchDate = inning.getDate();
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(matchDate);
        final int matchYear = c.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero: January is 0, so a March match is sent as "2".
        final int matchMonth = c.get(Calendar.MONTH);
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        // The inning kind's toString fills both the event label and INNING_CATEGORY. INNING_DATE
        // carries the epoch milliseconds at send time, not the match date.
        builder.setCategory(CATEGORY_INNING).setAction(ACTION_CREATE_INNING)
                .setLabel(inning.getInningKind().toString())
                .setCustomDimension(AnalyticsDimension.INNING_CATEGORY.getDimenIndex(), inning.getInningKind().toString())
                .setCustomDimension(AnalyticsDimension.INNING_DATE.getDimenIndex(), String.valueOf(System.currentTimeMillis()))
                .setCustomDimension(AnalyticsDimension.MATCH_MONTH.getDimenIndex(), String.valueOf(matchMonth))
                .setCustomDimension(AnalyticsDimension.MATCH_YEAR.getDimenIndex(), String.valueOf(matchYear))
                .setCustomDimension(AnalyticsDimension.MATCH_YEAR.getDimenIndex(), String.valueOf(matchYear));

        tracker.send(builder.build());
    }

    public static void buildEventLikeScorecard(final Tracker tracker) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        builder.setCategory(CATEGORY_SCORECARD).setAction(ACTION_LIKE);

        tracker.send(builder.build());
    }

    public static void buildEventSignUp(final Tracker tracker, final SignUpMode signUpMode) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        // The private label field of the nested enum is readable here because it sits inside this
        // class; a null signUpMode throws NullPointerException.
        builder.setCategory(CATEGORY_SIGN_UP).setAction(ACTION_SIGN_UP).setLabel(signUpMode.label);

        tracker.send(builder.build());

        // The event above is sent before the screen name changes, so it carries whatever name the
        // tracker already had. This screen view then marks the user as registered through the
        // USER_ACCESS dimension.
        tracker.setScreenName(SCREEN_REGISTERED_ACCESS);
        HitBuilders.ScreenViewBuilder builderScreen = new HitBuilders.ScreenViewBuilder();
        builderScreen.setCustomDimension(AnalyticsDimension.USER_ACCESS.getDimenIndex(), AnalyticsEventBuilder.USER_REGISTERED);
        tracker.send(builderScreen.build());
    }

    public static void buildEventAddPhotoToInning(final Tracker tracker, final InningMode inningMode) {
        // Maps by position, so it depends on InningMode declaring its constants in the same order
        // as AddPhotoMode; an ordinal of 2 or more throws ArrayIndexOutOfBoundsException.
        final AddPhotoMode addPhotoMode = AddPhotoMode.values()[inningMode.ordinal()];
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
        // The label is the enum constant's name, CREATE_INNING or EDIT_INNING, not the CreateMode
        // or EditMode strings above.
        builder.setCategory(CATEGORY_INNING).setAction(ACTION_NEW_PHOTO_INNING).setLabel(addPhotoMode.toString());

        tracker.send(builder.build());
    }

    public static void sendTrialToAnalytics(final Tracker tracker) {
        // Marks the access as trial: sets the TRIAL screen name, which stays on the tracker, then
        // sends a screen view with USER_ACCESS set to USER_TRIAL.
        tracker.setScreenName(SCREEN_TRIAL_ACCESS);
        final HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
        builder.setCustomDimension(AnalyticsDimension.USER_ACCESS.getDimenIndex(), AnalyticsEventBuilder.USER_TRIAL);
        tracker.send(builder.build());
    }

    /**
     * Sign-up methods, each carrying the label sent with the sign-up event.
     */
    public static enum SignUpMode {
        EMAIL_SIGN_UP(SIGN_UP_EMAIL_LABEL),
        FB_SIGN_UP(SIGN_UP_FACEBOOK_LABEL);

        private final String label;

        SignUpMode(final String label) {
            this.label = label;
        }
    }

    /**
     * Photo-add modes paired with an InningMode; buildEventAddPhotoToInning looks them up by
     * ordinal, not through the stored inningMode.
     */
    public static enum AddPhotoMode {
        CREATE_INNING(InningMode.CREATION),
        EDIT_INNING(InningMode.EDITION);

        private final InningMode inningMode;

        AddPhotoMode(final InningMode mode) {
            this.inningMode = mode;
        }
    }

}
