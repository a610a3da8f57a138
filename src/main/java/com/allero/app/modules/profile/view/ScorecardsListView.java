/*
 * Shows the scorecard feed as a single vertical column, using the same adapter, item animator and
 * paging scroll listener as the grid form but no item spacing.
 */
package com.allero.app.modules.profile.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class ScorecardsListView extends ScorecardsFeedBaseView {

    public ScorecardsListView(Context context) {
        super(context);
    }

    public ScorecardsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScorecardsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScorecardsListView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initializeFeedView() {
        // A LinearLayoutManager is vertical by default, so each item takes a full row.
        feedView.setLayoutManager(new LinearLayoutManager(getContext()));
        feedView.setAdapter(feedAdapter);
        feedView.setItemAnimator(new DefaultItemAnimator());
        feedView.addOnScrollListener(new ScrollListener());
    }
}
