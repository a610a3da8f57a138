/*
 * Drives the whole app from sign-up through one scorecard's life. It builds the team and the
 * 57-run batting inning with the AddInningJobTest helpers, then likes the scorecard and follows
 * the share intent to the PNG file it names. It then edits the runs to 75 and confirms the change
 * by reopening the scorecard from the profile. Finally it deletes the scorecard through a
 * confirmation dialog and checks that the profile falls back to its empty state.
 */
package com.allero.app.modules.innings.scorecards;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.modules.main.MainActivity;
import com.allero.app.modules.profile.view.ScorecardsListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static com.allero.app.modules.innings.create.AddInningJobTest.enter;
import static com.allero.app.modules.innings.create.AddInningJobTest.find;
import static com.allero.app.modules.innings.create.AddInningJobTest.openForm;
import static com.allero.app.modules.innings.create.AddInningJobTest.openWithTeam;
import static com.allero.app.modules.innings.create.AddInningJobTest.saveBatting;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A scorecard, opened after saving its inning and from the player's profile: liked, its image
 * shared, edited and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class ScorecardJobTest {

    @Test
    public void scorecardIsLikedSharedEditedAndDeleted() throws Exception {
        Activity main = AppDriver.signUp(AppDriver.start(), "scorecard-owner@allero.test");
        openWithTeam(main, "Strollers");
        // saveBatting hands back the scorecard screen that opens once the inning is saved, so the
        // social actions and menu are read from it.
        Activity scorecard = saveBatting(openForm(main, 0), "57");

        TextView like = (TextView) scorecard.findViewById(R.id.social_actions_like);
        AppDriver.click(like);
        assertEquals("1 like", like.getText().toString());

        shadowOf(scorecard).clickMenuItem(R.id.action_share_scorecard);
        AppDriver.settle();
        // The started activity is a chooser, and the actual send intent travels inside it as
        // EXTRA_INTENT.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.allero.files", image.getAuthority());
        // The Uri path begins with "/shared/". Removing the leading slash makes it a path relative
        // to the cache dir, so the file is read from cacheDir/shared/....
        byte[] png = Files.readAllBytes(new File(scorecard.getCacheDir(), image.getPath().replace("/shared/", "shared/")).toPath());
        // A PNG file starts with one signature byte followed by the ASCII letters "PNG", so bytes
        // 1 to 3 prove that a real image was written.
        assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));

        shadowOf(scorecard).clickMenuItem(R.id.action_edit_scorecard);
        Activity edit = AppDriver.next(scorecard);
        enter(edit, R.id.batting_runs, "75");
        AppDriver.click(edit.findViewById(R.id.inning_form_save));
        // The form only finishes when the save went through, so a refused edit fails here.
        assertTrue(edit.isFinishing());

        // The scorecard is reopened from the profile, not read off the old screen, so the 75 must
        // come from the saved data.
        scorecard = fromProfile(main);
        assertTrue(AppDriver.texts(scorecard.findViewById(R.id.container)).contains("75 runs\n"));

        shadowOf(scorecard).clickMenuItem(R.id.action_edit_scorecard);
        edit = AppDriver.next(scorecard);
        shadowOf(edit).clickMenuItem(R.id.action_delete_scorecard);
        AppDriver.settle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        main = AppDriver.next(edit);
        assertTrue(main instanceof MainActivity);
        assertTrue(ShadowToast.showedToast(main.getString(R.string.delete_scorecard_success)));
        // Null means the profile showed the add-first-inning text, which it does only once the
        // player has no scorecard left.
        assertNull(fromProfile(main));
    }

    /**
     * Opens the first scorecard of the player's profile list; null when it shows the player has none.
     */
    private static Activity fromProfile(Activity main) {
        AppDriver.click(main.findViewById(R.id.main_drawer_profile));
        Activity profile = AppDriver.next(main);
        // The empty-state text is checked first, so the list lookup and row click only run when
        // there is a scorecard to open.
        if (AppDriver.texts(profile.getWindow().getDecorView()).contains(profile.getString(R.string.add_first_inning_I))) {
            return null;
        }
        ScorecardsListView list = find(profile.getWindow().getDecorView(), ScorecardsListView.class);
        // The first row shown in the profile's feed list is the one opened.
        AppDriver.click(((RecyclerView) list.findViewById(R.id.feed_view)).getChildAt(0));
        return AppDriver.next(profile);
    }
}
