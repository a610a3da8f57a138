/*
 * Checks the feed's display strings, built from the app's own string resources, for an inning's
 * result, its score and its match line. The result text adds a margin only when one is given, and
 * the score uses runs for batting and wickets for bowling.
 */
package com.allero.app.modules.feeds;

import android.app.Application;

import com.allero.app.modules.users.UserMessagesRetrieverImp;
import com.allero.model.innings.InningFormat;
import com.allero.model.innings.InningKind;
import com.allero.model.innings.InningResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DisplayFeedTextUtilsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both the utility and its message retriever read the same application resources, so the
     * expected texts are the app's own strings.
     */
    private final DisplayFeedTextUtils utils =
            new DisplayFeedTextUtils(app.getResources(), new UserMessagesRetrieverImp(app.getResources()));

    @Test
    public void battingInningWonByRuns() {
        // Runs 24 and wickets 0 pick the runs margin, giving "Won by 24 runs".
        assertEquals("Won by 24 runs", utils.getInningResultText(InningResult.WON, 24, 0));
        assertEquals("57 runs", utils.getGoalsText(InningKind.BATTING, 57, 0));
        assertEquals("T20", utils.getInningFormatText(InningFormat.T_TWENTY));
    }

    @Test
    public void bowlingInningLostByWickets() {
        // A one-wicket margin uses the singular, "1 wicket".
        assertEquals("Lost by 1 wicket", utils.getInningResultText(InningResult.LOSS, 0, 1));
        // For bowling the wickets argument (3) is shown and the 35 runs are left out.
        assertEquals("3 wickets", utils.getGoalsText(InningKind.BOWLING, 35, 3));
        assertEquals("Eagles vs Hawks", utils.getFacedTeams("Eagles", "Hawks"));
    }

    @Test
    public void resultWithoutMarginIsItsName() {
        assertEquals("Won", utils.getInningResultText(InningResult.WON, 0, 0));
        // A tie keeps only its name, even with a runs margin of 5 given.
        assertEquals("Tie", utils.getInningResultText(InningResult.TIE, 5, 0));
    }
}
