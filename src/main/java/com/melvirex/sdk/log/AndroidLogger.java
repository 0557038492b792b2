/*
 * Writes log lines to Android Logcat under a tag prefixed with "PUSH-" and passes each written
 * entry to LogRecorder with a level label. Trace through warn levels are written only when the
 * static enabled flag and SdkState.debugMode are both set, while error levels need only enabled.
 * Each level has two methods with identical bodies, and verbose shares the TRACE label with trace.
 */
package com.melvirex.sdk.log;

import android.util.Log;

import com.melvirex.sdk.SdkState;

public class AndroidLogger {
    /**
     * Static, so one switch silences every instance, errors included.
     */
    public static boolean enabled = true;
    private String tag = "";

    private boolean isLoggable(int level) {
        // Log.VERBOSE is Android's lowest priority constant, so this passes for every level used
        // here and filtering rests on the two flags.
        return level >= Log.VERBOSE;
    }

    private AndroidLogger() {
    }

    public AndroidLogger(String tag) {
        // For example a tag of "Core" is logged as "PUSH-Core".
        this.tag = "PUSH-" + tag;
    }

    public void trace(String aspect, String message, Throwable throwable) {
        if (!enabled || !SdkState.debugMode || !isLoggable(Log.VERBOSE)) {
            return;
        }
        // The line reads "[aspect] message", so aspect "conn" and message "ready" give "[conn]
        // ready"; Logcat output comes before the recorder call.
        Log.v(this.tag, "[" + aspect + "] " + message, throwable);
        LogRecorder.record("TRACE", aspect, message, throwable);
    }

    public void verbose(String aspect, String message, Throwable throwable) {
        if (!enabled || !SdkState.debugMode || !isLoggable(Log.VERBOSE)) {
            return;
        }
        Log.v(this.tag, "[" + aspect + "] " + message, throwable);
        // Recorded under TRACE like trace, so recorded entries do not tell the two apart.
        LogRecorder.record("TRACE", aspect, message, throwable);
    }

    public void debug(String aspect, String message, Throwable throwable) {
        if (!enabled || !SdkState.debugMode || !isLoggable(Log.DEBUG)) {
            return;
        }
        Log.d(this.tag, "[" + aspect + "] " + message, throwable);
        LogRecorder.record("DEBUG", aspect, message, throwable);
    }

    public void debugLog(String aspect, String message, Throwable throwable) {
        if (!enabled || !SdkState.debugMode || !isLoggable(Log.DEBUG)) {
            return;
        }
        Log.d(this.tag, "[" + aspect + "] " + message, throwable);
        LogRecorder.record("DEBUG", aspect, message, throwable);
    }

    public void info(String aspect, String message, Throwable throwable) {
        if (!enabled || !SdkState.debugMode || !isLoggable(Log.INFO)) {
            return;
        }
        Log.i(this.tag, "[" + aspect + "] " + message, throwable);
        LogRecorder.record("INFO", aspect, message, throwable);
    }

    public void infoLog(String aspect, String message, Throwable throwable) {
        if (!enabled || !SdkState.debugMode || !isLoggable(Log.INFO)) {
            return;
        }
        Log.i(this.tag, "[" + aspect + "] " + message, throwable);
        LogRecorder.record("INFO", aspect, message, throwable);
    }

    public void warn(String aspect, String message, Throwable throwable) {
        if (!enabled || !SdkState.debugMode || !isLoggable(Log.WARN)) {
            return;
        }
        Log.w(this.tag, "[" + aspect + "] " + message, throwable);
        LogRecorder.record("WARN", aspect, message, throwable);
    }

    public void warnLog(String aspect, String message, Throwable throwable) {
        if (!enabled || !SdkState.debugMode || !isLoggable(Log.WARN)) {
            return;
        }
        Log.w(this.tag, "[" + aspect + "] " + message, throwable);
        LogRecorder.record("WARN", aspect, message, throwable);
    }

    public void error(String aspect, String message, Throwable throwable) {
        // No debugMode check here, so errors still reach Logcat and the recorder outside debug
        // mode.
        if (!enabled || !isLoggable(Log.ERROR)) {
            return;
        }
        Log.e(this.tag, "[" + aspect + "] " + message, throwable);
        LogRecorder.record("ERROR", aspect, message, throwable);
    }

    public void errorLog(String aspect, String message, Throwable throwable) {
        if (!enabled || !isLoggable(Log.ERROR)) {
            return;
        }
        Log.e(this.tag, "[" + aspect + "] " + message, throwable);
        LogRecorder.record("ERROR", aspect, message, throwable);
    }
}
