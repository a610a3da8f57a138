/*
 * Two flows, each from its own sign-up. The first follows the home call-to-action to a new-team
 * screen and checks the tip and creation toasts, and that the call-to-action then asks for
 * targets. The second adds two teams through AddInningJobTest's helper, checks that a team must be
 * picked before Next, renames one and deletes the other from settings, and finally saves an inning
 * and counts it on the API through OfflineInningSyncJobTest. done passes the team screen's result
 * back to its opener by hand, and cell finds a tappable view by its text.
 */
package com.allero.app.modules.teams;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.innings.create.AddInningJobTest;
import com.allero.app.modules.innings.sync.OfflineInningSyncJobTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Teams: the first one added from the home tip; two added from the add-inning section, one picked
 * for the inning form; one renamed and one deleted from the settings' list, after which the
 * add-inning section lists the current ones and an inning saved for one reaches the API.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamsJobTest {

    @Test
    public void firstTeamIsAddedWhenTheHomeTipAsks() {
        Activity main = AppDriver.signUp(AppDriver.start(), "teams-first@allero.test");
        assertEquals(main.getString(R.string.home_cta_add_team), text(main, R.id.home_cta_message));
        AppDriver.click(main.findViewById(R.id.home_cta_button));

        Activity team = AppDriver.next(main);
        assertEquals("New team", team.getTitle().toString());
        // A new team has nothing to delete, so the delete control is hidden.
        assertEquals(View.GONE, team.findViewById(R.id.team_detail_delete).getVisibility());
        assertEquals("Tip: add your first team.", ShadowToast.getTextOfLatestToast());
        done(main, team, "Strollers");
        assertEquals("Team created", ShadowToast.getTextOfLatestToast());
        // Once one team exists, the home call-to-action moves on to targets.
        assertEquals(main.getString(R.string.home_cta_add_targets), text(main, R.id.home_cta_message));
    }

    @Test
    public void teamsAreListedPickedRenamedAndDeleted() throws Exception {
        Activity main = AppDriver.signUp(AppDriver.start(), "teams-edit@allero.test");
        AddInningJobTest.openWithTeam(main, "Alpha");
        AddInningJobTest.openWithTeam(main, "Beta");
        View grid = main.findViewById(R.id.create_inning_teams);
        // The grid lists the Add team cell first, then the teams in the order they were added.
        assertEquals("Add team\nAlpha\nBeta\n", AppDriver.texts(grid));

        // Next with no team picked is refused with a toast and opens nothing.
        AppDriver.click(main.findViewById(R.id.create_inning_next));
        assertEquals("Choose a team first", ShadowToast.getTextOfLatestToast());
        AppDriver.click(cell(grid, "Beta"));
        AppDriver.click(main.findViewById(R.id.create_inning_next));
        Activity form = AppDriver.next(main);
        assertEquals("Beta", text(form, R.id.inning_form_team));
        form.finish();

        AppDriver.click(main.findViewById(R.id.main_drawer_settings));
        Activity settings = AppDriver.next(main);
        AppDriver.click(settings.findViewById(R.id.settings_teams));
        View list = settings.findViewById(R.id.settings_teams_list);
        // The settings list shows only the teams, with no Add team entry.
        assertEquals("Alpha\nBeta\n", AppDriver.texts(list));

        AppDriver.click(cell(list, "Alpha"));
        Activity team = AppDriver.next(settings);
        assertEquals("Edit team", team.getTitle().toString());
        assertEquals("Alpha", text(team, R.id.team_detail_name));
        // Renames Alpha to Gamma; done also returns the result to settings.
        done(settings, team, "Gamma");
        assertEquals("Team updated", ShadowToast.getTextOfLatestToast());

        AppDriver.click(cell(list, "Beta"));
        team = AppDriver.next(settings);
        // Delete finishes the team screen by itself, so done is not used and no result is passed
        // to settings.
        AppDriver.click(team.findViewById(R.id.team_detail_delete));
        assertTrue(team.isFinishing());
        assertEquals("Team deleted", ShadowToast.getTextOfLatestToast());
        // Shown again, the list is read anew.
        AppDriver.click(settings.findViewById(R.id.settings_teams));
        // The first tap hides the list and the second shows it again.
        AppDriver.click(settings.findViewById(R.id.settings_teams));
        assertEquals("Gamma\n", AppDriver.texts(list));

        // Back on the main screen, the add-inning section lists the teams as they now are.
        settings.finish();
        // With settings finished, the main activity is resumed by hand so its add-inning grid
        // reloads.
        AppDriver.resume(main);
        assertEquals("Add team\nGamma\n", AppDriver.texts(grid));
        // Saves a batting inning of "23" through the form at index 0; the API then holds exactly
        // one inning for this account.
        AddInningJobTest.saveBatting(AddInningJobTest.openForm(main, 0), "23");
        assertEquals(1, OfflineInningSyncJobTest.inningsOnTheApi("teams-edit@allero.test"));
    }

    /** Names the team, taps Done and hands the screen's result back to the one that opened it. */
    private static void done(Activity opener, Activity team, String name) {
        AppDriver.type(team, R.id.team_detail_name, name);
        // Fires the Done menu item; the screen must finish, which the assertion below checks.
        shadowOf(team).clickMenuItem(R.id.action_done);
        AppDriver.settle();
        assertTrue(team.isFinishing());
        // Robolectric does not deliver activity results on its own; the team's intent, result code
        // and result intent are handed to the opener as if it had started the screen for a result.
        shadowOf(opener).receiveResult(team.getIntent(), shadowOf(team).getResultCode(), shadowOf(team).getResultIntent());
        AppDriver.settle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown view under root whose texts are exactly that name. */
    private static View cell(View root, String name) {
        // A match is a view whose collected texts are exactly the name plus a newline and which is
        // clickable or a leaf; a non-clickable group with only that text is passed over and its
        // children searched, depth first, with the first match in child order winning and null
        // when none matches.
        if (AppDriver.texts(root).equals(name + "\n") && (root.isClickable() || !(root instanceof ViewGroup))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = cell(((ViewGroup) root).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
