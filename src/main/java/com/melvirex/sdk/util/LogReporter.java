/*
 * Builds a one-line device label from Build: manufacturer, model, then the Android release.
 */
package com.melvirex.sdk.util;

import android.os.Build;

/**
 * Describes the device for the push service's reports.
 */
public class LogReporter {
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }
}
