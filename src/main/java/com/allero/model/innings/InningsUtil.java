package com.allero.model.innings;

import java.util.List;
import java.util.Random;

public class InningsUtil {

    /**
     * Determines if the given inning {@code value} is in the validRange, both
     * inclusive
     *
     * @param value      inning value
     * @param lowerBound validRange lower bound
     * @param upperBound validRange upper bound
     * @return true if the inning is in the given validRange, false otherwise
     */
    public static boolean isInRange(int value, int lowerBound, int upperBound){
        // Both bounds are inclusive. If lowerBound is greater than upperBound, the result is
        // always false.
        if (lowerBound <= value && value <= upperBound) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Determines one of the messages of the list based on a random generator.
     */
    public static CongratulationMessage calculateMessageForRange(final List<? extends CongratulationMessage> messageList) {
        // Builds a new generator on every call. The list must not be empty, because nextInt(0)
        // throws IllegalArgumentException.
        final Random rand = new Random();
        final int messageIdx = rand.nextInt(messageList.size());

        return messageList.get(messageIdx);
    }
}
