/*
 * Static wrappers around one private SharedPreferences file, fetched through the utility library's
 * application on each call. Android caches that instance, so the lookup is cheap. Writes use
 * apply, which updates memory at once and saves to disk in the background, so a read right after a
 * put sees the new value.
 */
package com.tools.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The app's key-value settings, kept in the SharedPreferences file {@code sp_helper}. */
public class SpHelper {
    private static final String FILE = "sp_helper";

    private static SharedPreferences sp() {
        // MODE_PRIVATE makes the file readable only by this app.
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException, for example
     * getLong on a value written by putInt.
     */
    public static long getLong(String key, long defaultValue) {
        return sp().getLong(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }
}
