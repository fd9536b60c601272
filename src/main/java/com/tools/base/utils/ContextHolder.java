/*
 * Eager singleton holding a single context. getContext returns null until setContext has run, so
 * setContext must be called before any reader needs the context.
 */
package com.tools.base.utils;

import android.content.Context;

/** Holds the application context for code that has none at hand. */
public final class ContextHolder {

    private static final ContextHolder INSTANCE = new ContextHolder();
    private Context context;

    private ContextHolder() {
    }

    public static ContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // The context is held strongly for the life of the process, so an Activity passed here
        // stays in memory.
        this.context = context;
    }
}
