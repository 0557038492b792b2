/*
 * Static entry point that forwards every call to one BaseLogger created when the class loads, so
 * callers log without holding an instance. The level methods add nothing of their own, and only
 * errorAndThrow combines logging with a thrown exception.
 */
package com.melvirex.sdk.log;

public class Logger {
    /**
     * Private and assigned only here, so every static call goes to this one instance and shares
     * its tag.
     */
    private static BaseLogger delegate = new DefaultLogger();

    public static void trace(String aspect, String message) {
        delegate.trace(aspect, message);
    }

    public static void verbose(String aspect, String message) {
        delegate.verbose(aspect, message);
    }

    public static void debug(String aspect, String message) {
        // Goes through the debugMode gate, so nothing is written outside debug mode.
        delegate.debug(aspect, message);
    }

    public static void debugLog(String aspect, String message) {
        delegate.debugLog(aspect, message);
    }

    public static void info(String aspect, String message) {
        delegate.info(aspect, message);
    }

    public static void infoLog(String aspect, String message) {
        delegate.infoLog(aspect, message);
    }

    public static void warn(String aspect, String message) {
        delegate.warn(aspect, message);
    }

    public static void warnLog(String aspect, String message) {
        delegate.warnLog(aspect, message);
    }

    public static void error(String aspect, String message) {
        delegate.error(aspect, message);
    }

    public static void errorLog(String aspect, String message) {
        delegate.errorLog(aspect, message);
    }

    public static void trace(String aspect, String message, Throwable throwable) {
        delegate.trace(aspect, message, throwable);
    }

    public static void verbose(String aspect, String message, Throwable throwable) {
        delegate.verbose(aspect, message, throwable);
    }

    public static void debug(String aspect, String message, Throwable throwable) {
        delegate.debug(aspect, message, throwable);
    }

    public static void debugLog(String aspect, String message, Throwable throwable) {
        delegate.debugLog(aspect, message, throwable);
    }

    public static void info(String aspect, String message, Throwable throwable) {
        delegate.info(aspect, message, throwable);
    }

    public static void errorAndThrow(String aspect, String message, Throwable throwable) {
        // errorLog skips the debugMode check, so this line is written whenever logging is enabled;
        // a null throwable appears as ",logThrowable:null".
        errorLog(aspect, message + ",logThrowable:" + throwable);
        // Always throws with the throwable as the cause, so the method never returns normally.
        throw new RuntimeException(throwable);
    }
}
