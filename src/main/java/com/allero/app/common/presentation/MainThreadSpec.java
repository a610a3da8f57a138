package com.allero.app.common.presentation;

import android.os.Handler;
import android.os.Looper;

import me.lormelia.presentation.common.ThreadSpec;

public class MainThreadSpec implements ThreadSpec {
	private final Handler handler = new Handler(Looper.getMainLooper());

	@Override
	public void execute(Runnable action) {
		// Always posted, even from the main thread, so the action runs after the caller returns.
		handler.post(action);
	}
}
