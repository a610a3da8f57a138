package com.allero.model.tracking;

import com.allero.actions.tracking.ScreenTrackingConstants;

/**
 * One-way: send returns nothing, so callers get no delivery result.
 */
public interface TrackingDatasource {

	/**
	 * Sends a tracking event for the given screen.
	 *
	 * @param screenId the screen being tracked
	 */
	public void send(ScreenTrackingConstants screenId);
}
