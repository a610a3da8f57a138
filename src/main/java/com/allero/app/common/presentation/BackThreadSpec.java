/*
 * Runs each action on a thread started per call, so execute returns without waiting for it.
 */
package com.allero.app.common.presentation;

import me.lormelia.presentation.common.ThreadSpec;

public class BackThreadSpec implements ThreadSpec {
	@Override
	public void execute(Runnable action) {
		Thread thread = new Thread(action);
		thread.start();
	}
}
