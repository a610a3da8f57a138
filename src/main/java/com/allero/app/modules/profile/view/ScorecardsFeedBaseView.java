/*
 * Shared base for paged scorecard feeds. It inflates one layout holding a RecyclerView, an empty
 * view and a progress view, and shows one of them at a time through a ViewStateHandler. Subclasses
 * only choose the layout manager, in initializeFeedView. The owner calls initialize with a
 * callback and an adapter, then drives the feed with setWorking, unsetWorking,
 * refreshScorecardsFeed and addMoreScorecards. While the user scrolls, ScrollListener asks the
 * callback for the next page once the last item is visible, more pages exist and no load is
 * running; lastPage stops the same page from being requested twice.
 */
package com.allero.app.modules.profile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.BindColor;
import butterknife.ButterKnife;

import com.allero.R;
import com.allero.app.common.view.ViewStateHandler;
import com.allero.app.common.view.recyclerviewutils.ItemRecyclerAdapterAdapter;
import com.allero.app.common.view.recyclerviewutils.RecyclerScrollListener;
import com.allero.app.modules.home.adapter.FeedItemRecyclerAdapter;
import com.allero.model.feeds.FeedItem;
import com.allero.model.innings.scorecards.Scorecard;

import java.util.List;

public abstract class ScorecardsFeedBaseView extends FrameLayout implements FeedItemRecyclerAdapter.Callback {

    /**
     * Items per page; ScrollListener divides the item count by this to work out the next page
     * number.
     */
    private static final int PAGE_SIZE = 18;

    private Callback callback;

    ItemRecyclerAdapterAdapter feedAdapter;

    @Bind(R.id.scorecards_feed_empty_view)
    View scorecardsGridEmptyView;

    @Bind(R.id.feed_view)
    RecyclerView feedView;

    @Bind(R.id.feed_container)
    RelativeLayout feedContainer;

    @Bind(R.id.progressBar_container)
    RelativeLayout progressBarContainer;

    @Bind(R.id.progressBar)
    ProgressBar progressBar;

    @BindColor(R.color.brand_color)
    int brandColor;

    /**
     * Set on each feed update from the caller; while it is false, scrolling never asks for another
     * page.
     */
    private boolean hasMore;
    /**
     * Highest page number already requested; resetPagination sets it to 1, treating the first page
     * as already loaded.
     */
    private int lastPage;
    /**
     * Toggled by setWorking and unsetWorking so that no page is requested while a load is under
     * way.
     */
    private boolean isWorking = false;
    private ViewStateHandler<ScorecardsFeedViewState> scorecardsViewState;

    public ScorecardsFeedBaseView(Context context) {
        super(context);
        init();
    }

    public ScorecardsFeedBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScorecardsFeedBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScorecardsFeedBaseView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        // Binding must follow inflation, and the progress bar tint must follow binding, since both
        // read views that exist only after these steps.
        inflate(getContext(), R.layout.scorecard_list_view, this);
        ButterKnife.bind(this);

        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        indeterminateDrawable.setColorFilter(brandColor, PorterDuff.Mode.SRC_IN);
        // A clickable FrameLayout consumes touches, so they do not fall through to views behind
        // it.
        setClickable(true);
    }

    public void initialize(Callback callback, ItemRecyclerAdapterAdapter adapter) {
        this.callback = callback;
        this.feedAdapter = adapter;

        resetPagination();

        // The adapter is stored first because initializeFeedView hands feedAdapter to the
        // RecyclerView.
        initializeFeedView();
        // The state handler exists only from this point, so setWorking, setEmpty and the feed
        // updates must not run before initialize.
        scorecardsViewState = new ViewStateHandler<>();
        scorecardsViewState.addState(ScorecardsFeedViewState.NONE, progressBarContainer);
        scorecardsViewState.addState(ScorecardsFeedViewState.EMPTY, scorecardsGridEmptyView);
        scorecardsViewState.addState(ScorecardsFeedViewState.LIST, feedContainer);
        scorecardsViewState.setState(ScorecardsFeedViewState.NONE);

    }

    public abstract void initializeFeedView();

    class ScrollListener extends RecyclerScrollListener {

        @Override
        public void onScroll(RecyclerView recyclerView, int dx, int dy,
                int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
            int pageSize = getPageSize();
            if (isScrollOnTop(recyclerView, firstVisibleItem)) {
                callback.enableParentScrollView();
            }
            // Needs at least one full page (18 items), the last item on screen, more pages
            // available and no load running.
            if (totalItemCount > pageSize - 1 && lastVisibleItem == totalItemCount - 1 && hasMore && !isWorking) {
                Log.d(getClass().getSimpleName(), "Page number: " + String.valueOf(totalItemCount / 1));
                // Example with a page size of 18: at 18 items, with the last visible position at
                // 17, nextPage is 18/18+1 = 2; lastPage is 1, so page 2 is requested and lastPage
                // becomes 2.
                int nextPage = totalItemCount / pageSize + 1;
                Log.d(getClass().getSimpleName(), "Next page: " + nextPage + "; lastPage: " + lastPage);
                // this page was already requested
                if (nextPage > 0 && nextPage <= lastPage) {
                    // At 18 items again, or at 20 items where 20/18+1 is also 2, the result is not
                    // above lastPage and nothing is sent; the next request comes at 36 items, for
                    // page 3.
                    return;
                }
                lastPage = nextPage;
                Log.d(getClass().getSimpleName(), "Asking for Next page");
                callback.onGetNextScorecardPage(nextPage);
            }
        }
    }

    public Callback getCallback() {
        return callback;
    }

    @Override
    public void onFeedItemClicked(FeedItem item) {
        getCallback().onScorecardSelected(null);
    }

    @Override
    public void onScorecardUserSelected(FeedItem item) {
        getCallback().onUserSelected(item);
    }

    public void resetPagination() {
        hasMore = true;
        lastPage = 1;
    }

    /**
     * Shows the progress view and blocks page requests until unsetWorking is called.
     */
    public void setWorking() {
        isWorking = true;
        scorecardsViewState.setState(ScorecardsFeedViewState.NONE);
    }

    public void unsetWorking() {
        isWorking = false;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public void addMoreScorecards(List<FeedItem> feed, boolean hasMore) {

        this.hasMore = hasMore;

        feedAdapter.addAll(feed);
        int itemsSize = feedAdapter.getItemCount();
        // The count is read after addAll, so with 18 items shown and 18 added it is 36, and
        // positions 18 to 35 are reported as inserted.
        feedAdapter.notifyItemRangeInserted(itemsSize - feed.size(), feed.size());
        scorecardsViewState.setState(ScorecardsFeedViewState.LIST);
    }

    public void refreshScorecardsFeed(List<FeedItem> feed, boolean hasMore) {

        this.hasMore = hasMore;
        feedAdapter.set(feed);
        // Uses a full refresh because the whole list is replaced; lastPage is left as it is, and
        // only resetPagination resets it.
        feedAdapter.notifyDataSetChanged();

        // An empty feed shows the empty view instead of the list.
        if (feed.isEmpty()) {
            scorecardsViewState.setState(ScorecardsFeedViewState.EMPTY);
        } else {
            scorecardsViewState.setState(ScorecardsFeedViewState.LIST);
        }
    }

    public void resetScorecardsFeed() {
        scorecardsViewState.setState(ScorecardsFeedViewState.NONE);

    }

    public void setEmpty() {
        scorecardsViewState.setState(ScorecardsFeedViewState.EMPTY);
    }

    public interface Callback {

        void enableParentScrollView();

        void onScorecardSelected(Scorecard scorecard);

        void onUserSelected(FeedItem scorecard);

        void onGetNextScorecardPage(int page);
    }

    /**
     * In initialize, NONE is registered with the progress container, EMPTY with the empty view and
     * LIST with the feed container.
     */
    enum ScorecardsFeedViewState {
        NONE, EMPTY, LIST
    }
}
