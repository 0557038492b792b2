/*
 * Gives each subclass a set of level methods that forward to one AndroidLogger built with the
 * subclass's tag. The two-argument forms pass a null throwable, and the forms that take a
 * throwable cover only trace through info.
 */
package com.melvirex.sdk.log;

public abstract class BaseLogger {
    private AndroidLogger logger = null;

    public BaseLogger() {
        // getTag runs during this superclass constructor, before subclass fields are initialized,
        // so an override must not depend on instance fields or it will see their default values.
        this.logger = new AndroidLogger(getTag());
    }

    public abstract String getTag();

    public void trace(String aspect, String message) {
        // No throwable is attached, and AndroidLogger still applies its enabled and debugMode
        // gates.
        this.logger.trace(aspect, message, null);
    }

    public void verbose(String aspect, String message) {
        this.logger.verbose(aspect, message, null);
    }

    public void debug(String aspect, String message) {
        this.logger.debug(aspect, message, null);
    }

    public void debugLog(String aspect, String message) {
        this.logger.debugLog(aspect, message, null);
    }

    public void info(String aspect, String message) {
        this.logger.info(aspect, message, null);
    }

    public void infoLog(String aspect, String message) {
        this.logger.infoLog(aspect, message, null);
    }

    public void warn(String aspect, String message) {
        this.logger.warn(aspect, message, null);
    }

    public void warnLog(String aspect, String message) {
        this.logger.warnLog(aspect, message, null);
    }

    public void error(String aspect, String message) {
        this.logger.error(aspect, message, null);
    }

    public void errorLog(String aspect, String message) {
        this.logger.errorLog(aspect, message, null);
    }

    /**
     * Same gating as the two-argument form, with the throwable passed on to Logcat and
     * LogRecorder.
     */
    public void trace(String aspect, String message, Throwable throwable) {
        this.logger.trace(aspect, message, throwable);
    }

    public void verbose(String aspect, String message, Throwable throwable) {
        this.logger.verbose(aspect, message, throwable);
    }

    public void debug(String aspect, String message, Throwable throwable) {
        this.logger.debug(aspect, message, throwable);
    }

    public void debugLog(String aspect, String message, Throwable throwable) {
        this.logger.debugLog(aspect, message, throwable);
    }

    public void info(String aspect, String message, Throwable throwable) {
        this.logger.info(aspect, message, throwable);
    }
}
