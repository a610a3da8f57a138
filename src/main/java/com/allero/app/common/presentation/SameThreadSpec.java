/*
 * Runs the action on the calling thread, so execute returns only once it finishes.
 */
package com.allero.app.common.presentation;

import me.lormelia.presentation.common.ThreadSpec;

public class SameThreadSpec implements ThreadSpec {
	@Override
	public void execute(Runnable action) {
		action.run();
	}
}
