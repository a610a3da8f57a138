package com.allero.app.common.service;

import android.app.IntentService;

import com.allero.app.AlleRoApplication;

public abstract class InjectableService extends IntentService {
	public InjectableService(String name) {
		super(name);
	}

	@Override
	public void onCreate() {
		// Runs after super.onCreate(), so fields are filled before any intent is handled; the
		// application must be a AlleRoApplication or the cast throws.
		super.onCreate();
		((AlleRoApplication) getApplication()).inject(this);
	}
}
