/*
 * Builds a horizontal row of equal-width tabs for choosing the innings kind, with a thin divider
 * between neighbouring tabs, and keeps their checked state in step. initialize must run once after
 * construction: it stores the listener, creates one InningTabView per entry of tabs, and checks
 * the starting tab. Clicks arrive from each tab view through onInningTabSelected, which first
 * tells the outside callback and then unchecks the other tabs. tabViews is looked up by each tab's
 * ordinal.
 */
package com.allero.app.modules.innings.create;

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
import com.allero.model.innings.InningKind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InningsTypeSelectionView extends LinearLayout implements InningTabView.Callback {

    /**
     * Total layout weight, shared evenly among the tabs; with the two tabs listed in init, each
     * gets 0.5.
     */
    private static final float WEIGHT_SUM = 1.0f;

    private Callback callback;

    private List<InningTab> tabs;
    /**
     * createTab fills this in the same order as tabs, so a lookup by ordinal works only while tabs
     * lists its values in ordinal order starting at zero.
     */
    private List<InningTabView> tabViews = new ArrayList<>();

    public InningsTypeSelectionView(Context context) {
        super(context);
        init();
    }

    public InningsTypeSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InningsTypeSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public InningsTypeSelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Every constructor calls this, so a view inflated from XML and a view built in code get the
     * same orientation, weight sum and tab list.
     */
    private void init() {
        setOrientation(HORIZONTAL);
        setWeightSum(WEIGHT_SUM);
        tabs = Arrays.asList(InningTab.BATTING,
                InningTab.BOWLING);
    }

    /**
     * Each call appends another set of tab views and dividers, so call it once per view; a null
     * selection falls back to batting.
     */
    public void initialize(Callback callback, InningKind selected) {
        if (selected == null) {
            selected = InningKind.BATTING;
        }
        this.callback = callback;
        int size = tabs.size();
        float tabWeight = WEIGHT_SUM / size;
        for (int i = 0; i < size; i++) {
            InningTab tab = tabs.get(i);
            createTab(tab, tabWeight);
            // A divider follows every tab except the last: with two tabs, only i = 0 adds one.
            boolean addDivider = i < (size - 1);
            if (addDivider) {
                addDivider();
            }
        }
        selectTab(selected);
    }


    /**
     * A matching tab is marked selected unless its kind is fielding or wicket keeping, in which
     * case it keeps its current state; every other tab has both its model flag and its view
     * cleared.
     */
    public void selectTab(InningKind inningTab) {
        for (InningTab tab : tabs) {
            InningTabView tabView = tabViews.get(getTabIndex(tab));
            if (tab.getInningKind().equals(inningTab)) {
                if (!tab.getInningKind().equals(InningKind.FIELDING) && !tab.getInningKind().equals(InningKind.WICKET_KEEPING)) {
                    tab.setSelected(true);
                    tabView.setChecked(true);
                }
            } else {
                tab.setSelected(false);
                tabView.setChecked(false);
            }
        }
    }

    private void createTab(InningTab tab, float tabWeight) {
        InningTabView tabView = new InningTabView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, tabWeight);
        tabView.setLayoutParams(layoutParams);
        tabView.initialize(tab, this);
        addView(tabView);
        tabViews.add(tabView);
    }

    private void addDivider() {
        Context context = getContext();
        View dividerView = new View(context);
        // Plain ViewGroup params carry no weight, so the divider keeps the fixed separator width
        // from resources while the tabs share the rest of the width.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                (int) getResources().getDimension(R.dimen.inning_type_taps_separator_size), ViewGroup.LayoutParams.MATCH_PARENT);
        dividerView.setLayoutParams(params);
        dividerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.inning_divider));
        addView(dividerView);
    }

    @Override
    public void onInningTabSelected(InningTab selectedTab) {
        // The listener set by initialize is told first, even for fielding and wicket keeping,
        // which leave the other tabs' checked state unchanged.
        Log.d("TAB", "selected tab: " + selectedTab);
        callback.onInningTabSelected(selectedTab);
        if (!selectedTab.equals(InningTab.FIELDING) && !selectedTab.equals(InningTab.WICKET_KEEPING)) {
            updateTabs(selectedTab);
        }
    }

    /**
     * Returns the first tab whose selected flag is set, or null when no tab's flag is set.
     */
    public InningTab getSelectedTab() {
        for (InningTab tab : tabs) {
            if (tab.isSelected()) {
                return tab;
            }
        }
        return null;
    }

    /**
     * Only the views of the other tabs are unchecked; the InningTab selected flags that
     * getSelectedTab reads are left as they are.
     */
    private void updateTabs(InningTab selectedTab) {
        for (InningTab tab : tabs) {
            if (!tab.equals(selectedTab)) {
                InningTabView tabView = tabViews.get(getTabIndex(tab));
                tabView.setChecked(false);
            }
        }
    }

    private int getTabIndex(InningTab tab) {
        return tab.ordinal();
    }

    public interface Callback {
        void onInningTabSelected(InningTab tab);
    }
}
