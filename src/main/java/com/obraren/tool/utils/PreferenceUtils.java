/*
 * Reads a float from the private "preferences" file, opened through Utils.getApp() on each call.
 * An absent key gives defaultValue, and a key holding another type throws ClassCastException.
 */
package com.obraren.tool.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The app's saved preferences (debug values among them). */
public class PreferenceUtils {
    private static final String NAME = "preferences";

    public static float getFloat(String key, float defaultValue) {
        return Utils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE).getFloat(key, defaultValue);
    }
}
