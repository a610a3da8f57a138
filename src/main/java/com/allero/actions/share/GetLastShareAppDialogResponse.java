/*
 * Holds the two stored values and decides whether the share-app dialog is due.
 */
package com.allero.actions.share;

import java.util.Date;

public class GetLastShareAppDialogResponse {

    /**
     * Evaluated in int arithmetic: 1,296,000,000 ms, which still fits below the int limit.
     */
    private static long POPUP_INTERVAL = 1000 * 3600 * 24 * 15; //15 days in millis
    private boolean firstInningIsCreated;
    private long lastShareAppDialogTimestamp;

    public GetLastShareAppDialogResponse(boolean firstInningIsCreated, long lastShareAppDialogTimestamp) {
        this.firstInningIsCreated = firstInningIsCreated;
        this.lastShareAppDialogTimestamp = lastShareAppDialogTimestamp;
    }

    /**
     * True only with a first inning and more than fifteen days since the timestamp; e.g. a
     * timestamp of 0 gives true, yesterday gives false.
     */
    public boolean mustShowDialog(){

        boolean mustShow = true;
        boolean isInTime = (new Date().getTime() - lastShareAppDialogTimestamp <= POPUP_INTERVAL);

        if ( isInTime || !firstInningIsCreated){
            mustShow = false;
        }
        return mustShow;
    }
}
