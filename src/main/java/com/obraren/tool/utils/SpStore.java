/*
 * Stores strings, ints and longs in the private "sp_store" file, opened through Utils.getApp() on
 * each call. Every getter goes through get, which checks the stored value's type.
 */
package com.obraren.tool.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The app's key-value store. As in a memory-mapped store, a key read as another type than the one
 * last written under it reads as the default.
 */
public class SpStore {
    private static final String FILE = "sp_store";

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    private static <T> T get(String key, Class<T> type, T defaultValue) {
        // getAll returns the stored object as it is, so a type mismatch yields defaultValue
        // instead of a ClassCastException. After putInt("k", 5), getLong("k") returns 0.
        Object value = sp().getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public static String getString(String key) {
        // An absent key, or one that holds a non-string, gives null.
        return get(key, String.class, null);
    }

    public static void putString(String key, String value) {
        // apply changes the in-memory values at once and writes the file in the background.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return get(key, Integer.class, defaultValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defaultValue) {
        return get(key, Long.class, defaultValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
