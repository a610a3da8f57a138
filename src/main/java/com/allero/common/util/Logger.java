/*
 * Abstract logging contract with debug, info, warning and error levels, each taking a message and
 * optionally a throwable. Subclasses read the class name stored at construction through
 * getClassName().
 */
package com.allero.common.util;

/**
 * Logging unit used to log events.
 */

public abstract class Logger {

    private final String className;

    public Logger(String className) {
        this.className = className;
    }

    protected String getClassName() {
        return className;
    }

    public abstract void debug(String message);

    public abstract void debug(String message, Throwable throwable);

    public abstract void info(String message);

    public abstract void info(String message, Throwable throwable);

    public abstract void warning(String message);

    public abstract void warning(String message, Throwable throwable);

    public abstract void error(String message);

    public abstract void error(String message, Throwable throwable);
}
