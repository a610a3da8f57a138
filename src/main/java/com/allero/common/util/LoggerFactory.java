package com.allero.common.util;

/**
 * Creates Logger for class. Platform specific should be used.
 *
 * @see Logger
 */

public interface LoggerFactory {

    Logger createLoggerForClass(String className);
}
