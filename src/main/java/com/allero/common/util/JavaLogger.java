/*
 * Implements the abstract logging contract on top of java.util.logging, using one underlying
 * logger looked up by the class name given at construction. Each method forwards the message, and
 * the throwable when one is given, at a fixed level.
 */
package com.allero.common.util;

import java.util.logging.Level;

public class JavaLogger extends Logger {

    /**
     * Debug maps to FINE, which the default java.util.logging configuration does not output
     * because its threshold is INFO.
     */
    private static final Level DEBUG_LEVEL = Level.FINE;
    private static final Level INFO_LEVEL = Level.INFO;
    private static final Level WARNING_LEVEL = Level.WARNING;
    private static final Level ERROR_LEVEL = Level.SEVERE;

    private final java.util.logging.Logger logger;

    public JavaLogger(String className) {
        super(className);
        // getLogger returns the same shared instance for equal names, so every wrapper made for
        // one class shares its level and handlers.
        logger = java.util.logging.Logger.getLogger(getClassName());
    }

    @Override
    public void debug(String message) {
        logger.log(DEBUG_LEVEL, message);
    }

    @Override
    public void debug(String message, Throwable throwable) {
        logger.log(DEBUG_LEVEL, message, throwable);
    }

    @Override
    public void info(String message) {
        logger.log(INFO_LEVEL, message);
    }

    @Override
    public void info(String message, Throwable throwable) {
        logger.log(INFO_LEVEL, message, throwable);
    }

    @Override
    public void warning(String message) {
        logger.log(WARNING_LEVEL, message);
    }

    @Override
    public void warning(String message, Throwable throwable) {
        logger.log(WARNING_LEVEL, message, throwable);
    }

    @Override
    public void error(String message) {
        logger.log(ERROR_LEVEL, message);
    }

    @Override
    public void error(String message, Throwable throwable) {
        logger.log(ERROR_LEVEL, message, throwable);
    }
}
