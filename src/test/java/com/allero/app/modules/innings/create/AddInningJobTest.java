/*
 * End-to-end tests that add innings the way a player would, by tapping through the main screen
 * with AppDriver. The public static helpers are shared: openWithTeam is called once per player to
 * add a team, openForm then chooses a tab and that team and opens the form, and saveBatting or
 * enter and choose fill it in. openWithTeam has to come first, because openForm picks the first
 * team row in the list, and find returns null when there is none. The photo test swaps in its own
 * handler on the local API server for the innings path, and removes it again even if the save
 * fails.
 */
package com.allero.app.modules.innings.create;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.innings.scorecards.ScorecardActivity;
import com.allero.app.modules.innings.sync.OfflineInningSyncJobTest;
import com.allero.app.modules.settings.SettingsJobTest;
import com.allero.app.modules.teams.CheckableAddTeamView;
import com.allero.app.modules.teams.CheckableNormalTeamView;
import com.allero.stubs.api.LocalApiServer;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Add an inning from the main screen's add-inning section: the batting and bowling forms saved
 * to their scorecards (the second inning brings the enjoy and rate dialogs, and one whose photo
 * fails to upload still opens its own), a field's error and the trial limit.
 * OfflineInningSyncJobTest saves one offline with the steps below.
 */
@RunWith(RobolectricTestRunner.class)
public class AddInningJobTest {

    @Test
    public void battingAndBowlingInningsOpenTheirScorecards() {
        Activity main = AppDriver.signUp(AppDriver.start(), "inning-save@allero.test");
        openWithTeam(main, "Strollers");

        Activity form = openForm(main, 0);
        // Saving an empty form shows the required-fields toast and also marks the result spinner's
        // selected item by turning its hint red.
        AppDriver.click(form.findViewById(R.id.inning_form_save));
        assertEquals("Please fill in the required fields", ShadowToast.getTextOfLatestToast());
        View result = ((Spinner) form.findViewById(R.id.batting_result).findViewById(R.id.form_spinner_value)).getSelectedView();
        assertEquals(Color.RED, ((TextView) result.findViewById(android.R.id.text1)).getCurrentHintTextColor());
        // saveBatting enters a margin of 12, so 57 runs shows as "57 runs" followed by "Won by 12
        // runs".
        Activity scorecard = saveBatting(form, "57");
        assertTrue(scorecard instanceof ScorecardActivity);
        assertTrue(AppDriver.texts(scorecard.findViewById(R.id.container)).contains("57 runs\nWon by 12 runs\n"));
        // 57 runs brings one of two congratulation messages, and the regex accepts either one.
        assertTrue(text(scorecard, R.id.congrats_msg).matches("FIFTY UP|HALF CENTURIAN"));

        // Tab index 2 is bowling, because index 1 is the divider between the tabs.
        form = openForm(main, 2);
        // Overs are set through a picker dialog rather than typed: the field opens it, the picker
        // is set to 4, and the positive button confirms.
        AppDriver.click(form.findViewById(R.id.bowling_overs).findViewById(R.id.form_text_view_value));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.overs_picker_full_2)).setValue(4);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        enter(form, R.id.bowling_runs, "18");
        enter(form, R.id.bowling_wickets, "3");
        choose(form, R.id.bowling_result, 2);
        choose(form, R.id.bowling_format, 6);
        AppDriver.click(form.findViewById(R.id.inning_form_save));
        scorecard = AppDriver.next(form);
        // Bowling's score line shows the 3 wickets that were entered.
        assertTrue(AppDriver.texts(scorecard.findViewById(R.id.container)).contains("3 wickets\n"));

        // The second inning brings the enjoy dialog; yes leads to the rate dialog.
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Settling lets the rate dialog replace the enjoy dialog before its text is read.
        AppDriver.settle();
        assertEquals(scorecard.getString(R.string.text_dialog_review_app_in_store_msg),
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
    }

    @Test
    public void inningWhosePhotoFailsToUploadStillOpensItsScorecard() throws Exception {
        Activity main = AppDriver.signUp(AppDriver.start(), "inning-photo@allero.test");
        openWithTeam(main, "Ramblers");
        Activity form = openForm(main, 0);
        // The decoded PNG becomes the file behind the gallery row that the picker result points
        // to.
        try (FileOutputStream out = new FileOutputStream(new File(form.getFilesDir(), "picked.png"))) {
            out.write(Base64.getDecoder().decode(SettingsJobTest.PNG));
        }
        // The Gallery provider is registered under the MediaStore authority, so the content URI
        // handed back to the form can be resolved.
        Robolectric.buildContentProvider(SettingsJobTest.Gallery.class).create(MediaStore.AUTHORITY);
        AppDriver.click(form.findViewById(R.id.inning_form_photo));
        // Answers the photo picker that the photo button started with RESULT_OK and the URI of
        // image row 1.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")));

        // The inning reaches the API; the connection drops while its photo is sent.
        HttpServer api = OfflineInningSyncJobTest.apiServer();
        // For PATCH requests the handler closes the exchange without replying. Every other request
        // on the innings path goes through the local server's own handle method, called by
        // reflection, so the inning itself is still stored.
        api.createContext("/api/v1/innings/", exchange -> {
            if (exchange.getRequestMethod().equals("PATCH")) {
                exchange.close();
            } else {
                ReflectionHelpers.callInstanceMethod(LocalApiServer.start(), "handle",
                        ClassParameter.from(HttpExchange.class, exchange));
            }
        });
        // Removing the context in finally keeps the closing handler from outliving this test even
        // if the save fails.
        try {
            assertTrue(saveBatting(form, "44") instanceof ScorecardActivity);
        } finally {
            api.removeContext("/api/v1/innings/");
        }
        // The failed upload shows the photo error toast, yet the API holds exactly one inning for
        // this player.
        assertTrue(ShadowToast.showedToast(main.getString(R.string.error_upload_photo)));
        assertEquals(1, OfflineInningSyncJobTest.inningsOnTheApi("inning-photo@allero.test"));
    }

    @Test
    public void trialPlayerIsRefusedAThirdInning() {
        // The trial button signs in without an account, and that kind of player is allowed only
        // two innings.
        Activity login = AppDriver.start();
        AppDriver.click(login.findViewById(R.id.login_trial_button));
        Activity main = AppDriver.next(login);
        openWithTeam(main, "Trialists");
        saveBatting(openForm(main, 0), "20");
        saveBatting(openForm(main, 0), "30");

        // openForm's return value is not used here: on the third try the form does not open, and a
        // limit dialog shows instead.
        openForm(main, 0);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.create_inning_trial_limit),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * From the main screen: the add-inning section, past the targets call to action (when shown),
     * with a team added through the team screen, back from which it lists the team.
     */
    public static void openWithTeam(Activity main, String teamName) {
        // The add-inning section is opened from the drawer entry on the main screen.
        AppDriver.click(main.findViewById(R.id.main_drawer_add_inning));
        // When the targets call to action is showing it blocks the section, so it is tapped and
        // the screen it opens is finished to come back.
        if (main.findViewById(R.id.create_inning_add_targets).isShown()) {
            AppDriver.click(main.findViewById(R.id.create_inning_add_targets));
            AppDriver.next(main).finish();
        }
        // The add-team row is found by its view class anywhere inside the teams list.
        AppDriver.click(find(main.findViewById(R.id.create_inning_teams), CheckableAddTeamView.class));
        Activity team = AppDriver.next(main);
        AppDriver.type(team, R.id.team_detail_name, teamName);
        // The done menu item saves the team, and settling lets that save finish before the main
        // screen comes back.
        shadowOf(team).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        // Resuming the main screen is what refreshes the teams list so it shows the new team.
        AppDriver.resume(main);
    }

    /**
     * Picks the tab (0 batting, 2 bowling: a divider is between) and the first team; Next opens
     * the form.
     */
    public static Activity openForm(Activity main, int tab) {
        // The tab index counts the strip's children, divider included.
        AppDriver.click(((ViewGroup) main.findViewById(R.id.create_inning_type_selection)).getChildAt(tab));
        CheckableNormalTeamView team = find(main.findViewById(R.id.create_inning_teams), CheckableNormalTeamView.class);
        // The team is tapped only when it is not already selected, so later openForm calls on the
        // same screen do not tap it a second time.
        if (!team.isSelected()) {
            AppDriver.click(team);
        }
        AppDriver.click(main.findViewById(R.id.create_inning_next));
        return AppDriver.next(main);
    }

    /**
     * Fills the batting form (caught at slips, won by 12 runs, T20) and saves it; returns the
     * scorecard that opens.
     */
    public static Activity saveBatting(Activity form, String runs) {
        enter(form, R.id.batting_runs, runs);
        enter(form, R.id.batting_balls, "70");
        // Spinner positions match the method's comment: out 2 is caught, caught-at 1 is slips,
        // result 0 is won and format 6 is T20.
        choose(form, R.id.batting_out, 2);
        choose(form, R.id.batting_caught_at, 1);
        choose(form, R.id.batting_result, 0);
        // The 12 entered here is the runs margin that the scorecard shows as "Won by 12 runs".
        enter(form, R.id.batting_by_runs, "12");
        choose(form, R.id.batting_format, 6);
        enter(form, R.id.batting_opposition, "Visitors");
        AppDriver.click(form.findViewById(R.id.inning_form_save));
        return AppDriver.next(form);
    }

    /**
     * Sets the inner text view of the compound form field directly, with no key events.
     */
    public static void enter(Activity form, int field, String text) {
        ((TextView) form.findViewById(field).findViewById(R.id.form_text_view_value)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void choose(Activity form, int field, int position) {
        ((Spinner) form.findViewById(field).findViewById(R.id.form_spinner_value)).setSelection(position);
        // Settling lets whatever the new selection sets off finish before the next step reads the
        // form.
        AppDriver.settle();
    }

    /**
     * Searches depth-first with the parent checked before its children, and returns the first view
     * of that type; returns null when nothing in the tree matches.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
