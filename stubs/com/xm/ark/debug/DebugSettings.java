package com.xm.ark.debug;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Stand-in for the ad SDK's debug overrides, kept in the app's preferences. */
public final class DebugSettings {

    private static final DebugSettings INSTANCE = new DebugSettings();

    public static DebugSettings getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        SharedPreferences prefs = Utils.getApp().getSharedPreferences("sdk_debug_settings", Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }
}
