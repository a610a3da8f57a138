/*
 * Supplies chart titles and labels from string-array resources, chosen by innings kind (batting or
 * bowling) and by the caller's selected index. Each of the four arrays is read from Resources only
 * on first request and then cached in its field for the life of the instance.
 */
package com.allero.app.modules.profile.graphs;

import android.content.res.Resources;

import com.allero.R;
import com.allero.model.innings.InningKind;

public class DisplayChartTextUtils {

    private final Resources resources;

    private String[] battingYAxisTitles;
    private String[] bowlingYAxisTitles;
    private String[] battingCurrentLineLabels;
    private String[] bowlingCurrentLineLabels;

    public DisplayChartTextUtils(Resources resources) {
        this.resources = resources;
    }

    /**
     * For BATTING or BOWLING, returns the entry at selectedIndex, which must be within that
     * array's bounds. Any other kind falls through to null, and a null kind makes the switch
     * throw.
     */
    public String getYAxisTitle(InningKind kind, int selectedIndex) {
        switch (kind) {
            case BATTING:
                loadBattingYAxisTitleIfNull();
                return battingYAxisTitles[selectedIndex];
            case BOWLING:
                loadBowlingYAxisTitleIfNull();
                return bowlingYAxisTitles[selectedIndex];
        }
        return null;
    }

    public String getCurrentLineLabel(InningKind kind, int selectedIndex) {
        switch (kind) {
            case BATTING:
                loadBattingCurrentLineLabelIfNull();
                return battingCurrentLineLabels[selectedIndex];
            case BOWLING:
                loadBowlingCurrentLineLabelIfNull();
                return bowlingCurrentLineLabels[selectedIndex];
        }
        return null;
    }

    /**
     * The null check ensures the array is read only once. This applies to each of the four
     * loaders.
     */
    private void loadBattingYAxisTitleIfNull() {
        if (battingYAxisTitles == null) {
            battingYAxisTitles = resources.getStringArray(R.array.batting_y_axis_title);
        }
    }

    private void loadBowlingYAxisTitleIfNull() {
        if (bowlingYAxisTitles == null) {
            bowlingYAxisTitles = resources.getStringArray(R.array.bowling_y_axis_title);
        }
    }

    private void loadBattingCurrentLineLabelIfNull() {
        if (battingCurrentLineLabels == null) {
            battingCurrentLineLabels = resources.getStringArray(R.array.batting_current_value_label);
        }
    }

    private void loadBowlingCurrentLineLabelIfNull() {
        if (bowlingCurrentLineLabels == null) {
            bowlingCurrentLineLabels = resources.getStringArray(R.array.bowling_current_value_label);
        }
    }

    /**
     * Returns the same string resource whatever kind and position are passed in.
     */
    public String getTargetLineLabel(InningKind inningKind, int position) {
        return resources.getString(R.string.target_chart_line_label);
    }
}
