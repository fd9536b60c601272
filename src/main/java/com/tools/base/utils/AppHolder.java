/*
 * Singleton with no fields of its own. Each getContext call reads the application afresh from the
 * utility library's Utils.getApp.
 */
package com.tools.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** Holds the app's context for code that has none at hand. */
public class AppHolder {
    private static final AppHolder INSTANCE = new AppHolder();

    public static AppHolder get() {
        return INSTANCE;
    }

    public Context getContext() {
        return Utils.getApp();
    }
}
