/*
 * Supplies loggers backed by java.util.logging, with a new wrapper on each call.
 */
package com.allero.common.util;

public class JavaLoggerFactory implements LoggerFactory {

    @Override
    public Logger createLoggerForClass(String className) {
        return new JavaLogger(className);
    }
}
