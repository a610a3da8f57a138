/*
 * Tests the two validators the inning form's save depends on, apart from the save itself. The
 * result validator reads three form views: the result spinner and the two margin fields. It fails
 * with a toast when a won or lost result has neither margin, and any other result passes without
 * one. The wickets validator takes plain strings, first the wickets total and then six dismissal
 * counts. It fails when the filled counts do not add up to the total, whether short or over. It
 * passes when either the total or the whole breakdown is empty.
 */
package com.allero.app.modules.innings.create;

import android.app.Activity;
import android.content.Context;

import com.allero.R;
import com.allero.app.AppDriver;
import com.allero.app.common.view.error.ToastErrorDrawer;
import com.allero.app.common.view.widgets.FormSpinnerView;
import com.allero.app.common.view.widgets.NumberIntFormEditTextView;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningResult;
import com.allero.model.teams.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.allero.app.modules.innings.create.AddInningJobTest.choose;
import static com.allero.app.modules.innings.create.AddInningJobTest.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the inning forms that the save button rests on: a won or lost result needs a
 * margin, and the dismissals must add up to the wickets.
 */
@RunWith(RobolectricTestRunner.class)
public class InningFormRulesTest {

    @Test
    public void aWonOrLostResultNeedsAMargin() {
        AppDriver.start();
        // The bowling form is built straight from its intent with team 1, skipping the main
        // screen's section.
        Activity form = Robolectric.buildActivity(CreateInningActivity.class, CreateInningActivity.createIntent(
                RuntimeEnvironment.getApplication(), InningKind.BOWLING, new Team(1, "Strollers"))).setup().get();
        // The validator is wired to the form's own views, so changes made with choose and enter
        // are what it reads.
        InningResultValidator validator = new InningResultValidator(
                (FormSpinnerView) form.findViewById(R.id.bowling_result),
                (NumberIntFormEditTextView) form.findViewById(R.id.bowling_by_runs),
                (NumberIntFormEditTextView) form.findViewById(R.id.bowling_by_wkts), new ToastErrorDrawer());

        // The result kind is used as the spinner position.
        choose(form, R.id.bowling_result, InningResult.LOSS.getKind());
        assertFalse(validator.validate());
        assertEquals(form.getString(R.string.inning_result_validation_error), ShadowToast.getTextOfLatestToast());
        // A wickets margin of 4 is enough on its own, with the runs margin left empty.
        enter(form, R.id.bowling_by_wkts, "4");
        assertTrue(validator.validate());

        // The margin is cleared first so that the draw is shown to pass with no margin at all.
        enter(form, R.id.bowling_by_wkts, "");
        choose(form, R.id.bowling_result, InningResult.DRAW.getKind());
        assertTrue(validator.validate());
    }

    @Test
    public void theDismissalsMustAddUpToTheWickets() {
        Context context = RuntimeEnvironment.getApplication();
        ToastErrorDrawer drawer = new ToastErrorDrawer();

        // A total of 3 against a breakdown of 1 + 1 = 2 comes up short and fails.
        assertFalse(new BowlingWicketsValidator("3", "1", "1", "", "", "", "", drawer, context).validate());
        assertEquals(context.getString(R.string.bowling_wickets_validation_error), ShadowToast.getTextOfLatestToast());
        // 1 + 1 + 1 = 3 is more than the total of 2, so this fails as well.
        assertFalse(new BowlingWicketsValidator("2", "1", "1", "1", "", "", "", drawer, context).validate());
        // The counts may sit in any of the six slots: 1 + 1 + 1 = 3 matches the total and passes.
        assertTrue(new BowlingWicketsValidator("3", "1", "1", "", "1", "", "", drawer, context).validate());
        // No breakdown, or no wickets, leaves nothing to add up.
        assertTrue(new BowlingWicketsValidator("3", "", "", "", "", "", "", drawer, context).validate());
        // An empty total with a breakdown of 2 also passes.
        assertTrue(new BowlingWicketsValidator("", "2", "", "", "", "", "", drawer, context).validate());
    }
}
