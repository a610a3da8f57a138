package com.allero.app.modules.innings.scorecards;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.allero.R;
import com.allero.app.modules.Navigator;
import com.allero.app.modules.innings.create.BowlingFormFragment;
import com.allero.model.innings.InningKind;
import com.allero.presentation.modules.users.UserPresentationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The Navigator's scorecard and edit intents open their screens as the app joins them: the full
 * scorecard fragment with its views, and the bowling form in edition mode for the same inning.
 */
@RunWith(RobolectricTestRunner.class)
public class ScorecardScreensTest {

    @Test
    public void navigatorOpensScorecardAndItsEditForm() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Navigator navigator = new Navigator();

        navigator.goToScorecard(from, new UserPresentationModel(1, "Ann", "Lee", null), 5,
                InningKind.BOWLING, false, false);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ScorecardActivity scorecard = Robolectric.buildActivity(ScorecardActivity.class, intent).setup().get();
        Fragment full = scorecard.getSupportFragmentManager().findFragmentByTag(FullScorecardFragment.TAG);
        assertTrue(full instanceof FullScorecardFragment);
        assertEquals(5, full.getArguments().getInt("inning_id"));
        assertNotNull(scorecard.findViewById(R.id.bowling_scorecard));

        navigator.goToEditScorecard(scorecard, 5, InningKind.BOWLING);
        intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EditScorecardActivity edit = Robolectric.buildActivity(EditScorecardActivity.class, intent).setup().get();
        Fragment form = edit.getSupportFragmentManager().findFragmentByTag(BowlingFormFragment.TAG);
        assertTrue(form instanceof BowlingFormFragment);
        assertTrue(form.getArguments().getBoolean("edition_mode"));
        assertEquals(5, form.getArguments().getInt("inning_external_id"));
    }
}
