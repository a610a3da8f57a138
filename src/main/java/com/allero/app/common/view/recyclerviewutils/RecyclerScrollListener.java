package com.allero.app.common.view.recyclerviewutils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Scroll listener for lists and grids (any LinearLayoutManager) that reports each scroll with the
 * first visible position, the number of visible rows and the number of items.
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
		int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
		int visibleItemCount = layoutManager.getChildCount();
		int totalItemCount = layoutManager.getItemCount();
		onScroll(recyclerView, dx, dy, firstVisibleItem, visibleItemCount, totalItemCount);
	}

	/**
	 * True when the first item is shown whole at the top of the list, or the list is empty.
	 */
	protected boolean isScrollOnTop(RecyclerView recyclerView, int firstVisibleItem) {
		if (recyclerView.getChildCount() == 0) {
			return true;
		}
		return firstVisibleItem == 0
				&& recyclerView.getChildAt(0).getTop() >= recyclerView.getPaddingTop();
	}

	public abstract void onScroll(RecyclerView recyclerView, int dx, int dy, int firstVisibleItem,
			int visibleItemCount, int totalItemCount);
}
