/*
 * Looks up one string in the app's own manifest meta-data, fetching the ApplicationInfo again on
 * every call so that later changes are seen.
 */
package com.melvirex.sdk.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads settings that the app gives as meta-data in its manifest.
 */
public class ConfigReader {
    public static String getString(Context context, String key, String defaultValue) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing meta-data bundle, an absent key or an unknown package all yield
            // defaultValue, while an empty string is returned as stored.
            return metaData == null ? defaultValue : metaData.getString(key, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }
}
