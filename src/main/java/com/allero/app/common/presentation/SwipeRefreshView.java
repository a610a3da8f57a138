/*
 * Lets presenting code turn a screen's swipe-to-refresh gesture off and back on.
 */
package com.allero.app.common.presentation;

public interface SwipeRefreshView {
	void disableSwipeRefresh();

	void enableSwipeRefresh();
}
