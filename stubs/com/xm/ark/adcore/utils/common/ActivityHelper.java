package com.xm.ark.adcore.utils.common;

import android.app.Activity;

/** Stand-in for the ad SDK's per-screen helper: keeps the screen until released. */
public class ActivityHelper {
    private Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }

    public void release() {
        activity = null;
    }
}
