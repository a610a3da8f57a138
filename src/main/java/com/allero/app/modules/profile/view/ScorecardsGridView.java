/*
 * Shows the scorecard feed as a three-column grid. It spaces items with an offset decoration and
 * loads further pages through the shared scroll listener.
 */
package com.allero.app.modules.profile.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;

import com.allero.R;

public class ScorecardsGridView extends ScorecardsFeedBaseView {

    public ScorecardsGridView(Context context) {
        super(context);
    }

    public ScorecardsGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScorecardsGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScorecardsGridView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initializeFeedView() {
        // With three columns, one 18-item page fills exactly six rows.
        feedView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(getContext(), R.dimen.grid_item_offset);
        feedView.addItemDecoration(itemDecoration);
        feedView.setAdapter(feedAdapter);
        feedView.setItemAnimator(new DefaultItemAnimator());
        // ScrollListener is an inner class of the base view, so it reads that view's pagination
        // fields and callback.
        feedView.addOnScrollListener(new ScrollListener());
    }
}
