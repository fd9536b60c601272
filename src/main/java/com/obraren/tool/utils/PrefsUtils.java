/*
 * Reads and writes longs in the private "prefs_utils" file, opened through Utils.getApp() on each
 * call.
 */
package com.obraren.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The launch services' own settings, kept apart from {@link SpStore}'s. */
public class PrefsUtils {

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("prefs_utils", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        // apply updates the in-memory values at once, so a following getLong sees the new value,
        // and writes the file in the background.
        sp().edit().putLong(key, value).apply();
    }
}
