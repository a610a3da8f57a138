/*
 * Supplies the Logger implementation, building a new AndroidLogger for the given class name on
 * each call with nothing cached.
 */
package com.allero.app.common.domain.util;

import com.allero.common.util.Logger;
import com.allero.common.util.LoggerFactory;

public class AndroidLoggerFactory implements LoggerFactory {
	@Override
	public Logger createLoggerForClass(String className) {
		return new AndroidLogger(className);
	}
}
