/*
 * Lists the three scorecard display formats in tab order, each with the string and icon resource
 * ids for its label. fromIndex and the tabs view both use declaration order as the index, so
 * reordering the constants changes which tab each index picks.
 */
package com.allero.app.modules.profile.view;

import com.allero.R;

public enum ScorecardListFormatTab {

    STATS(R.string.stats_tab, R.drawable.statistics_grey_icon, false),
    SCORECARD_LIST(R.string.scorecard_list_tab, R.drawable.scorecard_grey_icon, false),
    SCORECARD_GRID(R.string.scorecard_grid_tab, R.drawable.grid_grey_icon, false);

    private final int nameResId;
    private final int iconResId;
    private boolean selected;

    ScorecardListFormatTab(int nameResId, int iconResId, boolean selected) {
        this.nameResId = nameResId;
        this.iconResId = iconResId;
        this.selected = false;
    }

    public static ScorecardListFormatTab fromIndex(int index) {
        // Any index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return ScorecardListFormatTab.values()[index];
    }

    public int getNameResId() {
        return nameResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
