/*
 * Checks two InningsUtil helpers: isInRange treats both bounds as inclusive and matches nothing
 * when the lower bound is above the upper, and calculateMessageForRange returns one of the
 * messages it is given.
 */
package com.allero.model.innings;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InningsUtilTest {

    @Test
    public void rangeIncludesBothBounds() {
        assertTrue(InningsUtil.isInRange(50, 50, 99));
        assertTrue(InningsUtil.isInRange(99, 50, 99));
        assertFalse(InningsUtil.isInRange(49, 50, 99));
        assertFalse(InningsUtil.isInRange(100, 50, 99));
    }

    @Test
    public void reversedBoundsMatchNothing() {
        assertFalse(InningsUtil.isInRange(60, 99, 50));
    }

    @Test
    public void messageIsPickedFromTheGivenList() {
        List<Batting.BattingMsg> messages =
                Arrays.asList(Batting.BattingMsg.WELL_BATTED, Batting.BattingMsg.WELL_PLAYED);
        // Twenty calls, so a message from outside the list on any one of them fails the test.
        for (int i = 0; i < 20; i++) {
            assertTrue(messages.contains(InningsUtil.calculateMessageForRange(messages)));
        }
    }
}
