package com.allero.model.stats;

public class StatsUtils {
    /**
     * Converts overs written as overs.balls into a decimal number of overs,
     * rounded to two places.
     * @param dec overs in overs.balls notation
     * @return overs as a decimal number
     */
    public static float fromSexaToDecimal(float dec) {
        // Example: 10.5 (10 overs, 5 balls) gives 10 + 0.5*10/6 = 10.8333, which rounds to 10.83.
        return round(((int) dec) + ((getDecimalPart(dec) * 10 / 6)), 2);
    }

    /**
     * Converts a decimal number of overs back into overs.balls notation.
     */
    public static float fromDecimalToSexa(float sexag) {
        return ((int)sexag) + (getDecimalPart(sexag) * 6 / 10);
    }

    public static float getDecimalPart(float num){
        return  ((num*10) - ((int)num*10))/10;
    }

    public static int getBallsFromHexadecimalOvers(float overs){
        // Example: 10.5 in overs.balls is 10*6 + 5 = 65 balls.
        return ((int)overs)*6 + ((int)(getDecimalPart(overs)*10));
    }

    public static float round(float value, int places) {
        // Negative places throws. For 10.8333 with places 2, round(1083.33) / 100 gives 10.83.
        if (places < 0) throw new IllegalArgumentException();

        long factor = (long) Math.pow(10, places);
        long tmp = Math.round(value * factor);
        return (float) tmp / factor;
    }
}
