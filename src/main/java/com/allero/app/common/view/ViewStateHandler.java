package com.allero.app.common.view;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Takes T which is an enum in order to control which views are visible and which are gone
 *
 * @param <T> the type of your enum
 */
public class ViewStateHandler<T extends Enum<T>> {
	private Map<T, List<View>> states = new HashMap<>();

	/**
	 * Add a view to a specific state
	 */
	public void addState(T state, View view) {
		List<View> stateViews = states.get(state);

		if (stateViews == null) {
			stateViews = new ArrayList<>();
		}

		// The list goes into the map before the view is added, but the map holds this same
		// instance, so the add still lands there.
		addState(state, stateViews);
		stateViews.add(view);
	}

	/**
	 * Add a group of views to a specific state
	 */
	public void addState(T state, List<View> views) {
		// Replaces any views already held for this state, and the caller's list is stored as is.
		states.put(state, views);
	}

	/**
	 * Call this in order to set the state to {@code state} state
	 */
	public void setState(T state) {
		// Views of the chosen state become VISIBLE and every other view becomes GONE. A view filed
		// under two states ends with whichever state the HashMap visits last.
		for (T keyState : states.keySet()) {
			List<View> viewStates = states.get(keyState);

			for (View view : viewStates) {
				int visibility = View.GONE;

				if (keyState.equals(state)) {
					visibility = View.VISIBLE;
				}

				view.setVisibility(visibility);
			}
		}
	}
}
