/*
 * Checks that BowlingScorecardView, given a Bowling wrapped in a BowlingScorecard, writes each
 * value into the labeled child view with that id, on a real activity built by Robolectric. Each
 * value is then read back through valueOf.
 */
package com.allero.app.modules.innings.scorecards;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.allero.R;
import com.allero.model.innings.Bowling;
import com.allero.model.innings.InningCaughtAt;
import com.allero.model.innings.scorecards.BowlingScorecard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.LinkedList;

import static org.junit.Assert.assertEquals;

/**
 * A bowling scorecard with two catches fills the first two caught-at slots with their fielding
 * positions and hides the other eight; overs and economy show their computed values.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BowlingScorecardViewTest {

    @Test
    public void showsOneCaughtAtSlotPerCatchAndHidesTheRest() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BowlingScorecardView view = new BowlingScorecardView(activity);
        LinkedList<InningCaughtAt> caughtAt = new LinkedList<>();
        // The second constant is added before the first, so the slots have to follow the list's
        // order and not the enum's order.
        caughtAt.add(InningCaughtAt.values()[1]);
        caughtAt.add(InningCaughtAt.values()[0]);
        // An overs value of 3.4 is read as 3 overs and 4 balls. The caught count matches the two
        // entries in the list, so slots 1 and 2 are filled and slots 3 to 10 are left hidden.
        Bowling bowling = new Bowling.Builder().overs(3.4f).runs(30).wickets(2).caught(2)
                .caughtAtList(caughtAt).build();

        view.setData(new BowlingScorecard(bowling));

        // The array is indexed by each catch's getKind(), which is how the expected label for a
        // slot is found.
        String[] positions = activity.getResources().getStringArray(R.array.inning_caught_at);
        assertEquals(positions[caughtAt.get(0).getKind()], valueOf(view, R.id.scorecard_bowling_caught_at_1));
        assertEquals(positions[caughtAt.get(1).getKind()], valueOf(view, R.id.scorecard_bowling_caught_at_2));
        assertEquals(View.VISIBLE, view.findViewById(R.id.scorecard_bowling_caught_at_2).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.scorecard_bowling_caught_at_3).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.scorecard_bowling_caught_at_10).getVisibility());
        assertEquals("3.4", valueOf(view, R.id.scorecard_bowling_overs));
        // 30 runs in 3 overs and 4 balls: 30 / 3.667.
        assertEquals("8.18", valueOf(view, R.id.scorecard_bowling_econ_rate));
    }

    private static String valueOf(View view, int id) {
        // Each slot is a compound view, and its text sits in the labeled_inning_value_value child;
        // the cast expects that child to be a TextView.
        TextView value = (TextView) view.findViewById(id).findViewById(R.id.labeled_inning_value_value);
        return value.getText().toString();
    }
}
