/*
 * Builds one vertical, centred tab that shows an icon above a name for a ScorecardListFormatTab.
 * initialize must run before setChecked or a click, because both use the tab; it also starts the
 * tab unchecked. A click checks the tab and then tells the callback, so unchecking the other tabs
 * is left to the caller.
 */
package com.allero.app.modules.profile.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allero.R;

/**
 * One tab of ProfileScorecardsTabsView: the icon and name of a ScorecardListFormatTab. A tap
 * checks it and tells the Callback.
 */
public class ListFormatTabView extends LinearLayout implements View.OnClickListener {

    private ScorecardListFormatTab tab;
    private Callback callback;
    private ImageView iconView;
    private TextView nameView;

    public ListFormatTabView(Context context) {
        super(context);
        init();
    }

    public ListFormatTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors build the two children here, so initialize only has to fill them.
     */
    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(getContext());
        nameView = new TextView(getContext());
        nameView.setGravity(Gravity.CENTER);
        addView(iconView);
        addView(nameView);
        setOnClickListener(this);
    }

    public void initialize(ScorecardListFormatTab tab, Callback callback) {
        this.tab = tab;
        this.callback = callback;
        iconView.setImageResource(tab.getIconResId());
        nameView.setText(tab.getNameResId());
        setChecked(false);
    }

    public void setChecked(boolean checked) {
        // The model's selected flag and the view's selected state are kept in step. Icon and text
        // take the brand colour when checked and the divider colour otherwise.
        tab.setSelected(checked);
        setSelected(checked);
        int color = ContextCompat.getColor(getContext(), checked ? R.color.brand_color : R.color.inning_divider);
        nameView.setTextColor(color);
        iconView.setColorFilter(color);
    }

    @Override
    public void onClick(View v) {
        // The tab is checked first, so it is already marked selected when the callback receives
        // it.
        setChecked(true);
        callback.onListFormatTabSelected(tab);
    }

    public interface Callback {

        void onListFormatTabSelected(ScorecardListFormatTab selectedTab);
    }
}
