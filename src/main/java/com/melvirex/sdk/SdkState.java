package com.melvirex.sdk;

import android.content.Context;

/**
 * Process-wide state that the app embedding the SDK sets.
 */
public class SdkState {
    /**
     * The app's context, set by the app before it uses the SDK; the logger records nothing while it is null.
     */
    public static Context context;
    /**
     * Lets every level below error through the logger; off until the app sets it.
     */
    public static boolean debugMode;
}
