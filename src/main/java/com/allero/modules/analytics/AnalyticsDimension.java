/*
 * Gives each custom analytics dimension its slot index, 1 through 12, which the analytics builders
 * pass to setCustomDimension through getDimenIndex.
 */
package com.allero.modules.analytics;

public enum AnalyticsDimension {

    INNING_CATEGORY(1),
    INNING_DATE(2),
    MATCH_MONTH(3),
    MATCH_YEAR(4),

    INSTALL_SOURCE(5),
    INSTALL_DATE(6),
    INSTALL_CAMPAIGN(7),
    INSTALL_MEDIUM(8),
    INSTALL_TERM(9),
    INSTALL_CONTENT(10),

    USER_ACCESS(11),
    USER_ID(12);

    private final int dimenIndex;

    AnalyticsDimension(final int value) {
        dimenIndex = value;
    }

    public int getDimenIndex() {
        return dimenIndex;
    }
}
