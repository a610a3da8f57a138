/*
 * Sends each Logger level to the matching Android Log call (debug, info, warning and error map to
 * d, i, w and e), using getClassName() as the tag; the overloads that take a Throwable pass it on
 * so its stack trace is logged with the message.
 */
package com.allero.app.common.domain.util;

import android.util.Log;

import com.allero.common.util.Logger;

public class AndroidLogger extends Logger {
	public AndroidLogger(String className) {
		super(className);
	}

	@Override
	public void debug(String msg) {
		Log.d(getClassName(), msg);
	}

	@Override
	public void debug(String msg, Throwable tr) {
		Log.d(getClassName(), msg, tr);
	}

	@Override
	public void info(String msg) {
		Log.i(getClassName(), msg);
	}

	@Override
	public void info(String msg, Throwable tr) {
		Log.i(getClassName(), msg, tr);
	}

	@Override
	public void warning(String msg) {
		Log.w(getClassName(), msg);
	}

	@Override
	public void warning(String msg, Throwable tr) {
		Log.w(getClassName(), msg, tr);
	}

	@Override
	public void error(String msg) {
		Log.e(getClassName(), msg);
	}

	@Override
	public void error(String msg, Throwable tr) {
		Log.e(getClassName(), msg, tr);
	}
}
