/*
 * Result of a stats query: the stat plus a trial flag, which the one-argument constructor sets to
 * false.
 */
package com.allero.actions.stats;

import com.allero.model.stats.BaseStat;

public class GetStatsResponse {

    private final BaseStat stat;
    private final boolean trial;

    public GetStatsResponse(BaseStat stat) {
        this(stat, false);
    }

    public GetStatsResponse(BaseStat stat, boolean trial) {
        this.stat = stat;
        this.trial = trial;
    }

    public BaseStat getStat() {
        return stat;
    }

    public boolean isTrial() {
        return trial;
    }
}
