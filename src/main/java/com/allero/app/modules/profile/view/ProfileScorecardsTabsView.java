/*
 * Builds a horizontal strip of three equal-width format tabs, separated by thin divider views, and
 * passes tab picks on to a Callback. The constructors only set the orientation, the weight sum and
 * the tab order. initialize must run next: it creates the tab views and dividers and checks the
 * starting tab. A pick made in a ListFormatTabView comes back through onListFormatTabSelected,
 * which tells the outer callback first and then unchecks every other tab. Tab views are looked up
 * by enum ordinal, so the list order and the enum declaration order must stay the same.
 */
package com.allero.app.modules.profile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allero.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileScorecardsTabsView extends LinearLayout implements ListFormatTabView.Callback {

    /**
     * Total weight that initialize splits evenly among the tabs, so they share whatever width the
     * fixed-width dividers leave.
     */
    private static final float WEIGHT_SUM = 1f;
    private List<ScorecardListFormatTab> tabs;
    /**
     * Holds only tab views, never dividers, in creation order, so entry i is the i-th tab even
     * though its child index in this layout is 2*i.
     */
    private List<ListFormatTabView> tabViews = new ArrayList<>();
    private Callback callback;

    public ProfileScorecardsTabsView(Context context) {
        super(context);
        init();
    }

    public ProfileScorecardsTabsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileScorecardsTabsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfileScorecardsTabsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setWeightSum(WEIGHT_SUM);
        tabs = Arrays.asList(ScorecardListFormatTab.STATS,
                ScorecardListFormatTab.SCORECARD_LIST,
                ScorecardListFormatTab.SCORECARD_GRID);
    }

    /**
     * Must run once before selectTab or any tab pick, since both read tabViews and callback; a
     * second call would append a second set of tabs.
     */
    public void initialize(Callback callback, ScorecardListFormatTab selected) {
        this.callback = callback;

        int tabCount = tabs.size();
        // With three tabs, each gets a weight of 1/3, about 0.333.
        float tabWeight = WEIGHT_SUM / tabCount;
        int i = 0;
        for (ScorecardListFormatTab tab : tabs) {
            createTab(tab, tabWeight);
            // dividers go only between tabs, not after the last one
            boolean lastTab = i < tabCount - 1;
            if (lastTab) {
                addDivider();
            }
            i++;
        }

        selectTab(selected);
    }

    public void selectTab(ScorecardListFormatTab formatTab) {
        for (ScorecardListFormatTab tab : tabs) {
            // Throws IndexOutOfBoundsException if initialize has not yet filled tabViews.
            ListFormatTabView tabView = tabViews.get(getTabIndex(tab));
            if (tab.equals(formatTab)) {
                tabView.setChecked(true);
            } else {
                tabView.setChecked(false);
            }
        }
    }

    private void createTab(ScorecardListFormatTab tab, float tabWeight) {
        ListFormatTabView tabView = new ListFormatTabView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT, tabWeight);
        tabView.setLayoutParams(layoutParams);
        // Passes this view as the tab's callback, so taps on the tab come back through
        // onListFormatTabSelected.
        tabView.initialize(tab, this);
        addView(tabView);
        tabViews.add(tabView);
    }

    private void addDivider() {

        Context context = getContext();
        View dividerView = new View(context);
        // The divider has a fixed width from this dimension and no weight, so it takes no share of
        // WEIGHT_SUM.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) getResources()
                .getDimension(R.dimen.inning_type_taps_separator_size),
                ViewGroup.LayoutParams.MATCH_PARENT);
        dividerView.setLayoutParams(params);
        dividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.inning_divider));
        addView(dividerView);
    }

    @Override
    public void onListFormatTabSelected(ScorecardListFormatTab selectedTab) {

        Log.d("TAB", "selected tab: " + selectedTab);
        // The outer callback hears of the pick before the other tabs are unchecked; callback stays
        // null until initialize runs.
        callback.onListFormatTabSelected(selectedTab);
        updateTabs(selectedTab);
    }

    private void updateTabs(ScorecardListFormatTab selectedTab) {
        for (ScorecardListFormatTab tab : tabs) {
            // Only the other tabs are cleared; the picked tab's own checked state is not changed
            // here.
            if (!tab.equals(selectedTab)) {
                tabViews.get(getTabIndex(tab)).setChecked(false);
            }
        }
    }

    /**
     * The ordinal equals the position in tabViews only because tabs lists the constants in
     * declaration order and createTab appends in that same order.
     */
    private int getTabIndex(ScorecardListFormatTab tab) {
        return tab.ordinal();
    }

    public interface Callback {

        void onListFormatTabSelected(ScorecardListFormatTab selectedTab);
    }
}
