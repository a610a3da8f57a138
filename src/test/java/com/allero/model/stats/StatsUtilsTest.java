/*
 * Pins StatsUtils' conversions between overs.balls, decimal overs and ball counts, and its half-up
 * rounding to a given number of places.
 */
package com.allero.model.stats;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * Overs are written overs.balls (six balls an over); stats work on decimal overs and ball counts.
 */
public class StatsUtilsTest {

    @Test
    public void oversAndBallsBecomeDecimalOversRoundedToTwoPlaces() {
        // 10.5 is 10 overs and 5 balls: 10 + 5/6 = 10.833..., rounded to 10.83; 4.3 gives 4 + 3/6
        // = 4.5.
        assertEquals(10.83f, StatsUtils.fromSexaToDecimal(10.5f), 0.0001f);
        assertEquals(4.5f, StatsUtils.fromSexaToDecimal(4.3f), 0.0001f);
        assertEquals(7f, StatsUtils.fromSexaToDecimal(7f), 0.0001f);
    }

    @Test
    public void decimalOversGoBackToOversAndBalls() {
        assertEquals(4.3f, StatsUtils.fromDecimalToSexa(4.5f), 0.0001f);
    }

    @Test
    public void ballsAreCountedFromOversAndBalls() {
        // Ten whole overs of six balls plus five: 10 * 6 + 5 = 65.
        assertEquals(65, StatsUtils.getBallsFromHexadecimalOvers(10.5f));
        assertEquals(6, StatsUtils.getBallsFromHexadecimalOvers(1f));
        assertEquals(3, StatsUtils.getBallsFromHexadecimalOvers(0.3f));
    }

    @Test
    public void roundsHalfUpAndRejectsNegativePlaces() {
        assertEquals(2.35f, StatsUtils.round(2.345f, 2), 0.0001f);
        assertEquals(3f, StatsUtils.round(2.5f, 0), 0.0001f);
        try {
            StatsUtils.round(1f, -1);
            // Reached only when the negative place count throws no IllegalArgumentException.
            org.junit.Assert.fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
